/*
 * Stand-in for the shop's backend server: the reports, computed from the orders, payments and
 * expenditures held (voided orders left out). Dates are yyyy-MM-dd; amounts fen.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ReportHandler {

    ReportHandler(StubServer s) {
        s.route("/statistics/summary/query", this::summary);
        s.route("/statistics/chart/listDataHome", this::dataHome);
        s.route("/statistics/chart/list", this::daily);
        s.route("/statistics/chart/details", this::dayDetails);
        s.route("/statistics/chart/listcode", this::byProduct);
        s.route("/statistics/chart/listemp", this::byClerk);
        s.route("/statistics/chart/listArrears", this::debts);
        s.route("/statistics/chart/storeList", this::byStore);
    }

    /** The live orders of the boss in the date range, of one store when store is not 0. */
    static List<Db.Order> orders(Req r, boolean purchase, long store) {
        List<Db.Order> out = new ArrayList<>();
        for (Db.Order o : r.db.orders.values()) {
            if (o.bossId == r.boss() && o.purchase == purchase && o.waste == 0 && (store == 0 || o.merchantId == store)
                    && inRange(r, o.date)) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean inRange(Req r, String date) {
        String from = day(r.s("startTime"));
        String to = day(r.s("endTime"));
        String day = day(date);
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** The day of a date or time as yyyy-MM-dd, also from the unpadded form "2024-3-5". */
    static String day(String date) {
        String[] p = date.trim().split("[- ]");
        if (p.length < 3) {
            return date.trim();
        }
        return String.format("%s-%02d-%02d", p[0], Req.num(p[1]), Req.num(p[2]));
    }

    static long lineTotal(Db.Order o) {
        long sum = 0;
        for (Db.Line l : o.lines) {
            sum += l.count * l.price;
        }
        return sum;
    }

    static long pieces(Db.Order o) {
        long sum = 0;
        for (Db.Line l : o.lines) {
            sum += l.count;
        }
        return sum;
    }

    /** The cost of the goods of an order at the products' entry price. */
    static long cost(Req r, Db.Order o) {
        long sum = 0;
        for (Db.Line l : o.lines) {
            Db.Product p = r.db.products.get(l.productId);
            sum += p == null ? 0 : l.count * p.entryPrice;
        }
        return sum;
    }

    private static List<Map<String, Object>> typed(Map<String, Long> sums, String key, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : sums.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(key, key.equals("payType") ? (Object) Long.parseLong(e.getKey()) : e.getKey());
            m.put(value, e.getValue());
            out.add(m);
        }
        return out;
    }

    /** Sales, purchases, money in and out by pay type, and expenditures of the range. */
    private Object summary(Req r) {
        long store = r.store();
        Map<String, Object> sales = new LinkedHashMap<>();
        long sale = 0, saleMoney = 0, ret = 0, retMoney = 0, fees = 0, py = 0, pq = 0, jy = 0, jq = 0, jyW = 0, jqW = 0;
        Map<String, Long> salePays = new TreeMap<>();
        Map<String, Long> saleFees = new LinkedHashMap<>();
        List<Db.Order> sold = orders(r, false, store);
        for (Db.Order o : sold) {
            for (Db.Line l : o.lines) {
                if (l.count >= 0) {
                    sale += l.count;
                    saleMoney += l.count * l.price;
                } else {
                    ret -= l.count;
                    retMoney -= l.count * l.price;
                }
            }
            for (Db.Ext e : o.exts) {
                fees += e.enumCodeValue;
                saleFees.merge(e.enumCodeName, e.enumCodeValue, Long::sum);
            }
            for (Db.Pay p : o.pays) {
                if (!"6".equals(p.payType)) {
                    salePays.merge(p.payType, p.payPrice, Long::sum);
                }
            }
            if (o.flatPrice >= 0) {
                py += o.flatPrice;
            } else {
                pq -= o.flatPrice;
            }
            if (o.balancePrice > 0) {
                jy += o.balancePrice;
                jyW += o.noSettlement;
            } else if (o.balancePrice < 0) {
                jq -= o.balancePrice;
                jqW -= o.noSettlement;
            }
        }
        sales.put("actualNumber", sale - ret);
        sales.put("actualQuota", saleMoney - retMoney + fees);
        sales.put("singular", sold.size());
        sales.put("actualPrice", sum(salePays));
        sales.put("sale", sale);
        sales.put("saleMoney", saleMoney);
        sales.put("returnGoods", ret);
        sales.put("returnMoney", retMoney);
        String[] keys = {"xj", "sk", "hk", "wx", "zfb"};
        for (int i = 0; i < keys.length; i++) {
            sales.put(keys[i], salePays.getOrDefault(String.valueOf(i + 1), 0L));
        }
        sales.put("pq", pq);
        sales.put("py", py);
        sales.put("jq", jq);
        sales.put("jy", jy);
        sales.put("jqWjq", jqW);
        sales.put("jyWjq", jyW);
        sales.put("tsfy", fees);
        sales.put("tsfyList", typed(saleFees, "type", "price"));

        Map<String, Object> stockIn = new LinkedHashMap<>();
        long in = 0, inMoney = 0, back = 0, backMoney = 0, inFees = 0;
        Map<String, Long> buyPays = new TreeMap<>();
        Map<String, Long> buyFees = new LinkedHashMap<>();
        List<Db.Order> bought = orders(r, true, store);
        for (Db.Order o : bought) {
            for (Db.Line l : o.lines) {
                if (l.count >= 0) {
                    in += l.count;
                    inMoney += l.count * l.price;
                } else {
                    back -= l.count;
                    backMoney -= l.count * l.price;
                }
            }
            for (Db.Ext e : o.exts) {
                inFees += e.enumCodeValue;
                buyFees.merge(e.enumCodeName, e.enumCodeValue, Long::sum);
            }
            for (Db.Pay p : o.pays) {
                if (!"6".equals(p.payType)) {
                    buyPays.merge(p.payType, p.payPrice, Long::sum);
                }
            }
        }
        stockIn.put("rks", in - back);
        stockIn.put("rke", inMoney - backMoney + inFees);
        stockIn.put("singular", bought.size());
        stockIn.put("purchase", in);
        stockIn.put("purchaseMoney", inMoney);
        stockIn.put("returnGoods", back);
        stockIn.put("returnMoney", backMoney);
        stockIn.put("tsfy", inFees);
        stockIn.put("tsfyList", typed(buyFees, "type", "price"));

        Map<String, Long> outPays = new TreeMap<>(buyPays);
        Map<String, Long> byType = new LinkedHashMap<>();
        for (Db.Expend e : ExpendHandler.expends(r, store)) {
            outPays.merge(String.valueOf(e.expendType), e.totalAmount, Long::sum);
            for (Db.ExpendDetail d : e.details) {
                byType.merge(d.expendAttrName, d.amount, Long::sum);
            }
        }
        Map<String, Long> balance = new TreeMap<>(salePays);
        for (Map.Entry<String, Long> e : outPays.entrySet()) {
            balance.merge(e.getKey(), -e.getValue(), Long::sum);
        }
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("collect", sum(salePays));
        money.put("branch", sum(outPays));
        money.put("balance", sum(salePays) - sum(outPays));
        money.put("collectCategory", typed(salePays, "payType", "payPrice"));
        money.put("branchCategory", typed(outPays, "payType", "payPrice"));
        money.put("balanceCategory", typed(balance, "payType", "payPrice"));

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("salesStatistics", sales);
        out.put("warehousingStatistics", stockIn);
        out.put("balanceOfIncomeAndExpenditure", money);
        out.put("expenditure", typed(byType, "expendType", "amount"));
        return out;
    }

    static long sum(Map<String, Long> m) {
        long s = 0;
        for (long v : m.values()) {
            s += v;
        }
        return s;
    }

    /** The data tab header: sales, profit (sales less cost at entry price) and the customers' total debt. */
    private Object dataHome(Req r) {
        long price = 0, profit = 0, debt = 0;
        for (Db.Order o : orders(r, false, r.store())) {
            price += o.shouldPrice + o.flatPrice;
            profit += lineTotal(o) - cost(r, o);
        }
        for (Db.Customer c : CustomerHandler.customers(r)) {
            debt += c.price < 0 ? -c.price : 0;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalPrice", price);
        out.put("totalProfit", profit);
        out.put("totalDebt", debt);
        return out;
    }

    /** A sold line with its order and product. */
    private static final class Sold {
        final Db.Order order;
        final Db.Line line;
        final Db.Product product;

        Sold(Db.Order order, Db.Line line, Db.Product product) {
            this.order = order;
            this.line = line;
            this.product = product;
        }

        long amount() {
            return line.count * line.price;
        }

        long cost() {
            return line.count * product.entryPrice;
        }
    }

    /** The lines of the live sales of the range and store matching the product and customer filters. */
    private static List<Sold> sold(Req r, long store) {
        long customer = r.ql("customerId");
        long productId = r.ql("productId");
        long provider = r.ql("providerId");
        long colour = r.ql("color");
        long size = r.ql("size");
        String name = r.s("productName").trim();
        List<Long> attrIds = r.ids("attrIds");
        List<Sold> out = new ArrayList<>();
        for (Db.Order o : orders(r, false, store)) {
            if (customer != 0 && o.partyId != customer) {
                continue;
            }
            for (Db.Line l : o.lines) {
                Db.Product p = r.db.products.get(l.productId);
                Db.Sku k = r.db.skus.get(l.skuId);
                if (p != null && k != null && (productId == 0 || p.productId == productId) && (provider == 0 || p.providerId == provider)
                        && (colour == 0 || k.colourId == colour) && (size == 0 || k.sizeId == size) && p.attrIds.containsAll(attrIds)
                        && (name.isEmpty() || p.productName.contains(name) || p.productCode.contains(name))) {
                    out.add(new Sold(o, l, p));
                }
            }
        }
        return out;
    }

    /** Sales per day: pieces, amount, cost at entry price and profit. */
    private Object daily(Req r) {
        Map<String, long[]> days = new TreeMap<>(Comparator.reverseOrder());
        long[] all = new long[3];
        for (Sold s : sold(r, r.store())) {
            long[] d = days.computeIfAbsent(s.order.date, k -> new long[3]);
            long[] add = {s.line.count, s.amount(), s.cost()};
            for (int i = 0; i < 3; i++) {
                d[i] += add[i];
                all[i] += add[i];
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> e : days.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", e.getKey());
            m.put("number", e.getValue()[0]);
            m.put("totalPrice", e.getValue()[1]);
            m.put("entryPrice", e.getValue()[2]);
            m.put("profit", e.getValue()[1] - e.getValue()[2]);
            rows.add(m);
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("number", all[0]);
        obj.put("totalPrice", all[1]);
        obj.put("entryPrice", all[2]);
        obj.put("totalProfit", all[1] - all[2]);
        return StoreHandler.page(r, rows, obj);
    }

    /** The sold lines of one day (time) with their cost and profit (profitMargin, fen). */
    private Object dayDetails(Req r) {
        String day = day(r.s("time"));
        long productId = r.ql("productId");
        List<Map<String, Object>> rows = new ArrayList<>();
        long number = 0, price = 0, cost = 0;
        for (Db.Order o : orders(r, false, r.store())) {
            for (Db.Line l : o.lines) {
                Db.Product p = r.db.products.get(l.productId);
                if (p == null || !o.date.equals(day) || (productId != 0 && l.productId != productId)) {
                    continue;
                }
                Sold s = new Sold(o, l, p);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productId", p.productId);
                m.put("productCode", p.productCode);
                m.put("productName", p.productName);
                m.put("orderNo", o.id);
                m.put("count", l.count);
                m.put("price", l.price);
                m.put("entryPrice", p.entryPrice);
                m.put("costAmount", s.cost());
                m.put("totalPrice", s.amount());
                m.put("profitMargin", s.amount() - s.cost());
                rows.add(m);
                number += l.count;
                price += s.amount();
                cost += s.cost();
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("number", number);
        obj.put("totalPrice", price);
        obj.put("entryPrice", cost);
        obj.put("profitMargin", price - cost);
        return StoreHandler.page(r, rows, obj);
    }

    /** Sales per style: total pieces sold, returns, net (actualSales), replenished lines, stock now; orderName sorts. */
    private Object byProduct(Req r) {
        long store = r.store();
        Map<Long, long[]> per = new LinkedHashMap<>();
        for (Sold s : sold(r, store)) {
            long[] v = per.computeIfAbsent(s.product.productId, k -> new long[3]);
            v[s.line.count >= 0 ? 0 : 1] += Math.abs(s.line.count);
            v[2] += s.line.replenishType.isEmpty() || "0".equals(s.line.replenishType) ? 0 : Math.abs(s.line.count);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        long[] all = new long[5];
        for (Map.Entry<Long, long[]> e : per.entrySet()) {
            Db.Product p = r.db.products.get(e.getKey());
            long stock = ProductHandler.stock(r, p, store);
            long[] v = e.getValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.productId);
            m.put("productCode", p.productCode);
            m.put("productName", p.productName);
            m.put("img", ProductHandler.img(p));
            m.put("imgList", p.imgUrl);
            m.put("total", v[0]);
            m.put("numberOfReturns", v[1]);
            m.put("actualSales", v[0] - v[1]);
            m.put("replenishment", v[2]);
            m.put("stock", stock);
            rows.add(m);
            long[] add = {v[0], v[1], v[0] - v[1], v[2], stock};
            for (int i = 0; i < 5; i++) {
                all[i] += add[i];
            }
        }
        String sort = r.s("orderName");
        if (!sort.isEmpty() && !rows.isEmpty() && rows.get(0).containsKey(sort)) {
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get(sort)).reversed());
        } else {
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("actualSales")).reversed());
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("count", rows.size());
        obj.put("total", all[0]);
        obj.put("numberOfReturns", all[1]);
        obj.put("actualSales", all[2]);
        obj.put("replenishment", all[3]);
        obj.put("stock", all[4]);
        return StoreHandler.page(r, rows, obj);
    }

    /** Sales per clerk (the order's employee). */
    private Object byClerk(Req r) {
        Map<Long, long[]> per = new LinkedHashMap<>();
        for (Sold s : sold(r, r.store())) {
            long[] v = per.computeIfAbsent(s.order.empId, k -> new long[3]);
            v[s.line.count >= 0 ? 0 : 1] += Math.abs(s.line.count);
            v[2] += s.amount();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        long[] all = new long[3];
        for (Map.Entry<Long, long[]> e : per.entrySet()) {
            Db.Emp emp = r.db.emps.get(e.getKey());
            long[] v = e.getValue();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("empId", String.valueOf(e.getKey()));
            m.put("name", emp == null ? "" : emp.empName);
            m.put("total", v[0]);
            m.put("numberOfReturns", v[1]);
            m.put("actualSales", v[0] - v[1]);
            m.put("totalPrice", v[2]);
            rows.add(m);
            for (int i = 0; i < 3; i++) {
                all[i] += v[i];
            }
        }
        rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("actualSales")).reversed());
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("total", all[0]);
        obj.put("numberOfReturns", all[1]);
        obj.put("actualSales", all[0] - all[1]);
        obj.put("totalPrice", all[2]);
        return StoreHandler.page(r, rows, obj);
    }

    /** The customers in debt, most first. */
    private Object debts(Req r) {
        long id = r.ql("customerId");
        long store = r.storeFilter();
        List<Db.Customer> rows = new ArrayList<>();
        long debt = 0;
        for (Db.Customer c : CustomerHandler.customers(r)) {
            if (c.price < 0 && (id == 0 || c.customerId == id) && (store == 0 || c.merchantId == store)) {
                rows.add(c);
                debt -= c.price;
            }
        }
        rows.sort(Comparator.comparingLong((Db.Customer c) -> c.price));
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("total", rows.size());
        obj.put("totalBalance", 0);
        obj.put("totalDebt", debt);
        return StoreHandler.page(r, rows, obj);
    }

    /** Sales per store of the boss (net pieces and amount). */
    private Object byStore(Req r) {
        long only = r.storeFilter();
        List<Map<String, Object>> rows = new ArrayList<>();
        long pieces = 0, price = 0;
        for (Db.Store st : StoreHandler.stores(r)) {
            if (only != 0 && st.merchantId != only) {
                continue;
            }
            long n = 0, amount = 0;
            for (Sold s : sold(r, st.merchantId)) {
                n += s.line.count;
                amount += s.amount();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("merchantId", st.merchantId);
            m.put("storeName", st.storeName);
            m.put("actualSales", n);
            m.put("totalPrice", amount);
            rows.add(m);
            pieces += n;
            price += amount;
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("actualSales", pieces);
        obj.put("totalPrice", price);
        return StoreHandler.page(r, rows, obj);
    }
}
