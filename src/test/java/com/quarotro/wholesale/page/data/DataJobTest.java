/*
 * Drives the Data tab's reports and expenditure screens end to end under Robolectric. Each test
 * first seeds the test server over HTTP as the boss, then logs in through the app, opens a screen
 * and waits for the figures the server computed. Every test calls seedSale first, because it logs
 * in and sets token, productId and customerId, which later server calls read. The helpers tap a
 * view and then idle, build the activity an intent names, and hand a picker's result back to its
 * caller. These let each report's filters (dates, store, customer, product, category) be
 * exercised. Amounts go to the server in hundredths and come back with two decimals, so 5000 shows
 * as 50.00.
 */
package com.quarotro.wholesale.page.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PieChartBean;
import com.quarotro.wholesale.page.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StubServer;

/**
 * The reports and expenditures of the Data tab and the home grid, from the launcher
 * against the server stand-in, which computes each figure from the orders, payments and
 * expenditures it holds; then the rules and error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DataJobTest extends JobTestBase {

    /**
     * Formatted once, when the class loads, as yyyy-MM-dd, the same form sent as expendTime. Its
     * substring(5) drops the four-digit year and the dash, which leaves the MM-dd label that the
     * bar rows show.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /**
     * Holds the session token from the boss login in seedSale. It is null until then, and call
     * adds the token header only once it is set.
     */
    private String token;
    /**
     * Holds the server-assigned ids of the product and customer that seedSale creates, so that
     * later sales and pickers can refer to them.
     */
    private long productId;
    private long customerId;

    /** Calls a route of the stand-in as the boss; answers its data. */
    private JsonObject call(String path, String body) throws Exception {
        // Every route is called with POST and a JSON content type, even when the body is empty and
        // all the parameters sit in the query string.
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
        if (token != null) {
            req.header("token", token);
        }
        // A fresh client per call, with a blocking send, so the server's work is done before the
        // app is driven.
        String text = HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        JsonObject env = JsonParser.parseString(text).getAsJsonObject();
        // The raw body is the assertion message, so a failure shows the server's whole answer.
        // Because any code other than "0" fails the test, call cannot be used to provoke expected
        // server errors.
        assertEquals(text, "0", env.get("code").getAsString());
        return env;
    }

    /**
     * Today: product A001 连衣裙 (cost 30.00, 100 in stock), customer 张三, who buys 3 at 50.00
     * (150.00) and pays 100.00 cash, so profit 60.00 and a debt of 50.00.
     */
    private void seedSale() throws Exception {
        // The login takes the password as 32 lowercase hex digits of its MD5. BigInteger drops
        // leading zero digits, and %032x pads them back.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(StubServer.BOSS_PASSWORD.getBytes(StandardCharsets.UTF_8))));
        // The login runs while token is still null, so it is sent without the header.
        token = call("/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password=" + md5, "")
                .getAsJsonObject("data").get("token").getAsString();
        // Prices are in hundredths: entryPrice 3000 is a cost of 30.00 and wholesalePrice 5000 is
        // 50.00. The answer's data is the new product id.
        productId = call("/product/add", "{productName:'连衣裙',productCode:'A001',entryPrice:3000,wholesalePrice:5000,"
                + "initStock:[{stock:100}]}").get("data").getAsLong();
        customerId = call("/account/customer/save", "{customerName:'张三'}").getAsJsonObject("data").get("customerId").getAsLong();
        // 3 × 5000 = 15000, which is 150.00 of sales, and 10000 (100.00) is paid, leaving 50.00
        // owed. Profit is (50.00 − 30.00) × 3 = 60.00.
        sell(productId, customerId, 3, 5000, 10000);
    }

    /** A sale today of count pieces of the product's one SKU at price, paid in cash. */
    private void sell(long product, long customer, int count, long price, long paid) throws Exception {
        // Takes the first SKU of the first product entry findProduct returns. Every product here
        // is added with a single initStock entry.
        String skuId = call("/warehouse/purchase/findProduct?productId=" + product, "").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsString();
        // The sale has one detail line and one pay line; paid may be less than count × price, and
        // the rest becomes the customer's debt.
        call("/sales/save", "{basicForm:{customerId:" + customer + "},detailForms:[{productId:" + product + ",skuId:" + skuId
                + ",count:" + count + ",price:" + price + "}],payForms:[{payType:'1',payPrice:" + paid + "}]}");
    }

    private Activity dataTab() throws Exception {
        // The tab is reached by its label text on the main screen shown after logging in through
        // the app.
        Activity main = loginAsBoss();
        clickText(main, "数据");
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dataTabShowsTodaysProfitSalesAndDebt() throws Exception {
        seedSale();
        Activity main = dataTab();
        // The figures load asynchronously, so the test waits for the profit before asserting the
        // exact labels.
        waitUntil(() -> text(main, R.id.tv_operating_profit).contains("60.00"));
        assertEquals("今日利润60.00", text(main, R.id.tv_operating_profit));
        assertEquals("今日销售额150.00", text(main, R.id.tv_daily_business));
        // The debt is 150.00 of sales less 100.00 paid.
        assertEquals("累积欠款50.00", text(main, R.id.tv_customer_arrears));
    }

    /** Taps a tile of the Data tab and builds the report it opens. */
    private <T extends Activity> T openFromDataTab(int tile, Class<T> type) throws Exception {
        Activity main = dataTab();
        tap(main.findViewById(tile));
        // follow builds the activity that the tap started from main.
        return follow(main, type);
    }

    /** The rows the list shows, each built. */
    private static View row(Activity a, int list, int index) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        // Waits until the RecyclerView has laid out more than index children. getChildAt counts
        // attached views, not adapter positions.
        waitUntil(() -> rv.getChildCount() > index);
        return rv.getChildAt(index);
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Hands the result the picker set back to the screen that started it. */
    private static void returnResult(Activity from, Activity picker, Intent request) {
        // The picker must have finished itself after the choice; otherwise it has set no result to
        // return.
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results by itself. receiveResult replays the picker's
        // result code and intent into from, paired with the original request.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void businessOverviewShowsSalesCollectionsAndOwed() throws Exception {
        seedSale();
        BusinessSummaryActivity a = openFromDataTab(R.id.tv_business_summary, BusinessSummaryActivity.class);
        waitUntil(() -> text(a, R.id.tv_sale).contains("单"));
        // 3 pieces, 150.00 of sales, from one order.
        assertEquals("销售 3，¥ 150.00，1单", text(a, R.id.tv_sale));
        assertEquals("100.00", text(a, R.id.tv_collection));
        assertEquals("50.00", text(a, R.id.tv_cash_owe));
        // Total revenue equals the 100.00 actually collected, not the 150.00 sold.
        assertEquals("100.00", text(a, R.id.tv_total_revenue));
    }

    @Test
    public void dailyProfitThenOneDaysDetails() throws Exception {
        seedSale();
        OperatingProfitActivity a = openFromDataTab(R.id.rl_operating_profit, OperatingProfitActivity.class);
        waitUntil(() -> "60.00".equals(text(a, R.id.tv_profit)));
        View bar = row(a, R.id.rv_columnar, 0);
        // Only one day has sales, so the first bar is today's.
        assertEquals(TODAY.substring(5), rowText(bar, R.id.tv_date));
        // Tapping a day's bar opens that day's profit details.
        tap(bar);
        ProfitDetailsActivity d = follow(a, ProfitDetailsActivity.class);
        waitUntil(() -> text(d, R.id.tv_profit_margin).contains("60.00"));
        assertEquals("数量统计：3", text(d, R.id.tv_quantity_statistics));
        // The cost is 3 × 30.00 = 90.00, and 150.00 − 90.00 gives the 60.00 profit shown.
        assertEquals("成本额：90.00", text(d, R.id.tv_cost_amount));
        assertEquals("实销额：150.00", text(d, R.id.tv_actual_sales));
        assertEquals("A001", rowText(row(d, R.id.rv_profit_details, 0), R.id.tv_product_code));
    }

    @Test
    public void salesAmountByDay() throws Exception {
        seedSale();
        DailyBusinessActivity a = openFromDataTab(R.id.rl_daily_business, DailyBusinessActivity.class);
        // On this screen, tv_profit carries the sales amount for the range, 150.00.
        waitUntil(() -> "150.00".equals(text(a, R.id.tv_profit)));
        assertEquals(TODAY.substring(5), rowText(row(a, R.id.rv_columnar, 0), R.id.tv_date));
    }

    @Test
    public void salesPerClerk() throws Exception {
        seedSale();
        ClerkSalesActivity a = openFromDataTab(R.id.ll_clerk_sales, ClerkSalesActivity.class);
        waitUntil(() -> "150.00".equals(text(a, R.id.tv_actual_sales_amount)));
        assertEquals("3", text(a, R.id.tv_total_sold_quantity));
        // The sale was made under the boss login, so the only clerk row is the boss.
        assertEquals("老板", rowText(row(a, R.id.rv_columnar, 0), R.id.tv_name));
    }

    @Test
    public void salesPerProductCodeForAPickedProduct() throws Exception {
        seedSale();
        CodeSalesActivity a = openFromDataTab(R.id.ll_code_sales, CodeSalesActivity.class);
        // Stock is 100 − 3 = 97, and tv_profit here shows the 3 pieces sold.
        waitUntil(() -> "97".equals(text(a, R.id.tv_stock_number)));
        assertEquals("3", text(a, R.id.tv_profit));
        assertEquals("A001", rowText(row(a, R.id.rv_columnar, 0), R.id.tv_code));

        tap(a.findViewById(R.id.rl_product));
        Intent request = next(a);
        // buildFor first checks that the tap asked for the product picker.
        SelectProductActivity pick = buildFor(request, SelectProductActivity.class);
        View item = row(pick, R.id.product_list, 0);
        assertEquals("连衣裙", rowText(item, R.id.tv_product_name));
        tap(item);
        returnResult(a, pick, request);
        assertEquals("连衣裙", text(a, R.id.tv_product));
        // The picked id is kept as a String field.
        assertEquals(String.valueOf(productId), ReflectionHelpers.getField(a, "productId"));
    }

    @Test
    public void salesPerStoreFromTheHomeGrid() throws Exception {
        seedSale();
        // The home menu is saved before logging in, so the grid loaded after login carries the
        // store sales entry the test then waits for.
        call("/emp/homeMenu/save?menuIds=16", "");
        Activity main = loginAsBoss();
        waitUntil(() -> findText(main.getWindow().getDecorView(), "店铺销量") != null);
        clickText(main, "店铺销量");
        StoreSalesActivity a = follow(main, StoreSalesActivity.class);
        waitUntil(() -> "150.00".equals(text(a, R.id.tv_actual_sales_amount)));
        assertEquals("3", text(a, R.id.tv_total_sold_quantity));
        // The sale was recorded under the single store, 总店.
        assertEquals("总店", rowText(row(a, R.id.rv_columnar, 0), R.id.tv_name));
    }

    /** With the statistics menu turned off, the store sales entry on the home grid stays closed. */
    @Test
    public void storeSalesNeedsTheStatisticsMenu() throws Exception {
        seedSale();
        call("/emp/homeMenu/save?menuIds=16", "");
        // Changes one of the boss's permissions on the server before login. The app then refuses
        // to open the entry and toasts instead.
        server.setPermission(StubServer.BOSS_MOBILE, 7, "isDelete", 1);
        Activity main = loginAsBoss();
        waitUntil(() -> findText(main.getWindow().getDecorView(), "店铺销量") != null);
        clickText(main, "店铺销量");
        assertEquals("您没有数据统计权限，请联系店长添加", toastText());
    }

    @Test
    public void customerArrearsForAPickedCustomer() throws Exception {
        seedSale();
        // A second customer with no debt. It gives the search something to exclude, while the debt
        // list still holds only the first customer.
        call("/account/customer/save", "{customerName:'李四'}");
        CustomerArrearsActivity a = openFromDataTab(R.id.rl_customer_arrears, CustomerArrearsActivity.class);
        waitUntil(() -> "50.00".equals(text(a, R.id.tv_arrears)));
        assertEquals("张三", rowText(row(a, R.id.rv_columnar, 0), R.id.tv_name));

        tap(a.findViewById(R.id.edt_select_customers));
        Intent request = next(a);
        SelectCustomersActivity pick = buildFor(request, SelectCustomersActivity.class);
        ((EditText) pick.findViewById(R.id.edt_factory)).setText("张");
        // Typing filters the picker's list, so the test waits on the adapter count instead of
        // laid-out rows.
        waitUntil(() -> ((RecyclerView) pick.findViewById(R.id.customers_list)).getAdapter().getItemCount() == 1);
        assertEquals("张三", rowText(row(pick, R.id.customers_list, 0), R.id.tv_name));
        tap(row(pick, R.id.customers_list, 0));
        returnResult(a, pick, request);
        assertEquals("张三", text(a, R.id.edt_select_customers));
        assertEquals(String.valueOf(customerId), ReflectionHelpers.getField(a, "customerId"));
    }

    /** Today 房租 200.00 and 水电 50.00 paid in cash. */
    private void seedExpenditure() throws Exception {
        long rent = call("/statistics/expend/addExpendType", "{attrName:'房租'}").getAsJsonObject("data").get("expendAttrId").getAsLong();
        long power = call("/statistics/expend/addExpendType", "{attrName:'水电'}").getAsJsonObject("data").get("expendAttrId").getAsLong();
        // Two lines in one record: 20000 is 200.00 of rent and 5000 is 50.00 for utilities.
        call("/statistics/expend/add", "{expendTime:'" + TODAY + "',expendType:1,expendDetailQueries:[{expendAttrId:" + rent
                + ",amount:20000},{expendAttrId:" + power + ",amount:5000}]}");
    }

    @Test
    public void expenditureSummaryWithItsPie() throws Exception {
        seedSale();
        seedExpenditure();
        ExpenditureSummaryActivity a = openFromDataTab(R.id.tv_expenditure_summary, ExpenditureSummaryActivity.class);
        // The total is 200.00 + 50.00.
        waitUntil(() -> "250.00".equals(text(a, R.id.tv_total_expenditure)));
        View first = row(a, R.id.rv_expenditure, 0);
        assertEquals("房租", rowText(first, R.id.tv_expend_name));
        assertEquals("200.00", rowText(first, R.id.tv_amount));
        assertEquals("50.00", rowText(row(a, R.id.rv_expenditure, 1), R.id.tv_amount));
        // the pie: one slice per category, its angle the category's share of 360 degrees
        List<PieChartBean> slices = ReflectionHelpers.getField(a, "pieChartItems");
        assertEquals(2, slices.size());
        // 200/250 × 360 = 288 degrees for rent and 50/250 × 360 = 72 for utilities.
        assertEquals(288f, slices.get(0).getAngle(), 0.01f);
        assertEquals(72f, slices.get(1).getAngle(), 0.01f);
    }

    @Test
    public void recordAnExpenditurePaidByWeChat() throws Exception {
        seedSale();
        call("/statistics/expend/addExpendType", "{attrName:'房租'}");
        ExpenditureSummaryActivity summary = openFromDataTab(R.id.tv_expenditure_summary, ExpenditureSummaryActivity.class);
        tap(summary.findViewById(R.id.iv_add));
        Intent request = next(summary);
        NewExpenditureActivity a = buildFor(request, NewExpenditureActivity.class);
        // Waits for the categories to load from the server before opening the category panel.
        waitUntil(() -> a.expendTypes.size() == 1);
        tap(a.findViewById(R.id.iv_new_expenditure));
        // Confirming the panel adds one expenditure line carrying the single category.
        tap(a.findViewById(R.id.tv_confirm));
        View line = row(a, R.id.rv_expenditure, 0);
        assertEquals("房租", rowText(line, R.id.tv_expenditure_category));
        ((EditText) line.findViewById(R.id.et_amount_money)).setText("200");
        ((EditText) line.findViewById(R.id.et_remarks)).setText("12");
        // The running total sums the typed amounts and shows them unformatted, as 200.0.
        assertEquals("200.0", text(a, R.id.tv_total));
        tap(a.findViewById(R.id.tv_account));
        // The account choice is in a popup, so clickIn searches its content view.
        clickIn(a.accountWindow.getContentView(), "微信");
        assertEquals("微信", text(a, R.id.tv_account));
        ((EditText) a.findViewById(R.id.et_remarks)).setText("十二月");
        // Completing sends the record, and the screen finishes once the server accepts it.
        tap(a.findViewById(R.id.tv_complete));
        waitUntil(() -> a.isFinishing());
        assertEquals("数据同步成功", toastText());

        // Reads the record back from the server to check what the app sent.
        JsonObject held = call("/statistics/expend/list?currentPage=1&pageSize=20", "").getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        // The typed 200 is stored as 20000 hundredths, and choosing 微信 gives the record expendType
        // 4.
        assertEquals(20000, held.get("totalAmount").getAsLong());
        assertEquals(4, held.get("expendType").getAsInt());
        assertEquals("十二月", held.get("remark").getAsString());
        JsonObject detail = held.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("房租", detail.get("expendAttrName").getAsString());
        // The line's own remark is kept apart from the record's remark.
        assertEquals("12", detail.get("remark").getAsString());

        // Returning the result makes the summary query again. No seedExpenditure ran here, so the
        // total is only this 200.00.
        returnResult(summary, a, request);
        waitUntil(() -> "200.00".equals(text(summary, R.id.tv_total_expenditure)));
    }

    @Test
    public void addAndDeleteExpenditureCategories() throws Exception {
        seedSale();
        ExpenditureSummaryActivity summary = openFromDataTab(R.id.tv_expenditure_summary, ExpenditureSummaryActivity.class);
        tap(summary.findViewById(R.id.iv_add));
        NewExpenditureActivity a = follow(summary, NewExpenditureActivity.class);
        tap(a.findViewById(R.id.iv_new_expenditure));
        ((EditText) a.findViewById(R.id.et_add_category)).setText("水电");
        // Adds the typed name as a new category on the server and in the panel's list.
        tap(a.findViewById(R.id.tv_add_attr));
        waitUntil(() -> a.expendTypes.size() == 1);
        assertEquals("水电", rowText(row(a, R.id.rv_category, 0), R.id.tv_item_attrs));
        // The server now holds exactly the one category.
        assertEquals(1, call("/statistics/expend/expendType", "").getAsJsonArray("data").size());

        // A long press opens a confirm dialog, and its positive button deletes the category.
        row(a, R.id.rv_category, 0).performLongClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> a.expendTypes.isEmpty());
        // The category is gone from the server as well as from the screen.
        assertEquals(0, call("/statistics/expend/expendType", "").getAsJsonArray("data").size());
    }

    /** A tap, then the frame runs (the app's click listeners drop a second tap in the same frame). */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static <T extends Activity> T buildFor(Intent request, Class<T> type) {
        // Fails early if the intent names a different activity than the one expected.
        assertEquals(type.getName(), request.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the request intent, so
        // its extras reach the screen.
        T to = Robolectric.buildActivity(type, request).setup().get();
        idle();
        return to;
    }

    /** Taps the row of a popup's list that shows the text. */
    private static void clickIn(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        // The matched view is often a text inside the clickable row, so the loop climbs to the
        // nearest ancestor with a click listener. It stops at the root if none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
        idle();
    }

    /** Picks a day in the date dialog the tap opened. */
    private static void pickDay(View dateView, Calendar day) {
        tap(dateView);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as updateDate expects.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button passes the chosen date to the screen's listener.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        // add rolls over month and year bounds; for example, −1 on the first of a month gives the
        // last day of the month before.
        c.add(Calendar.DATE, days);
        return c;
    }

    @Test
    public void dailyProfitFollowsTheDateRangeAndRejectsAStartAfterTheEnd() throws Exception {
        seedSale();
        OperatingProfitActivity a = openFromDataTab(R.id.rl_operating_profit, OperatingProfitActivity.class);
        waitUntil(() -> "60.00".equals(text(a, R.id.tv_profit)));

        // A start of tomorrow lies after the end date, which is still today, so it is rejected.
        pickDay(a.findViewById(R.id.ll_start_date), daysFromToday(1));
        assertEquals("开始日期不能晚于截止日期", toastText());

        // The start is moved back first while the end is still today, so both picks stay in order:
        // start −2, then end −1.
        pickDay(a.findViewById(R.id.ll_start_date), daysFromToday(-2));
        pickDay(a.findViewById(R.id.ll_end_date), daysFromToday(-1));
        // No sale falls in that span, so the profit is zero and no bars are drawn.
        waitUntil(() -> "0.00".equals(text(a, R.id.tv_profit)));
        RecyclerView bars = a.findViewById(R.id.rv_columnar);
        waitUntil(() -> bars.getAdapter().getItemCount() == 0);
    }

    @Test
    public void clearingThePickedCustomerShowsEveryDebtAgain() throws Exception {
        seedSale();
        long other = call("/account/customer/save", "{customerName:'李四'}").getAsJsonObject("data").get("customerId").getAsLong();
        // The second customer buys 1 at 50.00 and pays nothing, owing 50.00, which makes 100.00
        // owed in all.
        sell(productId, other, 1, 5000, 0);
        CustomerArrearsActivity a = openFromDataTab(R.id.rl_customer_arrears, CustomerArrearsActivity.class);
        waitUntil(() -> "100.00".equals(text(a, R.id.tv_arrears)));

        tap(a.findViewById(R.id.edt_select_customers));
        Intent request = next(a);
        // Builds the picker's answer directly instead of driving it; customerId travels as a
        // String extra.
        Intent picked = new Intent().putExtra("customerId", String.valueOf(other)).putExtra("customerName", "李四");
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, picked);
        // Only the picked customer's 50.00 debt is left.
        waitUntil(() -> "50.00".equals(text(a, R.id.tv_arrears)));
        assertEquals("李四", rowText(row(a, R.id.rv_columnar, 0), R.id.tv_name));

        // Clearing empties the field and queries every customer again.
        tap(a.findViewById(R.id.iv_delete));
        assertEquals("", text(a, R.id.edt_select_customers));
        waitUntil(() -> "100.00".equals(text(a, R.id.tv_arrears)));
    }

    private NewExpenditureActivity newExpenditure() throws Exception {
        ExpenditureSummaryActivity summary = openFromDataTab(R.id.tv_expenditure_summary, ExpenditureSummaryActivity.class);
        tap(summary.findViewById(R.id.iv_add));
        return follow(summary, NewExpenditureActivity.class);
    }

    @Test
    public void anExpenditureWithoutAFilledLineIsNotSent() throws Exception {
        seedSale();
        call("/statistics/expend/addExpendType", "{attrName:'房租'}");
        NewExpenditureActivity a = newExpenditure();
        waitUntil(() -> a.expendTypes.size() == 1);
        // With no lines at all, nothing is sent and a toast asks for entries.
        tap(a.findViewById(R.id.tv_complete));
        assertEquals("请先录入支出信息", toastText());

        // a line with its category but no amount is left out, so still nothing is sent
        tap(a.findViewById(R.id.iv_new_expenditure));
        tap(a.findViewById(R.id.tv_confirm));
        row(a, R.id.rv_expenditure, 0);
        // Reset so that the next toastText reads the new toast and not the first one.
        ShadowToast.reset();
        tap(a.findViewById(R.id.tv_complete));
        assertEquals("请先录入支出信息", toastText());
        assertTrue(!a.isFinishing());
        // The server still holds no expenditure record.
        assertEquals(0, call("/statistics/expend/list?currentPage=1&pageSize=20", "").getAsJsonObject("data")
                .getAsJsonArray("records").size());
    }

    @Test
    public void aCategoryNeedsANewNonEmptyName() throws Exception {
        seedSale();
        call("/statistics/expend/addExpendType", "{attrName:'房租'}");
        NewExpenditureActivity a = newExpenditure();
        waitUntil(() -> a.expendTypes.size() == 1);
        tap(a.findViewById(R.id.iv_new_expenditure));
        EditText name = a.findViewById(R.id.et_add_category);
        // A name of blanks only is rejected.
        name.setText("  ");
        tap(a.findViewById(R.id.tv_add_attr));
        assertEquals("类别不能为空", toastText());
        // The spaces around an existing name still make it a duplicate, so the name is compared
        // without them.
        name.setText(" 房租 ");
        tap(a.findViewById(R.id.tv_add_attr));
        assertEquals("类别名称已存在”", toastText());
        // Neither attempt added a category on the server.
        assertEquals(1, call("/statistics/expend/expendType", "").getAsJsonArray("data").size());
    }

    @Test
    public void deletingACategoryTheServerNoLongerHoldsShowsItsMessage() throws Exception {
        seedSale();
        long rent = call("/statistics/expend/addExpendType", "{attrName:'房租'}").getAsJsonObject("data").get("expendAttrId").getAsLong();
        NewExpenditureActivity a = newExpenditure();
        waitUntil(() -> a.expendTypes.size() == 1);
        tap(a.findViewById(R.id.iv_new_expenditure));
        // Deletes the category on the server behind the app's back, so the panel still lists it.
        call("/statistics/expend/deleteExpendType", "{expendAttrId:" + rent + "}");
        row(a, R.id.rv_category, 0).performLongClick();
        idle();
        // The server refuses the delete, and the app toasts the server's message.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "支出类型不存在".equals(toastText()));
    }

    @Test
    public void businessOverviewFollowsThePickedStore() throws Exception {
        seedSale();
        // A second store with no sales.
        call("/system/store/save", "{storeName:'分店'}");
        BusinessSummaryActivity a = openFromDataTab(R.id.tv_business_summary, BusinessSummaryActivity.class);
        waitUntil(() -> text(a, R.id.tv_sale).equals("销售 3，¥ 150.00，1单"));

        tap(a.findViewById(R.id.tv_store_name));
        // The popup field is set and filled only after the tap loads the store list.
        waitUntil(() -> a.storePopup != null && findText(a.storePopup.getContentView(), "分店") != null);
        clickIn(a.storePopup.getContentView(), "分店");
        assertEquals("分店", text(a, R.id.tv_store_name));
        // The new store has no sales, so every figure is zero.
        waitUntil(() -> text(a, R.id.tv_sale).equals("销售 0，¥ 0.00，0单"));
        assertEquals("0.00", text(a, R.id.tv_collection));

        tap(a.findViewById(R.id.tv_store_name));
        // Choosing all stores brings the totals for every store back.
        clickIn(a.storePopup.getContentView(), "全部店铺");
        waitUntil(() -> text(a, R.id.tv_sale).equals("销售 3，¥ 150.00，1单"));
    }

    @Test
    public void expenditureSummaryRequeriesOnEachPickedDate() throws Exception {
        seedSale();
        seedExpenditure();
        // A date three days back, outside the default range of the summary.
        String earlier = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(daysFromToday(-3).getTime());
        // Takes the first category listed. The row check below expects it to be rent.
        long rent = call("/statistics/expend/expendType", "").getAsJsonArray("data").get(0).getAsJsonObject().get("expendAttrId").getAsLong();
        // 10000 is 100.00, recorded three days back.
        call("/statistics/expend/add", "{expendTime:'" + earlier + "',expendType:2,expendDetailQueries:[{expendAttrId:" + rent + ",amount:10000}]}");
        ExpenditureSummaryActivity a = openFromDataTab(R.id.tv_expenditure_summary, ExpenditureSummaryActivity.class);
        waitUntil(() -> "250.00".equals(text(a, R.id.tv_total_expenditure)));

        pickDay(a.findViewById(R.id.ll_start_date), daysFromToday(-3));
        // 250.00 + 100.00 = 350.00, and the rent row now sums 200.00 + 100.00 = 300.00.
        waitUntil(() -> "350.00".equals(text(a, R.id.tv_total_expenditure)));
        assertEquals("300.00", rowText(row(a, R.id.rv_expenditure, 0), R.id.tv_amount));

        // An end of four days back lies before the start of three days back, so it is rejected.
        pickDay(a.findViewById(R.id.ll_end_date), daysFromToday(-4));
        assertEquals("截止日期不能早于开始日期", toastText());
        pickDay(a.findViewById(R.id.ll_end_date), daysFromToday(-1));
        // The span from three days back to yesterday holds only the 100.00.
        waitUntil(() -> "100.00".equals(text(a, R.id.tv_total_expenditure)));
    }

    @Test
    public void salesPerProductCodeFiltersByTheDrawersCategory() throws Exception {
        seedSale();
        // Stays 0 if no attribute carries that name.
        long skirt = 0;
        for (JsonElement e : call("/attr/list?attrType=4", "").getAsJsonArray("data")) {
            if ("裙子".equals(e.getAsJsonObject().get("attrName").getAsString())) {
                skirt = e.getAsJsonObject().get("attrId").getAsLong();
            }
        }
        // A second product, B002, linked to the skirt attribute, with a cost of 20.00 and 10 in
        // stock.
        long other = call("/product/add", "{productName:'半身裙',productCode:'B002',entryPrice:2000,toAttrForms:[{attrId:" + skirt
                + "}],initStock:[{stock:10}]}").get("data").getAsLong();
        // 2 pieces at 40.00, paid in full with 80.00.
        sell(other, customerId, 2, 4000, 8000);
        CodeSalesActivity a = openFromDataTab(R.id.ll_code_sales, CodeSalesActivity.class);
        // 3 + 2 = 5 pieces sold across both products.
        waitUntil(() -> "5".equals(text(a, R.id.tv_profit)));

        tap(a.findViewById(R.id.iv_screen));
        RecyclerView drawer = a.findViewById(R.id.screen_list);
        waitUntil(() -> findText(drawer, "裙子") != null);
        clickIn(drawer, "裙子");
        tap(a.findViewById(R.id.tv_query));
        waitUntil(() -> "2".equals(text(a, R.id.tv_profit)));
        // Only B002 remains after filtering: 2 sold and 10 − 2 = 8 in stock.
        assertEquals("8", text(a, R.id.tv_stock_number));
        RecyclerView rows = a.findViewById(R.id.rv_columnar);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("B002", rowText(row(a, R.id.rv_columnar, 0), R.id.tv_code));
    }

    @Test
    public void aReportAskedAfterTheSessionEndedLeadsBackToLogin() throws Exception {
        seedSale();
        DailyBusinessActivity a = openFromDataTab(R.id.rl_daily_business, DailyBusinessActivity.class);
        waitUntil(() -> "150.00".equals(text(a, R.id.tv_profit)));
        // The server drops all sessions, so the app's next request is refused.
        server.expireSessions();
        // Picking a date makes the report query again, which meets the expired session.
        pickDay(a.findViewById(R.id.ll_start_date), daysFromToday(-1));
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("expireDialog") != null);
        View dialog = a.getSupportFragmentManager().findFragmentByTag("expireDialog").getView();
        assertEquals("登录已过期，请重新登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        tap(dialog.findViewById(R.id.beta_confirm_button));
        // Confirming the dialog starts the login screen and finishes the report.
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
