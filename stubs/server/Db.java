/*
 * Stand-in for the shop's backend server: its in-memory data, seeded with what the app needs to start
 * (a boss account with one store and a staff member for the demo worker login, the home-menu
 * entries, the placeholder colour 1 and size 2, the filter attributes, the settings with the
 * special-cost item "抹零"). Field names are the JSON keys the app reads; transient fields stay on
 * the server. Money is integer fen.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Db {

    static final String BOSS_MOBILE = "13800000000";
    static final String BOSS_PASSWORD = "123456";
    static final String BOSS_NAME = "老板";
    /** The seeded staff member of the boss's store (the app's demo worker login). */
    static final String STAFF_MOBILE = "13800000001";
    static final String STAFF_NAME = "店员";
    static final String STORE_NAME = "总店";
    /** The demo accounts behind the login screen's 试用 notice (config/AppConfig), in a store of their own. */
    static final String DEMO_BOSS_MOBILE = "13700000000";
    static final String DEMO_STAFF_MOBILE = "13700000001";
    /** The version the app has built in; answering it keeps the update prompt quiet. */
    static final int VERSION_NUM = 250000;

    static class Emp {
        long empId;
        String userName = "";
        String empName = "";
        String mobile = "";
        int empType = 3;
        int enable;
        int isTemplate;
        long merchantId;
        int state;
        transient String password = "";
        transient long bossId;
        /** Permission flags per menu id (0 allows, anything else denies; "isDelete" turns the menu off); unset = allowed. */
        transient Map<Long, JsonObject> perms = new HashMap<>();
        /** The common permissions sent at login (commonPerms): 0 or absent allows, 1 forbids. */
        transient Map<String, Integer> commonPerms = new HashMap<>();
    }

    static class Card {
        long storeCardId;
        String bankName = "";
        String bankCardNo = "";
        String holder = "";
    }

    static class Store {
        long merchantId;
        long storeId;
        String storeName = "";
        String merchantName = "";
        String address = "";
        String contactMobile = "";
        String contactPhone = "";
        String remarks = "";
        String warnDesc = "";
        String logoPic = "";
        int defaultPriceType = 1;
        int storeType = 1;
        int merchantType = 1;
        int isDelete;
        int state;
        String wxQrCode = "";
        String wxPaymentCode = "";
        String zfbPaymentCode = "";
        Card cardForm = new Card();
        transient long bossId;
    }

    static class Customer {
        long customerId;
        String customerName = "";
        String mobile = "";
        String contactPhone = "";
        String backupContactPhone = "";
        String address = "";
        String remark = "";
        int applicablePriceType = 1;
        int enable = 1;
        long price;
        String lastTakeTime = "";
        long notTakeDay;
        String startSettlementTime = "";
        String endSettlementTime = "";
        String storeName = "";
        transient long merchantId;
        transient long bossId;
    }

    static class Provider {
        long providerId;
        String providerName = "";
        String mobile = "";
        String address = "";
        String remark = "";
        int state;
        long balance;
        String lastPurchase = "";
        String storeName = "";
        transient long merchantId;
        transient long bossId;
    }

    /** A spec attribute: attrType 1 colour, 2 size. */
    static class Spec {
        long specsAttrId;
        String attrName = "";
        int attrType;
        int specsType;
        long merchantId;
        String createTime = "";
        int isDelete;
        int enable = 1;
        transient long bossId;
    }

    /** A normal attribute (1 season, 2 brand, 3 sex, 4 category, 5 material) or a unit (attrType 0). */
    static class Attr {
        long attrId;
        String attrName = "";
        int attrType;
        transient long bossId;
    }

    static class Product {
        long productId;
        String productName = "";
        String productCode = "";
        String barcode = "";
        long entryPrice;
        long wholesalePrice;
        long retailPrice;
        long merchantPrice;
        long providerId;
        long unitId;
        int onsales = 1;
        String onsalesTime = "";
        long stockUp;
        long stockDown;
        String remark = "";
        List<String> imgUrl = new ArrayList<>();
        int imgIndex;
        List<Long> colours = new ArrayList<>();
        List<Long> sizes = new ArrayList<>();
        List<Long> attrIds = new ArrayList<>();
        String createTime = "";
        transient long merchantId;
        transient long bossId;
    }

    static class Sku {
        long skuId;
        long productId;
        long colourId;
        long sizeId;
        String barcode = "";
        long stockUp;
        long stockDown;
        /** Stock per store (merchantId). */
        Map<Long, Long> stock = new HashMap<>();
    }

    static class Line {
        long salesDetailId;
        long productId;
        long skuId;
        long count;
        long price;
        String remark = "";
        String replenishType = "";
        String overdueDays = "";
        String returnsExceedCount = "";
        long reserveCountIssued;
        long reserveCountOwe;
    }

    static class Ext {
        String enumCodeId = "";
        String enumCodeName = "";
        long enumCodeValue;
        String remark = "";
    }

    static class Pay {
        String payType = "";
        long payPrice;
    }

    /** A sales order or (purchase) a purchase order. */
    static class Order {
        long id;
        String no = "";
        boolean purchase;
        long partyId;
        String partyName = "";
        long merchantId;
        long empId;
        String empName = "";
        String date = "";
        String createTime = "";
        String remark = "";
        int isReserve;
        int waste;
        int settle = 1;
        int print;
        long shouldPrice;
        long actualPrice;
        long balancePrice;
        long flatPrice;
        long previousBalance;
        long newBalance;
        /** What is left unsettled of this order (signed like the balance); 0 once written off. */
        long noSettlement;
        List<Line> lines = new ArrayList<>();
        List<Ext> exts = new ArrayList<>();
        List<Pay> pays = new ArrayList<>();
        /** The orders this one wrote off, with the amount each had unsettled. */
        Map<Long, Long> flats = new LinkedHashMap<>();
        long bossId;
    }

    /** A held order (挂单): read from the forms but not applied, so no stock or money effect. */
    static class Pend {
        long id;
        Order order;
    }

    /** One stock change: type 1 purchase, 2 purchase return, 3 sale out, 4 sale return, 5 gain, 6 loss, 7 product add, 8 transfer. */
    static class Flow {
        long skuId;
        long productId;
        long merchantId;
        int type;
        long count;
        String no = "";
        String time = "";
    }

    /** A stock check (盘点): checkStatus "0" open, "1" handled, "2" voided; rows hold before/after per SKU. */
    static class Check {
        long stockCheckFlowId;
        String stockCheckFlowNo = "";
        String checkOrderNo = "";
        String checkStatus = "0";
        String remark = "";
        String stockCheckTime = "";
        String checkOrderTime = "";
        String stockCheckEmpName = "";
        String confirmEmpName = "";
        transient List<CheckRow> rows = new ArrayList<>();
        transient long merchantId;
        transient long bossId;
    }

    static class CheckRow {
        long productId;
        long skuId;
        long beforeStock;
        long afterStock;
    }

    /** A transfer (调拨) of goods from one store to another. */
    static class Dispatch {
        String dispatchOrderNo = "";
        long merchantId;
        long targetMerchantId;
        String dispatchTime = "";
        String empName = "";
        String remark = "";
        List<Line> lines = new ArrayList<>();
        long bossId;
    }

    static class Delivery {
        long orderId;
        long salesDetailId;
        long count;
        String empName = "";
        String createTime = "";
    }

    static class ExpendDetail {
        long expendAttrId;
        String expendAttrName = "";
        long amount;
        String remark = "";
    }

    static class Expend {
        long expendOrderNo;
        String expendTime = "";
        String remark = "";
        long totalAmount;
        int expendType;
        List<ExpendDetail> details = new ArrayList<>();
        String createTime = "";
        String empName = "";
        transient long merchantId;
        transient long bossId;
    }

    static class ExpendType {
        long expendAttrId;
        String attrName = "";
        transient long bossId;
    }

    static class HomeMenu {
        long menuId;
        String menuName = "";
        String icon = "";
        int isSelect;
        int isDefault;
        int orderNum;
        String menuCode = "";
    }

    /** A settings node: key is its place in SettingEntity ("bar_code", "printer_setting.label_layout", "special_cost"). */
    static class Setting {
        String settingsId = "";
        String name = "";
        String value = "";
        String code = "";
        String parentId = "0";
        String templateId = "";
        transient String key = "";
    }

    static class Terminal {
        long merchantId;
        String deviceToken = "";
        int printerType;
        String time = "";
    }

    private long seq = 1000;
    final Map<String, Long> sessions = new HashMap<>();
    final Map<Long, Emp> emps = new LinkedHashMap<>();
    final Map<Long, Store> stores = new LinkedHashMap<>();
    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final Map<Long, Provider> providers = new LinkedHashMap<>();
    final Map<Long, Spec> specs = new LinkedHashMap<>();
    final Map<Long, Attr> attrs = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, Sku> skus = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Pend> pends = new LinkedHashMap<>();
    final List<Flow> flows = new ArrayList<>();
    final List<Delivery> deliveries = new ArrayList<>();
    final Map<Long, Check> checks = new LinkedHashMap<>();
    final Map<String, Dispatch> dispatches = new LinkedHashMap<>();
    final Map<Long, Expend> expends = new LinkedHashMap<>();
    final Map<Long, ExpendType> expendTypes = new LinkedHashMap<>();
    final List<HomeMenu> homeMenus = new ArrayList<>();
    /** The home grid each employee chose, in order. */
    final Map<Long, List<Long>> homeChoice = new HashMap<>();
    /** The settings every new account starts with, and each boss's own copy. */
    final List<Setting> settings = new ArrayList<>();
    final Map<Long, List<Setting>> bossSettings = new HashMap<>();
    final List<Terminal> terminals = new ArrayList<>();
    /** Each boss's product-sharing choice (shareProduct), asked when the second store is added; 1 until then. */
    final Map<Long, Integer> shareProduct = new HashMap<>();
    final List<JsonObject> printJobs = new ArrayList<>();
    /** The latest app version the version check answers (StubServer.releaseVersion). */
    int versionNum = VERSION_NUM;
    int minVersionNum = VERSION_NUM;
    int forceUpdate;
    /** The last SMS code sent to each mobile, and the captcha shown for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();

    Db() {
        addStaff(addBoss(BOSS_MOBILE, md5(BOSS_PASSWORD), BOSS_NAME, STORE_NAME, ""), STAFF_MOBILE, STAFF_NAME);
        addStaff(addBoss(DEMO_BOSS_MOBILE, md5(BOSS_PASSWORD), "体验老板", "体验店", ""), DEMO_STAFF_MOBILE, "体验店员");
        Spec colour = spec(0, 1, "均色");
        colour.specsAttrId = 1;
        Spec size = spec(0, 2, "均码");
        size.specsAttrId = 2;
        specs.clear();
        specs.put(1L, colour);
        specs.put(2L, size);
        String[][] seedAttrs = {{"1", "春季", "夏季", "秋季", "冬季"}, {"3", "男", "女", "中性"}, {"4", "上衣", "裤子", "裙子"}, {"0", "件", "套"}};
        for (String[] group : seedAttrs) {
            for (int i = 1; i < group.length; i++) {
                attr(0, Integer.parseInt(group[0]), group[i]);
            }
        }
        String[] menus = {"商品销售", "商品进货", "新增商品", "客户管理", "厂家管理", "销售订单", "进货订单", "库存明细", "库存预警", "商品",
                "员工管理", "店员销量", "款号销量", "经营总览", "每日利润", "店铺销量", "销售额", "客户欠款", "支出汇总", "预售明细"};
        for (int i = 0; i < menus.length; i++) {
            HomeMenu m = new HomeMenu();
            m.menuId = i + 1;
            m.menuName = menus[i];
            m.isDefault = i < 8 ? 1 : 0;
            m.orderNum = i + 1;
            m.menuCode = "home_menu_" + (i + 1);
            homeMenus.add(m);
        }
        setting("1", "抹零", "1", "special_cost_child", "special_cost", "200");
        setting("200", "特殊费用", "1", "special_cost", "special_cost", "0");
        setting("11", "条形码", "0", "bar_code", "bar_code", "0");
        setting("12", "最近拿货价", "0", "recent_get_price", "recent_get_price", "0");
        setting("13", "补货标记", "0", "replenishment_sign", "replenishment_sign", "0");
        setting("14", "补货退货标记", "0", "replenishment_returns_sign", "replenishment_returns_sign", "0");
        setting("15", "退货期限", "0", "deadline_returns", "deadline_returns", "0");
        setting("16", "最低销售价", "0", "lowest_sales_price", "lowest_sales_price", "0");
        setting("17", "显示库存", "1", "show_stock", "show_stock", "0");
        setting("18", "最近拿货备注", "0", "recent_get_remarks", "recent_get_remarks", "0");
        setting("21", "标签尺寸", "0", "label_layout", "printer_setting.label_layout", "20");
        setting("22", "小票纸张", "0", "receipt_print_size", "printer_setting.receipt_print_size", "20");
        setting("23", "销售打印份数", "1", "sales_print_copies", "printer_setting.sales_print_copies", "20");
        setting("24", "小票排版", "0", "receipt_print_layout", "printer_setting.receipt_print_layout", "20");
        setting("25", "标签显示", "1,2,3,4,5,6,7", "label_layout_attribute", "printer_setting.label_layout_attribute", "20");
    }

    long id() {
        return ++seq;
    }

    /** A new boss account with its first store. */
    Emp addBoss(String mobile, String password, String name, String storeName, String address) {
        Emp boss = new Emp();
        boss.empId = id();
        boss.bossId = boss.empId;
        boss.userName = mobile;
        boss.mobile = mobile;
        boss.empName = name;
        boss.empType = 1;
        boss.password = password;
        emps.put(boss.empId, boss);
        Store store = addStore(boss.bossId, storeName);
        store.merchantName = storeName;
        store.address = address;
        store.contactMobile = mobile;
        boss.merchantId = store.merchantId;
        return boss;
    }

    void addStaff(Emp boss, String mobile, String name) {
        Emp staff = new Emp();
        staff.empId = id();
        staff.bossId = boss.bossId;
        staff.merchantId = boss.merchantId;
        staff.userName = mobile;
        staff.mobile = mobile;
        staff.empName = name;
        staff.password = md5(BOSS_PASSWORD);
        emps.put(staff.empId, staff);
    }

    Store addStore(long bossId, String name) {
        Store s = new Store();
        s.merchantId = id();
        s.storeId = s.merchantId;
        s.bossId = bossId;
        s.storeName = name;
        s.merchantName = name;
        stores.put(s.merchantId, s);
        return s;
    }

    Spec spec(long bossId, int type, String name) {
        Spec s = new Spec();
        s.specsAttrId = id();
        s.attrType = type;
        s.specsType = type;
        s.attrName = name;
        s.bossId = bossId;
        s.createTime = now();
        specs.put(s.specsAttrId, s);
        return s;
    }

    Attr attr(long bossId, int type, String name) {
        Attr a = new Attr();
        a.attrId = id();
        a.attrType = type;
        a.attrName = name;
        a.bossId = bossId;
        attrs.put(a.attrId, a);
        return a;
    }

    private void setting(String id, String name, String value, String code, String key, String parentId) {
        Setting s = new Setting();
        s.settingsId = id;
        s.name = name;
        s.value = value;
        s.code = code;
        s.key = key;
        s.parentId = parentId;
        s.templateId = id;
        settings.add(s);
    }

    /** The boss account whose login mobile this is, or null. */
    Emp bossByMobile(String mobile) {
        for (Emp e : emps.values()) {
            if (e.empType != 3 && e.empId == e.bossId && e.mobile.equals(mobile)) {
                return e;
            }
        }
        return null;
    }

    String storeName(long merchantId) {
        Store s = stores.get(merchantId);
        return s == null ? "" : s.storeName;
    }

    long stock(Sku sku, long merchantId) {
        return sku.stock.getOrDefault(merchantId, 0L);
    }

    /** Changes the stock of a SKU in a store and records the flow. */
    void addStock(Sku sku, long merchantId, long delta, int type, String no) {
        if (delta == 0) {
            return;
        }
        sku.stock.merge(merchantId, delta, Long::sum);
        Flow f = new Flow();
        f.skuId = sku.skuId;
        f.productId = sku.productId;
        f.merchantId = merchantId;
        f.type = type;
        f.count = delta;
        f.no = no;
        f.time = now();
        flows.add(f);
    }

    List<Sku> skusOf(long productId) {
        List<Sku> out = new ArrayList<>();
        for (Sku s : skus.values()) {
            if (s.productId == productId) {
                out.add(s);
            }
        }
        return out;
    }

    String specName(long id) {
        Spec s = specs.get(id);
        return s == null ? "" : s.attrName;
    }

    String attrName(long id) {
        Attr a = attrs.get(id);
        return a == null ? "" : a.attrName;
    }

    /** A document number: prefix, date and a running number. */
    String no(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The app's password form: lowercase MD5 hex of the plain text. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
