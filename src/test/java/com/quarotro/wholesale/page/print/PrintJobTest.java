/*
 * Drives the printing and update flows of the app under Robolectric, from login through the
 * screens a user touches. A FakePrinter stands in for a bonded receipt printer: the tests connect
 * to it, switch it off, read back what checkout wrote to it, and check that destroying the main
 * screen drops the link. One test has no printer and checks that printing a purchase order ends as
 * a single print job on the stub server. Two tests publish a release on the stub server and check
 * the update dialog shown at login. The helpers find views across every window (activity, dialog,
 * popup) by walking WindowManagerGlobal's root views newest first, and they wait by running the
 * main looper.
 */
package com.quarotro.wholesale.page.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.mine.MineJobTest;
import com.quarotro.wholesale.page.purchase.PurchaseActivity;
import com.quarotro.wholesale.page.purchase.PurchaseNewFragment;
import com.quarotro.wholesale.page.purchase.PurchaseOrderDetialFragment;
import com.quarotro.wholesale.page.purchase.PurchaseOrderListFragment;
import com.quarotro.wholesale.page.sale.SaleActivity;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * The printing jobs: choosing the Bluetooth printer from the device list, releasing it when
 * the main screen closes, and the update check at the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintJobTest extends JobTestBase {

    /**
     * Null in the tests that never make one; it is kept in a field rather than a local so the
     * after-method can reach it even when an assertion fails partway.
     */
    private FakePrinter printer;

    /**
     * Runs after every test, passed or failed: stopping ends the fake printer's reader loop and
     * closes every port, so a link opened in one test never carries into the next.
     */
    @After
    public void releasePrinter() {
        // The update-check tests make no printer, so the field is still null for them.
        if (printer != null) {
            printer.stop();
        }
    }

    /**
     * Building the printer enables the default adapter and makes its device the only bonded one,
     * which is why the list holds exactly one entry.
     */
    @Test
    public void pairedPrinterIsChosenFromTheDeviceList() throws Exception {
        printer = new FakePrinter("小票打印机", false);
        // setup() takes the screen through create, start and resume; by then it has filled the
        // list and started discovery, as the asserts check.
        BluetoothDeviceList list = Robolectric.buildActivity(BluetoothDeviceList.class).setup().get();
        ListView devices = list.findViewById(R.id.lvPairedDevices);
        assertEquals(1, devices.getAdapter().getCount());
        assertEquals("小票打印机", devices.getAdapter().getItem(0));
        // Discovery is running on open; the click below must cancel it, which the last assertion
        // checks.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        // With a null view and ids of 0, performItemClick still calls the list's item listener for
        // position 0, the only paired printer.
        devices.performItemClick(null, 0, 0);

        ShadowActivity shadow = shadowOf(list);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The chosen printer goes back to the caller in the result intent under "address".
        assertEquals(FakePrinter.ADDRESS, shadow.getResultIntent().getStringExtra("address"));
        assertTrue(list.isFinishing());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    /**
     * Bluetooth is turned off before the screen is built, so on create it asks for it to be
     * enabled instead of listing devices.
     */
    @Test
    public void bluetoothOffAsksToTurnItOnAndRefusedListsNothing() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ActivityController<BluetoothDeviceList> controller = Robolectric.buildActivity(BluetoothDeviceList.class).setup();
        BluetoothDeviceList list = controller.get();
        // Robolectric records the request instead of showing a system prompt; the test answers it
        // itself below.
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());

        // The user refuses the prompt: RESULT_CANCELED with no data.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);

        assertEquals("蓝牙不可用", ShadowToast.getTextOfLatestToast());
        // The list gets no adapter at all, not an empty one.
        assertNull(((ListView) list.findViewById(R.id.lvPairedDevices)).getAdapter());
    }

    @Test
    public void printerSwitchedOffFailsToConnectAndNothingPrints() throws Exception {
        printer = new FakePrinter("小票打印机", false);
        // A closed Robolectric socket refuses later connects, so opening the port below fails as
        // it would for a printer out of range.
        printer.switchOff();
        DeviceConnFactoryManager manager = printer.connect();

        assertFalse(manager.getConnState());
        // The application records every broadcast the app sent; only the last one is read, as the
        // final connection state.
        java.util.List<Intent> states = shadowOf(app).getBroadcastIntents();
        Intent last = states.get(states.size() - 1);
        assertEquals(DeviceConnFactoryManager.ACTION_CONN_STATE, last.getAction());
        // The default of 0 is used only when the extra is missing, in which case the comparison
        // with CONN_STATE_FAILED fails.
        assertEquals(DeviceConnFactoryManager.CONN_STATE_FAILED, last.getIntExtra(DeviceConnFactoryManager.ACTION_PARAM_CONNECT_STATE, 0));
        assertFalse(printer.linked());
    }

    @Test
    public void checkoutPrintsTheReceiptOnTheConnectedPrinterAndMarksTheOrder() throws Exception {
        // An ESC printer (tsc is false), so it answers the ESC status query.
        printer = new FakePrinter("小票打印机", false);
        Activity main = loginAsBoss();
        seedProduct("衬衫", "A100");
        // Connecting after login clears what the printer has received, so the bytes checked at the
        // end all come from checkout.
        printer.connect();
        waitUntil(() -> findText(main.getWindow().getDecorView(), "商品销售") != null);
        clickText(main, "商品销售");
        Activity sale = follow(main, SaleActivity.class);
        waitUntil(() -> shown(sale.getWindow().getDecorView(), R.id.tv_next_step) != null);
        shown(sale.getWindow().getDecorView(), R.id.iv_add_prod).performClick();
        idle();
        waitUntil(() -> windowText("衬衫") != null);
        tap(windowText("衬衫"));
        waitUntil(() -> windowView(R.id.tv_stock) != null);
        // The quantity field sits in a window over the sale screen, so it is looked up across all
        // windows.
        EditText count = (EditText) windowView(R.id.tv_stock);
        // Focus comes before the text, in the order a user types.
        count.requestFocus();
        count.setText("3");
        idle();
        windowView(R.id.tv_confirm).performClick();
        idle();
        shown(sale.getWindow().getDecorView(), R.id.tv_next_step).performClick();
        idle();
        waitUntil(() -> shown(sale.getWindow().getDecorView(), R.id.et_pay_carsh) != null);
        ((EditText) shown(sale.getWindow().getDecorView(), R.id.et_pay_carsh)).setText("150");
        // the user takes a moment: the screen ignores a tap within a second of the last one
        long end = System.currentTimeMillis() + 1100;
        // waitUntil keeps running the looper while real time passes, so the screen sees more than
        // a second since the last tap.
        waitUntil(() -> System.currentTimeMillis() > end);
        shown(sale.getWindow().getDecorView(), R.id.tv_purchase_comit).performClick();

        // text() reads the received bytes as GBK, so the Chinese product name can be matched.
        waitUntil(() -> printer.text().contains("衬衫"));
        // The first byte after connect is 0x1b, so the receipt opens with an ESC command rather
        // than plain text.
        assertEquals(0x1b, printer.bytes()[0]);
        // the order saved at checkout is the only one, and it is marked printed
        waitUntil(() -> "1".equals(MineJobTest.ask(server, "POST", "/sales/invoice/list?currentPage=1&pageSize=20", new JsonObject())
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("print").getAsString()));
    }

    /**
     * The qualifiers set this test's device configuration to 360 by 760 dp.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void withoutAPrinterHereTheShopsSharedPrinterIsAsked() throws Exception {
        // No FakePrinter is made in this test.
        Activity main = loginAsBoss();
        // Seeds a shirt, the supplier 华美制衣 and a purchase order of 5 from it; the order id is kept
        // to match the print job.
        long order = seedPurchase();
        clickText(main, "商品进货");
        PurchaseActivity purchase = follow(main, PurchaseActivity.class);
        waitUntil(() -> purchase.findFragment(PurchaseNewFragment.class) != null);
        ((ViewGroup) purchase.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        idle();
        // One-element arrays let the lambdas given to waitUntil hand back the view they found,
        // since a lambda can only capture effectively final locals.
        RecyclerView[] orders = new RecyclerView[1];
        // Waits for the list fragment, its RecyclerView, an adapter and at least one row before
        // searching the rows.
        waitUntil(() -> purchase.findFragment(PurchaseOrderListFragment.class) != null
                && (orders[0] = purchase.findViewById(R.id.purchase_order_list)) != null
                && orders[0].getAdapter() != null && orders[0].getAdapter().getItemCount() > 0);
        waitUntil(() -> findText(orders[0], "华美制衣") != null);
        touchText(orders[0], "华美制衣");
        PurchaseOrderDetialFragment[] detail = new PurchaseOrderDetialFragment[1];
        waitUntil(() -> (detail[0] = purchase.findFragment(PurchaseOrderDetialFragment.class)) != null
                && detail[0].getView() != null);
        // Advances the main looper's clock by 300 ms so tasks posted with a delay up to that time
        // run before the print icon is tapped.
        idleFor(300);

        detail[0].getView().findViewById(R.id.iv_order_print).performClick();

        waitUntil(() -> "正在进行共享打印".equals(toastText()));
        // The shop id is stored as a string in shared preferences after login.
        long store = Long.parseLong(SharedPreferencesUtil.getString(app, "merchantId"));
        java.util.List<String> jobs = server.printJobs(store, "3");
        // Exactly one print job reached the server for this shop, and its JSON body names the
        // seeded order.
        assertEquals(1, jobs.size());
        assertEquals(String.valueOf(order), JsonParser.parseString(jobs.get(0)).getAsJsonObject().get("orderId").getAsString());
    }

    @Test
    public void closingTheMainScreenReleasesThePrinter() throws Exception {
        printer = new FakePrinter("小票打印机", false);
        // The main screen is built by the test rather than started by login, so its lifecycle can
        // be driven to destroy.
        ActivityController<MainActivity> main = mainScreen();
        DeviceConnFactoryManager manager = printer.connect();
        assertTrue(manager.getConnState());
        assertTrue(printer.linked());

        // Taking the main screen through pause, stop and destroy ends the link: both the manager's
        // state and the socket report it closed.
        main.pause().stop().destroy();

        assertFalse(manager.getConnState());
        assertFalse(printer.linked());
    }

    @Test
    public void newerVersionOffersTheUpdateAndIgnoringItIsRemembered() throws Exception {
        // Published before the login screen opens, so the check made there sees this release;
        // false means the update is not forced.
        server.releaseVersion(260000, false);
        openLogin();
        Dialog offer = waitForDialog();
        assertEquals("修复了若干问题", ((TextView) offer.findViewById(R.id.tv_msg)).getText().toString());
        // Not forced: touching outside the dialog dismisses it.
        assertTrue(shadowOf(offer).isCancelableOnTouchOutside());
        assertNotNull(offer.findViewById(R.id.versionchecklib_version_dialog_commit));

        offer.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();

        // Ignoring the offer stores -1 under update_force; the default of 0 makes the assertion
        // fail if nothing was stored.
        assertEquals(-1, SharedPreferencesUtil.getInt(app, "update_force", 0));
    }

    @Test
    public void forcedUpdateLeavesNoWayAround() throws Exception {
        // The same release, this time forced.
        server.releaseVersion(260000, true);
        openLogin();
        Dialog offer = waitForDialog();
        // Neither close nor cancel exists, and touching outside does not dismiss, so the only way
        // on is to update.
        assertNull(offer.findViewById(R.id.iv_close));
        assertNull(offer.findViewById(R.id.versionchecklib_version_dialog_cancel));
        assertFalse(shadowOf(offer).isCancelableOnTouchOutside());

        // the update is started: the offer gives way to the download's progress
        offer.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        idle();
        // The offer is gone once the update starts; the latest dialog is now the download's, which
        // shows its progress.
        assertFalse(offer.isShowing());
        assertNotNull(waitForDialog().findViewById(R.id.tv_progress));
    }

    // ---- helpers

    /** A product with one SKU and 30 in stock; its product id and SKU id. */
    private long[] seedProduct(String name, String code) {
        // The JSON is built by joining strings with unquoted keys and single quotes, which Gson's
        // lenient parser accepts; name and code must not contain a single quote.
        JsonObject product = JsonParser.parseString("{productName:'" + name + "',productCode:'" + code + "',entryPrice:3000,"
                + "wholesalePrice:5000,retailPrice:5000,merchantPrice:5000,upper:true,initStock:[{stock:30}]}").getAsJsonObject();
        // The add call answers with the new product id as a bare number.
        long id = MineJobTest.ask(server, "POST", "/product/add", product).getAsLong();
        // With one initStock entry the product has one SKU; its id is the first pending SKU in the
        // warehouse lookup.
        long sku = MineJobTest.ask(server, "GET", "/warehouse/purchase/findProduct?productId=" + id, null).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsLong();
        return new long[]{id, sku};
    }

    /** A purchase of 5 shirts from 华美制衣, saved on the server; its order id. */
    private long seedPurchase() {
        long[] shirt = seedProduct("衬衫", "A100");
        JsonObject provider = new JsonObject();
        provider.addProperty("providerName", "华美制衣");
        // The provider id is read from the add call's answer and used in the order body below.
        long huamei = MineJobTest.ask(server, "POST", "/provider/add", provider).getAsJsonObject().get("providerId").getAsLong();
        JsonObject body = JsonParser.parseString("{pendAddForm:{providerId:" + huamei + "},detailAddForm:[{productId:"
                + shirt[0] + ",skuId:" + shirt[1] + ",count:5,price:3000}]}").getAsJsonObject();
        // The saved order's id comes back as purchaseOrderId.
        return MineJobTest.ask(server, "POST", "/warehouse/purchase/save", body).getAsJsonObject().get("purchaseOrderId").getAsLong();
    }

    /** The topmost shown view with the id in any window (activity, dialog, popup). */
    private static View windowView(int id) {
        // WindowManagerGlobal's private mViews holds the root view of every window in the order
        // they were added, so walking it backward checks the newest window first, such as a dialog
        // over its activity.
        java.util.List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = shown(roots.get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The topmost shown text in any window. */
    private static View windowText(String text) {
        // Same walk as windowView, newest window first, matching shown text instead of an id.
        java.util.List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view with the id under root whose parents are all shown. */
    private static View shown(View root, int id) {
        // A root that is invisible or gone cuts off its whole subtree, so a matching id under a
        // hidden parent is never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are searched from last to first, so of two matching siblings the one drawn
            // on top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        assertNotNull(view);
        // When the found view has no click listener, the nearest parent with one gets the click,
        // such as the row around a label.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the looper so whatever the click posted has happened before the test goes on.
        idle();
    }

    private static void idleFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The boss logs in; the main screen is built under the test's control, so it can be closed. */
    private ActivityController<MainActivity> mainScreen() throws InterruptedException {
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.et_loginName)).setText(StubServer.BOSS_MOBILE);
        ((EditText) login.findViewById(R.id.et_password)).setText(StubServer.BOSS_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // next() gives the intent login started; Robolectric does not start it, so the main screen
        // is built from it here and its controller returned.
        Intent intent = next(login);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    private static Dialog waitForDialog() throws InterruptedException {
        // The latest dialog must also be showing, so one dismissed earlier is not taken for the
        // new one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }
}
