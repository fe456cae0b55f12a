/*
 * Stand-in for the shop's backend server: the reports, computed from the orders, payments and
 * expenditures held (voided orders left out). Dates are yyyy-MM-dd; amounts fen.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ReportHandler {

    ReportHandler(StubServer s) {
        s.route("/statistics/summary/query", this::summary);
        s.route("/statistics/chart/listDataHome", this::dataHome);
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
}
