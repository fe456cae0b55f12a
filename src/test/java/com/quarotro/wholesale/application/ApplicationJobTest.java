/*
 * Drives the application's jobs that have no screen under Robolectric: the start-up agreement
 * gate, push registration, and the push messages that print receipts or labels. Each print test
 * logs in as the boss, seeds an order on the server through MineJobTest.ask and connects a
 * FakePrinter. It then hands a message to the push handler through push, which first posts the
 * init_third event through pushService. Assertions poll with waitUntil until the printer's
 * captured bytes or the server's sales record show the effect. The printer field is shared between
 * a test and the @After hook, which stops the printer after the test.
 */
package com.quarotro.wholesale.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.mine.MineJobTest;
import com.quarotro.wholesale.page.print.FakePrinter;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The jobs without a screen: the application's start-up, push registration and a push
 * message that prints on a paired Bluetooth printer whose socket is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationJobTest extends JobTestBase {

    private FakePrinter printer;

    @After
    public void releasePrinter() {
        if (printer != null) {
            printer.stop();
        }
    }

    @Test
    public void startUpWaitsForTheAgreementBeforeAnalyticsAndPush() throws Exception {
        // With the agreement flag false, start-up halts at the agreement dialog, so no push token
        // has been stored yet, as the empty umm_token check shows.
        SharedPreferencesUtil.putBoolean(app, "red_agent", false);
        openLogin();
        // The application is already registered on the EventBus at this point, the bus that
        // carries the init_third event posted in pushService.
        assertTrue(EventBus.getDefault().isRegistered(app));
        assertEquals("", SharedPreferencesUtil.getString(app, "umm_token"));

        Dialog agreement = ShadowDialog.getLatestDialog();
        // Confirming the agreement is what sets up push: after the click and idle, the handler is
        // the app's PushMessageHandler and a token has been stored.
        agreement.findViewById(R.id.tv_sure).performClick();
        idle();

        assertTrue(PushAgent.getInstance(app).getMessageHandler() instanceof PushMessageHandler);
        assertFalse(SharedPreferencesUtil.getString(app, "umm_token").isEmpty());
    }

    @Test
    public void pushRegistrationKeepsTheDeviceToken() {
        // Triggers the same push setup as accepting the agreement, without going through the
        // dialog.
        pushService();
        String token = PushAgent.getInstance(app).getRegistrationId();
        // A successful registration stores the registration id under umm_token.
        assertEquals(token, SharedPreferencesUtil.getString(app, "umm_token"));
        // a later failed registration leaves the token in place
        new PushRegisterCallback((BaseApplication) app).onFailure("-1", "timeout");
        assertEquals(token, SharedPreferencesUtil.getString(app, "umm_token"));
    }

    @Test
    public void salesReceiptPushPrintsOnTheEscPrinterAndMarksTheOrder() throws Exception {
        loginAsBoss();
        // A cash sale of one fee item at 1500; its print field starts at "0", as the no-print test
        // asserts.
        long order = seedSale("运费", 1500);
        printer = new FakePrinter("小票打印机", false);
        printer.connect();

        // Type "1" is a sales receipt; its data is a JSON object carrying the order id as a
        // string.
        push("1", "{\"orderId\":\"" + order + "\"}");

        waitUntil(() -> printer.text().contains("运费"));
        // The receipt goes out as ESC/POS commands, so the first byte is ESC (0x1b).
        assertEquals(0x1b, printer.bytes()[0]);
        // After printing, the app marks the order on the server, and its print field turns to "1".
        waitUntil(() -> "1".equals(saleRecord(order).get("print").getAsString()));
    }

    @Test
    public void purchaseReceiptPushPrintsOnTheEscPrinter() throws Exception {
        loginAsBoss();
        long[] shirt = seedProduct("衬衫", "A100");
        JsonObject provider = new JsonObject();
        provider.addProperty("providerName", "华美制衣");
        // Creates a provider so the purchase receipt has a provider name to print.
        long huamei = MineJobTest.ask(server, "POST", "/provider/add", provider).getAsJsonObject().get("providerId").getAsLong();
        // A pending purchase of 5 of the seeded SKU at 3000 from that provider; the save answers
        // with the purchase order id.
        JsonObject body = JsonParser.parseString("{pendAddForm:{providerId:" + huamei + "},detailAddForm:[{productId:"
                + shirt[0] + ",skuId:" + shirt[1] + ",count:5,price:3000}]}").getAsJsonObject();
        long order = MineJobTest.ask(server, "POST", "/warehouse/purchase/save", body).getAsJsonObject().get("purchaseOrderId").getAsLong();
        printer = new FakePrinter("小票打印机", false);
        printer.connect();

        // Type "3" is a purchase receipt.
        push("3", "{\"orderId\":\"" + order + "\"}");

        waitUntil(() -> printer.text().contains("华美制衣"));
        assertTrue(printer.text().contains("衬衫"));
    }

    @Test
    public void dispatchReceiptPushPrintsOnTheEscPrinter() throws Exception {
        loginAsBoss();
        long[] shirt = seedProduct("衬衫", "A100");
        JsonObject store = new JsonObject();
        store.addProperty("storeName", "西门分店");
        MineJobTest.ask(server, "POST", "/system/store/save", store);
        // Stays 0 unless the store list holds the new store; the dispatch targets the store's
        // merchant id.
        long target = 0;
        for (JsonElement e : MineJobTest.ask(server, "GET", "/system/store/list?currentPage=1&pageSize=20", null)
                .getAsJsonObject().getAsJsonArray("records")) {
            if ("西门分店".equals(e.getAsJsonObject().get("storeName").getAsString())) {
                target = e.getAsJsonObject().get("merchantId").getAsLong();
            }
        }
        JsonObject body = JsonParser.parseString("{targetMerchantId:" + target + ",detailForms:[{skuId:" + shirt[1]
                + ",count:2,price:3000}]}").getAsJsonObject();
        // The dispatch answers with its number as a string, and that number is both pushed as the
        // order id and expected on the receipt.
        String no = MineJobTest.ask(server, "POST", "/dispatch/add", body).getAsString();
        printer = new FakePrinter("小票打印机", false);
        printer.connect();

        // Type "6" is a dispatch receipt.
        push("6", "{\"orderId\":\"" + no + "\"}");

        waitUntil(() -> printer.text().contains(no));
        assertTrue(printer.text().contains("西门分店"));
    }

    @Test
    public void labelPushPrintsTsplOnTheLabelPrinter() throws Exception {
        loginAsBoss();
        // true gives the label-printer kind; the no-print test pairs this same kind with a receipt
        // push, which prints nothing.
        printer = new FakePrinter("标签打印机", true);
        printer.connect();

        // Type "4" carries a JSON array of label rows rather than an order id, with the price as
        // an integer amount like the order prices.
        push("4", "[{\"productCode\":\"A100\",\"productName\":\"衬衫\",\"color\":\"白\",\"size\":\"M\","
                + "\"printNum\":\"1\",\"retailPrice\":9900,\"barcode\":\"6900001\",\"barcodeSingle\":\"6900001\"}]");

        // A TSPL job ends with PRINT, so waiting for it means the whole label has arrived before
        // the text is checked.
        waitUntil(() -> printer.text().contains("PRINT "));
        String tspl = printer.text();
        // The job opens with SIZE, which shows it was sent as TSPL rather than ESC/POS.
        assertTrue(tspl, tspl.startsWith("SIZE "));
        assertTrue(tspl, tspl.contains("TEXT ") && tspl.contains("衬衫"));
    }

    @Test
    public void pushesForTheOtherPrinterKindOrWithoutDataPrintNothing() throws Exception {
        loginAsBoss();
        long order = seedSale("运费", 1500);
        printer = new FakePrinter("标签打印机", true);
        printer.connect();
        // a receipt on a label printer, a message without data, an unknown type
        push("1", "{\"orderId\":\"" + order + "\"}");
        push("4", "");
        push("9", "x");
        // Drains the main looper before checking that nothing reached the printer and the order is
        // still unprinted at "0".
        idle();
        assertEquals("0", saleRecord(order).get("print").getAsString());
        assertEquals(0, printer.bytes().length);
    }

    // ---- helpers

    /** The push service's side: Umeng set up after the agreement, and its message handler. */
    private UmengMessageHandler pushService() {
        // Posting the init_third key makes the application set up push, after which the push agent
        // holds the app's handler, which this method returns.
        KeyValue<String> event = new KeyValue<>();
        event.setKey("init_third");
        EventBus.getDefault().post(event);
        return PushAgent.getInstance(app).getMessageHandler();
    }

    /** Hands a message with the extras {type, data} to the app's handler, as the push service does. */
    private void push(String type, String data) {
        UMessage message = new UMessage();
        message.title = "打印";
        Map<String, String> extra = new HashMap<>();
        extra.put("type", type);
        extra.put("data", data);
        message.extra = extra;
        // getNotification is the handler method the push library calls for an arriving message, so
        // the app's print routing runs from here.
        pushService().getNotification(app, message);
    }

    /** A sale of one fee item paid in cash, saved on the server; its order id. */
    private long seedSale(String fee, long price) {
        JsonObject ext = new JsonObject();
        // The fee goes in extForms while detailForms stays empty, so the sale holds no goods.
        ext.addProperty("enumCodeId", "99");
        ext.addProperty("enumCodeName", fee);
        ext.addProperty("enumCodeValue", price);
        JsonArray exts = new JsonArray();
        exts.add(ext);
        JsonObject pay = new JsonObject();
        pay.addProperty("payType", "1");
        pay.addProperty("payPrice", price);
        JsonArray pays = new JsonArray();
        pays.add(pay);
        JsonObject body = new JsonObject();
        body.add("detailForms", new JsonArray());
        body.add("extForms", exts);
        body.add("payForms", pays);
        body.add("basicForm", new JsonObject());
        return MineJobTest.ask(server, "POST", "/sales/save", body).getAsJsonObject().get("salesOrderId").getAsLong();
    }

    /** A product with one SKU and 30 in stock; its product id and SKU id. */
    private long[] seedProduct(String name, String code) {
        // The initial stock of 30 creates one SKU, which is looked up next through the purchase
        // product search.
        JsonObject product = JsonParser.parseString("{productName:'" + name + "',productCode:'" + code
                + "',entryPrice:3000,wholesalePrice:5000,upper:true,initStock:[{stock:30}]}").getAsJsonObject();
        long id = MineJobTest.ask(server, "POST", "/product/add", product).getAsLong();
        JsonObject sku = MineJobTest.ask(server, "GET", "/warehouse/purchase/findProduct?productId=" + id, null).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject();
        return new long[]{id, sku.get("skuId").getAsLong()};
    }

    /** The order's row in the boss's sales list on the server. */
    private JsonObject saleRecord(long order) {
        JsonArray records = MineJobTest.ask(server, "POST", "/sales/invoice/list?currentPage=1&pageSize=20", new JsonObject())
                .getAsJsonObject().getAsJsonArray("records");
        for (int i = 0; i < records.size(); i++) {
            JsonObject record = records.get(i).getAsJsonObject();
            if (record.get("salesOrderId").getAsLong() == order) {
                return record;
            }
        }
        // Fails with the listed rows in the message so that a missing order can be diagnosed.
        throw new AssertionError("order " + order + " not listed: " + records);
    }
}
