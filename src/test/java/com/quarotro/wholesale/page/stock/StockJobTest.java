/*
 * Drives the stock screens under Robolectric against a local HTTP server. Most tests first seed
 * suppliers, products and a purchase through direct JSON calls made with the boss's session, then
 * log in through the inherited helpers and check what the stock tab, the product details, the
 * product finder, the inventory details and the alert screen show. The helpers call, bossToken,
 * spec and attrId share the token field, so bossToken has to run before any seeding call that
 * needs a session. The view helpers walk the view tree to read texts in layout order and to tap
 * the nearest clickable ancestor, so lists can be checked by their visible texts. Other tests
 * change permissions, end sessions or seed nothing to check refused, masked, expired and empty
 * states.
 */
package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.main.MainActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The stock tab, one product's stock and movements, the product finder, the per-SKU
 * inventory details and the stock alerts, from the launcher against the server stand-in; then the
 * rules and error paths they rest on. (The other stock jobs sit in StockFragment, which nothing creates.)
 */
@RunWith(RobolectricTestRunner.class)
public class StockJobTest extends JobTestBase {

    /**
     * Session token that call sends as a header; it stays null until bossToken runs, so the login
     * call itself goes out without one.
     */
    private String token;

    /** Calls a route of the stand-in as the boss; answers the envelope. */
    private JsonObject call(String path, String body) throws Exception {
        // Every route is posted, even those whose inputs sit in the query string; those get an
        // empty body.
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
        if (token != null) {
            req.header("token", token);
        }
        // A new client per call; send blocks until the whole answer has been read as UTF-8 text.
        String text = HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        JsonObject env = JsonParser.parseString(text).getAsJsonObject();
        // Any code other than "0" fails the test with the raw answer as the message, so callers
        // only ever see successful envelopes.
        assertEquals(text, "0", env.get("code").getAsString());
        return env;
    }

