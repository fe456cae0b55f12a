/*
 * Stand-in for the shop's backend server: expenditures (支出) and their types. An expenditure
 * order is paid from one account (expendType 1 cash, 2 card, 3 transfer, 4 WeChat, 5 Alipay) and
 * splits its total over expense types.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the expenditure routes from the in-memory Db, and every handler keys records to the
 * session's boss. add builds one detail row per posted entry, sums the rows into the total and
 * rejects an order with no rows or a total of zero or less. expends picks records by store, date
 * range and pay account. summary and list both use it: summary adds up amounts per type name, and
 * list pages the rows with their grand total.
 */
final class ExpendHandler {

    ExpendHandler(StubServer s) {
        s.route("/statistics/expend/expendType", this::types);
        s.route("/statistics/expend/addExpendType", this::addType);
        s.route("/statistics/expend/deleteExpendType", this::deleteType);
        s.route("/statistics/expend/add", this::add);
        s.route("/statistics/expend/app/list", this::summary);
        s.route("/statistics/expend/list", this::list);
        s.route("/statistics/expend/detail", r -> Map.of("busExpendDetailEntitylist", expend(r, r.ql("expendOrderNo")).details));
        s.route("/statistics/expend/remove", this::remove);
    }

    /** The expenditures of the boss in the request's date range and pay account, of one store when store is not 0. */
    static List<Db.Expend> expends(Req r, long store) {
        String account = r.s(" expendType").trim();
        List<Db.Expend> out = new ArrayList<>();
        for (Db.Expend e : r.db.expends.values()) {
            if (e.bossId == r.boss() && (store == 0 || e.merchantId == store) && ReportHandler.inRange(r, e.expendTime)
                    && (account.isEmpty() || Req.num(account) == 0 || e.expendType == Req.num(account))) {
                out.add(e);
            }
        }
        return out;
    }

    private static Db.Expend expend(Req r, long no) {
        Db.Expend e = r.db.expends.get(no);
        if (e == null || e.bossId != r.boss()) {
            throw new StubServer.Fail("支出单不存在");
        }
        return e;
    }

    private Object remove(Req r) {
        r.db.expends.remove(expend(r, r.ql("expendOrderNo")).expendOrderNo);
        return null;
    }

    private Object types(Req r) {
        List<Db.ExpendType> out = new ArrayList<>();
        for (Db.ExpendType t : r.db.expendTypes.values()) {
            if (t.bossId == r.boss()) {
                out.add(t);
            }
        }
        return out;
    }

    private Object addType(Req r) {
        String name = Req.str(r.body(), "attrName").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入支出类型");
        }
        for (Db.ExpendType t : r.db.expendTypes.values()) {
            if (t.bossId == r.boss() && t.attrName.equals(name)) {
                throw new StubServer.Fail("支出类型已存在");
            }
        }
        Db.ExpendType t = new Db.ExpendType();
        t.expendAttrId = r.db.id();
        t.attrName = name;
        t.bossId = r.boss();
        r.db.expendTypes.put(t.expendAttrId, t);
        return t;
    }

    private Object deleteType(Req r) {
        Db.ExpendType t = r.db.expendTypes.get(Req.lng(r.body(), "expendAttrId"));
        if (t == null || t.bossId != r.boss()) {
            throw new StubServer.Fail("支出类型不存在");
        }
        r.db.expendTypes.remove(t.expendAttrId);
        return null;
    }

    /** A new expenditure of the session's store; the total is the sum of its rows. */
    private Object add(Req r) {
        JsonObject b = r.body();
        Db.Expend e = new Db.Expend();
        for (JsonElement x : Req.arr(b, "expendDetailQueries")) {
            JsonObject row = x.getAsJsonObject();
            Db.ExpendDetail d = new Db.ExpendDetail();
            d.expendAttrId = Req.lng(row, "expendAttrId");
            Db.ExpendType t = r.db.expendTypes.get(d.expendAttrId);
            d.expendAttrName = t != null ? t.attrName : Req.str(row, "expendAttrName");
            d.amount = Req.lng(row, "amount");
            d.remark = Req.str(row, "remark");
            e.totalAmount += d.amount;
            e.details.add(d);
        }
        if (e.details.isEmpty() || e.totalAmount <= 0) {
            throw new StubServer.Fail("请填写支出金额");
        }
        e.expendOrderNo = r.db.id();
        e.expendTime = Req.str(b, "expendTime").isEmpty() ? Db.today() : ReportHandler.day(Req.str(b, "expendTime"));
        e.remark = Req.str(b, "remark");
        e.expendType = (int) Math.max(1, Req.lng(b, "expendType"));
        e.createTime = Db.now();
        e.empName = r.emp().empName;
        e.merchantId = r.emp().merchantId;
        e.bossId = r.boss();
        r.db.expends.put(e.expendOrderNo, e);
        return null;
    }

    /** The amounts of the range by expense type (chartMap for the pie, expendDetailEntity for the list). */
    private Object summary(Req r) {
        Map<String, Long> byType = new LinkedHashMap<>();
        for (Db.Expend e : expends(r, r.store())) {
            for (Db.ExpendDetail d : e.details) {
                byType.merge(d.expendAttrName, d.amount, Long::sum);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("chartMap", byType);
        out.put("expendDetailEntity", byType);
        return out;
    }

    private Object list(Req r) {
        List<Object> all = new ArrayList<>();
        long total = 0;
        for (Db.Expend e : expends(r, r.store())) {
            total += e.totalAmount;
            JsonObject row = StubServer.GSON.toJsonTree(e).getAsJsonObject();
            row.addProperty("storeName", r.db.storeName(e.merchantId));
            row.addProperty("updateTime", e.createTime);
            row.addProperty("tradeStatus", 0);
            all.add(row);
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("totalAmount", total);
        return StoreHandler.page(r, all, obj);
    }
}
