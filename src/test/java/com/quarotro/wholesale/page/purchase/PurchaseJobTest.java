package com.quarotro.wholesale.page.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/**
 * Purchase jobs P1-P9 from the home screen against the server stand-in, then the rules of the
 * purchase checkout they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobTest extends JobTestBase {

    private String token;

    @Test
    public void p1PurchaseOrderBringsStockInAndMovesTheSuppliersBalance() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);

        chooseProvider(purchase, "华美", "华美服饰,13900000000");
        pickProduct(purchase, page, "衬衫", 3);
        assertEquals("150.00", page.tvTotalAmount.getText().toString());
        page.tvNextStep.performClick();
        idle();
        ProdPurchcseBalanceFragment balance = purchase.findFragment(ProdPurchcseBalanceFragment.class);
        assertNotNull(balance);
        balance.etPayCarsh.setText("100");
        userPause();
        purchase.findViewById(R.id.tv_purchase_comit).performClick();

        waitUntil(() -> "结单成功".equals(toastText()));
        assertEquals(3, stock(product));
        assertEquals(-5000, balance(provider));
    }

    // ---- the way a user goes

    private PurchaseActivity openPurchase(Activity main) throws InterruptedException {
        clickText(main, "商品进货");
        PurchaseActivity purchase = follow(main, PurchaseActivity.class);
        waitUntil(() -> purchase.findFragment(PurchaseNewFragment.class) != null);
        return purchase;
    }

    /** 选择厂家: search by a part of the name and tap the first row. */
    private void chooseProvider(PurchaseActivity purchase, String key, String name) throws InterruptedException {
        purchase.findViewById(R.id.edt_factory).performClick();
        idle();
        SelectFactoryFragment select = purchase.findFragment(SelectFactoryFragment.class);
        assertNotNull(select);
        select.etFactory.setText(key);
        waitUntil(() -> select.factoryList.getAdapter() != null && select.factoryList.getAdapter().getItemCount() > 0);
        tapText(row(select.factoryList, 0), name);
        idle();
        waitUntil(() -> purchase.findFragment(SelectFactoryFragment.class) == null);
    }

    /** Opens the product picker, taps the product and adds the pieces with the + of its only size. */
    private void pickProduct(FragmentActivity purchase, PurchaseNewFragment page, String name, int pieces) throws InterruptedException {
        purchase.findViewById(R.id.iv_add_prod).performClick();
        idle();
        View[] row = new View[1];
        waitUntil(() -> DialogUtils.dialog != null && DialogUtils.dialog.getView() != null
                && (row[0] = findText(DialogUtils.dialog.getView(), name)) != null);
        tap(row[0]);
        DialogFragment stock = (DialogFragment) purchase.getSupportFragmentManager().findFragmentByTag("DialogTest");
        assertNotNull(stock);
        View grid = stock.getView();
        for (int i = 0; i < pieces; i++) {
            grid.findViewById(R.id.iv_add).performClick();
        }
        grid.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /** The row's view, laying the list out first when it has not been yet. */
    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " shown=" + list.isShown() + " size=" + list.getWidth(), holder);
        return holder.itemView;
    }

    /** A user's pace between two taps: the app ignores a second tap within a second (isFastDoubleClick). */
    static void userPause() throws InterruptedException {
        long end = System.currentTimeMillis() + 1100;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        tap(view);
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    // ---- test data and server state, through the stand-in's routes

    private JsonElement api(String path, String query, JsonObject body) throws Exception {
        if (token == null) {
            token = "";
            token = api("/loginV2", "userType=1&userName=" + StubServer.BOSS_MOBILE + "&password="
                    + Md5Util.md5Hex(StubServer.BOSS_PASSWORD).toLowerCase(), null).getAsJsonObject().get("token").getAsString();
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path + (query == null ? "" : "?" + query)).openConnection();
        c.setRequestProperty("token", token);
        if (body != null) {
            c.setRequestMethod("POST");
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
        JsonObject env = JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(path + ": " + env.get("msg"), "0", env.get("code").getAsString());
        return env.get("data");
    }

    private long addProvider(String name) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("providerName", name);
        b.addProperty("mobile", "13900000000");
        return api("/provider/add", null, b).getAsJsonObject().get("providerId").getAsLong();
    }

    /** A product in one colour and size (均色/均码), bought in at entryPrice fen. */
    private long addProduct(String name, String code, long entryPrice) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("productName", name);
        b.addProperty("productCode", code);
        b.addProperty("entryPrice", entryPrice);
        b.addProperty("wholesalePrice", entryPrice * 2);
        b.addProperty("upper", true);
        return api("/product/add", null, b).getAsLong();
    }

    private long stock(long productId) throws Exception {
        JsonArray found = api("/warehouse/purchase/findProduct", "barCodeSign=false&productCodeOrBar=&productId=" + productId, null).getAsJsonArray();
        long sum = 0;
        for (JsonElement c : found.get(0).getAsJsonObject().getAsJsonArray("colours")) {
            sum += c.getAsJsonObject().get("stock").getAsLong();
        }
        return sum;
    }

    private long balance(long providerId) throws Exception {
        for (JsonElement e : api("/provider/search", "providerName=&state=", null).getAsJsonArray()) {
            if (e.getAsJsonObject().get("providerId").getAsLong() == providerId) {
                return e.getAsJsonObject().get("balance").getAsLong();
            }
        }
        throw new AssertionError("no provider " + providerId);
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
