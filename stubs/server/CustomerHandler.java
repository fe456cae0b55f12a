/*
 * Stand-in for the shop's backend server: customers, their filter groups and their ledger. A
 * customer's price is the balance in fen: + = prepaid credit (余款), − = debt (欠款).
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CustomerHandler {

    CustomerHandler(StubServer s) {
        s.route("/account/customer/list", this::list);
        s.route("/account/customer/getCondition", this::conditions);
        s.route("/account/customer/search", this::search);
        s.route("/account/customer/save", r -> save(r, new Db.Customer()));
        s.route("/account/customer/update", r -> save(r, customer(r, Req.lng(r.body(), "customerId"))));
        s.route("/customer/account/detail", this::ledger);
    }

    static List<Db.Customer> customers(Req r) {
        List<Db.Customer> out = new ArrayList<>();
        for (Db.Customer c : r.db.customers.values()) {
            if (c.bossId == r.boss()) {
                c.notTakeDay = days(c.lastTakeTime);
                c.storeName = r.db.storeName(c.merchantId);
                out.add(c);
            }
        }
        return out;
    }

    static Db.Customer customer(Req r, long id) {
        Db.Customer c = r.db.customers.get(id);
        if (c == null || c.bossId != r.boss()) {
            throw new StubServer.Fail("客户不存在");
        }
        return c;
    }

    /** Whole days since the time, 0 when there is none. */
    static long days(String time) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            return Math.max(0, (System.currentTimeMillis() - d.getTime()) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Filters: customerName (name or mobile), price = applicable price type, state 1 enabled / 2
     * disabled, balance 1 in debt / 2 in credit / 3 settled, merchantId = store; order 10 longest
     * since last purchase, 11 most debt, 12 most credit, else newest first.
     */
    private Object list(Req r) {
        String key = r.s("customerName").trim();
        long price = r.ql("price");
        long state = r.ql("state");
        long balance = r.ql("balance");
        long store = r.storeFilter();
        long id = r.ql("customerId");
        List<Db.Customer> out = new ArrayList<>();
        long credit = 0;
        long debt = 0;
        for (Db.Customer c : customers(r)) {
            if ((key.isEmpty() || c.customerName.contains(key) || c.mobile.contains(key)) && (id == 0 || c.customerId == id)
                    && (price == 0 || c.applicablePriceType == price) && (state == 0 || c.enable == (state == 1 ? 1 : 0))
                    && (balance == 0 || (balance == 1 ? c.price < 0 : balance == 2 ? c.price > 0 : c.price == 0))
                    && (store == 0 || c.merchantId == store)) {
                out.add(c);
                credit += Math.max(0, c.price);
                debt += Math.max(0, -c.price);
            }
        }
        long order = r.ql("order");
        if (order == 10) {
            out.sort(Comparator.comparing((Db.Customer c) -> c.lastTakeTime));
        } else if (order == 11) {
            out.sort(Comparator.comparingLong((Db.Customer c) -> c.price));
        } else if (order == 12) {
            out.sort(Comparator.comparingLong((Db.Customer c) -> -c.price));
        } else {
            out.sort(Comparator.comparingLong((Db.Customer c) -> -c.customerId));
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("total", out.size());
        obj.put("totalBalance", credit);
        obj.put("totalDebt", debt);
        return StoreHandler.page(r, out, obj);
    }

    static Map<String, Object> group(String name, String idKey, String nameKey, Object... idNames) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (int i = 0; i < idNames.length; i += 2) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put(idKey, idNames[i]);
            c.put(nameKey, idNames[i + 1]);
            children.add(c);
        }
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", name);
        g.put(idKey.equals("id") ? "conditionVOS" : "voList", children);
        return g;
    }

    /** The store group: 全部 then the boss's stores (id = merchantId). */
    static Object[] storeChoices(Req r) {
        List<Object> out = new ArrayList<>();
        out.add(0);
        out.add("全部");
        for (Db.Store s : StoreHandler.stores(r)) {
            out.add(s.merchantId);
            out.add(s.storeName);
        }
        return out.toArray();
    }

    private Object conditions(Req r) {
        List<Object> out = new ArrayList<>();
        out.add(group("状态", "id", "name", 0, "全部", 1, "启用", 2, "停用"));
        out.add(group("适用价格", "id", "name", 0, "全部", 1, "批发价", 2, "零售价", 3, "大客户价"));
        out.add(group("排序", "id", "name", 0, "默认", 10, "近期未拿货", 11, "欠款最多", 12, "余款最多"));
        out.add(group("账户余额", "id", "name", 0, "全部", 1, "欠款", 2, "余款", 3, "已结清"));
        out.add(group("店铺", "id", "name", storeChoices(r)));
        return out;
    }

    /**
     * Enabled customers whose name or mobile holds the text; each also under the picker keys
     * id/name/empId (KhBean), which the report screens read for the customer's id and name.
     */
    private Object search(Req r) {
        String key = r.s("customerName").trim();
        List<JsonObject> out = new ArrayList<>();
        for (Db.Customer c : customers(r)) {
            if (c.enable == 1 && (key.isEmpty() || c.customerName.contains(key) || c.mobile.contains(key))) {
                JsonObject m = StubServer.GSON.toJsonTree(c).getAsJsonObject();
                m.addProperty("id", c.customerId);
                m.addProperty("name", c.customerName);
                m.addProperty("empId", String.valueOf(c.customerId));
                out.add(m);
            }
        }
        return out;
    }

    private Object save(Req r, Db.Customer c) {
        JsonObject b = r.body();
        String name = Req.str(b, "customerName").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入客户名称");
        }
        for (Db.Customer o : customers(r)) {
            if (o != c && o.customerName.equals(name)) {
                throw new StubServer.Fail("客户名称已存在");
            }
        }
        if (c.customerId == 0) {
            c.customerId = r.db.id();
            c.bossId = r.boss();
            c.merchantId = r.emp().merchantId;
            c.storeName = r.db.storeName(c.merchantId);
            r.db.customers.put(c.customerId, c);
        }
        c.customerName = name;
        c.mobile = b.has("mobile") ? Req.str(b, "mobile") : c.mobile;
        c.contactPhone = b.has("contactPhone") ? Req.str(b, "contactPhone") : c.contactPhone;
        c.address = b.has("address") ? Req.str(b, "address") : c.address;
        c.remark = b.has("remark") ? Req.str(b, "remark") : c.remark;
        c.applicablePriceType = b.has("applicablePriceType") ? (int) Req.lng(b, "applicablePriceType") : c.applicablePriceType;
        c.enable = b.has("enable") ? (int) Req.lng(b, "enable") : c.enable;
        return c;
    }

    /** The customer's sales orders in the range, latest day first, with the totals by pay type. */
    private Object ledger(Req r) {
        long id = r.ql("customerId");
        long store = r.storeFilter();
        List<Db.Order> orders = new ArrayList<>();
        for (Db.Order o : r.db.orders.values()) {
            if (!o.purchase && o.bossId == r.boss() && o.partyId == id && (store == 0 || o.merchantId == store)
                    && ReportHandler.inRange(r, o.date)) {
                orders.add(0, o);
            }
        }
        orders.sort(Comparator.comparing((Db.Order o) -> o.date).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Order o : orders) {
            Map<String, Object> row = Orders.record(r, o);
            row.put("vo", Orders.totals(List.of(o)));
            rows.add(row);
        }
        return StoreHandler.page(r, rows, Orders.totals(orders));
    }
}
