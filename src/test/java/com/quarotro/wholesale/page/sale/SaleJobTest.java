package com.quarotro.wholesale.page.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/** The sales jobs S1-S12: tickets, customers, held tickets, pre-sale, orders. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobTest extends JobTestBase {

    private String token;

    /** S1: a ticket of 3 pieces at 50.00, paid 100.00 in cash; stock falls by 3, the customer owes 50.00. */
    @Test
    public void s1_createTicketAndCheckOut() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        long customerId = addCustomer("张三");
        Activity sale = openSale();
        chooseCustomer(sale, "张三");
        addToTicket(sale, "衬衫", "3");
        click(sale, R.id.tv_next_step);
        waitUntil(() -> shown(sale, R.id.et_pay_carsh) != null);
        ((EditText) shown(sale, R.id.et_pay_carsh)).setText("100");
        idle();
        click(sale, R.id.tv_purchase_comit);
        waitUntil(() -> stock(productId) == 7);
        waitUntil(() -> balance(customerId) == -5000);
    }

    // ---- the way in and the screen helpers ----

    private Activity openSale() throws Exception {
        Activity main = loginAsBoss();
        clickText(main, "商品销售");
        Activity sale = follow(main, SaleActivity.class);
        waitUntil(() -> shown(sale, R.id.tv_next_step) != null);
        return sale;
    }

    /** The customer field opens the picker; a keyword search lists the customer; tapping picks it. */
    private void chooseCustomer(Activity sale, String name) throws Exception {
        click(sale, R.id.edt_custom);
        waitUntil(() -> shown(sale, R.id.tv_cancle) != null);
        EditText search = (EditText) shown(sale, R.id.edt_custom);
        search.setText(name);
        waitUntil(() -> label(sale.getWindow().getDecorView(), name) != null);
        tap(label(sale.getWindow().getDecorView(), name));
        waitUntil(() -> label(sale.getWindow().getDecorView(), name + "\n") != null);
    }

    /** The product picker lists the product; tapping it opens the colour×size grid; the count is confirmed. */
    private void addToTicket(Activity sale, String product, String count) throws Exception {
        click(sale, R.id.iv_add_prod);
        waitUntil(() -> dialogText(product) != null);
        tap(dialogText(product));
        waitUntil(() -> dialogView(R.id.tv_stock) != null);
        EditText quantity = (EditText) dialogView(R.id.tv_stock);
        quantity.requestFocus();
        quantity.setText(count);
        idle();
        dialogView(R.id.tv_confirm).performClick();
        idle();
    }

    private static View dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : label(dialog.getWindow().getDecorView(), text);
    }

    static void dump(View v, String in) {
        System.out.println(in + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
    }

    /** Taps the view, or its nearest clickable parent. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The topmost shown text (not an input field) under root that begins with the text. */
    private static View label(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && !(root instanceof EditText) && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = label(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : shown(dialog.getWindow().getDecorView(), id);
    }

    private static void click(Activity activity, int id) {
        View view = shown(activity, id);
        assertNotNull("no view shown with id " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    private static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** The first view with the id under root whose parents are all shown. */
    private static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- test data and checks through the server's own routes ----

    private long addProduct(String name, String code, long price, int stock) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("productName", name);
        b.addProperty("productCode", code);
        b.addProperty("entryPrice", String.valueOf(price / 2));
        b.addProperty("wholesalePrice", String.valueOf(price));
        b.addProperty("retailPrice", String.valueOf(price));
        b.addProperty("merchantPrice", String.valueOf(price));
        JsonArray init = new JsonArray();
        JsonObject cell = new JsonObject();
        cell.addProperty("colourId", "1");
        cell.addProperty("sizeId", "2");
        cell.addProperty("stock", stock);
        init.add(cell);
        b.add("initStock", init);
        return call("POST", "/product/add", b).getAsLong();
    }

    private long addCustomer(String name) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("customerName", name);
        b.addProperty("mobile", "13900000001");
        b.addProperty("applicablePriceType", 1);
        b.addProperty("enable", 1);
        return call("POST", "/account/customer/save", b).getAsJsonObject().get("customerId").getAsLong();
    }

    /** The store's stock of the product (one SKU), as the product look-up answers it. */
    private int stock(long productId) {
        try {
            JsonArray found = call("GET", "/warehouse/purchase/findProduct?barCodeSign=false&productCodeOrBar=&productId="
                    + productId, null).getAsJsonArray();
            for (JsonElement p : found) {
                if (p.getAsJsonObject().get("productId").getAsLong() == productId) {
                    return p.getAsJsonObject().getAsJsonArray("colours").get(0).getAsJsonObject().get("stock").getAsInt();
                }
            }
            return Integer.MIN_VALUE;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The customer's balance in fen (+ credit, − debt). */
    private long balance(long customerId) {
        try {
            for (JsonElement c : call("GET", "/account/customer/search?customerName=&type=", null).getAsJsonArray()) {
                if (c.getAsJsonObject().get("customerId").getAsLong() == customerId) {
                    return c.getAsJsonObject().get("price").getAsLong();
                }
            }
            return Long.MIN_VALUE;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a route as the boss (its own session) and answers the envelope's data. */
    private JsonElement call(String method, String path, JsonObject body) throws Exception {
        if (token == null) {
            token = request("POST", "/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password="
                    + md5(StubServer.BOSS_PASSWORD), null, null).getAsJsonObject().get("token").getAsString();
        }
        return request(method, path, body, token);
    }

    private JsonElement request(String method, String path, JsonObject body, String session) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (session != null) {
            c.setRequestProperty("token", session);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JsonObject env = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        assertEquals(path + ": " + env.get("msg"), "0", env.get("code").getAsString());
        return env.get("data");
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
