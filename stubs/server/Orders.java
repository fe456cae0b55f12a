/*
 * Stand-in for the shop's backend server: the order book shared by sales and purchases. An order
 * moves stock (a sale takes it out, a purchase brings it in; negative counts are returns) and moves
 * the party's balance by what was paid less what was due, net of the earlier unsettled orders it
 * writes off. Voiding reverses both.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {

    private Orders() {
    }

    /**
     * Reads an order from the app's forms without applying it (also used for held orders).
     * Lines naming a SKU that is not the product's (any more) are refused with code 20007 and the
     * products as they are now.
     */
    static Db.Order parse(Req r, boolean purchase, JsonArray details, JsonArray exts, JsonArray pays, JsonObject basic) {
        Db.Order o = new Db.Order();
        o.purchase = purchase;
        o.bossId = r.boss();
        o.merchantId = r.emp().merchantId;
        o.empId = r.emp().empId;
        o.empName = r.emp().empName;
        o.createTime = Db.now();
        String date = Req.str(basic, purchase ? "purchaseTime" : "date");
        o.date = date.isEmpty() ? Db.today() : ReportHandler.day(date);
        o.remark = Req.str(basic, "remark");
        o.isReserve = (int) Req.lng(basic, "isReserve");
        o.partyId = Req.lng(basic, purchase ? "providerId" : "customerId");
        if (purchase && o.partyId != 0) {
            o.partyName = SupplierHandler.provider(r, o.partyId).providerName;
        } else if (!purchase && o.partyId != 0) {
            o.partyName = CustomerHandler.customer(r, o.partyId).customerName;
        }
        JsonArray changed = new JsonArray();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            Db.Line l = new Db.Line();
            l.productId = Req.lng(d, "productId");
            l.skuId = Req.lng(d, "skuId");
            l.count = Req.lng(d, "count");
            l.price = Req.lng(d, "price");
            l.remark = Req.str(d, "remark");
            l.replenishType = Req.str(d, "replenishType");
            l.overdueDays = Req.str(d, "overdueDays");
            l.returnsExceedCount = Req.str(d, "returnsExceedCount");
            l.reserveCountOwe = o.isReserve == 1 ? (d.has("reserveCountOwe") ? Req.lng(d, "reserveCountOwe") : l.count) : 0;
            l.reserveCountIssued = l.count - l.reserveCountOwe;
            l.salesDetailId = r.db.id();
            Db.Sku k = r.db.skus.get(l.skuId);
            Db.Product p = r.db.products.get(l.productId);
            if (k == null || p == null || k.productId != l.productId || p.bossId != r.boss()) {
                changed.add(modified(r, d, p));
            } else if (l.count != 0) {
                o.lines.add(l);
            }
        }
        if (changed.size() > 0) {
            throw new StubServer.Fail("20007", changed.toString());
        }
        Map<String, String> costs = SettingHandler.specialCosts(r);
        for (JsonElement e : exts) {
            JsonObject x = e.getAsJsonObject();
            Db.Ext ext = new Db.Ext();
            ext.enumCodeId = Req.str(x, "enumCodeId");
            ext.enumCodeName = Req.str(x, "enumCodeName").isEmpty() ? costs.getOrDefault(ext.enumCodeId, "") : Req.str(x, "enumCodeName");
            ext.enumCodeValue = Req.lng(x, "enumCodeValue");
            ext.remark = Req.str(x, "remark");
            if (ext.enumCodeValue != 0) {
                o.exts.add(ext);
            }
        }
        for (JsonElement e : pays) {
            JsonObject x = e.getAsJsonObject();
            Db.Pay pay = new Db.Pay();
            pay.payType = Req.str(x, "payType");
            pay.payPrice = Req.lng(x, "payPrice");
            if (pay.payPrice != 0) {
                o.pays.add(pay);
            }
        }
        for (long id : ids(Req.str(basic, "flatAccount"))) {
            Db.Order f = r.db.orders.get(id);
            if (f != null && f.bossId == r.boss() && f.purchase == purchase && f.partyId == o.partyId && f.waste == 0
                    && f.noSettlement != 0 && !o.flats.containsKey(id)) {
                o.flats.put(id, f.noSettlement);
                o.flatPrice += f.noSettlement;
            }
        }
        o.shouldPrice = ReportHandler.lineTotal(o) - o.flatPrice;
        for (Db.Ext ext : o.exts) {
            o.shouldPrice += ext.enumCodeValue;
        }
        for (Db.Pay pay : o.pays) {
            o.actualPrice += "6".equals(pay.payType) ? 0 : pay.payPrice;
        }
        o.balancePrice = o.actualPrice - o.shouldPrice;
        return o;
    }

    private static JsonObject modified(Req r, JsonObject d, Db.Product p) {
        JsonObject m = new JsonObject();
        m.addProperty("productId", Req.str(d, "productId"));
        m.addProperty("productName", p == null ? Req.str(d, "productName") : p.productName);
        m.addProperty("productCode", p == null ? Req.str(d, "productCode") : p.productCode);
        m.addProperty("skuId", Req.str(d, "skuId"));
        JsonArray skus = new JsonArray();
        if (p != null && p.bossId == r.boss()) {
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                JsonObject s = new JsonObject();
                s.addProperty("skuId", k.skuId);
                s.addProperty("colourId", k.colourId);
                s.addProperty("colourName", r.db.specName(k.colourId));
                s.addProperty("sizeId", k.sizeId);
                s.addProperty("sizeName", r.db.specName(k.sizeId));
                skus.add(s);
            }
        }
        m.add("skuList", skus);
        return m;
    }

    static List<Long> ids(String text) {
        List<Long> out = new ArrayList<>();
        for (String s : text.split(",")) {
            if (Req.num(s) != 0) {
                out.add(Req.num(s));
            }
        }
        return out;
    }

    /** Saves a parsed order: numbers it, moves stock and the party's balance, settles the orders written off. */
    static Db.Order save(Req r, Db.Order o) {
        if (o.lines.isEmpty() && o.flats.isEmpty() && o.pays.isEmpty()) {
            throw new StubServer.Fail("请选择商品");
        }
        o.id = r.db.id();
        o.no = r.db.no(o.purchase ? "JH" : "XS");
        o.previousBalance = balance(r, o);
        o.newBalance = o.previousBalance + o.balancePrice - o.flatPrice;
        o.noSettlement = o.balancePrice;
        o.settle = o.balancePrice == 0 ? 1 : 0;
        r.db.orders.put(o.id, o);
        apply(r, o, 1);
        for (long id : o.flats.keySet()) {
            Db.Order f = r.db.orders.get(id);
            f.noSettlement = 0;
            f.settle = 1;
        }
        if (o.partyId != 0 && !o.lines.isEmpty()) {
            if (o.purchase) {
                SupplierHandler.provider(r, o.partyId).lastPurchase = Db.now();
            } else {
                CustomerHandler.customer(r, o.partyId).lastTakeTime = Db.now();
            }
        }
        return o;
    }

    private static long balance(Req r, Db.Order o) {
        if (o.partyId == 0) {
            return 0;
        }
        return o.purchase ? SupplierHandler.provider(r, o.partyId).balance : CustomerHandler.customer(r, o.partyId).price;
    }

    /** Moves stock and balance by the order (sign 1), or back (sign -1). */
    private static void apply(Req r, Db.Order o, int sign) {
        for (Db.Line l : o.lines) {
            Db.Sku k = r.db.skus.get(l.skuId);
            if (k == null) {
                continue;
            }
            long moved = o.purchase ? l.count : -l.reserveCountIssued;
            int type = o.purchase ? (l.count >= 0 ? 1 : 2) : (l.count >= 0 ? 3 : 4);
            r.db.addStock(k, o.merchantId, sign * moved, type, o.no);
        }
        long delta = sign * (o.balancePrice - o.flatPrice);
        if (o.partyId != 0) {
            if (o.purchase) {
                SupplierHandler.provider(r, o.partyId).balance += delta;
            } else {
                CustomerHandler.customer(r, o.partyId).price += delta;
            }
        }
    }

    /** Voids (作废) an order: stock and balance go back and the orders it wrote off are open again. */
    static void remove(Req r, Db.Order o) {
        if (o.waste == 1) {
            throw new StubServer.Fail("该单据已作废");
        }
        o.waste = 1;
        apply(r, o, -1);
        for (Map.Entry<Long, Long> f : o.flats.entrySet()) {
            Db.Order w = r.db.orders.get(f.getKey());
            w.noSettlement = f.getValue();
            w.settle = 0;
        }
        o.noSettlement = 0;
    }

    static Db.Order order(Req r, long id, boolean purchase) {
        Db.Order o = r.db.orders.get(id);
        if (o == null || o.bossId != r.boss() || o.purchase != purchase) {
            throw new StubServer.Fail("单据不存在");
        }
        return o;
    }

    static List<Map<String, Object>> payVOS(Db.Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Pay p : o.pays) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("payType", p.payType);
            m.put("payPrice", p.payPrice);
            out.add(m);
        }
        return out;
    }

    /** An order-list (and ledger) row. */
    static Map<String, Object> record(Req r, Db.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(o.purchase ? "purchaseOrderId" : "salesOrderId", o.id);
        m.put(o.purchase ? "purchaseOrderNo" : "salesOrderNo", o.no);
        m.put(o.purchase ? "providerName" : "customerName", o.partyName);
        m.put("dayTime", o.date);
        m.put("operationTime", o.createTime);
        m.put("count", ReportHandler.pieces(o));
        m.put("price", o.shouldPrice + o.flatPrice);
        m.put("actualPrice", o.actualPrice);
        m.put("balancePrice", o.balancePrice);
        m.put("flatPrice", o.flatPrice);
        long fees = 0;
        for (Db.Ext e : o.exts) {
            fees += e.enumCodeValue;
        }
        m.put("deduction", fees);
        m.put("isReserve", o.isReserve);
        m.put("isBalance", o.flats.isEmpty() ? 0 : 1);
        m.put("print", String.valueOf(o.print));
        m.put("settle", String.valueOf(o.settle));
        m.put("waste", String.valueOf(o.waste));
        m.put("storeEmpName", o.empName);
        m.put("storeName", r.db.storeName(o.merchantId));
        m.put("remark", o.remark);
        m.put("payVOS", payVOS(o));
        return m;
    }

    /** The totals of orders (voided ones left out): counts, amount, money by pay type, owed and remaining. */
    static Map<String, Object> totals(List<Db.Order> orders) {
        long count = 0, pieces = 0, price = 0, actual = 0, owe = 0, remain = 0, flatOwe = 0, flatRemain = 0;
        long[] byType = new long[6];
        for (Db.Order o : orders) {
            if (o.waste == 1) {
                continue;
            }
            count++;
            pieces += ReportHandler.pieces(o);
            price += o.shouldPrice + o.flatPrice;
            actual += o.actualPrice;
            owe += Math.max(0, -o.balancePrice);
            remain += Math.max(0, o.balancePrice);
            flatOwe += Math.max(0, -o.flatPrice);
            flatRemain += Math.max(0, o.flatPrice);
            for (Db.Pay p : o.pays) {
                int t = (int) Req.num(p.payType);
                if (t >= 1 && t <= 5) {
                    byType[t] += p.payPrice;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", count);
        m.put("totalCount", pieces);
        m.put("totalPrice", price);
        m.put("actualPrice", actual);
        m.put("cash", byType[1]);
        m.put("swipe", byType[2]);
        m.put("moneyTransfer", byType[3]);
        m.put("weiXin", byType[4]);
        m.put("aliPay", byType[5]);
        m.put("junctionOwe", owe);
        m.put("junctionRemaining", remain);
        m.put("flatOwe", flatOwe);
        m.put("flatRemaining", flatRemain);
        return m;
    }

    /** The lines grouped by product as ProductInfoListBean: stock = count = signed quantity, xiaoji = subtotal. */
    static List<Map<String, Object>> productInfoList(Req r, Db.Order o) {
        Map<Long, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Db.Line l : o.lines) {
            Db.Product p = r.db.products.get(l.productId);
            Db.Sku k = r.db.skus.get(l.skuId);
            if (p == null || k == null) {
                continue;
            }
            Map<String, Object> info = byProduct.computeIfAbsent(p.productId, id -> {
                Map<String, Object> m = ProductHandler.info(r, p, null, o.merchantId);
                m.put("toPendSkuAttrs", new ArrayList<>());
                return m;
            });
            Map<String, Object> row = ProductHandler.skuRow(r, k, l.count, l.price);
            row.put("productName", p.productName);
            row.put("remark", l.remark);
            row.put("replenishType", l.replenishType);
            row.put("overdueDays", l.overdueDays);
            row.put("returnsExceedCount", l.returnsExceedCount.isEmpty() ? "0" : l.returnsExceedCount);
            row.put("reserveCountIssued", String.valueOf(l.reserveCountIssued));
            row.put("reserveCountOwe", String.valueOf(l.reserveCountOwe));
            row.put("salesDetailId", String.valueOf(l.salesDetailId));
            ProductHandler.history(r, row, k, o.purchase ? null : r.db.customers.get(o.partyId));
            @SuppressWarnings("unchecked")
            List<Object> rows = (List<Object>) info.get("toPendSkuAttrs");
            rows.add(row);
            info.put("count", String.valueOf(Req.num((String) info.get("count")) + l.count));
            info.put("defaultPrice", String.valueOf(l.price));
        }
        return new ArrayList<>(byProduct.values());
    }

    /** The extra fees as ext items (under both the enumCode* and the settings* names). */
    static List<Map<String, Object>> extVOS(Db.Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Ext e : o.exts) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("enumCodeId", e.enumCodeId);
            m.put("enumCodeName", e.enumCodeName);
            m.put("enumCodeValue", String.valueOf(e.enumCodeValue));
            m.put("settingsId", e.enumCodeId);
            m.put("settingsName", e.enumCodeName);
            m.put("settingsValue", String.valueOf(e.enumCodeValue));
            m.put("remark", e.remark);
            out.add(m);
        }
        return out;
    }

    /** The orders of the boss matching an order list's filters, newest first. */
    static List<Db.Order> filter(Req r, boolean purchase, String partyKey, String noKey) {
        long party = r.ql(partyKey);
        long settle = r.ql("state");
        long closing = r.ql("closing");
        String no = r.s(noKey).trim();
        String payType = r.s("payType");
        long emp = r.ql("storeEmpId");
        long store = r.storeFilter();
        List<Db.Order> out = new ArrayList<>();
        for (Db.Order o : r.db.orders.values()) {
            if (o.bossId == r.boss() && o.purchase == purchase && (party == 0 || o.partyId == party)
                    && (settle == 0 || o.settle == (settle == 1 ? 1 : 0)) && (closing == 0 || o.waste == (closing == 2 ? 1 : 0))
                    && (no.isEmpty() || o.no.contains(no)) && (emp == 0 || o.empId == emp) && (store == 0 || o.merchantId == store)
                    && ReportHandler.inRange(r, o.date) && (Req.num(payType) == 0 || paidBy(o, payType))) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static boolean paidBy(Db.Order o, String payType) {
        for (Db.Pay p : o.pays) {
            if (Req.num(p.payType) == Req.num(payType)) {
                return true;
            }
        }
        return false;
    }

    /** The rows of a held order's or written-off order's goods: code, name, colour, size, count, price, subtotal. */
    static List<Map<String, Object>> skuLines(Req r, Db.Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Db.Line l : o.lines) {
            Db.Product p = r.db.products.get(l.productId);
            Db.Sku k = r.db.skus.get(l.skuId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", l.productId);
            m.put("productCode", p == null ? "" : p.productCode);
            m.put("productName", p == null ? "" : p.productName);
            m.put("skuId", l.skuId);
            m.put("colourId", k == null ? 0 : k.colourId);
            m.put("colourName", k == null ? "" : r.db.specName(k.colourId));
            m.put("sizeId", k == null ? 0 : k.sizeId);
            m.put("sizeName", k == null ? "" : r.db.specName(k.sizeId));
            m.put("count", l.count);
            m.put("price", l.price);
            m.put("subtotal", l.count * l.price);
            out.add(m);
        }
        return out;
    }
}
