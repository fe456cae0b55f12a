/*
 * Stand-in for the shop's backend server: purchases (stock-in orders). Saving one brings the goods
 * into the store's stock (returns to the supplier take them out) and moves the supplier's balance
 * by the unpaid part; voiding reverses it. Also held purchases, the supplier's unsettled orders
 * (flat accounts) and the order-list filter groups shared with the sales lists.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PurchaseHandler {

    PurchaseHandler(StubServer s) {
        s.route("/warehouse/purchase/save", this::save);
        s.route("/warehouse/purchase/invoice/list", this::list);
        s.route("/warehouse/purchase/invoice/detail", r -> detail(r, Orders.order(r, r.ql("purchaseOrderId"), true), ""));
        s.route("/warehouse/purchase/invoice/remove", this::remove);
        s.route("/warehouse/purchase/invoice/getAPPCondition", PurchaseHandler::orderConditions);
        s.route("/warehouse/purchase/invoice/getCondition", PurchaseHandler::orderConditions);
        s.route("/warehouse/purchase/invoice/encore", this::settle);
        s.route("/warehouse/purchase/detail/list", this::lines);
        s.route("/warehouse/purchase/detail/getType", r -> List.of(CustomerHandler.group("类型", "attrID", "attrName", 0, "全部", 1, "进货", 2, "退货")));
        s.route("/warehouse/pend/save", r -> pend(r, new Db.Pend()));
        s.route("/warehouse/pend/update", r -> pend(r, held(r, Req.lng(r.body(), "pendOrderNo"))));
        s.route("/warehouse/pend/list", this::pendList);
        s.route("/warehouse/pend/detail", this::pendDetail);
        s.route("/warehouse/pend/close", this::pendClose);
        s.route("/warehouse/flat/list", this::flatList);
        s.route("/warehouse/flat/detail", this::flatDetail);
    }

    private static Db.Order parse(Req r) {
        JsonObject b = r.body();
        return Orders.parse(r, true, Req.arr(b, "detailAddForm"), Req.arr(b, "extAddForm"), Req.arr(b, "payAddForm"), Req.obj(b, "pendAddForm"));
    }

    /** A purchase; the clerk is the empId chosen on the balance screen (else the session's employee). */
    private Object save(Req r) {
        Db.Order o = parse(r);
        Db.Emp clerk = r.db.emps.get(Req.lng(r.body(), "empId"));
        if (clerk != null && clerk.bossId == r.boss()) {
            o.empId = clerk.empId;
            o.empName = clerk.empName;
        }
        Orders.save(r, o);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("purchaseOrderId", o.id);
        out.put("purchaseOrderNo", o.no);
        out.put("salesOrderId", o.id);
        out.put("salesOrderNo", o.no);
        return out;
    }

    private Object list(Req r) {
        List<Db.Order> orders = Orders.filter(r, true, "providerId", "purchaseId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Order o : orders) {
            rows.add(Orders.record(r, o));
        }
        return StoreHandler.page(r, rows, Orders.totals(orders));
    }

    /** GetOrderEntity of a purchase order (or of a held one, pendOrderNo). */
    private static Map<String, Object> detail(Req r, Db.Order o, String pendNo) {
        Map<String, Object> vo = new LinkedHashMap<>();
        long previous = o.id == 0 && o.partyId != 0 ? SupplierHandler.provider(r, o.partyId).balance : o.previousBalance;
        long now = o.id == 0 ? previous : o.newBalance;
        vo.put("pendOrderNo", o.id == 0 ? pendNo : o.no);
        vo.put("purchaseOrderId", o.id);
        vo.put("providerId", String.valueOf(o.partyId));
        vo.put("providerName", o.partyName);
        vo.put("providerPrice", previous);
        vo.put("providerNewPrice", now);
        vo.put("previousBalance", previous);
        vo.put("currentBalance", now);
        vo.put("totalBalance", now);
        vo.put("shouldPrice", o.shouldPrice);
        vo.put("actualPrice", o.actualPrice);
        vo.put("balancePrice", o.balancePrice);
        vo.put("flatAccountPrice", o.flatPrice);
        vo.put("flatAccount", SaleHandler.join(o.flats.keySet()));
        vo.put("purchaseTime", o.date);
        vo.put("createDate", o.createTime);
        vo.put("updateDate", o.createTime);
        vo.put("empName", o.empName);
        vo.put("remark", o.remark);
        vo.put("isThisStore", o.merchantId == r.emp().merchantId ? 1 : 0);
        vo.put("waste", o.waste);
        List<Map<String, Object>> flats = new ArrayList<>();
        for (long id : o.flats.keySet()) {
            Db.Order f = r.db.orders.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pendOrderNo", f.no);
            m.put("providerId", String.valueOf(f.partyId));
            m.put("providerName", f.partyName);
            m.put("shouldPrice", String.valueOf(f.shouldPrice));
            m.put("actualPrice", String.valueOf(f.actualPrice));
            m.put("balancePrice", String.valueOf(o.flats.get(id)));
            flats.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("detailVO", vo);
        out.put("productInfoList", Orders.productInfoList(r, o));
        out.put("detailExtVO", Orders.extVOS(o));
        out.put("detailPayVOS", Orders.payVOS(o));
        out.put("flatAccountVOS", flats);
        return out;
    }

    /** Voids a purchase order: the app sends its purchaseOrderId under pendOrderId. */
    private Object remove(Req r) {
        Orders.remove(r, Orders.order(r, Req.lng(r.body(), "pendOrderId"), true));
        return null;
    }

    /** Cash settle (结清): pays what is left unsettled of a purchase order ({purchaseOrderId|pendOrderId, payType}). */
    private Object settle(Req r) {
        JsonObject b = r.body();
        Db.Order o = Orders.order(r, b.has("pendOrderId") ? Req.lng(b, "pendOrderId") : Req.lng(b, "purchaseOrderId"), true);
        if (o.waste == 1 || o.noSettlement == 0) {
            throw new StubServer.Fail("该单据无需结清");
        }
        Db.Pay pay = new Db.Pay();
        pay.payType = Req.str(b, "payType").isEmpty() ? "1" : Req.str(b, "payType");
        pay.payPrice = -o.noSettlement;
        o.pays.add(pay);
        o.actualPrice += pay.payPrice;
        o.balancePrice += pay.payPrice;
        if (o.partyId != 0) {
            SupplierHandler.provider(r, o.partyId).balance += pay.payPrice;
        }
        o.newBalance += pay.payPrice;
        o.noSettlement = 0;
        o.settle = 1;
        return null;
    }

    /**
     * The filter groups of the order lists (purchase, sale, pre-sale): 店员 (empId), 状态 (1 normal,
     * 2 voided), 结清状态 (1 settled, 2 unsettled), 支付方式 (1-5), 店铺 (merchantId); id 0 = all. With a
     * merchantId (getAPPCondition, once a store is picked) 店员 lists that store's staff and the boss.
     */
    static Object orderConditions(Req r) {
        List<Object> staff = new ArrayList<>(List.of(0, "全部"));
        long store = r.storeFilter();
        for (Db.Emp e : r.db.emps.values()) {
            if (e.bossId == r.boss() && (store == 0 || e.merchantId == store || e.empType != 3)) {
                staff.add(e.empId);
                staff.add(e.empName);
            }
        }
        List<Object> out = new ArrayList<>();
        out.add(CustomerHandler.group("店员", "attrID", "attrName", staff.toArray()));
        out.add(CustomerHandler.group("状态", "attrID", "attrName", 0, "全部", 1, "正常", 2, "已作废"));
        out.add(CustomerHandler.group("结清状态", "attrID", "attrName", 0, "全部", 1, "已结清", 2, "未结清"));
        out.add(CustomerHandler.group("支付方式", "attrID", "attrName", 0, "全部", 1, "现金", 2, "刷卡", 3, "汇款", 4, "微信", 5, "支付宝"));
        out.add(CustomerHandler.group("店铺", "attrID", "attrName", CustomerHandler.storeChoices(r)));
        return out;
    }

    /** One row per line of the purchase orders matching the filters; codeId 1 purchased lines, 2 returned ones. */
    private Object lines(Req r) {
        String key = r.s("productNameOrCode").trim();
        long type = r.ql("codeId");
        List<Map<String, Object>> out = new ArrayList<>();
        long pieces = 0;
        long amount = 0;
        List<Object> codes = new ArrayList<>();
        for (Db.Order o : Orders.filter(r, true, "providerId", "purchaseId")) {
            for (Map<String, Object> m : Orders.skuLines(r, o)) {
                long count = (Long) m.get("count");
                if ((key.isEmpty() || String.valueOf(m.get("productName")).contains(key) || String.valueOf(m.get("productCode")).contains(key))
                        && (type == 0 || (type == 1) == (count > 0)) && o.waste == 0) {
                    Db.Product p = r.db.products.get((Long) m.get("productId"));
                    m.put("purchaseOrderId", o.id);
                    m.put("purchaseOrderNo", o.no);
                    m.put("providerName", o.partyName);
                    m.put("dayTime", o.date);
                    m.put("updateTime", o.createTime);
                    m.put("storeEmpName", o.empName);
                    m.put("storeName", r.db.storeName(o.merchantId));
                    m.put("remark", o.remark);
                    m.put("type", count > 0 ? "进货" : "退货");
                    m.put("img", p == null ? "" : ProductHandler.img(p));
                    m.put("imgList", p == null ? List.of() : p.imgUrl);
                    out.add(m);
                    pieces += count;
                    amount += (Long) m.get("subtotal");
                    if (!codes.contains(m.get("productId"))) {
                        codes.add(m.get("productId"));
                    }
                }
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("total", out.size());
        obj.put("count", pieces);
        obj.put("subtotal", amount);
        obj.put("totalProductCode", codes.size());
        return StoreHandler.page(r, out, obj);
    }

    private static Db.Pend held(Req r, long id) {
        Db.Pend p = r.db.pends.get(id);
        if (p == null || p.order.bossId != r.boss() || !p.order.purchase) {
            throw new StubServer.Fail("挂单不存在");
        }
        return p;
    }

    private Object pend(Req r, Db.Pend p) {
        Db.Order o = parse(r);
        if (o.lines.isEmpty()) {
            throw new StubServer.Fail("请选择商品");
        }
        if (p.id == 0) {
            p.id = r.db.id();
            r.db.pends.put(p.id, p);
        }
        p.order = o;
        return String.valueOf(p.id);
    }

    private Object pendList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Pend p : r.db.pends.values()) {
            Db.Order o = p.order;
            if (o.purchase && o.bossId == r.boss() && o.merchantId == r.emp().merchantId) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("pendOrderNo", String.valueOf(p.id));
                m.put("providerName", o.partyName);
                m.put("count", ReportHandler.pieces(o));
                m.put("price", o.shouldPrice + o.flatPrice);
                m.put("createTime", o.createTime);
                m.put("empName", o.empName);
                out.add(0, m);
            }
        }
        return out;
    }

    /** The held purchase, taken off hold as it is resumed on the purchase screen. */
    private Object pendDetail(Req r) {
        Db.Pend p = held(r, r.ql("pendOrderNo"));
        r.db.pends.remove(p.id);
        return detail(r, p.order, String.valueOf(p.id));
    }

    private Object pendClose(Req r) {
        r.db.pends.remove(held(r, Req.lng(r.body(), "pendOrderNo")).id);
        return null;
    }

    /** The supplier's purchase orders still unsettled. */
    private Object flatList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Order o : r.db.orders.values()) {
            if (o.purchase && o.bossId == r.boss() && o.waste == 0 && o.partyId == r.ql("providerId") && o.noSettlement != 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("flatAccountId", o.id);
                m.put("flatAccountNo", o.no);
                m.put("count", ReportHandler.pieces(o));
                m.put("noSettlement", o.noSettlement);
                m.put("createTime", o.createTime);
                m.put("dayTime", o.date);
                m.put("remark", o.remark);
                m.put("storeEmpName", o.empName);
                m.put("storeName", r.db.storeName(o.merchantId));
                out.add(m);
            }
        }
        return out;
    }

    private Object flatDetail(Req r) {
        Db.Order o = Orders.order(r, r.ql("flatAccountId"), true);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flatAccountNo", o.no);
        m.put("type", 1);
        m.put("total", ReportHandler.pieces(o));
        m.put("totalPrice", o.shouldPrice + o.flatPrice);
        m.put("dayTime", o.date);
        m.put("createTime", o.createTime);
        m.put("createName", o.empName);
        m.put("storeEmpName", o.empName);
        m.put("remark", o.remark);
        m.put("accountSkuAttrs", Orders.skuLines(r, o));
        return m;
    }
}
