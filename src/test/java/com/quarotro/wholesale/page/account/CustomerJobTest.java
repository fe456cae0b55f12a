/*
 * Exercises the customer screens reached from Home through 客户管理 under Robolectric, against a
 * server that works out each balance from the sales and payments it holds. Setup goes straight to
 * the server: call logs in as the boss once and reuses the token, addCustomer and sell seed
 * records, and held reads back what the server stored. The screens are then driven by taps, with
 * waitUntil polling for the asynchronous loads. A screen that is started gets built from the
 * captured Intent by buildFor, and returnResult hands its result back. The fields token, productId
 * and skuId are filled lazily and reused within a test.
 */
package com.quarotro.wholesale.page.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ScreeningCustomersBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.List;

import server.StubServer;

/**
 * The customers of Home > 客户管理, from the launcher against the server stand-in, which
 * computes each balance from the sales and payments it holds: browse, search and filter, add, edit
 * and disable, the account statement by dates, call; then the rules and error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest extends JobTestBase {

    /**
     * Mobile of the first seeded customer, checked later in the call dialog and in the dial
     * intent.
     */
    private static final String ZHANG_MOBILE = "13900000001";

    /**
     * Null until the first call logs in; JUnit makes a new instance for each test, so every test
     * logs in once.
     */
    private String token;
    /**
     * 0 until sell first creates the product; together with skuId it is reused by the later sales
     * in the same test.
     */
    private long productId;
    private String skuId;

    /** Calls a route of the stand-in as the boss; answers its data. */
    private JsonElement call(String path, String body) throws Exception {
        if (token == null) {
            // The login route takes the MD5 hex digest of the password, formatted with %032x so
            // that leading zeros keep it at 32 digits.
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(StubServer.BOSS_PASSWORD.getBytes(StandardCharsets.UTF_8))));
            // Set to empty before the nested login call so that call skips this branch instead of
            // recursing, and the login request goes out with an empty token header.
            token = "";
            token = call("/login?userType=1&userName=" + StubServer.BOSS_MOBILE + "&password=" + md5, "")
                    .getAsJsonObject().get("token").getAsString();
        }
        // Every route is sent as a POST with a JSON body, including the list and search routes,
        // which get an empty body.
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/json").header("token", token)
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8));
        String text = HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        JsonObject env = JsonParser.parseString(text).getAsJsonObject();
        // Any answer whose code is not "0" fails the test, with the raw response text as the
        // message.
        assertEquals(text, "0", env.get("code").getAsString());
        return env.get("data");
    }

    private long addCustomer(String body) throws Exception {
        return call("/account/customer/save", body).getAsJsonObject().get("customerId").getAsLong();
    }

    /** A sale to the customer on the day (yyyy-MM-dd, "" = today): count at 50.00, part paid in cash. */
    private void sell(long customerId, String date, int count, long paidFen) throws Exception {
        // Creates the product and its single SKU on the first sale only.
        if (productId == 0) {
            productId = call("/product/add", "{productName:'连衣裙',productCode:'A001',entryPrice:3000,wholesalePrice:5000,"
                    + "initStock:[{stock:100}]}").getAsLong();
            skuId = call("/warehouse/purchase/findProduct?productId=" + productId, "").getAsJsonArray().get(0)
                    .getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsString();
        }
        // Prices are in fen: 5000 is 50.00, so three pieces total 150.00, and paying 10000 leaves
        // 50.00 owed.
        call("/sales/save", "{basicForm:{customerId:" + customerId + ",date:'" + date + "'},detailForms:[{productId:" + productId
                + ",skuId:" + skuId + ",count:" + count + ",price:5000}],payForms:[{payType:'1',payPrice:" + paidFen + "}]}");
    }

    /** 张三 owes 50.00 (bought 150.00, paid 100.00), 李四 has nothing open, 王五 is disabled. */
    private long seedCustomers() throws Exception {
        long zhang = addCustomer("{customerName:'张三',mobile:'" + ZHANG_MOBILE + "',enable:1}");
        // applicablePriceType 2 shows as 零售价 on the list row.
        addCustomer("{customerName:'李四',mobile:'13900000002',applicablePriceType:2,enable:1}");
        // enable 0 keeps this customer out of the default list, which shows enabled customers
        // only.
        addCustomer("{customerName:'王五',mobile:'13900000003',enable:0}");
        sell(zhang, "", 3, 10000);
        return zhang;
    }

    /**
     * Finds a customer by exact name on the server's first page of 50, or answers null, which the
     * edit test relies on to show that the old name is gone.
     */
    private JsonObject held(String name) throws Exception {
        JsonArray rows = call("/account/customer/list?currentPage=1&pageSize=50", "").getAsJsonObject().getAsJsonArray("records");
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get("customerName").getAsString().equals(name)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Home > 客户管理, its first page shown. */
    private AccountActivity openCustomers() throws Exception {
        Activity main = loginAsBoss();
        clickText(main, "客户管理");
        AccountActivity list = follow(main, AccountActivity.class);
        // The count label is filled once the first page has loaded.
        waitUntil(() -> text(list, R.id.tv_customer_number).startsWith("共"));
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The names the customer list shows, once the list holds the given count. */
    private static String names(AccountActivity list, int count) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.rv_account_list);
        // Waits for the data count, a settled layout and a bound holder at the last position, so
        // each row read below has a view.
        waitUntil(() -> list.customers.size() == count && !rows.isLayoutRequested()
                && rows.findViewHolderForAdapterPosition(count - 1) != null);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Joins the names with commas and no spaces, e.g. "a,b" for two rows.
            sb.append(sb.length() == 0 ? "" : ",").append(rowText(list, i, R.id.tv_kh_name));
        }
        return sb.toString();
    }

    private static String rowText(AccountActivity list, int position, int id) {
        RecyclerView rows = list.findViewById(R.id.rv_account_list);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the option of a filter group in the drawer. */
    private static void choose(AccountActivity list, String group, String option) {
        RecyclerView drawer = list.findViewById(R.id.screen_list);
        // The drawer rows mix group headers with child options; only a child whose group name and
        // option name both match is tapped.
        for (int i = 0; i < list.screeningItems.size(); i++) {
            ScreeningCustomersBean item = list.screeningItems.get(i);
            if (item.isChild() && item.getName().equals(group) && item.getFliterKhBean().getName().equals(option)) {
                // Scrolls first so that a holder exists at position i before it is tapped.
                drawer.scrollToPosition(i);
                idle();
                tap(drawer.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no option " + group + "/" + option);
    }

    /** More > 筛选客户 opens the drawer once its groups have come. */
    private static void openFilter(AccountActivity list) throws InterruptedException {
        // The filter groups load asynchronously, and choose would find no option before they
        // arrive.
        waitUntil(() -> !list.screeningItems.isEmpty());
        tap(list.findViewById(R.id.ic_more));
        tap(list.morePopup.getContentView().findViewById(R.id.bt_screening_customers));
    }

    /** Taps a customer row; answers the request that opens the statement. */
    private static Intent tapRow(AccountActivity list, int position) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.rv_account_list);
        tap(rows.findViewHolderForAdapterPosition(position).itemView);
        // next gives the activity start that the tap produced.
        return next(list);
    }

    @Test
    public void browseSearchAndFilterCustomersWithTheirTotals() throws Exception {
        seedCustomers();
        AccountActivity list = openCustomers();

        // enabled customers, longest without buying first
        assertEquals("李四,张三", names(list, 2));
        assertEquals("共2个客户", text(list, R.id.tv_customer_number));
        // The totals cover the listed customers: 150.00 bought and 100.00 paid leave 50.00 owed,
        // which the row shows as a negative balance.
        assertEquals("欠款50.00,余款0.00", text(list, R.id.tv_amount_money));
        assertEquals("¥ -50.00", rowText(list, 1, R.id.tv_kh_price));
        assertEquals("零售价", rowText(list, 0, R.id.tv_kh_price_type));

        // the search waits 500 ms after typing, then reloads
        ((EditText) list.findViewById(R.id.prod_edit)).setText("0001");
        // Only the first customer's mobile contains 0001, so one row remains.
        assertEquals("张三", names(list, 1));
        assertEquals("共1个客户", text(list, R.id.tv_customer_number));
        ((EditText) list.findViewById(R.id.prod_edit)).setText("");
        // Waits for the full list again before the drawer is opened.
        names(list, 2);

        openFilter(list);
        choose(list, "状态", "停用");
        tap(list.findViewById(R.id.tv_query));
        // The disabled customer has no sales, so both totals drop to 0.00.
        assertEquals("王五", names(list, 1));
        assertEquals("欠款0.00,余款0.00", text(list, R.id.tv_amount_money));
    }

    @Test
    public void addACustomerTheServerHoldsIt() throws Exception {
        AccountActivity list = openCustomers();
        tap(list.findViewById(R.id.ic_more));
        tap(list.morePopup.getContentView().findViewById(R.id.bt_new_customers));
        // The form was started for a result; the request is kept so the result can be handed back
        // later.
        Intent request = next(list);
        AddAccountActivity add = buildFor(request, AddAccountActivity.class);

        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000006");
        ((EditText) add.findViewById(R.id.et_address)).setText("东门市场12号");
        tap(add.findViewById(R.id.tv_applicable_price));
        // The big-customer choice is stored as applicablePriceType 3, as the server check below
        // shows.
        tap(add.priceWindow.getContentView().findViewById(R.id.bt_big_price));
        assertEquals("大客价", text(add, R.id.tv_applicable_price));
        tap(add.findViewById(R.id.tv_complete));
        // The form finishes after the server's answer, so the saved record can be read right
        // after.
        waitUntil(add::isFinishing);

        JsonObject held = held("赵六");
        assertEquals("13900000006", held.get("mobile").getAsString());
        assertEquals("东门市场12号", held.get("address").getAsString());
        assertEquals(3, held.get("applicablePriceType").getAsInt());
        assertEquals(1, held.get("enable").getAsInt());

        // Handing back the result makes the list reload and show the new customer.
        returnResult(list, add, request);
        assertEquals("赵六", names(list, 1));
    }

    @Test
    public void editACustomerAndDisableIt() throws Exception {
        seedCustomers();
        AccountActivity list = openCustomers();
        names(list, 2);
        // Row 1 is the customer with the debt, since customers who have gone longest without
        // buying come first.
        Intent open = tapRow(list, 1);
        CustomerDetailsActivity details = buildFor(open, CustomerDetailsActivity.class);
        tap(details.findViewById(R.id.rl_basic_information));
        Intent request = next(details);
        AddAccountActivity edit = buildFor(request, AddAccountActivity.class);
        assertEquals("修改客户", text(edit, R.id.tv_title));
        assertEquals("张三", text(edit, R.id.et_name));
        assertTrue(((Switch) edit.findViewById(R.id.sw_enable)).isChecked());

        ((EditText) edit.findViewById(R.id.et_name)).setText("张三丰");
        ((Switch) edit.findViewById(R.id.sw_enable)).setChecked(false);
        tap(edit.findViewById(R.id.tv_complete));
        waitUntil(edit::isFinishing);
        assertEquals("数据同步成功", toastText());

        // The rename updated the existing record rather than adding one, so the old name no longer
        // appears.
        assertNull(held("张三"));
        JsonObject held = held("张三丰");
        assertEquals(0, held.get("enable").getAsInt());
        // The balance survives the edit: -5000 fen is the 50.00 owed.
        assertEquals(-5000, held.get("price").getAsLong());

        returnResult(details, edit, request);
        assertEquals("张三丰", text(details, R.id.tv_name));
        // back in the list, which shows enabled customers only
        details.finish();
        returnResult(list, details, open);
        assertEquals("李四", names(list, 1));
    }

    @Test
    public void accountStatementByDates() throws Exception {
        long zhang = seedCustomers();
        Calendar earlier = Calendar.getInstance();
        // Ten days back, outside the statement's default range of today.
        earlier.add(Calendar.DAY_OF_MONTH, -10);
        // %tF formats the day as yyyy-MM-dd, the form that sell sends.
        String day = String.format("%tF", earlier);
        // One unpaid piece at 50.00 on that day raises the debt to 100.00.
        sell(zhang, day, 1, 0);
        AccountActivity list = openCustomers();
        names(list, 2);
        CustomerDetailsActivity details = buildFor(tapRow(list, 1), CustomerDetailsActivity.class);

        // The balance counts every sale whatever the date range: 50.00 owed from today plus 50.00
        // from the older sale.
        assertEquals("¥ -100.00", text(details, R.id.tv_balance));
        // This customer was added without a price type and shows 批.
        assertEquals("批", text(details, R.id.tv_applicable_price));
        // today only: the sale of 150.00, 100.00 paid, 50.00 owed
        waitUntil(() -> statement(details).size() == 1);
        View today = statementRow(details, 0);
        assertEquals("150.00", ((TextView) today.findViewById(R.id.tv_amount_money)).getText().toString());
        assertEquals("100.00", ((TextView) today.findViewById(R.id.tv_net_receipts)).getText().toString());
        assertEquals("-50.00", ((TextView) today.findViewById(R.id.tv_open)).getText().toString());

        // Moving the start date back reloads the statement, which then includes the older sale as
        // a second row.
        pickDate(details, R.id.tv_start_date, earlier);
        waitUntil(() -> statement(details).size() == 2);
        View older = statementRow(details, 1);
        // Rows show the date as MM-dd, so the year and its dash are cut off.
        assertEquals(day.substring(5), ((TextView) older.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("-50.00", ((TextView) older.findViewById(R.id.tv_open)).getText().toString());
    }

    private static List<?> statement(CustomerDetailsActivity details) {
        // Reads the activity's private records list, the data behind the statement rows.
        return ReflectionHelpers.getField(details, "records");
    }

    private static View statementRow(CustomerDetailsActivity details, int position) throws InterruptedException {
        RecyclerView rows = details.findViewById(R.id.rv_customer_details);
        waitUntil(() -> !rows.isLayoutRequested() && rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickDate(Activity a, int field, Calendar day) {
        tap(a.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are 0-based, as DatePickerDialog expects, so the values pass through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the picked date to the screen's listener.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void callACustomerFromTheList() throws Exception {
        seedCustomers();
        AccountActivity list = openCustomers();
        names(list, 2);
        RecyclerView rows = list.findViewById(R.id.rv_account_list);
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_phone));

        // The call confirmation is a DialogFragment found by its tag callDialog.
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("callDialog");
        assertEquals("呼叫" + ZHANG_MOBILE, ((TextView) dialog.getView().findViewById(R.id.tv_phone)).getText().toString());
        tap(dialog.getView().findViewById(R.id.rl_call));

        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ZHANG_MOBILE, dial.getDataString());
    }

    @Test
    public void customerFormNeedsANameTheServerHasNotGot() throws Exception {
        seedCustomers();
        AccountActivity list = openCustomers();
        tap(list.findViewById(R.id.ic_more));
        tap(list.morePopup.getContentView().findViewById(R.id.bt_new_customers));
        AddAccountActivity add = buildFor(next(list), AddAccountActivity.class);

        ((EditText) add.findViewById(R.id.et_name)).setText("  ");
        tap(add.findViewById(R.id.tv_complete));
        assertEquals("请输入客户名称", toastText());

        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");
        tap(add.findViewById(R.id.tv_complete));
        // The server refuses the duplicate name, so the toast comes after its response and the
        // form stays open.
        waitUntil(() -> "客户名称已存在".equals(toastText()));
        assertFalse(add.isFinishing());
        // The existing record keeps its mobile, and the total stays at 3, so no new customer was
        // added.
        assertEquals("13900000002", held("李四").get("mobile").getAsString());
        assertEquals(3, call("/account/customer/list?currentPage=1&pageSize=50", "").getAsJsonObject().get("totalRecords").getAsInt());
    }

    @Test
    public void drawerFiltersByBalanceOrShowsAllAndResetRestoresTheDefaults() throws Exception {
        seedCustomers();
        AccountActivity list = openCustomers();
        names(list, 2);

        openFilter(list);
        // 欠款 keeps only the customers who owe money.
        choose(list, "账户余额", "欠款");
        tap(list.findViewById(R.id.tv_query));
        assertEquals("张三", names(list, 1));
        assertEquals("共1个客户", text(list, R.id.tv_customer_number));

        // id 0 (全部) sends no filter: the disabled customer shows too
        openFilter(list);
        choose(list, "账户余额", "全部");
        choose(list, "状态", "全部");
        tap(list.findViewById(R.id.tv_query));
        names(list, 3);
        assertEquals("共3个客户", text(list, R.id.tv_customer_number));

        openFilter(list);
        // Reset restores the default filters, so the query brings back the enabled customers in
        // the default order.
        tap(list.findViewById(R.id.tv_eliminate));
        tap(list.findViewById(R.id.tv_query));
        assertEquals("李四,张三", names(list, 2));

        // a search that finds no one shows the empty state
        ((EditText) list.findViewById(R.id.prod_edit)).setText("钱七");
        waitUntil(() -> "共0个客户".equals(text(list, R.id.tv_customer_number)));
        assertEquals(View.VISIBLE, list.findViewById(R.id.notAnyRecord).getVisibility());
    }

    @Test
    public void statementDatesCannotCross() throws Exception {
        seedCustomers();
        AccountActivity list = openCustomers();
        names(list, 2);
        CustomerDetailsActivity details = buildFor(tapRow(list, 1), CustomerDetailsActivity.class);
        waitUntil(() -> statement(details).size() == 1);
        // Both dates start on today, so any later start date or earlier end date crosses them.
        String today = text(details, R.id.tv_start_date);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(details, R.id.tv_start_date, tomorrow);
        assertEquals("开始日期不能晚于截止日期", toastText());
        // A refused pick leaves the field unchanged.
        assertEquals(today, text(details, R.id.tv_start_date));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(details, R.id.tv_end_date, yesterday);
        assertEquals("截止日期不能早于开始日期", toastText());
        assertEquals(today, text(details, R.id.tv_end_date));
        // Nothing was reloaded; the statement still holds today's single row.
        assertEquals(1, statement(details).size());
    }

    @Test
    public void callFromTheStatementOrNotAtAllWithoutAMobile() throws Exception {
        seedCustomers();
        // A customer without a mobile, who lands between the two enabled seeded customers in the
        // list order.
        addCustomer("{customerName:'钱七'}");
        AccountActivity list = openCustomers();
        assertEquals("李四,钱七,张三", names(list, 3));

        // no mobile: the phone does nothing and the statement hides it
        tap(((RecyclerView) list.findViewById(R.id.rv_account_list)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_phone));
        assertNull(list.getSupportFragmentManager().findFragmentByTag("callDialog"));
        CustomerDetailsActivity none = buildFor(tapRow(list, 1), CustomerDetailsActivity.class);
        assertEquals(View.GONE, none.findViewById(R.id.tv_phone).getVisibility());

        CustomerDetailsActivity details = buildFor(tapRow(list, 2), CustomerDetailsActivity.class);
        tap(details.findViewById(R.id.tv_phone));
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("callDialog");
        assertEquals("呼叫" + ZHANG_MOBILE, ((TextView) dialog.getView().findViewById(R.id.tv_phone)).getText().toString());
        // Cancel dismisses the dialog without starting any activity.
        tap(dialog.getView().findViewById(R.id.tv_cancel));
        assertNull(details.getSupportFragmentManager().findFragmentByTag("callDialog"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    private static <T extends Activity> T buildFor(Intent request, Class<T> type) {
        // Checks that the Intent targets the expected screen, then builds the screen with that
        // Intent so its extras reach the new activity.
        assertEquals(type.getName(), request.getComponent().getClassName());
        // setup runs the activity through create, start and resume.
        T screen = org.robolectric.Robolectric.buildActivity(type, request).setup().get();
        idle();
        return screen;
    }

    /** Hands the finished screen's result back to the one that started it for a result. */
    private static void returnResult(Activity caller, Activity finished, Intent request) {
        // Feeds the finished screen's result code and data to the caller's onActivityResult
        // through its shadow.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
