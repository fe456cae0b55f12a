/*
 * Exercises the home tab through Robolectric with data put on the server over plain HTTP.
 * seedSaleAndPurchase logs in as the boss with an MD5 of the password, adds a product and saves
 * one sale and one purchase. Each test then logs in through the UI and reads the dashboard texts
 * and grid cells. post sends the token field once it is set, so later direct calls act for the
 * same account, and productId is shared with skuId in the same way. Grid and editor cells are
 * found by walking the view tree with collect, and pull to refresh is driven by synthetic touch
 * events.
 */
package com.quarotro.wholesale.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.factory.FactoryActivity;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.sale.SaleActivity;
import com.quarotro.wholesale.page.stock.InventoryDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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

import server.ProductData;
import server.StubServer;

/**
 * The home tab against the server stand-in: today's dashboard and its pull to refresh, masked
 * without price permission; the menu editor; the grid's entries and their
 * permission checks; a request after the session expired, which leads back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest extends JobTestBase {

    /**
     * A staff login kept on the server under the boss account; permissions are set against it
     * before login.
     */
    private static final String STAFF = "13800000001";
    /**
     * Null until seedSaleAndPurchase logs in; while it is null, post sends no token header, as for
     * the login call itself.
     */
    private String token;
    /**
     * Id of the seeded product, needed by skuId and by sales that a test posts later.
     */
    private long productId;

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void dashboardShowsTodaysTotalsAndRefreshesOnPull() throws Exception {
        // The seed runs before login, so the first dashboard load already sees today's sale and
        // purchase.
        seedSaleAndPurchase();
        Activity main = loginAsBoss();
        TextView sale = main.findViewById(R.id.tv_sale_data);
        TextView purchase = main.findViewById(R.id.tv_purchase_data);
        // 3 × 5000 fen = 15000 fen shows as 150.00元 with 3 pieces in 1 bill; the purchase is 10 ×
        // 3000 = 30000 fen, shown as 300.00元.
        waitUntil(() -> "150.00元，3件，1单".equals(sale.getText().toString()));
        assertEquals("300.00元，10件，1单", purchase.getText().toString());
        // the owner is no demo account: no notice over the home tab, and the figures and the grid have room
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNull(shown.findViewById(R.id.tv_notice_phone));
        }
        // Checks that the figures and the grid were laid out with room at the configured screen
        // size.
        assertTrue(sale.getHeight() > 0 && purchase.getHeight() > 0);
        assertTrue(main.findViewById(R.id.pagemenu).getHeight() > 0);

        // A second sale of 2 × 5000 fen, paid 10000, is added after the first load, so only a
        // refresh can show it.
        post("/sales/save", "{basicForm:{},detailForms:[{productId:" + productId + ",skuId:" + skuId()
                + ",count:2,price:5000}],payForms:[{payType:'1',payPrice:10000}]}");
        pullDown(main.findViewById(R.id.swiperefresh));
        // 150.00 + 100.00 = 250.00元, 3 + 2 = 5 pieces and 2 bills.
        waitUntil(() -> "250.00元，5件，2单".equals(sale.getText().toString()));
    }

    @Test
    public void dashboardMasksAmountsWithoutPricePermission() throws Exception {
        seedSaleAndPurchase();
        // Turns off both price-view permissions on the server; the counts stay visible while each
        // amount is masked.
        ProductData.forbid(server, "commonLookOverSalesPriceView");
        ProductData.forbid(server, "commonLookOverEntryPriceView");
        Activity main = loginAsBoss();
        TextView sale = main.findViewById(R.id.tv_sale_data);
        waitUntil(() -> "******元，3件，1单".equals(sale.getText().toString()));
        assertEquals("******元，10件，1单", ((TextView) main.findViewById(R.id.tv_purchase_data)).getText().toString());
    }

    @Test
    public void gridEntriesOpenTheirModules() throws Exception {
        Activity main = loginAsBoss();
        // The grid fills asynchronously; seeing 库存明细 shows the entries were built.
        waitUntil(() -> menuNames(main).contains("库存明细"));

        clickText(main, "商品销售");
        // next() returns the intent the tap started, and its target class is compared.
        assertEquals(SaleActivity.class.getName(), next(main).getComponent().getClassName());
        clickText(main, "库存明细");
        assertEquals(InventoryDetailsActivity.class.getName(), next(main).getComponent().getClassName());
        clickText(main, "厂家管理");
        assertEquals(FactoryActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void staffWithoutAPermissionGetsItsToast() throws Exception {
        // Two permission entries are set for the staff before login; the toasts below expect sales
        // and stock to be refused while 厂家管理 still opens.
        server.setPermission(STAFF, 5, "salesBillingPageView", 1);
        server.setPermission(STAFF, 3, "isDelete", 1);
        Activity main = loginAsStaff();
        waitUntil(() -> menuNames(main).contains("库存明细"));

        clickText(main, "商品销售");
        assertEquals("您没有商品销售权限，请联系店长添加", toastText());
        clickText(main, "库存明细");
        assertEquals("您没有库存管理权限，请联系店长添加", toastText());
        clickText(main, "厂家管理");
        assertEquals(FactoryActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void expiredSessionShowsTheExpiryDialogWhichLeadsToLogin() throws Exception {
        Activity main = loginAsBoss();
        // Every session ends on the server, so the request made by the refresh gets an expired
        // answer.
        server.expireSessions();
        pullDown(main.findViewById(R.id.swiperefresh));

        // The expiry dialog is recognized by its beta_confirm_button.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.beta_confirm_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.beta_confirm_button).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // Confirming starts the login screen and finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void editedMenuShowsOnTheHomeGrid() throws Exception {
        Activity main = loginAsBoss();
        // Waits for the grid to load, so that the absence of 库存预警 below means something.
        waitUntil(() -> !menuNames(main).isEmpty());
        assertFalse(menuNames(main).contains("库存预警"));

        // the last entry, shown without a name, is the menu editor
        List<TextView> cells = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.entrance_name, cells);
        ((View) cells.get(cells.size() - 1).getParent()).performClick();
        Activity editor = follow(main, SelectMenuActivity.class);

        List<TextView> names = new ArrayList<>();
        waitUntil(() -> {
            names.clear();
            collect(editor.getWindow().getDecorView(), R.id.tv_item_app, names);
            return !names.isEmpty();
        });
        // Only the 库存预警 cell is touched, which the final checks expect to add it to the grid.
        for (TextView name : names) {
            if (name.getText().toString().equals("库存预警")) {
                touch(name);
            }
        }
        ViewGroup titleBar = editor.findViewById(R.id.title_bar);
        // The title bar's third child is tapped as the save action; the waits below expect the
        // editor to finish and the grid to gain 库存预警 while keeping 商品销售.
        titleBar.getChildAt(2).performClick();

        waitUntil(editor::isFinishing);
        waitUntil(() -> menuNames(main).contains("库存预警"));
        assertTrue(menuNames(main).contains("商品销售"));
    }

    /** The seeded staff member logs in under the boss's account; the main screen opens on home. */
    private Activity loginAsStaff() throws InterruptedException {
        Activity login = openLogin();
        ((RadioButton) login.findViewById(R.id.rb_worker)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_staff_name)).setText(STAFF);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((EditText) login.findViewById(R.id.et_boss_name)).setText(StubServer.BOSS_MOBILE);
        // The worker radio makes the login a staff login, with et_boss_name naming the account the
        // staff belongs to.
        login.findViewById(R.id.btn_login).performClick();
        Activity main = follow(login, MainActivity.class);
        TextView store = main.findViewById(R.id.tv_home_storeName);
        // An empty store name means the home data has not loaded yet.
        waitUntil(() -> store.getText().length() > 0);
        return main;
    }

    /** Today on the server: product A001 with 100 in stock, 3 sold at 50.00, 10 bought at 30.00. */
    private void seedSaleAndPurchase() throws Exception {
        // The MD5 of the boss password as 32 lowercase hex digits. %032x puts back the leading
        // zeros that BigInteger drops; a digest whose first byte is 0x0a would otherwise print
        // only 31 digits.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(StubServer.BOSS_PASSWORD.getBytes(StandardCharsets.UTF_8))));
        // Logs in as userType=1 with the boss mobile; the token from the envelope's data is kept
        // for later calls.
        token = post("/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password=" + md5, "")
                .getAsJsonObject("data").get("token").getAsString();
        // entryPrice 3000 and wholesalePrice 5000 fen, with an initial stock of 100 that covers
        // the 3 sold.
        productId = post("/product/add", "{productName:'连衣裙',productCode:'A001',entryPrice:3000,wholesalePrice:5000,"
                + "initStock:[{stock:100}]}").get("data").getAsLong();
        String sku = skuId();
        post("/sales/save", "{basicForm:{},detailForms:[{productId:" + productId + ",skuId:" + sku
                + ",count:3,price:5000}],payForms:[{payType:'1',payPrice:15000}]}");
        // pendAddForm is empty, so this purchase names no supplier.
        post("/warehouse/purchase/save", "{pendAddForm:{},detailAddForm:[{productId:" + productId + ",skuId:" + sku
                + ",count:10,price:3000}],payAddForm:[{payType:'1',payPrice:30000}]}");
    }

    private String skuId() throws Exception {
        // Takes the id of the first SKU of this product, as text, which the JSON bodies splice in
        // unquoted.
        return post("/warehouse/purchase/findProduct?productId=" + productId, "").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsString();
    }

    /** Calls a route of the stand-in as the boss; answers its envelope. */
    private JsonObject post(String path, String body) throws Exception {
        // Every call is a POST with a JSON content type, even when the body is empty.
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
        if (token != null) {
            req.header("token", token);
        }
        // A new HttpClient is made for each call; the whole reply is read as UTF-8 text.
        String text = HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        JsonObject env = JsonParser.parseString(text).getAsJsonObject();
        // A code other than "0" fails the test, with the raw reply as the message.
        assertEquals(text, "0", env.get("code").getAsString());
        return env;
    }

    /** A finger drags down the view from its top, as a user pulls to refresh. */
    private static void pullDown(View view) {
        // All events share the down time t, and each one comes 50 ms after the one before.
        long t = SystemClock.uptimeMillis();
        // A 390 px drag downward at x=50, starting near the top of the view.
        float[] ys = {10, 40, 200, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        // idle() runs the work the gesture queued before the caller waits on the views.
        idle();
    }

    /** The names in the home grid, every page. */
    private static List<String> menuNames(Activity main) {
        // Takes cells from every grid page in tree order, including the nameless editor cell.
        List<TextView> cells = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.entrance_name, cells);
        List<String> names = new ArrayList<>();
        for (TextView cell : cells) {
            names.add(cell.getText().toString());
        }
        return names;
    }

    private static void collect(View view, int id, List<TextView> found) {
        // Matches on both id and type; children are searched either way, so matches nested inside
        // a match are found too.
        if (view.getId() == id && view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
