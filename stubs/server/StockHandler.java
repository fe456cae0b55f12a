/*
 * Stand-in for the shop's backend server: stock per store, its flow (every change with its cause),
 * the warnings (over stockUp, under stockDown), stock checks (盘点) with their profit and loss, and
 * transfers between stores.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StockHandler {

    private static final String[] FLOW_TYPES = {"", "进货", "进货退货", "销售出库", "销售退货", "盘盈", "盘亏", "新增商品", "调拨"};

    StockHandler(StubServer s) {
        s.route("/stock/preview/list", this::list);
        s.route("/stock/preview/detail", this::detail);
        s.route("/stock/detail/list", this::skuList);
        s.route("/stock/flow/list", this::flowList);
        s.route("/stock/flow/getCondition", this::flowConditions);
        s.route("/stock/preview/earlyWarningList", this::warnings);
        s.route("/stock/preview/updateStock", this::setStock);
        s.route("/stock/check/saveOrUpdate", this::saveCheck);
        s.route("/stock/invoice/list", this::checkList);
        s.route("/stock/invoice/detail", r -> checkDetail(r, check(r, r.ql("stockCheckFlowId"))));
        s.route("/stock/check/handle", r -> handle(r, false));
        s.route("/stock/check/clearingZero", r -> handle(r, true));
        s.route("/stock/check/remove", this::removeCheck);
        s.route("/stock/check/export", this::export);
        s.route("/stock/not/list", this::notChecked);
        s.route("/stock/profitLoss/list", this::profitLoss);
        s.route("/stock/profitLoss/detail", this::profitLossDetail);
        s.route("/stock/profitLoss/export", this::profitLoss);
        s.route("/dispatch/add", this::dispatch);
        s.route("/dispatch/detail", r -> dispatchDetail(r, r.db.dispatches.get(r.s("dispatchOrderNo"))));
        s.route("/dispatch/list", this::dispatchList);
        s.route("/dispatch/getCondition", PurchaseHandler::orderConditions);
    }

    /** The stock of a SKU in a store, or in all stores when store is 0. */
    private static long stock(Req r, Db.Sku k, long store) {
        return store == 0 ? k.stock.values().stream().mapToLong(Long::longValue).sum() : r.db.stock(k, store);
    }

    private static boolean warned(Db.Sku k, long stock) {
        return (k.stockUp > 0 && stock > k.stockUp) || (k.stockDown > 0 && stock < k.stockDown);
    }

    /** Sold pieces of a product (sales less returns), for the best-seller sort. */
    private static long sold(Req r, long productId) {
        long n = 0;
        for (Db.Order o : r.db.orders.values()) {
            if (!o.purchase && o.waste == 0) {
                for (Db.Line l : o.lines) {
                    n += l.productId == productId ? l.count : 0;
                }
            }
        }
        return n;
    }

    /** The products with their stock; order is the JSON [{"key":"stockOrder|newOrOldOrder|burstOrStagnationOrder","value":"desc|asc"}]. */
    private Object list(Req r) {
        long store = r.storeFilter();
        String order = r.s("order");
        List<Map<String, Object>> rows = new ArrayList<>();
        long pieces = 0;
        long cost = 0;
        for (Db.Product p : ProductHandler.filter(r)) {
            long count = 0;
            boolean warn = false;
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                count += stock(r, k, store);
                warn |= warned(k, stock(r, k, store));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.productId);
            m.put("productCode", p.productCode);
            m.put("productName", p.productName);
            m.put("categoryName", ProductHandler.category(r, p));
            m.put("img", ProductHandler.img(p));
            m.put("imgList", p.imgUrl);
            m.put("stockCount", count);
            m.put("stockCost", count * p.entryPrice);
            m.put("stockCountBefore", count);
            m.put("stockCountAfter", count);
            m.put("earlyWarning", warn);
            m.put("sold", sold(r, p.productId));
            rows.add(m);
            pieces += count;
            cost += count * p.entryPrice;
        }
        sort(rows, order, "stockCount");
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("totalProductCode", rows.size());
        obj.put("totalProductNumber", pieces);
        obj.put("totalStockCost", cost);
        return StoreHandler.page(r, rows, obj);
    }

    /** Sorts the rows by the app's sort JSON; stockField names the rows' stock. */
    private static void sort(List<Map<String, Object>> rows, String order, String stockField) {
        if (order.startsWith("[") && JsonParser.parseString(order).getAsJsonArray().size() > 0) {
            JsonObject sort = JsonParser.parseString(order).getAsJsonArray().get(0).getAsJsonObject();
            String key = Req.str(sort, "key");
            String field = key.equals("stockOrder") ? stockField : key.equals("burstOrStagnationOrder") ? "sold" : "productId";
            Comparator<Map<String, Object>> c = Comparator.comparingLong(m -> (Long) m.get(field));
            rows.sort("asc".equals(Req.str(sort, "value")) ? c : c.reversed());
        }
    }

    private static Map<String, Object> skuRow(Req r, Db.Sku k, long stock) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skuId", k.skuId);
        m.put("colourId", k.colourId);
        m.put("colourName", r.db.specName(k.colourId));
        m.put("sizeId", k.sizeId);
        m.put("sizeName", r.db.specName(k.sizeId));
        m.put("stock", stock);
        m.put("stockUp", k.stockUp);
        m.put("stockDown", k.stockDown);
        return m;
    }

    /** One product's stock per store and SKU (and, at the top, in the asked or own store); filterZero leaves out the SKUs without stock. */
    private Object detail(Req r) {
        Db.Product p = ProductHandler.product(r, r.ql("productId"));
        boolean skipZero = "true".equals(r.s("filterZero")) || "1".equals(r.s("filterZero"));
        long only = r.storeFilter();
        List<Object> stores = new ArrayList<>();
        long total = 0;
        for (Db.Store s : StoreHandler.stores(r)) {
            if (only != 0 && s.merchantId != only) {
                continue;
            }
            List<Object> skus = new ArrayList<>();
            long sub = 0;
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                long n = r.db.stock(k, s.merchantId);
                if (!skipZero || n != 0) {
                    skus.add(skuRow(r, k, n));
                }
                sub += n;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("storeName", s.storeName);
            m.put("subtotal", sub);
            m.put("stockCost", sub * p.entryPrice);
            m.put("skuListVOS", skus);
            stores.add(m);
            total += sub;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("productName", p.productName);
        m.put("productCode", p.productCode);
        m.put("total", total);
        m.put("totalCost", total * p.entryPrice);
        m.put("onsales", p.onsales);
        m.put("img", ProductHandler.img(p));
        m.put("imgList", p.imgUrl);
        m.put("storeListVOS", stores);
        // the one-store form (StockDetialEntity, asked without merchantId): the session's store
        long own = r.store();
        List<Object> ownSkus = new ArrayList<>();
        long ownTotal = 0;
        for (Db.Sku k : r.db.skusOf(p.productId)) {
            long n = r.db.stock(k, own);
            if (!skipZero || n != 0) {
                ownSkus.add(skuRow(r, k, n));
            }
            ownTotal += n;
        }
        m.put("storeName", r.db.storeName(own));
        m.put("subtotal", ownTotal);
        m.put("stockCost", ownTotal * p.entryPrice);
        m.put("skuListVOS", ownSkus);
        return m;
    }

    /** One row per SKU of the filtered products, sorted like the stock list. */
    private Object skuList(Req r) {
        long store = r.storeFilter();
        List<Map<String, Object>> rows = new ArrayList<>();
        long pieces = 0;
        List<Db.Product> products = ProductHandler.filter(r);
        for (Db.Product p : products) {
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                Map<String, Object> m = skuRow(r, k, stock(r, k, store));
                m.put("productId", p.productId);
                m.put("productCode", p.productCode);
                m.put("productName", p.productName);
                m.put("img", ProductHandler.img(p));
                m.put("sold", sold(r, p.productId));
                rows.add(m);
                pieces += stock(r, k, store);
            }
        }
        sort(rows, r.s("order"), "stock");
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("productCount", products.size());
        obj.put("productNumber", pieces);
        return StoreHandler.page(r, rows, obj);
    }

    /** The flows of the boss's SKUs matching the filters (all dates when before is false). */
    private static List<Db.Flow> flows(Req r, boolean range) {
        long type = r.ql("conditionId");
        long productId = r.ql("productId");
        long provider = r.ql("providerId");
        long customer = r.ql("customerId");
        long colour = r.ql("colour");
        long size = r.ql("size");
        long store = r.storeFilter();
        String no = r.s("purOrSalesNo").trim();
        List<Db.Flow> out = new ArrayList<>();
        for (Db.Flow f : r.db.flows) {
            Db.Product p = r.db.products.get(f.productId);
            Db.Sku k = r.db.skus.get(f.skuId);
            if (p == null || p.bossId != r.boss() || (type != 0 && f.type != type) || (productId != 0 && f.productId != productId)
                    || (provider != 0 && p.providerId != provider) || (store != 0 && f.merchantId != store)
                    || (colour != 0 && (k == null || k.colourId != colour)) || (size != 0 && (k == null || k.sizeId != size))
                    || (!no.isEmpty() && !f.no.contains(no)) || (range && !ReportHandler.inRange(r, f.time))) {
                continue;
            }
            if (customer != 0) {
                boolean theirs = false;
                for (Db.Order o : r.db.orders.values()) {
                    theirs |= !o.purchase && o.partyId == customer && o.no.equals(f.no);
                }
                if (!theirs) {
                    continue;
                }
            }
            out.add(f);
        }
        return out;
    }

    private Object flowList(Req r) {
        List<Db.Flow> flows = flows(r, true);
        long plus = 0;
        long minus = 0;
        long[] byType = new long[FLOW_TYPES.length];
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Flow f : flows) {
            Db.Product p = r.db.products.get(f.productId);
            Db.Sku k = r.db.skus.get(f.skuId);
            plus += Math.max(0, f.count);
            minus += Math.max(0, -f.count);
            byType[f.type] += f.count;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productCode", p.productCode);
            m.put("productName", p.productName);
            m.put("img", ProductHandler.img(p));
            m.put("colourName", k == null ? "" : r.db.specName(k.colourId));
            m.put("sizeName", k == null ? "" : r.db.specName(k.sizeId));
            m.put("salesType", FLOW_TYPES[f.type]);
            m.put("salesNo", f.no);
            m.put("salesCount", f.count);
            m.put("updateTime", f.time);
            rows.add(0, m);
        }
        long closing = 0;
        String to = ReportHandler.day(r.s("endTime"));
        for (Db.Flow f : flows(r, false)) {
            closing += to.isEmpty() || ReportHandler.day(f.time).compareTo(to) <= 0 ? f.count : 0;
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("total", plus - minus);
        obj.put("grandTotalSum", plus);
        obj.put("grandTotalLess", minus);
        obj.put("bottomTotal", closing);
        // per cause, the net pieces moved (a voided order's reversal cancels it out)
        String[] keys = {"", "purchase", "returnedPurchase", "salesOutBound", "salesReturnedPurchase", "inSurplus", "loss", "productAdd"};
        for (int i = 1; i < keys.length; i++) {
            obj.put(keys[i], Math.abs(byType[i]));
        }
        return StoreHandler.page(r, rows, obj);
    }

    private Object flowConditions(Req r) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < FLOW_TYPES.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("conditionId", i);
            m.put("conditionName", i == 0 ? "全部" : FLOW_TYPES[i]);
            types.add(m);
        }
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("name", "类型");
        g.put("voList", types);
        return List.of(g);
    }

    /** SKUs over their stockUp (type 1) or under their stockDown (type 2), grouped by product. */
    private Object warnings(Req r) {
        String type = r.s("type");
        long store = r.store();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Product p : ProductHandler.products(r)) {
            List<Object> skus = new ArrayList<>();
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                long n = r.db.stock(k, store);
                int t = k.stockUp > 0 && n > k.stockUp ? 1 : k.stockDown > 0 && n < k.stockDown ? 2 : 0;
                if (t != 0 && (type.isEmpty() || Req.num(type) == t)) {
                    Map<String, Object> m = skuRow(r, k, n);
                    m.put("type", t);
                    m.put("productCode", p.productCode);
                    m.put("productName", p.productName);
                    m.put("img", ProductHandler.img(p));
                    m.put("imgList", p.imgUrl);
                    skus.add(m);
                }
            }
            if (!skus.isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productId", p.productId);
                m.put("productCode", p.productCode);
                m.put("productName", p.productName);
                m.put("img", ProductHandler.img(p));
                m.put("imgList", p.imgUrl);
                m.put("skuList", skus);
                rows.add(m);
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("productCount", rows.size());
        return StoreHandler.page(r, rows, obj);
    }

    /**
     * Sets the stock of SKUs in the session's store ([{skuId, stock}], bare or under "list"); all
     * are checked before any is changed, and each change is a gain or loss in the flow.
     */
    private Object setStock(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        (r.bodyArray().size() > 0 ? r.bodyArray() : Req.arr(r.body(), "list")).forEach(rows::add);
        long store = r.emp().merchantId;
        for (JsonElement e : rows) {
            Db.Sku k = r.db.skus.get(Req.lng(e.getAsJsonObject(), "skuId"));
            if (k == null || ProductHandler.product(r, k.productId) == null || Req.lng(e.getAsJsonObject(), "stock") < 0) {
                throw new StubServer.Fail("库存数据有误");
            }
        }
        String no = r.db.no("KC");
        for (JsonElement e : rows) {
            Db.Sku k = r.db.skus.get(Req.lng(e.getAsJsonObject(), "skuId"));
            long diff = Req.lng(e.getAsJsonObject(), "stock") - r.db.stock(k, store);
            r.db.addStock(k, store, diff, diff > 0 ? 5 : 6, no);
        }
        return null;
    }

    // ---- stock checks ----

    private static Db.Check check(Req r, long id) {
        Db.Check c = r.db.checks.get(id);
        if (c == null || c.bossId != r.boss()) {
            throw new StubServer.Fail("盘点单不存在");
        }
        return c;
    }

    /** Saves (or, with stockCheckFlowId, replaces) the counted SKUs of an open check. */
    private Object saveCheck(Req r) {
        JsonObject b = r.body();
        Db.Check c;
        if (Req.lng(b, "stockCheckFlowId") != 0) {
            c = check(r, Req.lng(b, "stockCheckFlowId"));
            if (!"0".equals(c.checkStatus)) {
                throw new StubServer.Fail("盘点单已处理");
            }
        } else {
            c = new Db.Check();
            c.stockCheckFlowId = r.db.id();
            c.stockCheckFlowNo = r.db.no("PD");
            c.bossId = r.boss();
            c.merchantId = r.emp().merchantId;
            c.stockCheckEmpName = r.emp().empName;
            r.db.checks.put(c.stockCheckFlowId, c);
        }
        c.remark = Req.str(b, "remark");
        c.stockCheckTime = Db.now();
        c.rows.clear();
        for (JsonElement pe : Req.arr(b, "productSkuForms")) {
            for (JsonElement se : Req.arr(pe.getAsJsonObject(), "skuForms")) {
                JsonObject x = se.getAsJsonObject();
                Db.Sku k = r.db.skus.get(Req.lng(x, "skuId"));
                if (k != null) {
                    Db.CheckRow row = new Db.CheckRow();
                    row.productId = k.productId;
                    row.skuId = k.skuId;
                    row.beforeStock = r.db.stock(k, c.merchantId);
                    row.afterStock = Req.lng(x, "afterStock");
                    c.rows.add(row);
                }
            }
        }
        return c.stockCheckFlowId;
    }

    private static long diff(Db.CheckRow row) {
        return row.afterStock - row.beforeStock;
    }

    private Object checkList(Req r) {
        String no = r.s("checkOrderNo").trim();
        String status = r.s("checkStatus");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Check c : r.db.checks.values()) {
            if (c.bossId == r.boss() && (no.isEmpty() || c.stockCheckFlowNo.contains(no) || c.checkOrderNo.contains(no))
                    && (status.isEmpty() || status.equals(c.checkStatus)) && ReportHandler.inRange(r, c.stockCheckTime)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("stockCheckFlowId", c.stockCheckFlowId);
                m.put("stockCheckFlowNo", c.stockCheckFlowNo);
                m.put("checkOrderNo", c.checkOrderNo);
                m.put("checkOrderTime", c.checkOrderTime);
                m.put("checkStatus", c.checkStatus);
                m.put("stockCheckTime", c.stockCheckTime);
                m.put("stockCheckEmpName", c.stockCheckEmpName);
                m.put("confirmEmpName", c.confirmEmpName);
                long n = 0;
                for (Db.CheckRow row : c.rows) {
                    n += row.afterStock;
                }
                m.put("stockCheckNumber", n);
                rows.add(0, m);
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("total", rows.size());
        return StoreHandler.page(r, rows, obj);
    }

    private static List<Object> productRows(Req r, Db.Check c, String key, boolean onlyDiff) {
        Map<Long, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Db.CheckRow row : c.rows) {
            Db.Product p = r.db.products.get(row.productId);
            Db.Sku k = r.db.skus.get(row.skuId);
            if (p == null || k == null || (onlyDiff && diff(row) == 0)
                    || (!key.isEmpty() && !p.productName.contains(key) && !p.productCode.contains(key))) {
                continue;
            }
            Map<String, Object> m = byProduct.computeIfAbsent(p.productId, id -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("productId", p.productId);
                x.put("productCode", p.productCode);
                x.put("productName", p.productName);
                x.put("img", ProductHandler.img(p));
                x.put("imgList", p.imgUrl);
                x.put("skuForms", new ArrayList<>());
                return x;
            });
            Map<String, Object> s = skuRow(r, k, row.afterStock);
            s.put("beforeStock", row.beforeStock);
            s.put("afterStock", row.afterStock);
            s.put("diffStock", diff(row));
            @SuppressWarnings("unchecked")
            List<Object> forms = (List<Object>) m.get("skuForms");
            forms.add(s);
        }
        return new ArrayList<>(byProduct.values());
    }

    private Object checkDetail(Req r, Db.Check c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stockCheckFlowId", c.stockCheckFlowId);
        m.put("stockCheckFlowNo", c.stockCheckFlowNo);
        m.put("checkStatus", c.checkStatus);
        m.put("remark", c.remark);
        m.put("detailProductVOS", productRows(r, c, "", false));
        return m;
    }

    /** The checks named by stockCheckFlowId ("12,15": comma-separated ids), all still open, oldest first (the latest count wins). */
    private static List<Db.Check> openChecks(Req r) {
        List<Db.Check> out = new ArrayList<>();
        for (long id : r.ids("stockCheckFlowId")) {
            Db.Check c = check(r, id);
            if (!"0".equals(c.checkStatus)) {
                throw new StubServer.Fail("盘点单" + c.stockCheckFlowNo + "已处理");
            }
            out.add(c);
        }
        if (out.isEmpty()) {
            throw new StubServer.Fail("当前没有未处理单号");
        }
        out.sort(Comparator.comparingLong(c -> c.stockCheckFlowId));
        return out;
    }

    /**
     * Applies open checks in turn: each counted SKU's stock becomes what was counted (gain or loss,
     * from the latest stock). clearingZero also sets to 0 every SKU of the store that none of them
     * counted (those rows join the store's first check).
     */
    private Object handle(Req r, boolean clearRest) {
        List<Db.Check> checks = openChecks(r);
        if (clearRest) {
            Map<Long, Db.Check> firstOfStore = new LinkedHashMap<>();
            for (Db.Check c : checks) {
                firstOfStore.putIfAbsent(c.merchantId, c);
            }
            for (Db.Check first : firstOfStore.values()) {
                List<Db.CheckRow> zero = new ArrayList<>();
                for (Db.Sku k : r.db.skus.values()) {
                    Db.Product p = r.db.products.get(k.productId);
                    boolean counted = checks.stream().anyMatch(c -> c.merchantId == first.merchantId
                            && c.rows.stream().anyMatch(x -> x.skuId == k.skuId));
                    if (p != null && p.bossId == r.boss() && !counted && r.db.stock(k, first.merchantId) != 0) {
                        Db.CheckRow row = new Db.CheckRow();
                        row.productId = k.productId;
                        row.skuId = k.skuId;
                        zero.add(row);
                    }
                }
                first.rows.addAll(zero);
            }
        }
        for (Db.Check c : checks) {
            c.checkOrderNo = r.db.no("YK");
            for (Db.CheckRow row : c.rows) {
                Db.Sku k = r.db.skus.get(row.skuId);
                row.beforeStock = r.db.stock(k, c.merchantId);
                r.db.addStock(k, c.merchantId, diff(row), diff(row) > 0 ? 5 : 6, c.checkOrderNo);
            }
            c.checkStatus = "1";
            c.confirmEmpName = r.emp().empName;
            c.checkOrderTime = Db.now();
        }
        return null;
    }

    /** Voids open checks (no stock change). */
    private Object removeCheck(Req r) {
        for (Db.Check c : openChecks(r)) {
            c.checkStatus = "2";
        }
        return null;
    }

    /**
     * The counted rows of the checks the list shows for the search text (checkOrderNo: part of a
     * check or profit/loss number, "" for all; voided ones left out) as a CSV file; answers its URL.
     */
    private Object export(Req r) throws Exception {
        String no = r.s("checkOrderNo").trim();
        StringBuilder csv = new StringBuilder("盘点单号,盈亏单号,款号,名称,颜色,尺码,盘前,盘后,盈亏\n");
        boolean any = false;
        for (Db.Check c : r.db.checks.values()) {
            if (c.bossId == r.boss() && !"2".equals(c.checkStatus)
                    && (no.isEmpty() || c.stockCheckFlowNo.contains(no) || c.checkOrderNo.contains(no))) {
                any = true;
                for (Db.CheckRow row : c.rows) {
                    Db.Product p = r.db.products.get(row.productId);
                    Db.Sku k = r.db.skus.get(row.skuId);
                    long before = "1".equals(c.checkStatus) ? row.beforeStock : r.db.stock(k, c.merchantId);
                    csv.append(c.stockCheckFlowNo).append(',').append(c.checkOrderNo).append(',').append(p.productCode).append(',')
                            .append(p.productName).append(',').append(r.db.specName(k.colourId)).append(',').append(r.db.specName(k.sizeId))
                            .append(',').append(before).append(',').append(row.afterStock).append(',').append(row.afterStock - before).append('\n');
                }
            }
        }
        if (!any) {
            throw new StubServer.Fail("没有可导出的盘点单");
        }
        return r.server.saveFile(r.db.id() + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The products none of whose SKUs was counted by a check of the range. */
    private Object notChecked(Req r) {
        String key = r.s("productNameOrCode").trim();
        long category = r.ql("productCategoryId");
        List<Map<String, Object>> rows = new ArrayList<>();
        long pieces = 0;
        for (Db.Product p : ProductHandler.products(r)) {
            boolean counted = false;
            for (Db.Check c : r.db.checks.values()) {
                counted |= c.bossId == r.boss() && !"2".equals(c.checkStatus) && ReportHandler.inRange(r, c.stockCheckTime)
                        && c.rows.stream().anyMatch(x -> x.productId == p.productId);
            }
            if (counted || (category != 0 && !p.attrIds.contains(category))
                    || (!key.isEmpty() && !p.productName.contains(key) && !p.productCode.contains(key))) {
                continue;
            }
            List<Object> skus = new ArrayList<>();
            long total = 0;
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                long n = r.db.stock(k, r.emp().merchantId);
                Map<String, Object> m = skuRow(r, k, n);
                m.put("beforeStock", n);
                m.put("count", 0);
                skus.add(m);
                total += n;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.productId);
            m.put("productCode", p.productCode);
            m.put("productName", p.productName);
            m.put("img", ProductHandler.img(p));
            m.put("imgList", p.imgUrl);
            m.put("stock", total);
            m.put("skuVOS", skus);
            rows.add(m);
            pieces += total;
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("totalCount", rows.size());
        obj.put("totalNumber", pieces);
        return StoreHandler.page(r, rows, obj);
    }

    /** Handled checks of the range with their before, after and difference. */
    private Object profitLoss(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        long before = 0, after = 0;
        for (Db.Check c : r.db.checks.values()) {
            if (c.bossId == r.boss() && "1".equals(c.checkStatus) && ReportHandler.inRange(r, c.checkOrderTime)) {
                long b = 0, a = 0;
                for (Db.CheckRow row : c.rows) {
                    b += row.beforeStock;
                    a += row.afterStock;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("checkOrderId", c.stockCheckFlowId);
                m.put("checkOrderNo", c.checkOrderNo);
                m.put("checkOrderTime", c.checkOrderTime);
                m.put("beforeStock", b);
                m.put("afterStock", a);
                m.put("diffStock", a - b);
                rows.add(0, m);
                before += b;
                after += a;
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("totalOrderNo", rows.size());
        obj.put("totalBeforeStock", before);
        obj.put("totalAfterStock", after);
        obj.put("totalDiffStock", after - before);
        return StoreHandler.page(r, rows, obj);
    }

    /** The SKU rows of one profit/loss report; showDiff keeps only the rows that differ. */
    private Object profitLossDetail(Req r) {
        Db.Check c = check(r, r.ql("checkOrderId"));
        boolean onlyDiff = "true".equals(r.s("showDiff")) || "1".equals(r.s("showDiff"));
        List<Map<String, Object>> rows = new ArrayList<>();
        long before = 0, after = 0;
        for (Object o : productRows(r, c, r.s("productNameOrCode").trim(), onlyDiff)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> p = (Map<String, Object>) o;
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> skus = (List<Map<String, Object>>) p.get("skuForms");
            for (Map<String, Object> s : skus) {
                long d = (Long) s.get("diffStock");
                s.put("productId", p.get("productId"));
                s.put("productCode", p.get("productCode"));
                s.put("productName", p.get("productName"));
                s.put("img", p.get("img"));
                s.put("imgList", p.get("imgList"));
                s.put("checkType", d > 0 ? "盘盈" : d < 0 ? "盘亏" : "无差异");
                s.put("checkOrderTime", c.checkOrderTime);
                rows.add(s);
                before += (Long) s.get("beforeStock");
                after += (Long) s.get("afterStock");
            }
        }
        Map<String, Object> obj = new LinkedHashMap<>();
        obj.put("checkFlowNo", c.stockCheckFlowNo);
        obj.put("checkOrderNo", c.checkOrderNo);
        obj.put("totalBeforeStock", before);
        obj.put("totalAfterStock", after);
        obj.put("totalDiffStock", after - before);
        return StoreHandler.page(r, rows, obj);
    }

    // ---- transfers ----

    /** A transfer: {targetMerchantId, remark, detailForms:[{productId, skuId, count, price}]}; stock leaves the session's store. */
    private Object dispatch(Req r) {
        JsonObject b = r.body();
        Db.Store target = StoreHandler.store(r, Req.lng(b, "targetMerchantId"));
        Db.Dispatch d = new Db.Dispatch();
        d.dispatchOrderNo = r.db.no("DB");
        d.merchantId = Req.lng(b, "merchantId") != 0 ? StoreHandler.store(r, Req.lng(b, "merchantId")).merchantId : r.emp().merchantId;
        d.targetMerchantId = target.merchantId;
        if (d.merchantId == d.targetMerchantId) {
            throw new StubServer.Fail("调出和调入店铺不能相同");
        }
        d.dispatchTime = Db.now();
        d.empName = r.emp().empName;
        d.remark = Req.str(b, "remark");
        d.bossId = r.boss();
        for (JsonElement e : Req.arr(b, "detailForms")) {
            JsonObject x = e.getAsJsonObject();
            Db.Sku k = r.db.skus.get(Req.lng(x, "skuId"));
            if (k == null || ProductHandler.product(r, k.productId) == null || Req.lng(x, "count") <= 0) {
                throw new StubServer.Fail("调拨商品有误");
            }
            Db.Line l = new Db.Line();
            l.productId = k.productId;
            l.skuId = k.skuId;
            l.count = Req.lng(x, "count");
            l.price = Req.lng(x, "price");
            d.lines.add(l);
        }
        if (d.lines.isEmpty()) {
            throw new StubServer.Fail("请选择商品");
        }
        for (Db.Line l : d.lines) {
            r.db.addStock(r.db.skus.get(l.skuId), d.merchantId, -l.count, 8, d.dispatchOrderNo);
            r.db.addStock(r.db.skus.get(l.skuId), d.targetMerchantId, l.count, 8, d.dispatchOrderNo);
        }
        r.db.dispatches.put(d.dispatchOrderNo, d);
        return d.dispatchOrderNo;
    }

    private Object dispatchDetail(Req r, Db.Dispatch d) {
        if (d == null || d.bossId != r.boss()) {
            throw new StubServer.Fail("调拨单不存在");
        }
        Map<Long, Map<String, Object>> byProduct = new LinkedHashMap<>();
        long total = 0;
        for (Db.Line l : d.lines) {
            Db.Product p = r.db.products.get(l.productId);
            Db.Sku k = r.db.skus.get(l.skuId);
            Map<String, Object> m = byProduct.computeIfAbsent(p.productId, id -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("productCode", p.productCode);
                x.put("productName", p.productName);
                x.put("dispatchSKUDetailVOS", new ArrayList<>());
                return x;
            });
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("colourName", r.db.specName(k.colourId));
            s.put("sizeName", r.db.specName(k.sizeId));
            s.put("color", r.db.specName(k.colourId));
            s.put("size", r.db.specName(k.sizeId));
            s.put("count", l.count);
            s.put("price", l.price);
            s.put("subtotal", l.count * l.price);
            s.put("stock", r.db.stock(k, d.merchantId));
            @SuppressWarnings("unchecked")
            List<Object> skus = (List<Object>) m.get("dispatchSKUDetailVOS");
            skus.add(s);
            total += l.count * l.price;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dispatchOrderNo", d.dispatchOrderNo);
        m.put("dispatchType", 1);
        m.put("storeName", r.db.storeName(d.merchantId));
        m.put("targetStoreName", r.db.storeName(d.targetMerchantId));
        m.put("dispatchTime", d.dispatchTime);
        m.put("empName", d.empName);
        m.put("createEmpName", d.empName);
        m.put("dispatchTotalPrice", total);
        m.put("remark", d.remark);
        m.put("detailForms", new ArrayList<>(byProduct.values()));
        return m;
    }

    private Object dispatchList(Req r) {
        String no = r.s("dispatchOrderNo").trim();
        long from = r.ql("orgMerchantId");
        long to = r.ql("targetMerchantId");
        List<Object> rows = new ArrayList<>();
        for (Db.Dispatch d : r.db.dispatches.values()) {
            if (d.bossId == r.boss() && (no.isEmpty() || d.dispatchOrderNo.contains(no)) && (from == 0 || d.merchantId == from)
                    && (to == 0 || d.targetMerchantId == to) && ReportHandler.inRange(r, d.dispatchTime)) {
                rows.add(0, dispatchDetail(r, d));
            }
        }
        return StoreHandler.page(r, rows, null);
    }
}
