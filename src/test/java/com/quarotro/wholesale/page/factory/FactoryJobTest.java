/*
 * Drives the supplier screens end to end through Robolectric. Suppliers, products and purchases
 * are created by calling server routes through api(...), and then the list, statement, add and
 * edit screens are reached with real taps and their shown values are checked. Every test logs in
 * as the boss first and reaches the supplier list through the home grid entry in openFactories.
 * Saved results are read back from /provider/list, so the checks see what the screens stored. Row
 * taps and date picks run the main looper with idle() after each tap, so dialogs and started
 * screens exist before the next step reads them.
 */
package com.quarotro.wholesale.page.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import java.util.Calendar;

import server.StubServer;

/**
 * Supplier jobs from the home screen (厂家管理) against the server stand-in, balances coming
 * from the purchases saved there.
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryJobTest extends JobTestBase {


    @Test
    public void browsesSuppliersWithTheirBalancesAndSearches() throws Exception {
        Activity main = loginAsBoss();
        // Only this supplier gets a purchase below; the second one stays at zero, so the list's
        // totals come from a single debt.
        long owed = addProvider("华美服饰", "13900000000");
        addProvider("永丰布行", "13900000001");
        long product = addProduct("衬衫", "A100");
        // 2 pieces at 5000 fen with 0 paid leaves 10000 fen owed. That shows as 欠款100.00 in the
        // header and as the balance -10000 on the row.
        purchaseOnServer(owed, product, 2, 5000, 0);

        FactoryActivity factories = openFactories(main);
        // Both suppliers must have loaded before the header's count and totals are read.
        waitUntil(() -> factories.factoryRecords.size() == 2);
        assertEquals("共2个厂家", factories.tvCustomerNumber.getText().toString());
        assertEquals("欠款100.00,余款0.00", factories.tvAmountMoney.getText().toString());

        // Typing part of a name filters the list down to the one supplier that matches.
        factories.prodEdit.setText("华美");
        waitUntil(() -> factories.factoryRecords.size() == 1);
        assertEquals("华美服饰", factories.factoryRecords.get(0).getProviderName());
        assertEquals("-10000", factories.factoryRecords.get(0).getBalance());
    }

    @Test
    public void showsASuppliersStatement() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰", "13900000000");
        long product = addProduct("衬衫", "A100");
        purchaseOnServer(provider, product, 2, 5000, 0);
        // The second purchase, 1 × 5000 fen paid 5000, is settled at once; with the first one it
        // gives the statement two rows.
        purchaseOnServer(provider, product, 1, 5000, 5000);
        FactoryActivity factories = openFactories(main);
        waitUntil(() -> factories.factoryRecords.size() == 1);

        // Row 0 is the only supplier; tapping it starts the statement screen, which follow
        // returns.
        tapRow(factories.rvFactoryList, 0);
        FactoryDetailsActivity details = follow(factories, FactoryDetailsActivity.class);

        assertEquals("华美服饰", details.tvName.getText().toString());
        // The adapter is only set once the statement loads; rows() leaves out the footer, so 2
        // means one row per purchase.
        waitUntil(() -> details.rvFactoryDetails.getAdapter() != null && rows(details.rvFactoryDetails) == 2);

        // the range: an end before the start is refused; an earlier start shows and the list reloads
        String today = details.tvStartDate.getText().toString();
        // The day before today is valid as a start but earlier than the shown start, so it is
        // invalid as an end.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(details, R.id.tv_end_date, yesterday);
        assertEquals("截止日期不能早于开始日期", toastText());
        // The refused pick leaves the end label as it was, equal to the start label read above.
        assertEquals(today, details.tvEndDate.getText().toString());
        pickDate(details, R.id.tv_start_date, yesterday);
        // Calendar months are zero-based, hence the +1 (month index 0 shows as 1); the label has
        // no zero padding.
        assertEquals(yesterday.get(Calendar.YEAR) + "-" + (yesterday.get(Calendar.MONTH) + 1) + "-"
                + yesterday.get(Calendar.DAY_OF_MONTH), details.tvStartDate.getText().toString());
        // The wider range still covers both purchases, so two rows come back after the reload.
        waitUntil(() -> rows(details.rvFactoryDetails) == 2);
    }

    /** Taps the date label and sets the day in the picker it opens. */
    private static void pickDate(Activity screen, int label, Calendar day) {
        // The label's click opens a date dialog; idle() lets it show before ShadowDialog reads it.
        screen.findViewById(label).performClick();
        idle();
        // Takes the newest dialog Robolectric recorded as the one this click opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button hands the picked date to the screen; idle() then runs the work it
        // posts before the caller asserts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addsASupplierAndEditsIt() throws Exception {
        Activity main = loginAsBoss();
        FactoryActivity factories = openFactories(main);
        // The more icon opens a popup whose content view holds the new-supplier button, found
        // through the application's shadow.
        factories.findViewById(R.id.ic_more).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bt_new_customers).performClick();
        // The started intent is kept so that the add screen's result can be handed back to the
        // list later.
        Intent toAdd = next(factories);
        // The add screen is built from that intent by hand, which keeps toAdd for receiveResult.
        ModifyFactoryActivity add = Robolectric.buildActivity(ModifyFactoryActivity.class, toAdd).setup().get();
        add.etName.setText("新厂家");
        add.etPhone.setText("13911112222");
        add.etAddress.setText("广州");
        add.findViewById(R.id.tv_complete).performClick();
        // Finishing marks the save; the new supplier is then looked up by name and its address
        // read from the server.
        waitUntil(add::isFinishing);
        long id = providerId("新厂家");
        JsonObject saved = provider(id);
        assertEquals("广州", saved.get("address").getAsString());

        // edit: from the list, the supplier's details, 基本信息
        shadowOf(factories).receiveResult(toAdd, Activity.RESULT_OK, null);
        // Once the add screen's OK result is handed back, the list is expected to show the new
        // supplier, the only one on the server.
        waitUntil(() -> factories.factoryRecords.size() == 1);
        tapRow(factories.rvFactoryList, 0);
        FactoryDetailsActivity details = follow(factories, FactoryDetailsActivity.class);
        // The 基本信息 row opens the same edit screen, filled with the saved values.
        details.findViewById(R.id.rl_basic_information).performClick();
        ModifyFactoryActivity edit = follow(details, ModifyFactoryActivity.class);
        assertEquals("新厂家", edit.etName.getText().toString());
        edit.etAddress.setText("深圳");
        edit.findViewById(R.id.tv_complete).performClick();
        waitUntil(edit::isFinishing);
        // Reading the record under the same id proves the edit updated it: an added copy would
        // carry a new id, and this one would still say 广州.
        assertEquals("深圳", provider(id).get("address").getAsString());
    }

    @Test
    public void aSupplierNeedsAName() throws Exception {
        Activity main = loginAsBoss();
        FactoryActivity factories = openFactories(main);
        factories.findViewById(R.id.ic_more).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.bt_new_customers).performClick();
        ModifyFactoryActivity add = follow(factories, ModifyFactoryActivity.class);

        // Completing with every field empty must be refused with a toast and must save nothing.
        add.findViewById(R.id.tv_complete).performClick();
        idle();

        assertEquals("请输入厂家名称", toastText());
        // Searching with empty filters returns no rows, so no supplier exists.
        assertEquals(0, api("/provider/search", "providerName=&state=", null).getAsJsonArray().size());
    }

    private FactoryActivity openFactories(Activity main) throws InterruptedException {
        // Enters through the home grid's 厂家管理 entry, as a user does.
        clickText(main, "厂家管理");
        return follow(main, FactoryActivity.class);
    }

    /** The rows a list shows, without the loading footer of the app's refresh list. */
    private static int rows(RecyclerView list) {
        // For example, two purchases give an item count of 3, one of which is the footer.
        return list.getAdapter().getItemCount() - 1;
    }

    /** Taps the first thing in the row that takes taps, laying the list out first when needed. */
    private static void tapRow(RecyclerView list, int position) {
        // Without a layout pass there are no view holders; measuring and laying out at a fixed
        // 1080×4000 px creates holders for the first rows.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        // The first listener-bearing view in pre-order is tapped, and that is the row itself when
        // the row has its own listener.
        View clickable = firstClickable(holder.itemView);
        assertNotNull("nothing to tap in row " + position, clickable);
        clickable.performClick();
        idle();
    }

    /**
     * Searches depth-first in child order; a view counts only if a click listener is set on it,
     * not merely because it is marked clickable, and null means none was found.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- test data and server state, through the stand-in's routes


    private long addProvider(String name, String mobile) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("providerName", name);
        b.addProperty("mobile", mobile);
        // The route's answer carries the new providerId as a number.
        return api("/provider/add", null, b).getAsJsonObject().get("providerId").getAsLong();
    }

    private long addProduct(String name, String code) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("productName", name);
        b.addProperty("productCode", code);
        b.addProperty("entryPrice", 5000);
        // entryPrice is 5000 fen; the route answers with the new product's id directly as its
        // data.
        return api("/product/add", null, b).getAsLong();
    }

    /** A purchase saved on the server: count pieces at price fen, paid in cash. */
    private void purchaseOnServer(long provider, long product, long count, long price, long paid) throws Exception {
        // Looks up the product's SKUs through the purchase lookup route; the first SKU of the
        // first match is bought.
        JsonArray found = api("/warehouse/purchase/findProduct", "barCodeSign=false&productCodeOrBar=&productId=" + product, null).getAsJsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("productId", product);
        line.add("skuId", found.get(0).getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId"));
        line.addProperty("count", count);
        line.addProperty("price", price);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject form = new JsonObject();
        form.addProperty("providerId", provider);
        JsonObject b = new JsonObject();
        // The purchase body has three parts: the lines, the header naming the supplier, and one
        // payment whose payType "1" is the cash entry of the doc comment.
        b.add("detailAddForm", lines);
        b.add("pendAddForm", form);
        JsonObject pay = new JsonObject();
        pay.addProperty("payType", "1");
        pay.addProperty("payPrice", paid);
        JsonArray pays = new JsonArray();
        pays.add(pay);
        b.add("payAddForm", pays);
        api("/warehouse/purchase/save", null, b);
    }

    private long providerId(String name) throws Exception {
        // Passes id 0 so that only the name can match, as long as no supplier has id 0.
        return provider(name, 0).get("providerId").getAsLong();
    }

    private JsonObject provider(long id) throws Exception {
        // A null name never equals a provider's name, so only the id can match.
        return provider(null, id);
    }

    private JsonObject provider(String name, long id) throws Exception {
        // Reads only the first page of up to 100 suppliers; a supplier missing from it fails the
        // lookup.
        for (JsonElement e : api("/provider/list", "currentPage=1&pageSize=100&providerName=&state=", null)
                .getAsJsonObject().getAsJsonArray("records")) {
            JsonObject p = e.getAsJsonObject();
            // A match on either the name or the id is enough, whichever the caller set.
            if (p.get("providerName").getAsString().equals(name) || p.get("providerId").getAsLong() == id) {
                return p;
            }
        }
        throw new AssertionError("no provider " + name + " " + id);
    }
}
