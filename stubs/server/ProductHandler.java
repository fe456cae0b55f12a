/*
 * Stand-in for the shop's backend server: products and their SKUs (product × colour × size, with a
 * barcode and stock per store), spec attributes (colours, sizes), normal attributes, units, the
 * product filter groups, the product look-ups of the order screens, and the image uploads.
 * Products are shared by the boss's stores; stock is kept per store.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductHandler {

    ProductHandler(StubServer s) {
        s.route("/product/list", this::list);
        s.route("/product/getCondition", this::conditions);
        s.route("/product/detail", r -> detail(r, product(r, r.ql("id"))));
        s.route("/product/add", this::add);
        s.route("/product/update", this::update);
        s.route("/product/batchUpperOrLower", this::shelf);
        s.route("/product/batchPrice", this::batchPrice);
        s.route("/product/batchStock", this::batchWarning);
        s.route("/product/searchProduct", this::searchProduct);
        s.route("/product/specsAttr/list", r -> specGroups(r, (int) r.ql("type"), new ArrayList<>(), 0));
        s.route("/product/specsAttr/toCheck", r -> specGroups(r, (int) r.ql("type"), r.ids("ids"), r.ql("productId")));
        s.route("/product/specsAttr/add", this::addSpec);
        s.route("/product/specsAttr/del", this::delSpec);
        s.route("/attr/list", r -> attrs(r, (int) r.ql("attrType")));
        s.route("/attr/add", this::addAttr);
        s.route("/attr/delete", this::deleteAttr);
        s.route("/unit/list", this::units);
        s.route("/unit/add", this::addUnit);
        s.route("/unit/delete", this::deleteAttr);
        s.route("/product/upload", this::uploadImages);
        s.route("/common/upload", this::uploadOne);
        s.route("/warehouse/purchase/findProduct", this::find);
        s.route("/sales/productList", this::pickList);
        s.route("/sales/manyProductList", this::manyProducts);
    }

    static Db.Product product(Req r, long id) {
        Db.Product p = r.db.products.get(id);
        if (p == null || p.bossId != r.boss()) {
            throw new StubServer.Fail("商品不存在");
        }
        return p;
    }

    static List<Db.Product> products(Req r) {
        List<Db.Product> out = new ArrayList<>();
        for (Db.Product p : r.db.products.values()) {
            if (p.bossId == r.boss()) {
                out.add(p);
            }
        }
        return out;
    }

    static String img(Db.Product p) {
        return p.imgUrl.isEmpty() ? "" : p.imgUrl.get(Math.min(Math.max(0, p.imgIndex), p.imgUrl.size() - 1));
    }

    /** The category name (attrType 4) of a product. */
    static String category(Req r, Db.Product p) {
        for (long id : p.attrIds) {
            Db.Attr a = r.db.attrs.get(id);
            if (a != null && a.attrType == 4) {
                return a.attrName;
            }
        }
        return "";
    }

    static long stock(Req r, Db.Product p, long store) {
        long sum = 0;
        for (Db.Sku k : r.db.skusOf(p.productId)) {
            sum += store == 0 ? k.stock.values().stream().mapToLong(Long::longValue).sum() : r.db.stock(k, store);
        }
        return sum;
    }

    /**
     * The products matching the list filters: productName (name, code or barcode), providerId,
     * productId (an id, or else a search text), state 1 on shelf / 2 off shelf, unitId, attrIds
     * (all of them); order 1 newest on shelf, 2 by code, else newest first.
     */
    static List<Db.Product> filter(Req r) {
        String key = r.s("productName").trim();
        long provider = r.ql("providerId");
        long id = r.ql("productId");
        if (!r.s("productId").trim().isEmpty() && !r.db.products.containsKey(id)) {
            // a search text sent in productId (the stock tab's keyword)
            key = r.s("productId").trim();
            id = 0;
        }
        long state = r.ql("state");
        long unit = r.ql("unitId");
        List<Long> attrIds = r.ids("attrIds");
        List<Db.Product> out = new ArrayList<>();
        for (Db.Product p : products(r)) {
            if ((key.isEmpty() || p.productName.contains(key) || p.productCode.contains(key) || p.barcode.equals(key))
                    && (provider == 0 || p.providerId == provider) && (id == 0 || p.productId == id)
                    && (state == 0 || p.onsales == (state == 1 ? 1 : 0)) && (unit == 0 || p.unitId == unit)
                    && p.attrIds.containsAll(attrIds)) {
                out.add(p);
            }
        }
        String order = r.s("order");
        if ("1".equals(order)) {
            out.sort(Comparator.comparing((Db.Product p) -> p.onsalesTime).reversed());
        } else if ("2".equals(order)) {
            out.sort(Comparator.comparing((Db.Product p) -> p.productCode));
        } else {
            out.sort(Comparator.comparingLong((Db.Product p) -> -p.productId));
        }
        return out;
    }

    private Object list(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.Product p : filter(r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productId", p.productId);
            m.put("productName", p.productName);
            m.put("productCode", p.productCode);
            m.put("categoryName", category(r, p));
            m.put("entryPrice", p.entryPrice);
            m.put("wholesalePrice", p.wholesalePrice);
            m.put("retailPrice", p.retailPrice);
            m.put("onsales", p.onsales);
            m.put("onsalesTime", p.onsalesTime);
            Db.Provider v = r.db.providers.get(p.providerId);
            m.put("providerName", v == null ? "" : v.providerName);
            m.put("img", img(p));
            m.put("imgList", p.imgUrl);
            rows.add(m);
        }
        return StoreHandler.page(r, rows, null);
    }

    /** The filter groups of products, stock and the product pickers; attrID 0 = no filter. */
    private Object conditions(Req r) {
        List<Object> out = new ArrayList<>();
        out.add(CustomerHandler.group("状态", "attrID", "attrName", 0, "全部", 1, "已上架", 2, "已下架"));
        out.add(attrGroup(r, "类别", 4, "全部类别"));
        out.add(CustomerHandler.group("排序", "attrID", "attrName", 0, "默认", 1, "最新上架", 2, "款号"));
        Object[] stores = CustomerHandler.storeChoices(r);
        stores[1] = "全部店铺";
        out.add(CustomerHandler.group("店铺", "attrID", "attrName", stores));
        out.add(attrGroup(r, "性别", 3, "全部"));
        out.add(attrGroup(r, "季节", 1, "全部"));
        out.add(attrGroup(r, "品牌", 2, "全部"));
        out.add(attrGroup(r, "单位", 0, "全部"));
        return out;
    }

    private static Object attrGroup(Req r, String name, int type, String all) {
        List<Object> choices = new ArrayList<>();
        choices.add(0);
        choices.add(all);
        for (Db.Attr a : attrList(r, type)) {
            choices.add(a.attrId);
            choices.add(a.attrName);
        }
        return CustomerHandler.group(name, "attrID", "attrName", choices.toArray());
    }

    static List<Db.Attr> attrList(Req r, int type) {
        List<Db.Attr> out = new ArrayList<>();
        for (Db.Attr a : r.db.attrs.values()) {
            if (a.attrType == type && (a.bossId == 0 || a.bossId == r.boss())) {
                out.add(a);
            }
        }
        return out;
    }

    private static Map<String, Object> specItem(Req r, long id, boolean check, boolean canCancel, long stock) {
        Map<String, Object> m = new LinkedHashMap<>();
        Db.Spec s = r.db.specs.get(id);
        m.put("specsAttrId", id);
        m.put("attrName", s == null ? "" : s.attrName);
        m.put("attrType", s == null ? 0 : s.attrType);
        m.put("check", check);
        m.put("canCancel", canCancel);
        m.put("stock", String.valueOf(stock));
        return m;
    }

    private Object detail(Req r, Db.Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", p.productId);
        m.put("productName", p.productName);
        m.put("productCode", p.productCode);
        m.put("barcode", p.barcode);
        m.put("entryPrice", p.entryPrice);
        m.put("wholesalePrice", p.wholesalePrice);
        m.put("retailPrice", p.retailPrice);
        m.put("merchantPrice", p.merchantPrice);
        m.put("providerId", p.providerId);
        Db.Provider v = r.db.providers.get(p.providerId);
        m.put("providerName", v == null ? "" : v.providerName);
        m.put("unitId", p.unitId);
        m.put("unitName", r.db.attrName(p.unitId));
        m.put("onsales", p.onsales);
        m.put("onsalesTime", p.onsalesTime);
        m.put("stockUp", p.stockUp);
        m.put("stockDown", p.stockDown);
        m.put("remark", p.remark);
        m.put("storeName", r.db.storeName(p.merchantId));
        m.put("merchantId", p.merchantId);
        m.put("imgUrl", p.imgUrl);
        m.put("imgIndex", p.imgIndex);
        List<Object> colours = new ArrayList<>();
        for (long id : p.colours) {
            colours.add(specItem(r, id, true, !used(r, p, id, true), 0));
        }
        List<Object> sizes = new ArrayList<>();
        for (long id : p.sizes) {
            sizes.add(specItem(r, id, true, !used(r, p, id, false), 0));
        }
        m.put("colours", colours);
        m.put("sizes", sizes);
        m.put("coloursChoice", true);
        m.put("sizesChoice", true);
        m.put("nameCodeEdit", true);
        List<Object> forms = new ArrayList<>();
        for (long id : p.attrIds) {
            Db.Attr a = r.db.attrs.get(id);
            if (a != null) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("attrId", a.attrId);
                f.put("attrName", a.attrName);
                f.put("attrType", a.attrType);
                f.put("check", true);
                forms.add(f);
            }
        }
        m.put("toAttrForms", forms);
        return m;
    }

    /** Whether the product's SKUs of this colour (or size) have stock or any stock history besides the product add. */
    private static boolean used(Req r, Db.Product p, long specId, boolean colour) {
        for (Db.Sku k : r.db.skusOf(p.productId)) {
            if ((colour ? k.colourId : k.sizeId) == specId && skuUsed(r, k)) {
                return true;
            }
        }
        return false;
    }

    private static boolean skuUsed(Req r, Db.Sku k) {
        for (long v : k.stock.values()) {
            if (v != 0) {
                return true;
            }
        }
        for (Db.Flow f : r.db.flows) {
            if (f.skuId == k.skuId && f.type != 7) {
                return true;
            }
        }
        for (Db.Order o : r.db.orders.values()) {
            for (Db.Line l : o.lines) {
                if (l.skuId == k.skuId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Long> idList(JsonObject b, String key) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : Req.arr(b, key)) {
            long id = Req.num(e.isJsonObject() ? Req.str(e.getAsJsonObject(), "specsAttrId") : e.getAsString());
            if (id != 0 && !out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    /** Fills the product from the add or update body; colours and sizes default to the placeholders. */
    private void fill(Req r, Db.Product p, JsonObject b) {
        String name = Req.str(b, "productName").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入商品名称");
        }
        String code = Req.str(b, "productCode").trim();
        if (code.isEmpty()) {
            code = p.productCode.isEmpty() ? String.valueOf(System.currentTimeMillis() % 100000000L) : p.productCode;
        }
        for (Db.Product o : products(r)) {
            if (o != p && o.productCode.equals(code)) {
                throw new StubServer.Fail("款号已存在");
            }
        }
        p.productName = name;
        p.productCode = code;
        p.barcode = b.has("barcode") ? Req.str(b, "barcode") : p.barcode;
        p.entryPrice = b.has("entryPrice") ? Req.lng(b, "entryPrice") : p.entryPrice;
        p.wholesalePrice = b.has("wholesalePrice") ? Req.lng(b, "wholesalePrice") : p.wholesalePrice;
        p.retailPrice = b.has("retailPrice") ? Req.lng(b, "retailPrice") : p.retailPrice;
        p.merchantPrice = b.has("merchantPrice") ? Req.lng(b, "merchantPrice") : p.merchantPrice;
        p.providerId = b.has("providerId") ? Req.lng(b, "providerId") : p.providerId;
        p.unitId = b.has("unitId") ? Req.lng(b, "unitId") : p.unitId;
        p.stockUp = b.has("stockUp") ? Req.lng(b, "stockUp") : p.stockUp;
        p.stockDown = b.has("stockDown") ? Req.lng(b, "stockDown") : p.stockDown;
        p.remark = b.has("remark") ? Req.str(b, "remark") : p.remark;
        p.onsalesTime = Req.str(b, "onsalesTime").isEmpty() ? (p.onsalesTime.isEmpty() ? Db.today() : p.onsalesTime) : Req.str(b, "onsalesTime");
        if (b.has("upper")) {
            p.onsales = b.get("upper").getAsBoolean() ? 1 : 0;
        }
        if (b.has("imgUrl")) {
            p.imgUrl = new ArrayList<>();
            for (JsonElement e : Req.arr(b, "imgUrl")) {
                p.imgUrl.add(e.getAsString());
            }
        }
        p.imgIndex = b.has("imgIndex") ? (int) Req.lng(b, "imgIndex") : p.imgIndex;
        if (b.has("toAttrForms")) {
            p.attrIds = new ArrayList<>();
            for (JsonElement e : Req.arr(b, "toAttrForms")) {
                JsonObject f = e.getAsJsonObject();
                if (!"false".equals(Req.str(f, "check")) && Req.lng(f, "attrId") != 0) {
                    p.attrIds.add(Req.lng(f, "attrId"));
                    if (r.db.attrs.containsKey(Req.lng(f, "attrId")) && r.db.attrs.get(Req.lng(f, "attrId")).attrType == 0) {
                        p.unitId = Req.lng(f, "attrId");
                    }
                }
            }
        }
        List<Long> colours = idList(b, "colours");
        List<Long> sizes = idList(b, "sizes");
        if (b.has("colours") || p.colours.isEmpty()) {
            p.colours = colours.isEmpty() ? new ArrayList<>(List.of(1L)) : colours;
        }
        if (b.has("sizes") || p.sizes.isEmpty()) {
            p.sizes = sizes.isEmpty() ? new ArrayList<>(List.of(2L)) : sizes;
        }
    }

    /** Makes the SKUs the colours × sizes call for; a barcode sent for a cell is kept, else CCSS + code. */
    private void makeSkus(Req r, Db.Product p, JsonObject b) {
        for (Db.Sku k : r.db.skusOf(p.productId)) {
            if (!p.colours.contains(k.colourId) || !p.sizes.contains(k.sizeId)) {
                r.db.skus.remove(k.skuId);
            }
        }
        for (int c = 0; c < p.colours.size(); c++) {
            for (int s = 0; s < p.sizes.size(); s++) {
                if (sku(r, p, p.colours.get(c), p.sizes.get(s)) == null) {
                    Db.Sku k = new Db.Sku();
                    k.skuId = r.db.id();
                    k.productId = p.productId;
                    k.colourId = p.colours.get(c);
                    k.sizeId = p.sizes.get(s);
                    k.barcode = String.format("%02d%02d%s", c + 1, s + 1, p.productCode);
                    k.stockUp = p.stockUp;
                    k.stockDown = p.stockDown;
                    for (JsonElement e : Req.arr(b, "initBarcode")) {
                        JsonObject x = e.getAsJsonObject();
                        if (Req.lng(x, "colourId") == k.colourId && Req.lng(x, "sizeId") == k.sizeId && !Req.str(x, "barCode").isEmpty()) {
                            k.barcode = Req.str(x, "barCode");
                        }
                    }
                    r.db.skus.put(k.skuId, k);
                }
            }
        }
    }

    static Db.Sku sku(Req r, Db.Product p, long colourId, long sizeId) {
        for (Db.Sku k : r.db.skusOf(p.productId)) {
            if (k.colourId == colourId && k.sizeId == sizeId) {
                return k;
            }
        }
        return null;
    }

    private Object add(Req r) {
        JsonObject b = r.body();
        Db.Product p = new Db.Product();
        fill(r, p, b);
        p.productId = r.db.id();
        p.bossId = r.boss();
        p.merchantId = r.emp().merchantId;
        p.createTime = Db.now();
        r.db.products.put(p.productId, p);
        makeSkus(r, p, b);
        for (JsonElement e : Req.arr(b, "initStock")) {
            JsonObject x = e.getAsJsonObject();
            Db.Sku k = sku(r, p, Req.lng(x, "colourId") <= 0 ? 1 : Req.lng(x, "colourId"), Req.lng(x, "sizeId") <= 0 ? 2 : Req.lng(x, "sizeId"));
            if (k == null && p.colours.size() == 1 && p.sizes.size() == 1) {
                k = r.db.skusOf(p.productId).get(0);
            }
            if (k != null) {
                r.db.addStock(k, p.merchantId, Req.lng(x, "stock"), 7, p.productCode);
            }
        }
        return p.productId;
    }

    private Object update(Req r) {
        JsonObject b = r.body();
        Db.Product p = product(r, Req.lng(b, "productId"));
        List<Long> colours = idList(b, "colours");
        List<Long> sizes = idList(b, "sizes");
        for (Db.Sku k : r.db.skusOf(p.productId)) {
            if (((b.has("colours") && !colours.isEmpty() && !colours.contains(k.colourId))
                    || (b.has("sizes") && !sizes.isEmpty() && !sizes.contains(k.sizeId))) && skuUsed(r, k)) {
                throw new StubServer.Fail("该规格已有库存或单据，不能取消");
            }
        }
        fill(r, p, b);
        makeSkus(r, p, b);
        return null;
    }

    private List<Db.Product> byIds(Req r) {
        List<Db.Product> out = new ArrayList<>();
        for (long id : r.ids("ids")) {
            out.add(product(r, id));
        }
        return out;
    }

    /** type 1 on shelf, 0 off shelf. */
    private Object shelf(Req r) {
        int type = (int) Req.lng(r.body(), "type");
        for (Db.Product p : byIds(r)) {
            p.onsales = type == 1 ? 1 : 0;
            if (type == 1) {
                p.onsalesTime = Db.today();
            }
        }
        return null;
    }

    /** type 1 sets the prices given, 2 adds plusReduce to each price, 3 multiplies them by ride. */
    private Object batchPrice(Req r) {
        JsonObject b = r.body();
        int type = (int) Req.lng(b, "type");
        double ride;
        try {
            ride = Double.parseDouble(Req.str(b, "ride"));
        } catch (NumberFormatException e) {
            ride = 0;
        }
        long plus = Req.lng(b, "plusReduce");
        for (Db.Product p : byIds(r)) {
            if (type == 1) {
                p.wholesalePrice = Req.str(b, "wholesalePrice").isEmpty() ? p.wholesalePrice : Req.lng(b, "wholesalePrice");
                p.retailPrice = Req.str(b, "retailPrice").isEmpty() ? p.retailPrice : Req.lng(b, "retailPrice");
                p.merchantPrice = Req.str(b, "merchantPrice").isEmpty() ? p.merchantPrice : Req.lng(b, "merchantPrice");
            } else if (type == 2) {
                p.wholesalePrice += plus;
                p.retailPrice += plus;
                p.merchantPrice += plus;
            } else if (type == 3 && ride > 0) {
                p.wholesalePrice = Math.round(p.wholesalePrice * ride);
                p.retailPrice = Math.round(p.retailPrice * ride);
                p.merchantPrice = Math.round(p.merchantPrice * ride);
            }
        }
        return null;
    }

    /** The stock warning thresholds of the products and all their SKUs. */
    private Object batchWarning(Req r) {
        JsonObject b = r.body();
        for (Db.Product p : byIds(r)) {
            p.stockUp = Req.lng(b, "stockUp");
            p.stockDown = Req.lng(b, "stockDown");
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                k.stockUp = p.stockUp;
                k.stockDown = p.stockDown;
            }
        }
        return null;
    }

    private Object searchProduct(Req r) {
        List<Object> out = new ArrayList<>();
        for (Db.Product p : match(r, r.s("keyword").trim(), "true".equals(r.s("barCodeSign")))) {
            out.add(info(r, p, null, r.store()));
        }
        return out;
    }

    /** Specs of a type as one group; checked = in ids; canCancel false when the product's SKUs of it are used. */
    private Object specGroups(Req r, int type, List<Long> ids, long productId) {
        Db.Product p = productId == 0 ? null : r.db.products.get(productId);
        List<Object> items = new ArrayList<>();
        for (Db.Spec s : r.db.specs.values()) {
            if (s.attrType == type && s.bossId == r.boss() && s.isDelete == 0) {
                long stock = 0;
                if (p != null) {
                    for (Db.Sku k : r.db.skusOf(p.productId)) {
                        if ((type == 1 ? k.colourId : k.sizeId) == s.specsAttrId) {
                            stock += k.stock.values().stream().mapToLong(Long::longValue).sum();
                        }
                    }
                }
                items.add(specItem(r, s.specsAttrId, ids.contains(s.specsAttrId), p == null || !used(r, p, s.specsAttrId, type == 1), stock));
            }
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("groupName", type == 1 ? "颜色" : "尺码");
        group.put("attrVOS", items);
        List<Object> out = new ArrayList<>();
        out.add(group);
        return out;
    }

    private Object addSpec(Req r) {
        JsonObject b = r.body();
        int type = (int) Req.lng(b, "type");
        String name = Req.str(b, "attrName").trim();
        if (name.isEmpty() || (type != 1 && type != 2)) {
            throw new StubServer.Fail("请输入规格名称");
        }
        for (Db.Spec s : r.db.specs.values()) {
            if (s.attrType == type && (s.bossId == r.boss() || s.bossId == 0) && s.isDelete == 0 && s.attrName.equals(name)) {
                throw new StubServer.Fail(type == 1 ? "颜色重复" : "尺码重复");
            }
        }
        Db.Spec s = r.db.spec(r.boss(), type, name);
        s.merchantId = r.emp().merchantId;
        return s;
    }

    private Object delSpec(Req r) {
        JsonObject b = r.body();
        long id = Req.lng(b, "specsAttrId");
        Db.Spec s = r.db.specs.get(id);
        if (s == null || s.bossId != r.boss()) {
            throw new StubServer.Fail("规格不存在");
        }
        for (Db.Sku k : r.db.skus.values()) {
            if (k.colourId == id || k.sizeId == id) {
                throw new StubServer.Fail("该规格已被商品使用，不能删除");
            }
        }
        s.isDelete = 1;
        return null;
    }

    private Object attrs(Req r, int type) {
        return attrList(r, type);
    }

    private Object addAttr(Req r) {
        JsonObject b = r.body();
        return newAttr(r, (int) Req.lng(b, "attrType"), Req.str(b, "attrName").trim());
    }

    private static Db.Attr newAttr(Req r, int type, String name) {
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入名称");
        }
        for (Db.Attr a : attrList(r, type)) {
            if (a.attrName.equals(name)) {
                throw new StubServer.Fail("名称重复");
            }
        }
        return r.db.attr(r.boss(), type, name);
    }

    /** Deletes an attribute or a unit that no product uses. */
    private Object deleteAttr(Req r) {
        JsonObject b = r.body();
        long id = b.has("attrId") ? Req.lng(b, "attrId") : Req.lng(b, "unitId");
        Db.Attr a = r.db.attrs.get(id);
        if (a == null || a.bossId != r.boss()) {
            throw new StubServer.Fail("属性不存在");
        }
        for (Db.Product p : products(r)) {
            if (p.attrIds.contains(id) || p.unitId == id) {
                throw new StubServer.Fail("该属性已被商品使用，不能删除");
            }
        }
        r.db.attrs.remove(id);
        return null;
    }

    private static Map<String, Object> unit(Db.Attr a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unitId", a.attrId);
        m.put("unitName", a.attrName);
        m.put("unitType", 0);
        return m;
    }

    private Object units(Req r) {
        List<Object> out = new ArrayList<>();
        for (Db.Attr a : attrList(r, 0)) {
            out.add(unit(a));
        }
        return out;
    }

    private Object addUnit(Req r) {
        return unit(newAttr(r, 0, Req.str(r.body(), "unitName").trim()));
    }

    private static String stored(Req r, String name, byte[] bytes) throws Exception {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".png";
        return r.server.saveFile(r.db.id() + ext, bytes);
    }

    /** Multipart field upload_file, one or more images → their URLs. */
    private Object uploadImages(Req r) throws Exception {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : r.files("upload_file").entrySet()) {
            urls.add(stored(r, f.getKey(), f.getValue()));
        }
        if (urls.isEmpty()) {
            throw new StubServer.Fail("请选择图片");
        }
        return urls;
    }

    /** Multipart field file, one image → its URL. */
    private Object uploadOne(Req r) throws Exception {
        for (Map.Entry<String, byte[]> f : r.files("file").entrySet()) {
            return stored(r, f.getKey(), f.getValue());
        }
        throw new StubServer.Fail("请选择图片");
    }

    // ---- the product look-ups of the sale and purchase screens ----

    /** Products whose SKU barcode, barcode or code equals the text (barCodeSign), else whose name, code or barcode holds it. */
    private static List<Db.Product> match(Req r, String key, boolean exact) {
        List<Db.Product> out = new ArrayList<>();
        for (Db.Product p : products(r)) {
            boolean hit = exact ? p.productCode.equals(key) || p.barcode.equals(key)
                    : key.isEmpty() || p.productName.contains(key) || p.productCode.contains(key) || p.barcode.contains(key);
            for (Db.Sku k : r.db.skusOf(p.productId)) {
                hit |= exact ? k.barcode.equals(key) : !key.isEmpty() && k.barcode.contains(key);
            }
            if (hit) {
                out.add(p);
            }
        }
        return out;
    }

    /** The last price the customer paid for the product, or "" when none. */
    static String recentPrice(Req r, long customerId, long productId) {
        String price = "";
        for (Db.Order o : r.db.orders.values()) {
            if (!o.purchase && o.waste == 0 && customerId != 0 && o.partyId == customerId) {
                for (Db.Line l : o.lines) {
                    if (l.productId == productId) {
                        price = String.valueOf(l.price);
                    }
                }
            }
        }
        return price;
    }

    /**
     * A product as an order line (ProductInfoListBean): every SKU in toPendSkuAttrs with no quantity,
     * colour and size stock of the store, and the price for the customer (type 1 wholesale, 2 retail,
     * 3 big customer, 4 recent price when that setting is on and there is one).
     */
    static Map<String, Object> info(Req r, Db.Product p, Db.Customer c, long store) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", String.valueOf(p.productId));
        m.put("productName", p.productName);
        m.put("productCode", p.productCode);
        m.put("wholesalePrice", String.valueOf(p.wholesalePrice));
        m.put("retailPrice", String.valueOf(p.retailPrice));
        m.put("entryPrice", String.valueOf(p.entryPrice));
        m.put("merchantPrice", String.valueOf(p.merchantPrice));
        String recent = c == null ? "" : recentPrice(r, c.customerId, p.productId);
        m.put("recentPrice", recent);
        String type = c == null ? "1" : String.valueOf(c.applicablePriceType);
        if (!recent.isEmpty() && "1".equals(SettingHandler.value(r, "recent_get_price"))) {
            type = "4";
        }
        long price = "4".equals(type) ? Req.num(recent) : "2".equals(type) ? p.retailPrice : "3".equals(type) ? p.merchantPrice : p.wholesalePrice;
        m.put("defaultPriceType", type);
        m.put("defaultPrice", String.valueOf(price));
        m.put("count", "0");
        m.put("img", img(p));
        m.put("imgList", p.imgUrl);
        List<Db.Sku> skus = r.db.skusOf(p.productId);
        m.put("colours", specStock(r, skus, p.colours, true, store));
        m.put("sizes", specStock(r, skus, p.sizes, false, store));
        List<Object> rows = new ArrayList<>();
        for (Db.Sku k : skus) {
            Map<String, Object> row = skuRow(r, k, 0, price);
            row.put("productName", p.productName);
            history(r, row, k, c);
            rows.add(row);
        }
        m.put("toPendSkuAttrs", rows);
        return m;
    }

    private static List<Object> specStock(Req r, List<Db.Sku> skus, List<Long> ids, boolean colour, long store) {
        List<Object> out = new ArrayList<>();
        for (long id : ids) {
            long stock = 0;
            for (Db.Sku k : skus) {
                if ((colour ? k.colourId : k.sizeId) == id) {
                    stock += r.db.stock(k, store);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("attrId", String.valueOf(id));
            m.put("attrName", r.db.specName(id));
            m.put("stock", String.valueOf(stock));
            out.add(m);
        }
        return out;
    }

    /** One SKU row; in order details stock = count = the signed quantity. */
    static Map<String, Object> skuRow(Req r, Db.Sku k, long count, long price) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skuId", String.valueOf(k.skuId));
        m.put("colourId", String.valueOf(k.colourId));
        m.put("colourName", r.db.specName(k.colourId));
        m.put("sizeId", String.valueOf(k.sizeId));
        m.put("sizeName", r.db.specName(k.sizeId));
        m.put("stock", String.valueOf(count));
        m.put("count", String.valueOf(count));
        m.put("price", String.valueOf(price));
        m.put("xiaoji", String.valueOf(count * price));
        m.put("remark", "");
        m.put("returnsExceedCount", "0");
        return m;
    }

    /**
     * What the customer took of the SKU, for the sale screens' return and replenish marks:
     * backCount = pieces bought less pieces returned (never below 0), replenishCount = the orders
     * that took it, lastReplenishTime = the day of the last one ("0", "0", "" without a customer).
     */
    static void history(Req r, Map<String, Object> row, Db.Sku k, Db.Customer c) {
        long net = 0;
        long takes = 0;
        String last = "";
        for (Db.Order o : r.db.orders.values()) {
            if (c == null || o.purchase || o.waste != 0 || o.partyId != c.customerId || o.bossId != c.bossId) {
                continue;
            }
            boolean took = false;
            for (Db.Line l : o.lines) {
                if (l.skuId == k.skuId) {
                    net += l.count;
                    took |= l.count > 0;
                }
            }
            if (took) {
                takes++;
                last = o.date.compareTo(last) > 0 ? o.date : last;
            }
        }
        row.put("backCount", String.valueOf(Math.max(0, net)));
        row.put("replenishCount", String.valueOf(takes));
        row.put("lastReplenishTime", last);
    }

    private static Db.Customer customerOf(Req r) {
        Db.Customer c = r.db.customers.get(r.ql("customerId"));
        return c != null && c.bossId == r.boss() ? c : null;
    }

    /** barCodeSign true: exact code or barcode; else a search; productId narrows it to one product. */
    private Object find(Req r) {
        long id = r.ql("productId");
        long attr = r.ql("attrId");
        List<Object> out = new ArrayList<>();
        for (Db.Product p : match(r, r.s("productCodeOrBar").trim(), "true".equals(r.s("barCodeSign")))) {
            if ((id == 0 || p.productId == id) && (attr == 0 || p.attrIds.contains(attr) || p.unitId == attr)) {
                out.add(info(r, p, customerOf(r), r.store()));
            }
        }
        if (out.isEmpty() && id != 0 && r.s("productCodeOrBar").trim().isEmpty()) {
            out.add(info(r, product(r, id), customerOf(r), r.store()));
        }
        return out;
    }

    /** The product picker of the sale and purchase screens. */
    private Object pickList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Db.Product p : filter(r)) {
            rows.add(info(r, p, customerOf(r), r.store()));
        }
        return StoreHandler.page(r, rows, null);
    }

    private Object manyProducts(Req r) {
        List<Object> out = new ArrayList<>();
        for (long id : r.ids("productIds")) {
            out.add(info(r, product(r, id), customerOf(r), r.store()));
        }
        return out;
    }
}
