/*
 * Stand-in for the shop's backend server: the boss's stores (each store is a merchant with its own
 * merchantId) and the staff. Staff "enable" is inverted: 0 = enabled, 1 = disabled.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreHandler {

    StoreHandler(StubServer s) {
        s.route("/system/store/detail", r -> store(r, r.store()));
        s.route("/system/store/save", this::save);
        s.route("/system/store/update", this::update);
        s.route("/system/store/updateMerchantQrCode", this::qrCode);
        s.route("/system/store/list", this::list);
        s.route("/system/store/search", this::search);
        s.route("/system/emp/list", this::staffList);
        s.route("/system/emp/search", this::staffSearch);
        s.route("/system/emp/save", this::staffSave);
        s.route("/system/emp/updateV2", this::staffUpdate);
    }

    /** A store of the session's boss, or a refusal. */
    static Db.Store store(Req r, long merchantId) {
        Db.Store s = r.db.stores.get(merchantId);
        if (s == null || s.bossId != r.boss()) {
            throw new StubServer.Fail("店铺不存在");
        }
        return s;
    }

    /** The stores of the session's boss. */
    static List<Db.Store> stores(Req r) {
        List<Db.Store> out = new ArrayList<>();
        for (Db.Store s : r.db.stores.values()) {
            if (s.bossId == r.boss()) {
                out.add(s);
            }
        }
        return out;
    }

    /** One page of a list, as the app reads it: records never null, obj holds the totals. */
    static Map<String, Object> page(Req r, List<?> all, Object obj) {
        int size = r.pageSize();
        int page = r.currentPage();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("currentPage", page);
        out.put("pageSize", size);
        out.put("totalPages", (all.size() + size - 1) / size);
        out.put("totalRecords", all.size());
        int from = Math.min(all.size(), (page - 1) * size);
        out.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        out.put("obj", obj == null ? new LinkedHashMap<>() : obj);
        return out;
    }

    private Object save(Req r) {
        if (r.emp().empType == 3) {
            throw new StubServer.Fail("只有老板可以新增店铺");
        }
        JsonObject b = r.body();
        if (Req.str(b, "storeName").trim().isEmpty()) {
            throw new StubServer.Fail("请输入店铺名称");
        }
        Db.Store s = r.db.addStore(r.boss(), "");
        fill(s, b);
        if (b.has("shareProduct")) {
            r.db.shareProduct.put(r.boss(), (int) Req.lng(b, "shareProduct"));
        }
        return String.valueOf(s.merchantId);
    }

    private Object update(Req r) {
        JsonObject b = r.body();
        long id = Req.lng(b, "merchantId") > 0 ? Req.lng(b, "merchantId") : Req.lng(b, "storeId");
        fill(store(r, id), b);
        return null;
    }

    private static void fill(Db.Store s, JsonObject b) {
        if (b.has("storeName")) {
            s.storeName = Req.str(b, "storeName").trim();
        }
        if (b.has("contactMobile")) {
            s.contactMobile = Req.str(b, "contactMobile");
        }
        if (!Req.str(b, "contactPhone").isEmpty()) {
            s.contactPhone = Req.str(b, "contactPhone");
            if (!b.has("contactMobile")) {
                s.contactMobile = s.contactPhone;
            }
        }
        s.address = b.has("address") ? Req.str(b, "address") : s.address;
        s.remarks = b.has("remarks") ? Req.str(b, "remarks") : s.remarks;
        s.warnDesc = b.has("warnDesc") ? Req.str(b, "warnDesc") : s.warnDesc;
        s.logoPic = b.has("logoPic") ? Req.str(b, "logoPic") : s.logoPic;
        s.defaultPriceType = b.has("defaultPriceType") ? (int) Req.lng(b, "defaultPriceType") : s.defaultPriceType;
        s.isDelete = b.has("isDelete") ? (int) Req.lng(b, "isDelete") : s.isDelete;
        s.state = s.isDelete;
        JsonObject card = Req.obj(b, "cardForm");
        if (b.has("cardForm")) {
            s.cardForm.storeCardId = s.merchantId;
            s.cardForm.bankName = Req.str(card, "bankName");
            s.cardForm.bankCardNo = Req.str(card, "bankCardNo");
            s.cardForm.holder = Req.str(card, "holder");
        }
    }

    private Object qrCode(Req r) {
        Db.Store s = store(r, r.store());
        if (r.q("wxQrCode") != null) {
            s.wxQrCode = r.q("wxQrCode");
        }
        if (r.q("wxpayQrCode") != null) {
            s.wxPaymentCode = r.q("wxpayQrCode");
        }
        if (r.q("alipayQrCode") != null) {
            s.zfbPaymentCode = r.q("alipayQrCode");
        }
        return null;
    }

    /** mobile = a keyword (name, mobile or address); type "" all, "0" enabled, "1" disabled. */
    private Object list(Req r) {
        String key = r.s("mobile").trim();
        String type = r.s("type");
        List<Db.Store> out = new ArrayList<>();
        for (Db.Store s : stores(r)) {
            if ((type.isEmpty() || String.valueOf(s.isDelete).equals(type))
                    && (key.isEmpty() || s.storeName.contains(key) || s.contactMobile.contains(key) || s.address.contains(key))) {
                out.add(s);
            }
        }
        return page(r, out, null);
    }

    private Object search(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Store s : stores(r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("merchantId", s.merchantId);
            m.put("merchantName", s.merchantName);
            m.put("storeName", s.storeName);
            m.put("state", s.isDelete);
            out.add(m);
        }
        return out;
    }

    /** The staff of the boss (the boss first), in one store when merchantId is given; type "" all, "0" enabled, "1" disabled. */
    private Object staffList(Req r) {
        String type = r.s("type");
        long store = r.storeFilter();
        List<Db.Emp> out = new ArrayList<>();
        for (Db.Emp e : r.db.emps.values()) {
            if (e.bossId == r.boss() && (store == 0 || e.merchantId == store || e.empType != 3)
                    && (type.isEmpty() || String.valueOf(e.enable).equals(type))) {
                e.state = e.enable;
                out.add(e);
            }
        }
        return page(r, out, null);
    }

    private Object staffSearch(Req r) {
        List<Db.Emp> out = new ArrayList<>();
        for (Db.Emp e : r.db.emps.values()) {
            if (e.bossId == r.boss() && e.empName.contains(r.s("empName"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** A new staff member of the current store; the login name is the user name, or else the mobile. */
    private Object staffSave(Req r) {
        JsonObject b = r.body();
        Db.Emp e = new Db.Emp();
        e.userName = Req.str(b, "userName").trim().isEmpty() ? Req.str(b, "mobile").trim() : Req.str(b, "userName").trim();
        if (e.userName.isEmpty() || Req.str(b, "password").isEmpty()) {
            throw new StubServer.Fail("请输入手机号和密码");
        }
        checkName(r, e.userName, 0);
        e.empId = r.db.id();
        e.bossId = r.boss();
        e.merchantId = Req.lng(b, "merchantId") > 0 ? store(r, Req.lng(b, "merchantId")).merchantId : r.emp().merchantId;
        e.mobile = Req.str(b, "mobile");
        e.empName = Req.str(b, "empName");
        e.password = Req.str(b, "password");
        e.empType = 3;
        e.enable = (int) Req.lng(b, "enable");
        e.state = e.enable;
        r.db.emps.put(e.empId, e);
        return e;
    }

    private Object staffUpdate(Req r) {
        JsonObject b = r.body();
        Db.Emp e = r.db.emps.get(Req.lng(b, "empId"));
        if (e == null || e.bossId != r.boss()) {
            throw new StubServer.Fail("员工不存在");
        }
        if (e.empType == 3 && !Req.str(b, "userName").trim().isEmpty()) {
            checkName(r, Req.str(b, "userName").trim(), e.empId);
            e.userName = Req.str(b, "userName").trim();
        }
        e.mobile = b.has("mobile") ? Req.str(b, "mobile") : e.mobile;
        e.empName = b.has("empName") ? Req.str(b, "empName") : e.empName;
        if (!Req.str(b, "password").isEmpty()) {
            e.password = Req.str(b, "password");
        }
        if (e.empType == 3 && b.has("enable")) {
            e.enable = (int) Req.lng(b, "enable");
        }
        e.state = e.enable;
        if (e.enable != 0) {
            r.db.sessions.values().removeIf(id -> id == e.empId);
        }
        return null;
    }

    private static void checkName(Req r, String userName, long self) {
        for (Db.Emp o : r.db.emps.values()) {
            if (o.bossId == r.boss() && o.empType == 3 && o.empId != self && o.userName.equals(userName)) {
                throw new StubServer.Fail("该账号已存在");
            }
        }
    }
}
