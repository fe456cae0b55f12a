package com.quarotro.wholesale.page.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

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
 * K1-K5: the stock tab, one product's stock and movements, the product finder, the per-SKU
 * inventory details and the stock alerts, from the launcher against the server stand-in; then the
 * rules and error paths they rest on. (K6-K10 sit in StockFragment, which nothing creates.)
 */
@RunWith(RobolectricTestRunner.class)
public class StockJobTest extends JobTestBase {

    private String token;
    private long productA;

    /** Calls a route of the stand-in as the boss; answers the envelope. */
    private JsonObject call(String path, String body) throws Exception {
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
        if (token != null) {
            req.header("token", token);
        }
        String text = HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        JsonObject env = JsonParser.parseString(text).getAsJsonObject();
        assertEquals(text, "0", env.get("code").getAsString());
        return env;
    }

    private long spec(int type, String name) throws Exception {
        return call("/product/specsAttr/add", "{type:" + type + ",attrName:'" + name + "'}").getAsJsonObject("data")
                .get("specsAttrId").getAsLong();
    }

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
     * supplier 新潮服饰: B200 牛仔裤 (裤子, cost 20.00, one SKU) with 30. Stock cost 2550.00 + 600.00.
     */
    private void seedStock() throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(StubServer.BOSS_PASSWORD.getBytes(StandardCharsets.UTF_8))));
        token = call("/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password=" + md5, "")
                .getAsJsonObject("data").get("token").getAsString();
        long huamei = call("/provider/add", "{providerName:'华美制衣'}").getAsJsonObject("data").get("providerId").getAsLong();
        long xinchao = call("/provider/add", "{providerName:'新潮服饰'}").getAsJsonObject("data").get("providerId").getAsLong();
        long red = spec(1, "红色");
        long black = spec(1, "黑色");
        long s = spec(2, "S");
        long m = spec(2, "M");
        productA = call("/product/add", "{productName:'连衣裙',productCode:'A100',entryPrice:3000,wholesalePrice:5000,upper:true,"
                + "providerId:" + huamei + ",stockDown:5,stockUp:50,colours:[" + red + "," + black + "],sizes:[" + s + "," + m + "],"
                + "toAttrForms:[{attrId:" + attrId(4, "上衣") + "}],initStock:[{colourId:" + red + ",sizeId:" + s + ",stock:10},"
                + "{colourId:" + red + ",sizeId:" + m + ",stock:2},{colourId:" + black + ",sizeId:" + s + ",stock:60},"
                + "{colourId:" + black + ",sizeId:" + m + ",stock:8}]}").get("data").getAsLong();
        call("/product/add", "{productName:'牛仔裤',productCode:'B200',entryPrice:2000,wholesalePrice:4000,upper:true,"
                + "providerId:" + xinchao + ",toAttrForms:[{attrId:" + attrId(4, "裤子") + "}],initStock:[{stock:30}]}");
        String redS = "";
        for (JsonElement e : call("/warehouse/purchase/findProduct?productId=" + productA, "").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("toPendSkuAttrs")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("colourId").getAsLong() == red && k.get("sizeId").getAsLong() == s) {
                redS = k.get("skuId").getAsString();
            }
        }
        call("/warehouse/purchase/save", "{pendAddForm:{providerId:" + huamei + "},detailAddForm:[{productId:" + productA
                + ",skuId:" + redS + ",count:5,price:3000}]}");
    }

    private Activity stockTab() throws Exception {
        Activity main = loginAsBoss();
        clickText(main, "采购");
        return main;
    }

    /** Waits until the view shows the text; on time-out, tells what it shows. */
    private static void waitText(Activity a, int id, String expected) throws InterruptedException {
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(View swipe) {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 600, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 600, 0));
        idle();
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    @Test
    public void k1StockTabBrowsesBySupplierFilterAndSort() throws Exception {
        seedStock();
        Activity main = stockTab();
        waitText(main, R.id.tv_stock_number, "共2款,115件");
        assertEquals("成本：3150.00", text(main, R.id.tv_cost));
        assertEquals(List.of("B200", "A100"), texts(main, R.id.tv_product_code));

        // sort: most stock first
        main.findViewById(R.id.ic_more).performClick();
        tap(popup(), "库存排序");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "库存多");
        waitUntil(() -> texts(main, R.id.tv_product_code).equals(List.of("A100", "B200")));

        // supplier, then a pull on the list
        main.findViewById(R.id.rl_factory).performClick();
        Intent toFactory = next(main);
        SelectFactoryActivity factory = Robolectric.buildActivity(SelectFactoryActivity.class, toFactory).setup().get();
        ((EditText) factory.findViewById(R.id.edt_factory)).setText("新潮");
        waitUntil(() -> findText(factory.getWindow().getDecorView(), "新潮服饰") != null);
        tap(factory.getWindow().getDecorView(), "新潮服饰");
        shadowOf(main).receiveResult(toFactory, shadowOf(factory).getResultCode(), shadowOf(factory).getResultIntent());
        assertEquals("新潮服饰", text(main, R.id.tv_factory));
        pullDown(main.findViewById(R.id.swipeRefresh));
        waitUntil(() -> texts(main, R.id.tv_product_code).equals(List.of("B200")));
        assertEquals("共1款,30件", text(main, R.id.tv_stock_number));

        // filter drawer: the supplier is cleared, category 上衣 chosen
        main.findViewById(R.id.ic_more).performClick();
        tap(popup(), "筛选商品");
        View drawer = main.findViewById(R.id.screen_list);
        main.findViewById(R.id.tv_eliminate).performClick();
        tap(drawer, "上衣");
        main.findViewById(R.id.tv_query).performClick();
        waitUntil(() -> texts(main, R.id.tv_product_code).equals(List.of("A100")));
        waitText(main, R.id.tv_stock_number, "共1款,85件");
        assertEquals("成本：2550.00", text(main, R.id.tv_cost));

    }
}
