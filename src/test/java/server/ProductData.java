package server;

import java.util.ArrayList;
import java.util.List;

/** What the product job tests seed into and read back from the server stand-in's data. */
public final class ProductData {

    private ProductData() {
    }

    private static Db.Emp boss(StubServer s) {
        return s.db.bossByMobile(StubServer.BOSS_MOBILE);
    }

    /** A product of the boss on the shelf (or off), with one 均色/均码 SKU holding the stock. */
    public static long addProduct(StubServer s, String name, String code, long wholesaleFen, boolean onShelf, long stock) {
        Db.Emp boss = boss(s);
        Db.Product p = new Db.Product();
        p.productId = s.db.id();
        p.productName = name;
        p.productCode = code;
        p.wholesalePrice = wholesaleFen;
        p.retailPrice = wholesaleFen * 2;
        p.onsales = onShelf ? 1 : 0;
        p.onsalesTime = Db.today();
        p.colours.add(1L);
        p.sizes.add(2L);
        p.bossId = boss.bossId;
        p.merchantId = boss.merchantId;
        s.db.products.put(p.productId, p);
        Db.Sku k = new Db.Sku();
        k.skuId = s.db.id();
        k.productId = p.productId;
        k.colourId = 1;
        k.sizeId = 2;
        k.barcode = "0101" + code;
        s.db.skus.put(k.skuId, k);
        s.db.addStock(k, boss.merchantId, stock, 7, code);
        return p.productId;
    }

    /** A colour (type 1) or size (type 2) of the boss. */
    public static long addSpec(StubServer s, int type, String name) {
        return s.db.spec(boss(s).bossId, type, name).specsAttrId;
    }

    public static boolean specLive(StubServer s, long id) {
        Db.Spec spec = s.db.specs.get(id);
        return spec != null && spec.isDelete == 0;
    }

    /** The ids of the boss's categories (attrType 4) named so. */
    public static List<Long> categories(StubServer s, String name) {
        List<Long> out = new ArrayList<>();
        for (Db.Attr a : s.db.attrs.values()) {
            if (a.attrType == 4 && a.attrName.equals(name)) {
                out.add(a.attrId);
            }
        }
        return out;
    }

    /** The boss's product with this name, or null. */
    public static Long productId(StubServer s, String name) {
        for (Db.Product p : s.db.products.values()) {
            if (p.productName.equals(name)) {
                return p.productId;
            }
        }
        return null;
    }

    /** A field of the product: one of the stand-in's Product fields, read as text. */
    public static String field(StubServer s, long productId, String name) throws ReflectiveOperationException {
        return String.valueOf(Db.Product.class.getDeclaredField(name).get(s.db.products.get(productId)));
    }

    /** "colour/size=stock barcode" of each SKU, in the order they were made. */
    public static List<String> skus(StubServer s, long productId) {
        List<String> out = new ArrayList<>();
        for (Db.Sku k : s.db.skusOf(productId)) {
            long stock = k.stock.values().stream().mapToLong(Long::longValue).sum();
            out.add(s.db.specName(k.colourId) + "/" + s.db.specName(k.sizeId) + "=" + stock + " " + k.barcode);
        }
        return out;
    }

    /** The boss's home grid: the default menus and these ones after them. */
    public static void showMenus(StubServer s, String... names) {
        List<Long> chosen = new ArrayList<>();
        for (Db.HomeMenu m : s.db.homeMenus) {
            if (m.isDefault == 1 || java.util.Arrays.asList(names).contains(m.menuName)) {
                chosen.add(m.menuId);
            }
        }
        s.db.homeChoice.put(boss(s).empId, chosen);
    }

    /** A supplier of the boss. */
    public static long addProvider(StubServer s, String name) {
        Db.Emp boss = boss(s);
        Db.Provider v = new Db.Provider();
        v.providerId = s.db.id();
        v.providerName = name;
        v.bossId = boss.bossId;
        v.merchantId = boss.merchantId;
        s.db.providers.put(v.providerId, v);
        return v.providerId;
    }

    /** A category (attrType 4) of the boss. */
    public static long addCategory(StubServer s, String name) {
        return s.db.attr(boss(s).bossId, 4, name).attrId;
    }

    /** The id of the boss's live colour or size named so, or 0. */
    public static long specId(StubServer s, String name) {
        for (Db.Spec spec : s.db.specs.values()) {
            if (spec.attrName.equals(name) && spec.isDelete == 0) {
                return spec.specsAttrId;
            }
        }
        return 0;
    }

    /** Gives the product a SKU of this colour (and the 均码 size) holding the stock, and puts it in the category when not 0. */
    public static void use(StubServer s, long productId, long colourId, long categoryId, long stock) {
        Db.Product p = s.db.products.get(productId);
        p.colours.add(colourId);
        Db.Sku k = new Db.Sku();
        k.skuId = s.db.id();
        k.productId = productId;
        k.colourId = colourId;
        k.sizeId = 2;
        s.db.skus.put(k.skuId, k);
        s.db.addStock(k, boss(s).merchantId, stock, 7, p.productCode);
        if (categoryId != 0) {
            p.attrIds.add(categoryId);
        }
    }

    /** Forbids the boss one of the common permissions sent at login. */
    public static void forbid(StubServer s, String commonPerm) {
        boss(s).commonPerms.put(commonPerm, 1);
    }

    /** The product's photos (URLs), the first one the cover. */
    public static void setImages(StubServer s, long productId, String... urls) {
        s.db.products.get(productId).imgUrl = new ArrayList<>(java.util.Arrays.asList(urls));
    }
}
