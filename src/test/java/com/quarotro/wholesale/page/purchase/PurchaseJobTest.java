/*
 * Drives the purchase screens under Robolectric the way a user would, by tapping views and waiting
 * for fragments, dialogs and toasts, while the StubServer from JobTestBase holds the shop's data.
 * Each test seeds providers, products or finished purchases directly through api, opens a screen
 * from the home activity that loginAsBoss returns, then checks both the text on screen and the
 * server state read back through stock and balance. Amounts sent to the server are in fen, and the
 * screens show them in yuan with two decimals, so an entryPrice of 5000 appears as 50.00. A tap
 * that starts a step follows userPause, because the app drops a tap that comes too soon after the
 * last one. DialogUtils.dialog is a static that the helpers read to reach whichever dialog is
 * open.
 */
package com.quarotro.wholesale.page.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import server.StubServer;

/**
 * Purchase jobs from the home screen against the server stand-in, then the rules of the
 * purchase checkout they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobTest extends JobTestBase {


    /**
     * Three shirts at 50.00 come to 150.00, and paying 100 of that leaves 50.00 unpaid. The server
     * keeps that debt as a supplier balance of -5000 fen, while stock rises by the three pieces.
     */
    @Test
    public void purchaseOrderBringsStockInAndMovesTheSuppliersBalance() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);

        chooseProvider(purchase, "华美", "华美服饰,13900000000");
        pickProduct(purchase, page, "衬衫", 3);
        assertEquals("150.00", page.tvTotalAmount.getText().toString());
        userPause();
        page.tvNextStep.performClick();
        idle();
        ProdPurchcseBalanceFragment balance = purchase.findFragment(ProdPurchcseBalanceFragment.class);
        assertNotNull(balance);
        // The pay field takes yuan, so "100" is 10000 fen against a 15000 fen bill.
        balance.etPayCarsh.setText("100");
        userPause();
        purchase.findViewById(R.id.tv_purchase_comit).performClick();

        // Stock and balance are read only after the success toast, so the server has already saved
        // the order.
        waitUntil(() -> "结单成功".equals(toastText()));
        assertEquals(3, stock(product));
        assertEquals(-5000, balance(provider));
    }


    /**
     * A supplier added from the purchase page is created on the server with a zero balance and
     * selected on the page at once. The page shows its name and its remaining balance on two
     * lines.
     */
    @Test
    public void addsANewSupplierFromThePurchaseScreen() throws Exception {
        Activity main = loginAsBoss();
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);

        assertTrue(page.ivAddFac.isShown());
        page.ivAddFac.performClick();
        idle();
        AddFactoryFragment add = purchase.findFragment(AddFactoryFragment.class);
        add.etFactoryName.setText("新厂家");
        add.etFactoryMobile.setText("13911112222");
        // The title bar's right-hand action saves the new supplier, and the add page is expected
        // to close itself afterwards.
        titleRight(add.titleBar);

        waitUntil(() -> purchase.findFragment(AddFactoryFragment.class) == null);
        assertEquals("新厂家\n余款: 0", page.tvFactoryInfo.getText().toString());
        assertEquals(0, balance(providerId("新厂家")));
        // the chosen supplier is taken off again: its name goes, the field and the add button stay
        assertTrue(page.tvFactoryInfo.isShown() && page.ivAddFac.isShown());
        page.ivDeleteFac.performClick();
        idle();
        assertFalse(page.tvFactoryInfo.isShown());
        assertTrue(page.edtFactory.isShown() && page.ivAddFac.isShown());
    }

    /**
     * The earlier purchase of 2 × 5000 fen, paid with nothing, leaves 10000 fen unpaid. Ticking
     * that one order in the settle list therefore shows 100.00 to clear, and checking out brings
     * the balance back to 0 and empties the provider's flat list.
     */
    @Test
    public void settlesTheSuppliersUnpaidOrdersWithTheNextPurchase() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        purchaseOnServer(provider, product, 2, 5000, 0);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);
        chooseProvider(purchase, "华美", "华美服饰,13900000000");

        page.tvPingzhang.performClick();
        idle();
        FactoryPingZhangListFragment flat = purchase.findFragment(FactoryPingZhangListFragment.class);
        // The settle list loads from the server after the fragment opens, so the single unpaid
        // order must have arrived before its checkbox is tapped.
        waitUntil(() -> flat.flactList != null && flat.flactList.size() == 1);
        flat.checkBoxBcp.performClick();
        titleRight(flat.titleBar);
        idle();
        assertEquals("清欠:100.00", page.tvPingzhangAmount.getText().toString());
        userPause();
        page.tvNextStep.performClick();
        idle();
        userPause();
        purchase.findViewById(R.id.tv_purchase_comit).performClick();

        waitUntil(() -> "结单成功".equals(toastText()));
        assertEquals(0, balance(provider));
        assertEquals(0, api("/warehouse/flat/list", "providerId=" + provider, null).getAsJsonArray().size());
    }

    @Test
    public void holdsAPurchaseAndResumesIt() throws Exception {
        Activity main = loginAsBoss();
        addProduct("衬衫", "A100", 5000);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);
        pickProduct(purchase, page, "衬衫", 2);

        page.ivOtherFuntion.performClick();
        idle();
        // The more-functions menu is a popup window reached through popup(), and holding then asks
        // for confirmation in the shared dialog.
        popup().findViewById(R.id.tv_pend_order).performClick();
        idle();
        DialogUtils.dialog.getView().findViewById(R.id.beta_confirm_button).performClick();
        waitUntil(() -> "新增挂单成功".equals(toastText()));
        assertEquals(1, api("/warehouse/pend/list", null, null).getAsJsonArray().size());
        // A held purchase empties the page, and tv_pend_num then counts the one held order.
        assertEquals(0, page.selectedProducts.size());
        waitUntil(() -> "1".equals(page.tv_pend_num.getText().toString()) && page.tv_pend_num.getVisibility() == View.VISIBLE);

        page.ivOtherFuntion.performClick();
        idle();
        popup().findViewById(R.id.tv_get_order).performClick();
        idle();
        PurchasePendListFragment pend = purchase.findFragment(PurchasePendListFragment.class);
        waitUntil(() -> pend.purchasePendList.getAdapter() != null && pend.purchasePendList.getAdapter().getItemCount() == 1);
        // the user ticks the row's box: the tap reaches the row, which selects it
        touch(row(pend.purchasePendList, 0).findViewById(R.id.check_box_bcp));
        titleRight(pend.titleBar);
        // Resuming restores the two shirts as one selected line worth 100.00 and removes the held
        // order from the server.
        waitUntil(() -> page.selectedProducts.size() == 1);
        assertEquals("100.00", page.tvTotalAmount.getText().toString());
        assertEquals(0, api("/warehouse/pend/list", null, null).getAsJsonArray().size());
    }

    /**
     * Of the two orders, the first is paid in full (2 × 5000 fen against 10000 paid) and the
     * second not at all. The unsettled filter should therefore leave only the second, whose actual
     * price reads "0".
     */
    @Test
    public void browsesPurchaseOrdersAndFiltersTheUnsettledOnes() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        purchaseOnServer(provider, product, 2, 5000, 10000);
        purchaseOnServer(provider, product, 1, 5000, 0);
        PurchaseOrderListFragment list = openOrders(main);
        waitUntil(() -> list.records != null && list.records.size() == 2);

        // the filter opens once its groups have arrived: the user taps again until it does
        waitUntil(() -> {
            if (findText(list.drawerLayout, "未结清") != null) {
                return true;
            }
            list.getView().findViewById(R.id.iv_filter).performClick();
            idle();
            return false;
        });
        tapText(list.drawerLayout, "未结清");
        // tv_search is tapped after the group is chosen, and the wait below sees the records
        // shrink to one.
        list.drawerLayout.findViewById(R.id.tv_search).performClick();

        waitUntil(() -> list.records.size() == 1);
        assertEquals("0", list.records.get(0).getActualPrice());
    }

    /**
     * 6000 fen paid on a 10000 fen order shows as 60.00 paid. Tapping that figure opens a popup
     * whose tv_pay_carsh carries the same 60.00.
     */
    @Test
    public void showsAPurchaseOrderWithItsPaymentSplit() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        purchaseOnServer(provider, product, 2, 5000, 6000);
        PurchaseOrderDetialFragment detail = openOrder(main);

        assertEquals("60.00", detail.tvShiPay.getText().toString());
        detail.tvShiPay.performClick();
        idle();
        assertEquals("60.00", ((TextView) popup().findViewById(R.id.tv_pay_carsh)).getText().toString());
    }

    /**
     * Voiding the order undoes both of its effects. With 6000 of 10000 paid, the provider's 4000
     * fen debt returns to 0 and the two pieces leave stock.
     */
    @Test
    public void voidsAPurchaseOrder() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        purchaseOnServer(provider, product, 2, 5000, 6000);
        PurchaseOrderDetialFragment detail = openOrder(main);

        userPause();
        detail.ivOrderRemove.performClick();
        idle();
        DialogUtils.dialog.getView().findViewById(R.id.beta_confirm_button).performClick();

        // balanceOrNull turns the checked exception of balance into an AssertionError, so the call
        // fits inside the waitUntil lambda.
        waitUntil(() -> balanceOrNull(provider) == 0);
        assertEquals(0, stock(product));
    }

    /**
     * Reordering opens a fresh purchase page in the same PurchaseOrderActivity. It is filled with
     * the old order's one line (2 × 50.00 = 100.00) and its supplier.
     */
    @Test
    public void reordersAPurchase() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        purchaseOnServer(provider, product, 2, 5000, 10000);
        PurchaseOrderDetialFragment detail = openOrder(main);
        FragmentActivity host = detail.getActivity();

        userPause();
        detail.ivOrderAgain.performClick();
        idle();

        PurchaseNewFragment again = ((PurchaseOrderActivity) host).findFragment(PurchaseNewFragment.class);
        assertNotNull(again);
        assertEquals(1, again.selectedProducts.size());
        assertEquals("100.00", again.tvTotalAmount.getText().toString());
        assertTrue(again.tvFactoryInfo.getText().toString().startsWith("华美服饰"));
    }

    /**
     * With no printer of its own, printing goes to the shared printer. The server receives exactly
     * one print job of type "3" whose data carries the order id.
     */
    @Test
    public void withoutAPrinterAsksTheSharedPrinter() throws Exception {
        Activity main = loginAsBoss();
        long provider = addProvider("华美服饰");
        long product = addProduct("衬衫", "A100", 5000);
        long order = purchaseOnServer(provider, product, 2, 5000, 10000);
        PurchaseOrderDetialFragment detail = openOrder(main);

        userPause();
        detail.ivOrderPrint.performClick();

        waitUntil(() -> "正在进行共享打印".equals(toastText()));
        assertEquals(1, server.printJobs().size());
        JsonObject job = JsonParser.parseString(server.printJobs().get(0)).getAsJsonObject();
        assertEquals("3", job.get("type").getAsString());
        // data is itself a JSON string, so the check matches the serialized "orderId" entry,
        // quotes included, instead of parsing it a second time.
        assertTrue(job.get("data").getAsString().contains("\"orderId\":\"" + order + "\""));
    }

    /**
     * One shirt costs 50.00 and only 20 is paid, which leaves a debt with no supplier chosen.
     * Checkout must refuse with a toast and leave stock at 0.
     */
    @Test
    public void checkoutWithABalanceNeedsASupplier() throws Exception {
        Activity main = loginAsBoss();
        long product = addProduct("衬衫", "A100", 5000);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);
        pickProduct(purchase, page, "衬衫", 1);
        userPause();
        page.tvNextStep.performClick();
        idle();
        ProdPurchcseBalanceFragment balance = purchase.findFragment(ProdPurchcseBalanceFragment.class);
        balance.etPayCarsh.setText("20");
        userPause();
        purchase.findViewById(R.id.tv_purchase_comit).performClick();
        idle();

        assertEquals("有余款或欠款时，厂家不能为空!", toastText());
        assertEquals(0, stock(product));
    }

    /**
     * The product's colours are replaced on the server between the next step and the commit, so
     * the SKU in the cart no longer exists. The commit then shows a dialog listing the one changed
     * product and saves nothing.
     */
    @Test
    public void checkoutOfAChangedProductShowsWhatChanged() throws Exception {
        Activity main = loginAsBoss();
        long product = addProduct("衬衫", "A100", 5000);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);
        pickProduct(purchase, page, "衬衫", 1);
        userPause();
        page.tvNextStep.performClick();
        idle();
        ProdPurchcseBalanceFragment balance = purchase.findFragment(ProdPurchcseBalanceFragment.class);
        // meanwhile the product gets a new colour in place of its only one: its SKU is gone
        JsonObject change = new JsonObject();
        change.addProperty("productId", product);
        change.addProperty("productName", "衬衫");
        JsonArray colours = new JsonArray();
        // The new colour has to exist first: specId creates it, and the update makes it the
        // product's only colour.
        colours.add(specId("红色"));
        change.add("colours", colours);
        api("/product/update", null, change);
        userPause();
        purchase.findViewById(R.id.tv_purchase_comit).performClick();

        waitUntil(() -> balance.modifyProdRecyclerView != null && balance.modifyProdRecyclerView.getAdapter() != null);
        assertNotNull(findText(DialogUtils.dialog.getView(), "商品修改"));
        assertEquals(1, balance.modifyProdRecyclerView.getAdapter().getItemCount());
        assertEquals(0, stock(product));
    }

    /**
     * Holding refuses an empty page, and fetching a held order refuses a page that already has
     * goods, so no pend list opens.
     */
    @Test
    public void holdNeedsGoodsAndResumeNeedsAnEmptyPage() throws Exception {
        Activity main = loginAsBoss();
        addProduct("衬衫", "A100", 5000);
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);

        page.ivOtherFuntion.performClick();
        idle();
        popup().findViewById(R.id.tv_pend_order).performClick();
        idle();
        assertEquals("请先录入进货信息", toastText());

        pickProduct(purchase, page, "衬衫", 1);
        page.ivOtherFuntion.performClick();
        idle();
        popup().findViewById(R.id.tv_get_order).performClick();
        idle();
        assertEquals("进货界面存在数据，请结单后再加载挂单", toastText());
        assertEquals(null, purchase.findFragment(PurchasePendListFragment.class));
    }

    /**
     * With no goods picked, the next step stays on the page and shows the same toast as holding an
     * empty purchase.
     */
    @Test
    public void nextStepNeedsSomethingToBuy() throws Exception {
        Activity main = loginAsBoss();
        PurchaseActivity purchase = openPurchase(main);
        PurchaseNewFragment page = purchase.findFragment(PurchaseNewFragment.class);

        userPause();
        page.tvNextStep.performClick();
        idle();

        assertEquals("请先录入进货信息", toastText());
        assertEquals(null, purchase.findFragment(ProdPurchcseBalanceFragment.class));
    }

    // ---- the way a user goes

    private PurchaseActivity openPurchase(Activity main) throws InterruptedException {
        clickText(main, "商品进货");
        PurchaseActivity purchase = follow(main, PurchaseActivity.class);
        // The wait covers the purchase fragment appearing only after follow has returned the
        // activity.
        waitUntil(() -> purchase.findFragment(PurchaseNewFragment.class) != null);
        return purchase;
    }


    /** Home → 进货订单: the purchase order list. */
    private PurchaseOrderListFragment openOrders(Activity main) throws InterruptedException {
        clickText(main, "进货订单");
        PurchaseOrderActivity orders = follow(main, PurchaseOrderActivity.class);
        waitUntil(() -> orders.findFragment(PurchaseOrderListFragment.class) != null);
        return orders.findFragment(PurchaseOrderListFragment.class);
    }

    /** The first purchase order's detail, loaded: the user taps its number. */
    private PurchaseOrderDetialFragment openOrder(Activity main) throws InterruptedException {
        PurchaseOrderListFragment list = openOrders(main);
        // The rows must be bound before the order number can be found as text and tapped.
        waitUntil(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() > 0);
        touchText(list.recyclerView, list.records.get(0).getPurchaseOrderNo());
        PurchaseOrderActivity host = (PurchaseOrderActivity) list.getActivity();
        PurchaseOrderDetialFragment detail = host.findFragment(PurchaseOrderDetialFragment.class);
        assertNotNull(detail);
        // formData being set marks the detail as loaded, and callers read the detail only after
        // that.
        waitUntil(() -> detail.formData != null);
        return detail;
    }

    /**
     * Robolectric keeps the latest popup window shown in the application, so this returns the most
     * recently opened popup's content.
     */
    private static android.view.View popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
    }

    /**
     * Taps the title bar's third child, which the tests use as its right-hand action, then idles
     * so the click's effects run.
     */
    private static void titleRight(com.valnono.haide.lib_common.widget.titlebar.TitleBar bar) {
        bar.getChildAt(2).performClick();
        idle();
    }

    /** 选择厂家: search by a part of the name and tap the first row. */
    private void chooseProvider(PurchaseActivity purchase, String key, String name) throws InterruptedException {
        purchase.findViewById(R.id.edt_factory).performClick();
        idle();
        SelectFactoryFragment select = purchase.findFragment(SelectFactoryFragment.class);
        assertNotNull(select);
        select.etFactory.setText(key);
        waitUntil(() -> select.factoryList.getAdapter() != null && select.factoryList.getAdapter().getItemCount() > 0);
        // The row shows the name and mobile joined by a comma, so callers pass that whole string,
        // and only the first row is searched.
        tapText(row(select.factoryList, 0), name);
        idle();
        // Selecting a row closes the picker, and waiting for that means the page holds the
        // supplier before the caller goes on.
        waitUntil(() -> purchase.findFragment(SelectFactoryFragment.class) == null);
    }

    /** Opens the product picker, taps the product and adds the pieces with the + of its only size. */
    private void pickProduct(FragmentActivity purchase, PurchaseNewFragment page, String name, int pieces) throws InterruptedException {
        purchase.findViewById(R.id.iv_add_prod).performClick();
        idle();
        // A one-slot array lets the wait condition hand out the view it found, since a lambda
        // cannot assign a local variable.
        View[] row = new View[1];
        waitUntil(() -> DialogUtils.dialog != null && DialogUtils.dialog.getView() != null
                && (row[0] = findText(DialogUtils.dialog.getView(), name)) != null);
        tap(row[0]);
        // Tapping the product opens a stock dialog tagged "DialogTest" in the activity's fragment
        // manager. Its first iv_add is pressed once per piece, so pieces of 0 adds nothing before
        // confirming.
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
        // The list may not have been laid out yet, leaving no holders. Measuring and laying it out
        // at a fixed 1080 × 4000 creates holders for the rows that fit.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message includes visibility and width, to tell a list that was never shown from one
        // that is simply empty.
        assertNotNull("no row " + position + " shown=" + list.isShown() + " size=" + list.getWidth(), holder);
        return holder.itemView;
    }

    /** A user's pace between two taps: the app ignores a second tap within a second (isFastDoubleClick). */
    static void userPause() throws InterruptedException {
        // 1100 ms by wall clock, just over the one second the app ignores.
        long end = System.currentTimeMillis() + 1100;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        tap(view);
    }

    private static void tap(View view) {
        // Text inside a row often has no listener of its own, so the tap climbs to the nearest
        // ancestor that has one. If none has a listener, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    // ---- test data and server state, through the stand-in's routes


    private long addProvider(String name) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("providerName", name);
        // The fixed mobile is why chooseProvider finds this provider as "name,13900000000".
        b.addProperty("mobile", "13900000000");
        return api("/provider/add", null, b).getAsJsonObject().get("providerId").getAsLong();
    }

    /** A product in one colour and size (均色/均码), bought in at entryPrice fen. */
    private long addProduct(String name, String code, long entryPrice) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("productName", name);
        b.addProperty("productCode", code);
        b.addProperty("entryPrice", entryPrice);
        // Wholesale is set to twice the entry price, e.g. 5000 becomes 10000.
        b.addProperty("wholesalePrice", entryPrice * 2);
        b.addProperty("upper", true);
        // The server answers with the bare product id, which is read directly as a number, unlike
        // the object returned for providers.
        return api("/product/add", null, b).getAsLong();
    }


    /** A purchase saved straight on the server: count pieces at price fen, paid in cash. */
    private long purchaseOnServer(long provider, long product, long count, long price, long paid) throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("productId", product);
        line.addProperty("skuId", skuOf(product));
        line.addProperty("count", count);
        line.addProperty("price", price);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject form = new JsonObject();
        form.addProperty("providerId", provider);
        JsonObject b = new JsonObject();
        b.add("detailAddForm", lines);
        b.add("pendAddForm", form);
        // With paid at 0 no payment list is sent, so the whole amount stays owed to the provider.
        if (paid != 0) {
            JsonObject pay = new JsonObject();
            pay.addProperty("payType", "1");
            pay.addProperty("payPrice", paid);
            JsonArray pays = new JsonArray();
            pays.add(pay);
            b.add("payAddForm", pays);
        }
        return api("/warehouse/purchase/save", null, b).getAsJsonObject().get("purchaseOrderId").getAsLong();
    }

    private String skuOf(long productId) throws Exception {
        JsonArray found = api("/warehouse/purchase/findProduct", "barCodeSign=false&productCodeOrBar=&productId=" + productId, null).getAsJsonArray();
        // Takes the first SKU of the first product found, which for a product with one colour and
        // size is its only one.
        return found.get(0).getAsJsonObject().getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsString();
    }

    /** A new colour of the shop's own. */
    private long specId(String name) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("attrName", name);
        b.addProperty("type", 1);
        return api("/product/specsAttr/add", null, b).getAsJsonObject().get("specsAttrId").getAsLong();
    }

    private long providerId(String name) throws Exception {
        // The name is URL-encoded because it is Chinese and goes into a query string. The first
        // match is returned, and an empty result fails the test.
        for (JsonElement e : api("/provider/search", "providerName=" + enc(name) + "&state=", null).getAsJsonArray()) {
            return e.getAsJsonObject().get("providerId").getAsLong();
        }
        throw new AssertionError("no provider " + name);
    }

    private long balanceOrNull(long providerId) {
        try {
            return balance(providerId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private long stock(long productId) throws Exception {
        JsonArray found = api("/warehouse/purchase/findProduct", "barCodeSign=false&productCodeOrBar=&productId=" + productId, null).getAsJsonArray();
        long sum = 0;
        // Stock is summed over every colour of the first product found.
        for (JsonElement c : found.get(0).getAsJsonObject().getAsJsonArray("colours")) {
            sum += c.getAsJsonObject().get("stock").getAsLong();
        }
        return sum;
    }

    private long balance(long providerId) throws Exception {
        // An empty providerName returns every provider, and the one with the given id is picked
        // out of that list.
        for (JsonElement e : api("/provider/search", "providerName=&state=", null).getAsJsonArray()) {
            if (e.getAsJsonObject().get("providerId").getAsLong() == providerId) {
                return e.getAsJsonObject().get("balance").getAsLong();
            }
        }
        throw new AssertionError("no provider " + providerId);
    }

    private static String enc(String s) throws Exception {
        // UTF-8 keeps Chinese names intact in the query string.
        return URLEncoder.encode(s, "UTF-8");
    }
}
