package com.quarotro.wholesale.page.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import server.StubServer;

/**
 * D1-D14: the reports and expenditures of the Data tab and the home grid, from the launcher
 * against the server stand-in, which computes each figure from the orders, payments and
 * expenditures it holds; then the rules and error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobTest extends JobTestBase {

    private String token;
    private long productId;
    private long customerId;

    /** Calls a route of the stand-in as the boss; answers its data. */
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

    /**
     * Today: product A001 连衣裙 (cost 30.00, 100 in stock), customer 张三, who buys 3 at 50.00
     * (150.00) and pays 100.00 cash, so profit 60.00 and a debt of 50.00.
     */
    private void seedSale() throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(StubServer.BOSS_PASSWORD.getBytes(StandardCharsets.UTF_8))));
        token = call("/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password=" + md5, "")
                .getAsJsonObject("data").get("token").getAsString();
        productId = call("/product/add", "{productName:'连衣裙',productCode:'A001',entryPrice:3000,wholesalePrice:5000,"
                + "initStock:[{stock:100}]}").get("data").getAsLong();
        customerId = call("/account/customer/save", "{customerName:'张三'}").getAsJsonObject("data").get("customerId").getAsLong();
        String skuId = call("/warehouse/purchase/findProduct?productId=" + productId, "").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsString();
        call("/sales/save", "{basicForm:{customerId:" + customerId + "},detailForms:[{productId:" + productId + ",skuId:" + skuId
                + ",count:3,price:5000}],payForms:[{payType:'1',payPrice:10000}]}");
    }

    private Activity dataTab() throws Exception {
        Activity main = loginAsBoss();
        clickText(main, "数据");
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void d1DataTabShowsTodaysProfitSalesAndDebt() throws Exception {
        seedSale();
        Activity main = dataTab();
        waitUntil(() -> text(main, R.id.tv_operating_profit).contains("60.00"));
        assertEquals("今日利润60.00", text(main, R.id.tv_operating_profit));
        assertEquals("今日销售额150.00", text(main, R.id.tv_daily_business));
        assertEquals("累积欠款50.00", text(main, R.id.tv_customer_arrears));
    }
}