    private void bossToken() throws Exception {
        // The password goes out as its MD5 hex digest; signum 1 reads the 16 bytes as a
        // non-negative number, and %032x pads to 32 digits, so a digest starting with byte 0x0a
        // gives "0a…" rather than losing the leading zero.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(StubServer.BOSS_PASSWORD.getBytes(StandardCharsets.UTF_8))));
        // The token from this answer becomes the field that every later call sends.
        token = call("/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password=" + md5, "")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Creates a spec attribute and returns its id; the seeding passes type 1 for colours and type
     * 2 for sizes, in lenient JSON with unquoted keys and single-quoted strings.
     */
    private long spec(int type, String name) throws Exception {
        return call("/product/specsAttr/add", "{type:" + type + ",attrName:'" + name + "'}").getAsJsonObject("data")
                .get("specsAttrId").getAsLong();
    }

    /**
     * Finds an existing attribute of the given type by exact name; the categories looked up with
     * type 4 are never created here, so the server must already hold them, and a missing name
     * fails the test with that name.
     */
    private long attrId(int type, String name) throws Exception {
        for (JsonElement e : call("/attr/list?attrType=" + type, "").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("attrName").getAsString().equals(name)) {
                return e.getAsJsonObject().get("attrId").getAsLong();
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Supplier 华美制衣: A100 连衣裙 (上衣, cost 30.00, red/black × S/M, warn under 5 or over 50) with
     * red S 10, red M 2 (short), black S 60 (over), black M 8, then a purchase of 5 red S (so 85);
     * supplier 新潮服饰: B200 牛仔裤 (裤子, cost 20.00, one SKU, one picture) with 30. Stock cost 2550.00 + 600.00.
     */
    private void seedStock() throws Exception {
        // The provider, spec and product routes below all run under this session.
        bossToken();
        long huamei = call("/provider/add", "{providerName:'华美制衣'}").getAsJsonObject("data").get("providerId").getAsLong();
        long xinchao = call("/provider/add", "{providerName:'新潮服饰'}").getAsJsonObject("data").get("providerId").getAsLong();
        long red = spec(1, "红色");
        long black = spec(1, "黑色");
        long s = spec(2, "S");
        long m = spec(2, "M");
        // Prices are in cents, so entryPrice 3000 is the 30.00 cost; A100 ends at 85 pieces,
        // giving 85 × 30.00 = 2550.00. The answer's data is the new product id itself rather than
        // an object.
        long productA = call("/product/add", "{productName:'连衣裙',productCode:'A100',entryPrice:3000,wholesalePrice:5000,upper:true,"
                + "providerId:" + huamei + ",stockDown:5,stockUp:50,colours:[" + red + "," + black + "],sizes:[" + s + "," + m + "],"
                + "toAttrForms:[{attrId:" + attrId(4, "上衣") + "}],initStock:[{colourId:" + red + ",sizeId:" + s + ",stock:10},"
                + "{colourId:" + red + ",sizeId:" + m + ",stock:2},{colourId:" + black + ",sizeId:" + s + ",stock:60},"
                + "{colourId:" + black + ",sizeId:" + m + ",stock:8}]}").get("data").getAsLong();
        // B200 has no colours or sizes, so its single initStock entry carries no colour or size
        // ids, and it has no stock limits; 30 × 20.00 = 600.00, so the tab total is 3150.00.
        call("/product/add", "{productName:'牛仔裤',productCode:'B200',entryPrice:2000,wholesalePrice:4000,upper:true,"
                + "providerId:" + xinchao + ",imgUrl:['" + server.getBaseUrl() + "/img/menu1.png'],toAttrForms:[{attrId:" + attrId(4, "裤子") + "}],initStock:[{stock:30}]}");
        // Stays empty unless the lookup below finds the SKU of A100 whose colour and size ids both
        // match red and S.
        String redS = "";
        for (JsonElement e : call("/warehouse/purchase/findProduct?productId=" + productA, "").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("toPendSkuAttrs")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("colourId").getAsLong() == red && k.get("sizeId").getAsLong() == s) {
                redS = k.get("skuId").getAsString();
            }
        }
        // Buying 5 red S raises that SKU from 10 to 15, the figure the details lists show. It also
        // adds the one 进货 movement on top of the four 新增商品 ones.
        call("/warehouse/purchase/save", "{pendAddForm:{providerId:" + huamei + "},detailAddForm:[{productId:" + productA
                + ",skuId:" + redS + ",count:5,price:3000}]}");
    }

    /** The seeded staff member logs in under the boss account; the main screen opens. */
    private Activity loginAsStaff() throws Exception {
        // Picks the staff option and fills in the staff mobile together with the boss mobile and
        // password.
        Activity login = openLogin();
        ((RadioButton) login.findViewById(R.id.rb_worker)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_staff_name)).setText(StubServer.STAFF_MOBILE);
        ((EditText) login.findViewById(R.id.et_boss_name)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, MainActivity.class);
        // The store name appearing shows the main screen has its first answer, so callers can tap
        // menus at once.
        waitUntil(() -> text(main, R.id.tv_home_storeName).length() > 0);
        return main;
    }

    private Activity stockTab() throws Exception {
        // Logs in as the boss and switches to the tab labelled 库存.
        Activity main = loginAsBoss();
        clickText(main, "库存");
        return main;
    }

    /** Waits until the view shows the text; on time-out, tells what it shows. */
    private static void waitText(Activity a, int id, String expected) throws InterruptedException {
        // A time-out surfaces as an AssertionError; it is caught and replaced by an equality
        // check, so the failure message shows expected and actual text.
        try {
            waitUntil(() -> text(a, id).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the shown views with this id under root, in layout order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static List<String> texts(Activity a, int id) {
        return texts(a.getWindow().getDecorView(), id);
    }

    private static void collect(View view, int id, List<String> out) {
        // A view that is not visible cuts off its whole subtree, so hidden sections and hidden
        // empty views add nothing. The depth-first walk keeps layout order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews and their subclasses count, whatever else carries the same id.
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Taps the view under root that shows the text, or its nearest clickable parent. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs until a view has a listener or the parent is no longer a View. If no ancestor
        // listens, the topmost view gets a click that does nothing.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs pending main-thread work so that whatever the click started is visible to the next
        // check.
        idle();
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(View swipe) {
        // All four events share one down time. The finger goes from y 10 to 600 in two moves
        // before lifting, a long downward drag from the top of the list that sets off a refresh.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 600, 0));
        idle();
    }

    /** The row of the list that shows the text. */
    private static View row(ViewGroup list, String text) {
        // Only the rows the list currently has as children are searched, so the wanted row must
        // already be bound.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static View popup() {
        // Robolectric records shown popup windows; the latest is the one the last tap opened, and
        // this fails with a null pointer if none has been shown.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    @Test
    public void stockTabBrowsesBySupplierFilterAndSort() throws Exception {
        seedStock();
        Activity main = stockTab();
        // Two products with 85 + 30 = 115 pieces, costing 2550.00 + 600.00.
        waitText(main, R.id.tv_stock_number, "共2款,115件");
        assertEquals("成本：3150.00", text(main, R.id.tv_cost));
        // Before any sort, B200 is listed ahead of A100.
        assertEquals(List.of("B200", "A100"), texts(main, R.id.tv_product_code));

        // sort: most stock first
        main.findViewById(R.id.ic_more).performClick();
        // The more icon opens a popup menu, and its sort entry opens a dialog; 库存多 puts A100 with
        // 85 ahead of B200 with 30.
        tap(popup(), "库存排序");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "库存多");
        waitUntil(() -> texts(main, R.id.tv_product_code).equals(List.of("A100", "B200")));

        // supplier, then a pull on the list
        main.findViewById(R.id.rl_factory).performClick();
        // The supplier picker is built by hand from the intent that main started, and its result
        // is handed back with receiveResult, because Robolectric does not run started activities.
        Intent toFactory = next(main);
        SelectFactoryActivity factory = Robolectric.buildActivity(SelectFactoryActivity.class, toFactory).setup().get();
        ((EditText) factory.findViewById(R.id.edt_factory)).setText("新潮");
        waitUntil(() -> findText(factory.getWindow().getDecorView(), "新潮服饰") != null);
        tap(factory.getWindow().getDecorView(), "新潮服饰");
        shadowOf(main).receiveResult(toFactory, shadowOf(factory).getResultCode(), shadowOf(factory).getResultIntent());
        assertEquals("新潮服饰", text(main, R.id.tv_factory));
        // Picking a supplier only changes the label; the list follows after the pull, leaving B200
        // with 30.
        pullDown(main.findViewById(R.id.swipeRefresh));
        waitUntil(() -> texts(main, R.id.tv_product_code).equals(List.of("B200")));
        assertEquals("共1款,30件", text(main, R.id.tv_stock_number));

        // filter drawer: the supplier is cleared, category 上衣 chosen
        main.findViewById(R.id.ic_more).performClick();
        tap(popup(), "筛选商品");
        View drawer = main.findViewById(R.id.screen_list);
        // Clearing the drawer also drops the supplier chosen above, so the category 上衣 alone
        // selects A100 with 85 pieces and 2550.00.
        main.findViewById(R.id.tv_eliminate).performClick();
        tap(drawer, "上衣");
        main.findViewById(R.id.tv_query).performClick();
        waitUntil(() -> texts(main, R.id.tv_product_code).equals(List.of("A100")));
        waitText(main, R.id.tv_stock_number, "共1款,85件");
        assertEquals("成本：2550.00", text(main, R.id.tv_cost));

    }

    @Test
    public void productStockPerColourAndSizeWithItsMovements() throws Exception {
        seedStock();
        Activity main = stockTab();
        waitUntil(() -> texts(main, R.id.tv_product_code).contains("A100"));
        tap(main.findViewById(R.id.rv_stock_list), "A100");
        StockDetailsActivity details = follow(main, StockDetailsActivity.class);
        waitText(details, R.id.tv_stock, "总库存:85");
        assertEquals("总成本:2550.00", text(details, R.id.tv_total_cost));
        View rows = details.findViewById(R.id.rv_stock_details);
        // One store row for the main store with the product's subtotal; its SKU rows follow colour
        // by colour, each in the size order given at creation.
        assertEquals(List.of("总店(小计：85,￥2550.00)"), texts(rows, R.id.tv_store_name));
        assertEquals(List.of("红色", "红色", "黑色", "黑色"), texts(rows, R.id.tv_color));
        assertEquals(List.of("S", "M", "S", "M"), texts(rows, R.id.tv_size));
        assertEquals(List.of("15", "2", "60", "8"), texts(rows, R.id.tv_stock));

        details.findViewById(R.id.bt_inventory_flow).performClick();
        idle();
        View flow = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Five movements: the purchase first, then one 新增商品 per initial SKU, totalling 85 in and
        // none out.
        waitUntil(() -> texts(flow, R.id.tv_type).size() == 5);
        assertEquals(List.of("进货", "新增商品", "新增商品", "新增商品", "新增商品"), texts(flow, R.id.tv_type));
        assertEquals("红色,S", texts(flow, R.id.tv_color_size).get(0));
        assertEquals("进货总量:85", ((TextView) flow.findViewById(R.id.tv_total_warehousing)).getText().toString());
        assertEquals("出库总量:0", ((TextView) flow.findViewById(R.id.tv_total_stock_out)).getText().toString());
    }

    @Test
    public void findAProductByNameAndInspectIt() throws Exception {
        seedStock();
        Activity main = stockTab();
        main.findViewById(R.id.prod_edit).performClick();
        ChoiceProductActivity finder = follow(main, ChoiceProductActivity.class);
        // The finder lists both products first; typing part of a name narrows them to B200, whose
        // code is what the title field shows.
        waitUntil(() -> texts(finder, R.id.tv_product_title).size() == 2);
        ((EditText) finder.findViewById(R.id.prod_edit)).setText("牛仔");
        waitUntil(() -> texts(finder, R.id.tv_product_title).equals(List.of("B200")));
        tap(finder.findViewById(R.id.product_list), "B200");
        StockDetailsActivity details = follow(finder, StockDetailsActivity.class);
        waitText(details, R.id.tv_stock, "总库存:30");
        assertEquals("牛仔裤", text(details, R.id.tv_product_name));
        // A product without colours gets one row under 均色.
        assertEquals(List.of("均色"), texts(details.findViewById(R.id.rv_stock_details), R.id.tv_color));
    }

    @Test
    public void inventoryDetailsListEachSkuBySupplierAndSort() throws Exception {
        seedStock();
        Activity main = loginAsBoss();
        clickText(main, "库存明细");
        InventoryDetailsActivity details = follow(main, InventoryDetailsActivity.class);
        waitText(details, R.id.tv_stock_number, "共2款,115件");
        // One row per SKU, B200's single SKU and then A100's four. The limits show as
        // stockDown-stockUp, or as -- for B200, which has none.
        assertEquals(List.of("B200", "A100", "A100", "A100", "A100"), texts(details, R.id.tv_product_code));
        assertEquals(List.of("30", "15", "2", "60", "8"), texts(details, R.id.tv_stock));
        assertEquals(List.of("--", "5-50", "5-50", "5-50", "5-50"), texts(details, R.id.tv_inventory_online_offline));

        // least stock first
        details.findViewById(R.id.ic_more).performClick();
        tap(popup(), "库存排序");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "库存少");
        // 库存少 sorts the SKUs of both products together by rising stock.
        waitUntil(() -> texts(details, R.id.tv_stock).equals(List.of("2", "8", "15", "30", "60")));

        // supplier 华美制衣, then a pull on the list
        details.findViewById(R.id.rl_factory).performClick();
        Intent toFactory = next(details);
        SelectFactoryActivity factory = Robolectric.buildActivity(SelectFactoryActivity.class, toFactory).setup().get();
        ((EditText) factory.findViewById(R.id.edt_factory)).setText("华美");
        waitUntil(() -> findText(factory.getWindow().getDecorView(), "华美制衣") != null);
        tap(factory.getWindow().getDecorView(), "华美制衣");
        shadowOf(details).receiveResult(toFactory, shadowOf(factory).getResultCode(), shadowOf(factory).getResultIntent());
        assertEquals("华美制衣", text(details, R.id.tv_factory));
        pullDown(details.findViewById(R.id.swipeRefresh));
        waitText(details, R.id.tv_stock_number, "共1款,85件");
        // With supplier 华美制衣 only A100's four SKUs remain, still rising, and 2 + 8 + 15 + 60 = 85.
        assertEquals(List.of("2", "8", "15", "60"), texts(details, R.id.tv_stock));
    }

    @Test
    public void stockAlertsByShortageAndStore() throws Exception {
        seedStock();
        // A second store, holding none of the seeded stock.
        call("/system/store/save", "{storeName:'分店'}");
        // The home menu is saved with ids 1 to 9 before login, so the home screen the test taps
        // through carries those entries.
        call("/emp/homeMenu/save?menuIds=1,2,3,4,5,6,7,8,9", "");
        Activity main = loginAsBoss();
        clickText(main, "库存预警");
        EarlyWarningActivity alerts = follow(main, EarlyWarningActivity.class);
        // Only A100 has limits: red M at 2 is under 5 and black S at 60 is over 50, so one product
        // with two SKUs is listed.
        waitText(alerts, R.id.tv_sku_number, "共1款");
        assertEquals(List.of("A100"), texts(alerts, R.id.tv_product_code));
        assertEquals(List.of("红色", "黑色"), texts(alerts, R.id.tv_color));
        assertEquals(List.of("2", "60"), texts(alerts, R.id.tv_stock));

        // shortage only
        alerts.findViewById(R.id.tv_state).performClick();
        // The state popup's out-of-stock button keeps only the SKU under its lower limit.
        popup().findViewById(R.id.bt_out_stock).performClick();
        idle();
        waitUntil(() -> texts(alerts, R.id.tv_color).equals(List.of("红色")));
        assertEquals("缺货", text(alerts, R.id.tv_state));

        // the other store holds none of A100: every SKU is short there
        alerts.findViewById(R.id.tv_store_name).performClick();
        // the stores fill in once their list has come
        waitUntil(() -> findText(popup(), "分店") != null);
        tap(popup(), "分店");
        assertEquals("分店", text(alerts, R.id.tv_store_name));
        // With no stock of A100 in 分店, all four SKUs stand at 0, which is below 5.
        waitUntil(() -> texts(alerts, R.id.tv_stock).equals(List.of("0", "0", "0", "0")));
        assertEquals(List.of("红色", "红色", "黑色", "黑色"), texts(alerts, R.id.tv_color));
    }

    @Test
    public void staffWithoutTheStockMenuIsTurnedAway() throws Exception {
        // Sets the isDelete flag to 1 on entry 3 of the staff member's permissions. After that,
        // both the tab and the home entry answer with the same toast.
        server.setPermission(StubServer.STAFF_MOBILE, 3, "isDelete", 1);
        Activity main = loginAsStaff();
        clickText(main, "库存");
        assertEquals("您没有库存管理权限，请联系店长添加", toastText());
        clickText(main, "库存明细");
        idle();
        assertEquals("您没有库存管理权限，请联系店长添加", toastText());
        // Neither tap started an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void staffWithoutCostAndFlowRightsSeesMaskedCostsAndNoMovements() throws Exception {
        seedStock();
        // With these two flags set, stock counts still show, but every cost is masked and the
        // movements button is hidden.
        server.setPermission(StubServer.STAFF_MOBILE, 3, "stockManageCostQuery", 1);
        server.setPermission(StubServer.STAFF_MOBILE, 3, "stockManageFlowView", 1);
        Activity main = loginAsStaff();
        clickText(main, "库存");
        waitText(main, R.id.tv_stock_number, "共2款,115件");
        assertEquals("成本：******", text(main, R.id.tv_cost));
        assertEquals(List.of("¥ ******", "¥ ******"), texts(main, R.id.tv_stock_cost));

        tap(main.findViewById(R.id.rv_stock_list), "A100");
        StockDetailsActivity details = follow(main, StockDetailsActivity.class);
        waitText(details, R.id.tv_stock, "总库存:85");
        assertEquals("总成本:******", text(details, R.id.tv_total_cost));
        assertEquals(View.GONE, details.findViewById(R.id.bt_inventory_flow).getVisibility());
    }

    @Test
    public void stockOfAllStoresHidesMovementsAndCanLeaveOutEmptySizes() throws Exception {
        seedStock();
        call("/system/store/save", "{storeName:'分店'}");
        Activity main = stockTab();
        // the finder opens the product for every store
        main.findViewById(R.id.prod_edit).performClick();
        ChoiceProductActivity finder = follow(main, ChoiceProductActivity.class);
        waitUntil(() -> findText(finder.getWindow().getDecorView(), "A100") != null);
        tap(finder.findViewById(R.id.product_list), "A100");
        StockDetailsActivity details = follow(finder, StockDetailsActivity.class);
        View rows = details.findViewById(R.id.rv_stock_details);
        // All-store details list both stores, the new one with a zero subtotal and all four SKUs
        // at 0. The movements button stays hidden in this view.
        waitUntil(() -> texts(rows, R.id.tv_store_name).size() == 2);
        assertEquals(List.of("总店(小计：85,￥2550.00)", "分店(小计：0,￥0.00)"), texts(rows, R.id.tv_store_name));
        assertEquals(List.of("15", "2", "60", "8", "0", "0", "0", "0"), texts(rows, R.id.tv_stock));
        assertEquals(View.GONE, details.findViewById(R.id.bt_inventory_flow).getVisibility());

        ((CompoundButton) details.findViewById(R.id.sw_filter)).setChecked(true);
        waitUntil(() -> texts(rows, R.id.tv_stock).equals(List.of("15", "2", "60", "8")));
        assertEquals(2, texts(rows, R.id.tv_store_name).size());
    }

    @Test
    public void noStockShowsZeroTotalsAndTheEmptyView() throws Exception {
        // Nothing is seeded, so both screens show zero totals and their empty views.
        Activity main = stockTab();
        waitText(main, R.id.tv_stock_number, "共0款,0件");
        assertEquals("成本：0.00", text(main, R.id.tv_cost));
        assertEquals(View.VISIBLE, main.findViewById(R.id.notAnyRecord).getVisibility());

        // The 库存明细 entry is reached from the 首页 tab.
        clickText(main, "首页");
        clickText(main, "库存明细");
        InventoryDetailsActivity details = follow(main, InventoryDetailsActivity.class);
        waitText(details, R.id.tv_stock_number, "共0款,0件");
        assertEquals(View.VISIBLE, details.findViewById(R.id.notAnyRecord).getVisibility());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        Activity main = loginAsBoss();
        // Sessions end after login, so the first request from inventory details gets the expired
        // answer. A dialog shows it and no rows load.
        server.expireSessions();
        clickText(main, "库存明细");
        InventoryDetailsActivity details = follow(main, InventoryDetailsActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登录已过期，请重新登录") != null);
        assertTrue(texts(details, R.id.tv_product_code).isEmpty());
    }

    @Test
    public void pictureTapPreviewsTheProductsPicturesOrSaysItHasNone() throws Exception {
        seedStock();
        Activity main = stockTab();
        ViewGroup list = main.findViewById(R.id.rv_stock_list);
        waitUntil(() -> texts(list, R.id.tv_product_code).size() == 2);
        // B200 was created with one picture URL. Tapping its picture starts the external preview
        // with that URL as the first entry of the selection list.
        row(list, "B200").findViewById(R.id.iv_prod_default).performClick();
        Intent preview = next(main);
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<LocalMedia> pictures = preview.getParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST);
        assertEquals(server.getBaseUrl() + "/img/menu1.png", pictures.get(0).getPath());

        // A100 has no pictures, so a toast shows and nothing starts.
        row(list, "A100").findViewById(R.id.iv_prod_default).performClick();
        idle();
        assertEquals("该商品没有图片", toastText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void inventoryDetailsLoadTwentySkusAPageUntilTheLast() throws Exception {
        // spec needs the session.
        bossToken();
        StringBuilder colours = new StringBuilder();
        StringBuilder sizes = new StringBuilder();
        // Five colours by five sizes give one product with 25 SKUs and no stock.
        for (int i = 1; i <= 5; i++) {
            colours.append(i > 1 ? "," : "").append(spec(1, "色" + i));
            sizes.append(i > 1 ? "," : "").append(spec(2, "码" + i));
        }
        call("/product/add", "{productName:'套装',productCode:'C300',upper:true,colours:[" + colours + "],sizes:[" + sizes + "]}");
        Activity main = loginAsBoss();
        clickText(main, "库存明细");
        InventoryDetailsActivity details = follow(main, InventoryDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.rv_stock_list);
        // the rows and the list's foot
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("共1款,0件", text(details, R.id.tv_stock_number));

        // A scroll far past the end loads the second page: the remaining 5 SKUs plus the footer
        // make 26.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
        // A further scroll finds no more pages, and the footer shows its end text.
        list.scrollBy(0, 100000);
        idle();
        assertTrue(findText(list, "已经到底啦~") != null);
    }
}
