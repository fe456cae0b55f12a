/*
 * Stand-in for the shop's backend server: sales. Saving a sale takes the goods out of the store's
 * stock (returns bring them back) and moves the customer's balance by the unpaid part; voiding
 * reverses it. Also held sales (挂单), the customer's unsettled orders (flat accounts) and pre-sales
 * with their deliveries.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SaleHandler {

    SaleHandler(StubServer s) {
        s.route("/sales/save", this::save);
        s.route("/sales/invoice/list", this::list);
        s.route("/sales/invoice/detail", r -> detail(r, Orders.order(r, r.ql("salesOrderId"), false), 0));
        s.route("/sales/invoice/remove", this::remove);
        s.route("/sales/print", this::print);
        s.route("/sales/pend/save", r -> pend(r, new Db.Pend()));
        s.route("/sales/pend/update", r -> pend(r, held(r, Req.lng(r.body(), "salesId"))));
        s.route("/sales/pend/list", this::pendList);
        s.route("/sales/pend/detail", this::pendDetail);
        s.route("/sales/pend/close", this::pendClose);
        s.route("/sales/flat/list", this::flatList);
        s.route("/sales/flat/detail", this::flatDetail);
        s.route("/sales/invoice/listReserve", this::reserveOrders);
        s.route("/sales/reserveSave", this::ship);
        s.route("/sales/reserveDetail", this::deliveries);
        s.route("/sales/reserveList", this::reserveLines);
        s.route("/sales/list", this::lines);
        s.route("/sales/getCondition", PurchaseHandler::orderConditions);
    }

    private static Db.Order parse(Req r) {
        JsonObject b = r.body();
        return Orders.parse(r, false, Req.arr(b, "detailForms"), Req.arr(b, "extForms"), Req.arr(b, "payForms"), Req.obj(b, "basicForm"));
    }

    /** A sale; the clerk is the empId chosen at checkout (else the session's employee). */
    private Object save(Req r) {
        Db.Order o = parse(r);
        Db.Emp clerk = r.db.emps.get(Req.lng(r.body(), "empId"));
        if (clerk != null && clerk.bossId == r.boss()) {
            o.empId = clerk.empId;
            o.empName = clerk.empName;
        }
        Orders.save(r, o);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("salesOrderId", o.id);
        out.put("salesOrderNo", o.no);
        return out;
    }

    private Object list(Req r) {
        List<Db.Order> orders = Orders.filter(r, false, "customerId", "salesOrderNo");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Order o : orders) {
            rows.add(Orders.record(r, o));
        }
        return StoreHandler.page(r, rows, Orders.totals(orders));
    }

    /** SalesGetOrderEntity of an order (or of a held one, salesId). */
    static Map<String, Object> detail(Req r, Db.Order o, long salesId) {
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("saleOrderId", o.id);
        basic.put("saleOrderNo", o.no);
        basic.put("salesId", salesId);
        basic.put("customerId", String.valueOf(o.partyId));
        basic.put("customerName", o.partyName);
        long previous = o.id == 0 && o.partyId != 0 ? CustomerHandler.customer(r, o.partyId).price : o.previousBalance;
        basic.put("customerPrice", previous);
        basic.put("customerNewPrice", o.id == 0 ? previous : o.newBalance);
        basic.put("previousBalance", previous);
        basic.put("totalBalance", o.id == 0 ? previous : o.newBalance);
        basic.put("shouldPrice", o.shouldPrice);
        basic.put("actualPrice", o.actualPrice);
        basic.put("balancePrice", o.balancePrice);
        basic.put("flatAccountPrice", o.flatPrice);
        basic.put("flatAccount", join(o.flats.keySet()));
        basic.put("isReserve", o.isReserve);
        basic.put("isThisStore", o.merchantId == r.emp().merchantId ? 1 : 0);
        basic.put("empName", o.empName);
        basic.put("date", o.date);
        basic.put("createDate", o.createTime);
        basic.put("remark", o.remark);
        basic.put("waste", o.waste);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("basicVO", basic);
        out.put("productInfoList", Orders.productInfoList(r, o));
        out.put("extVOS", Orders.extVOS(o));
        out.put("payVOS", Orders.payVOS(o));
        return out;
    }

    static String join(Iterable<Long> ids) {
        StringBuilder sb = new StringBuilder();
        for (long id : ids) {
            sb.append(sb.length() == 0 ? "" : ",").append(id);
        }
        return sb.toString();
    }

    private Object remove(Req r) {
        Orders.remove(r, Orders.order(r, Req.lng(r.body(), "salesOrderId"), false));
        return null;
    }

    private Object print(Req r) {
        Orders.order(r, r.ql("salesOrderId"), false).print = 1;
        return null;
    }

    static Db.Pend held(Req r, long id) {
        Db.Pend p = r.db.pends.get(id);
        if (p == null || p.order.bossId != r.boss()) {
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
        return p.id;
    }

    private Object pendList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Pend p : r.db.pends.values()) {
            Db.Order o = p.order;
            if (!o.purchase && o.bossId == r.boss() && o.merchantId == r.emp().merchantId) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("salesId", p.id);
                m.put("customerName", o.partyName);
                m.put("count", ReportHandler.pieces(o));
                m.put("price", o.shouldPrice + o.flatPrice);
                m.put("remark", o.remark);
                m.put("empName", o.empName);
                m.put("operationName", o.empName);
                m.put("updateTime", o.createTime);
                out.add(0, m);
            }
        }
        return out;
    }

    private Object pendClose(Req r) {
        r.db.pends.remove(held(r, Req.lng(r.body(), "salesId")).id);
        return null;
    }

    /** The held sale, taken off hold as it is resumed on the sale screen. */
    private Object pendDetail(Req r) {
        Db.Pend p = held(r, r.ql("salesId"));
        r.db.pends.remove(p.id);
        return detail(r, p.order, p.id);
    }

    /** The customer's orders still unsettled (noSettlement: + credit, − debt). */
    private Object flatList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Order o : r.db.orders.values()) {
            if (!o.purchase && o.bossId == r.boss() && o.waste == 0 && o.partyId == r.ql("customerId") && o.noSettlement != 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("salesId", o.id);
                m.put("salesNo", o.no);
                m.put("noSettlement", o.noSettlement);
                m.put("totalPrice", o.shouldPrice + o.flatPrice);
                m.put("updateTime", o.createTime);
                out.add(m);
            }
        }
        return out;
    }

    private Object flatDetail(Req r) {
        Db.Order o = Orders.order(r, r.ql("salesId"), false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dayTime", o.date);
        m.put("updateTime", o.createTime);
        m.put("storeEmpName", o.empName);
        m.put("total", ReportHandler.pieces(o));
        m.put("totalPrice", o.shouldPrice + o.flatPrice);
        m.put("noSettlement", o.noSettlement);
        m.put("productSkus", Orders.skuLines(r, o));
        return m;
    }

    private static long owed(Db.Order o) {
        long owe = 0;
        for (Db.Line l : o.lines) {
            owe += l.reserveCountOwe;
        }
        return owe;
    }

    /** Pre-sale orders with goods still owed. */
    private Object reserveOrders(Req r) {
        List<Db.Order> orders = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Order o : Orders.filter(r, false, "customerId", "salesOrderNo")) {
            if (o.isReserve == 1 && o.waste == 0 && owed(o) > 0) {
                orders.add(o);
                Map<String, Object> m = Orders.record(r, o);
                m.put("reserveCountOwe", owed(o));
                rows.add(m);
            }
        }
        return StoreHandler.page(r, rows, Orders.totals(orders));
    }

    /** Ships reserved goods: salesDetailJson = [{count, salesDetailId}]; stock goes out as they ship. */
    private Object ship(Req r) {
        String json = r.s("salesDetailJson");
        List<Object[]> moves = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json.isEmpty() ? "[]" : json).getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            long count = Req.lng(x, "count");
            Object[] found = null;
            for (Db.Order o : r.db.orders.values()) {
                for (Db.Line l : o.lines) {
                    if (l.salesDetailId == Req.lng(x, "salesDetailId") && o.bossId == r.boss() && !o.purchase && o.waste == 0) {
                        found = new Object[] {o, l, count};
                    }
                }
            }
            if (found == null || count <= 0 || count > ((Db.Line) found[1]).reserveCountOwe) {
                throw new StubServer.Fail("发货数量超过欠货数量");
            }
            moves.add(found);
        }
        for (Object[] m : moves) {
            Db.Order o = (Db.Order) m[0];
            Db.Line l = (Db.Line) m[1];
            long count = (Long) m[2];
            l.reserveCountOwe -= count;
            l.reserveCountIssued += count;
            r.db.addStock(r.db.skus.get(l.skuId), o.merchantId, -count, 3, o.no);
            Db.Delivery d = new Db.Delivery();
            d.orderId = o.id;
            d.salesDetailId = l.salesDetailId;
            d.count = count;
            d.empName = r.emp().empName;
            d.createTime = Db.now();
            r.db.deliveries.add(d);
        }
        return null;
    }

    private Object deliveries(Req r) {
        Db.Order o = Orders.order(r, r.ql("salesOrderId"), false);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Delivery d : r.db.deliveries) {
            if (d.orderId == o.id) {
                for (Db.Line l : o.lines) {
                    if (l.salesDetailId == d.salesDetailId) {
                        Db.Product p = r.db.products.get(l.productId);
                        Db.Sku k = r.db.skus.get(l.skuId);
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("createTime", d.createTime);
                        m.put("empName", d.empName);
                        m.put("productCode", p == null ? "" : p.productCode);
                        m.put("productName", p == null ? "" : p.productName);
                        m.put("colorName", k == null ? "" : r.db.specName(k.colourId));
                        m.put("sizeName", k == null ? "" : r.db.specName(k.sizeId));
                        m.put("count", d.count);
                        out.add(m);
                    }
                }
            }
        }
        return out;
    }

    /** One row per order line of the orders matching the filters (pre-sale lines only for reserveList). */
    private List<Map<String, Object>> lineRows(Req r, boolean reserveOnly) {
        String key = r.s("productNameOrCode").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Order o : Orders.filter(r, false, "customerId", "salesId")) {
            List<Map<String, Object>> rows = Orders.skuLines(r, o);
            for (int i = 0; i < rows.size(); i++) {
                Map<String, Object> m = rows.get(i);
                Db.Line l = o.lines.get(i);
                if ((reserveOnly && o.isReserve != 1) || (!key.isEmpty() && !String.valueOf(m.get("productName")).contains(key)
                        && !String.valueOf(m.get("productCode")).contains(key))) {
                    continue;
                }
                m.put("salesOrderId", o.id);
                m.put("salesOrderNo", o.no);
                m.put("customerName", o.partyName);
                m.put("dayTime", o.date);
                m.put("storeEmpName", o.empName);
                m.put("reserveCountIssued", l.reserveCountIssued);
                m.put("reserveCountOwe", l.reserveCountOwe);
                m.put("salesDetailId", l.salesDetailId);
                out.add(m);
            }
        }
        return out;
    }

    private Object reserveLines(Req r) {
        return StoreHandler.page(r, lineRows(r, true), null);
    }

    private Object lines(Req r) {
        return StoreHandler.page(r, lineRows(r, false), null);
    }
}
