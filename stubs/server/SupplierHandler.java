/*
 * Stand-in for the shop's backend server: suppliers (providers), their filter groups and their
 * ledger. state 0 = enabled, 1 = disabled; balance in fen: + = our credit with them, − = what we owe.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the supplier routes and answers them from Db, scoped to the logged-in boss through
 * providers(), which also refreshes each row's storeName. list, search and accounts filter through
 * find; accounts also filters by balance sign and store and sums what is owed and what is in
 * credit. ledger totals the boss's purchase orders for one provider, in reverse of Db's iteration
 * order. save rejects a blank or duplicate name and sets the id, boss and store only on the first
 * save.
 */
final class SupplierHandler {

    SupplierHandler(StubServer s) {
        s.route("/provider/list", this::list);
        s.route("/provider/search", this::search);
        s.route("/provider/add", r -> save(r, new Db.Provider()));
        s.route("/provider/update", r -> save(r, provider(r, Req.lng(r.body(), "providerId"))));
        s.route("/provider/account/list", this::accounts);
        s.route("/provider/account/detail", this::ledger);
        s.route("/provider/account/getCondition", this::conditions);
    }

    static List<Db.Provider> providers(Req r) {
        List<Db.Provider> out = new ArrayList<>();
        for (Db.Provider p : r.db.providers.values()) {
            if (p.bossId == r.boss()) {
                p.storeName = r.db.storeName(p.merchantId);
                out.add(p);
            }
        }
        return out;
    }

    static Db.Provider provider(Req r, long id) {
        Db.Provider p = r.db.providers.get(id);
        if (p == null || p.bossId != r.boss()) {
            throw new StubServer.Fail("厂家不存在");
        }
        return p;
    }

    /** Name or mobile holds the text; state "" (or negative) = any. */
    private static List<Db.Provider> find(Req r, String key, String state) {
        List<Db.Provider> out = new ArrayList<>();
        for (Db.Provider p : providers(r)) {
            if ((key.isEmpty() || p.providerName.contains(key) || p.mobile.contains(key))
                    && (state.isEmpty() || Req.num(state) < 0 || p.state == Req.num(state))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The list rows (FactoryBean) also carry the picker keys id/name, which the report screens read. */
    private Object list(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Provider p : find(r, r.s("providerName").trim(), r.s("state"))) {
            JsonObject m = StubServer.GSON.toJsonTree(p).getAsJsonObject();
            m.addProperty("id", String.valueOf(p.providerId));
            m.addProperty("name", p.providerName);
            rows.add(m);
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("count", String.valueOf(rows.size()));
        return StoreHandler.page(r, rows, obj);
    }

    private Object search(Req r) {
        return find(r, r.s("providerName").trim(), r.s("state"));
    }

    private Object save(Req r, Db.Provider p) {
        JsonObject b = r.body();
        String name = Req.str(b, "providerName").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入厂家名称");
        }
        for (Db.Provider o : providers(r)) {
            if (o != p && o.providerName.equals(name)) {
                throw new StubServer.Fail("厂家名称已存在");
            }
        }
        if (p.providerId == 0) {
            p.providerId = r.db.id();
            p.bossId = r.boss();
            p.merchantId = r.emp().merchantId;
            r.db.providers.put(p.providerId, p);
        }
        p.providerName = name;
        p.mobile = b.has("mobile") ? Req.str(b, "mobile") : p.mobile;
        p.address = b.has("address") ? Req.str(b, "address") : p.address;
        p.remark = b.has("remark") ? Req.str(b, "remark") : p.remark;
        p.state = b.has("state") ? (int) Req.lng(b, "state") : p.state;
        return p;
    }

    /** account: 1 we owe them, 2 we have credit, 3 settled; merchantId = store (0 all). */
    private Object accounts(Req r) {
        long account = r.ql("account");
        long store = r.storeFilter();
        List<Db.Provider> out = new ArrayList<>();
        long owe = 0;
        long credit = 0;
        for (Db.Provider p : find(r, r.s("providerName").trim(), r.s("state"))) {
            if ((account <= 0 || (account == 1 ? p.balance < 0 : account == 2 ? p.balance > 0 : p.balance == 0))
                    && (store <= 0 || p.merchantId == store)) {
                out.add(p);
                owe += Math.max(0, -p.balance);
                credit += Math.max(0, p.balance);
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("junctionOwe", owe);
        obj.put("junctionRemaining", credit);
        obj.put("totalCount", out.size());
        return StoreHandler.page(r, out, obj);
    }

    private Object ledger(Req r) {
        long id = r.ql("providerId");
        long store = r.storeFilter();
        List<Db.Order> orders = new ArrayList<>();
        for (Db.Order o : r.db.orders.values()) {
            if (o.purchase && o.bossId == r.boss() && o.partyId == id && (store == 0 || o.merchantId == store)
                    && ReportHandler.inRange(r, o.date)) {
                orders.add(0, o);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Order o : orders) {
            Map<String, Object> row = Orders.record(r, o);
            row.put("vo", Orders.totals(List.of(o)));
            rows.add(row);
        }
        return StoreHandler.page(r, rows, Orders.totals(orders));
    }

    /** The drawer groups; attrID -1 = no filter (the app leaves the filter empty for it). */
    private Object conditions(Req r) {
        List<Object> out = new ArrayList<>();
        out.add(CustomerHandler.group("状态", "attrID", "attrName", -1, "全部", 0, "启用", 1, "停用"));
        out.add(CustomerHandler.group("账户余额", "attrID", "attrName", -1, "全部", 1, "欠款", 2, "余款", 3, "已结清"));
        out.add(CustomerHandler.group("店铺", "attrID", "attrName", CustomerHandler.storeChoices(r)));
        return out;
    }
}
