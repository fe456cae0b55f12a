package com.quarotro.wholesale.page.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarotro.wholesale.JobTestBase;
import com.quarotro.wholesale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import android.view.WindowManagerGlobal;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;


/** The sales jobs: tickets, customers, held tickets, pre-sale, orders. */
@RunWith(RobolectricTestRunner.class)
public class SaleJobTest extends JobTestBase {


    /** A ticket of 3 pieces at 50.00, paid 100.00 in cash; stock falls by 3, the customer owes 50.00. */
    @Test
    public void createTicketAndCheckOut() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        long customerId = addCustomer("张三");
        Activity sale = openSale();
        chooseCustomer(sale, "张三");
        addToTicket(sale, "衬衫", "3");
        checkOut(sale, "100");
        waitUntil(() -> stock(productId) == 7);
        waitUntil(() -> balance(customerId) == -5000);
    }

    /** The order list (from the sale screen's title bar) shows today's order with its totals; the filter narrows it. */
    @Test
    public void browseOrders() throws Exception {
        String no = sell(addProduct("衬衫", "A01", 5000, 10), addCustomer("张三"), 3, 10000);
        Activity sale = openSale();
        openOrderList(sale);
        assertNotNull(label(sale.getWindow().getDecorView(), "张三"));
        assertEquals("合计1单", ((TextView) shown(sale, R.id.tv_total_order_num)).getText().toString());
        // the filter drawer: only settled orders; this one still owes, so the list empties
        // the filter opens once its groups have arrived: the user taps again until it does
        waitUntil(() -> {
            if (label(shown(sale, R.id.rv_select), "已结清") != null) {
                return true;
            }
            click(sale, R.id.iv_filter);
            return false;
        });
        tap(label(shown(sale, R.id.rv_select), "已结清"));
        click(sale, R.id.tv_search);
        waitUntil(() -> label(sale.getWindow().getDecorView(), "张三") == null);
    }

    /** An order's detail shows its customer and total; the paid amount opens the payment split. */
    @Test
    public void orderDetailWithPaymentSplit() throws Exception {
        String no = sell(addProduct("衬衫", "A01", 5000, 10), addCustomer("张三"), 3, 10000);
        Activity sale = openSale();
        openOrderList(sale);
        openOrder(sale, no);
        click(sale, R.id.tv_shi_pay);
        waitUntil(() -> windowView(R.id.tv_pay_carsh) != null);
        assertEquals("100.00", ((TextView) windowView(R.id.tv_pay_carsh)).getText().toString());
    }

    /** An order that only takes goods back is marked return-only for its receipt. */
    @Test
    public void returnOnlyOrderDetailIsMarkedSo() throws Exception {
        String no = sell(addProduct("衬衫", "A01", 5000, 10), addCustomer("张三"), -1, 0);
        Activity sale = openSale();
        openOrderList(sale);
        openOrder(sale, no);
        SaleOrderDetialFragment detail = fragment(((FragmentActivity) sale).getSupportFragmentManager(), SaleOrderDetialFragment.class);
        assertEquals(true, detail.orderParams.get("isOnlyReturn"));
    }

    /** Voiding an order gives the goods back to stock and takes the debt off the customer. */
    @Test
    public void voidOrder() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        long customerId = addCustomer("张三");
        String no = sell(productId, customerId, 3, 10000);
        assertEquals(7, stock(productId));
        assertEquals(-5000, balance(customerId));
        Activity sale = openSale();
        openOrderList(sale);
        openOrder(sale, no);
        click(sale, R.id.iv_order_remove);
        waitUntil(() -> windowView(R.id.beta_confirm_button) != null);
        windowView(R.id.beta_confirm_button).performClick();
        waitUntil(() -> stock(productId) == 10);
        assertEquals(0, balance(customerId));
    }

    /** A customer added from the sale screen is saved on the server and set on the ticket. */
    @Test
    public void addCustomerFromTheSaleScreen() throws Exception {
        Activity sale = openSale();
        click(sale, R.id.iv_add_custom);
        waitUntil(() -> shown(sale, R.id.et_custom_name) != null);
        ((EditText) shown(sale, R.id.et_custom_name)).setText("李四");
        ((EditText) shown(sale, R.id.et_custom_mobile)).setText("13900000002");
        ((ViewGroup) shown(sale, R.id.title_bar)).getChildAt(2).performClick();
        waitUntil(() -> label(sale.getWindow().getDecorView(), "李四\n") != null);
        assertTrue(call("/account/customer/search?customerName=&type=", null).toString().contains("\"李四\""));
        // the customer is taken off again: the name goes, the customer field and the add button stay
        click(sale, R.id.iv_delete_custom);
        assertNull(label(sale.getWindow().getDecorView(), "李四\n"));
        assertNotNull(shown(sale, R.id.edt_custom));
        assertNotNull(shown(sale, R.id.iv_add_custom));
    }

    /** Holding a ticket saves it on the server (no stock moves) and clears the screen. */
    @Test
    public void holdTicket() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        addCustomer("张三");
        Activity sale = openSale();
        chooseCustomer(sale, "张三");
        addToTicket(sale, "衬衫", "2");
        click(sale, R.id.iv_other_funtion);
        waitUntil(() -> windowView(R.id.tv_pend_order) != null);
        windowView(R.id.tv_pend_order).performClick();
        idle();
        waitUntil(() -> windowView(R.id.beta_confirm_button) != null);
        windowView(R.id.beta_confirm_button).performClick();
        waitUntil(() -> call("/sales/pend/list", null).getAsJsonArray().size() == 1);
        waitUntil(() -> label(sale.getWindow().getDecorView(), "张三") == null);
        assertEquals(10, stock(productId));
    }

    /** A held ticket picked from the list comes back onto the screen with its customer and lines. */
    @Test
    public void resumeHeldTicket() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        hold(productId, addCustomer("张三"), 2);
        Activity sale = openSale();
        click(sale, R.id.iv_other_funtion);
        waitUntil(() -> windowView(R.id.tv_get_order) != null);
        windowView(R.id.tv_get_order).performClick();
        idle();
        waitUntil(() -> shown(sale, R.id.sale_pend_list) != null && label(shown(sale, R.id.sale_pend_list), "张三") != null);
        tap(label(shown(sale, R.id.sale_pend_list), "张三"));
        ((ViewGroup) shown(sale, R.id.title_bar)).getChildAt(2).performClick();
        idle();
        waitUntil(() -> label(sale.getWindow().getDecorView(), "张三\n") != null
                && label(shown(sale, R.id.prod_list), "衬衫") != null);
    }

    /** With no printer connected, reprinting an order sends a shared-print request to the server. */
    @Test
    public void reprintSharesThePrint() throws Exception {
        List<String> log = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("server").addHandler(handler);
        try {
            String no = sell(addProduct("衬衫", "A01", 5000, 10), addCustomer("张三"), 3, 10000);
            Activity sale = openSale();
            openOrderList(sale);
            openOrder(sale, no);
            click(sale, R.id.iv_order_print);
            waitUntil(() -> log.contains("print job type 1 for store 1002 (0 terminals)"));
        } finally {
            Logger.getLogger("server").removeHandler(handler);
        }
    }

    /** The customer's unpaid order is written off on a new ticket paid in cash; the debt is gone. */
    @Test
    public void settleOldBalance() throws Exception {
        long customerId = addCustomer("张三");
        sell(addProduct("衬衫", "A01", 5000, 10), customerId, 3, 10000);
        Activity sale = openSale();
        chooseCustomer(sale, "张三");
        click(sale, R.id.tv_pingzhang);
        waitUntil(() -> shown(sale, R.id.custom_pz_list) != null && label(shown(sale, R.id.custom_pz_list), "50.00") != null);
        click(sale, R.id.check_box_bcp);
        ((ViewGroup) shown(sale, R.id.title_bar)).getChildAt(2).performClick();
        waitUntil(() -> label(sale.getWindow().getDecorView(), "清欠:50.00") != null);
        checkOut(sale, "50");
        waitUntil(() -> balance(customerId) == 0);
        assertEquals(0, call("/sales/flat/list?customerId=" + customerId, null).getAsJsonArray().size());
    }

    /** A return is a negative count: the goods go back to stock and the customer is owed the price. */
    @Test
    public void returnIsANegativeCount() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        long customerId = addCustomer("张三");
        Activity sale = openSale();
        chooseCustomer(sale, "张三");
        addToTicket(sale, "衬衫", "-1");
        checkOut(sale, "");
        waitUntil(() -> stock(productId) == 11);
        assertEquals(5000, balance(customerId));
    }

    /** Paying less than the total leaves a debt, which needs a customer: without one the checkout is refused. */
    @Test
    public void debtWithoutCustomerIsRefused() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        Activity sale = openSale();
        addToTicket(sale, "衬衫", "1");
        checkOut(sale, "10");
        assertEquals("有余款或欠款时，客户不能为空!", toastText());
        assertEquals(0, call("/sales/invoice/list?currentPage=1&pageSize=20", null).getAsJsonObject()
                .getAsJsonArray("records").size());
        assertEquals(10, stock(productId));
    }

    /** "作废并复制" voids the order (goods back in stock) and copies it onto the sale screen. */
    @Test
    public void voidAndCopy() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        String no = sell(productId, addCustomer("张三"), 3, 10000);
        Activity sale = openSale();
        openOrderList(sale);
        openOrder(sale, no);
        click(sale, R.id.iv_order_again);
        waitUntil(() -> windowView(R.id.tv_remove_again) != null);
        windowView(R.id.tv_remove_again).performClick();
        idle();
        if (windowView(R.id.beta_confirm_button) != null) {
            windowView(R.id.beta_confirm_button).performClick();
        }
        waitUntil(() -> shown(sale, R.id.prod_list) != null && label(shown(sale, R.id.prod_list), "衬衫") != null
                && label(sale.getWindow().getDecorView(), "张三\n") != null);
        waitUntil(() -> stock(productId) == 10);
        assertEquals("3", ((TextView) shown(sale, R.id.tv_sale_num)).getText().toString());
    }

    /** A pre-sale with goods owed is listed under 预售明细; shipping them records a delivery. */
    @Test
    public void shipOwedGoods() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        JsonObject b = order(productId, addCustomer("张三"), 3, 15000);
        b.getAsJsonObject("basicForm").addProperty("isReserve", "1");
        JsonObject line = b.getAsJsonArray("detailForms").get(0).getAsJsonObject();
        line.addProperty("reserveCountIssued", "1");
        line.addProperty("reserveCountOwe", "2");
        JsonObject saved = call("/sales/save", b).getAsJsonObject();
        String no = saved.get("salesOrderNo").getAsString();
        // the owner has put 预售明细 (menu 20) on the home grid
        call("/emp/homeMenu/save?menuIds=1,2,3,4,5,6,7,8,20", null);
        Activity main = loginAsBoss();
        waitUntil(() -> findText(main.getWindow().getDecorView(), "预售明细") != null);
        clickText(main, "预售明细");
        Activity list = follow(main, ShortageListActivity.class);
        waitUntil(() -> label(list.getWindow().getDecorView(), no) != null);
        tap(label(list.getWindow().getDecorView(), no));
        Activity ship = follow(list, ShipmentDetailsActivity.class);
        waitUntil(() -> firstInput(shown(ship, R.id.recyclerView)) != null && firstInput(shown(ship, R.id.recyclerView)).isEnabled());
        // 明细: the order's deliveries, none yet
        click(ship, R.id.tv_complete);
        waitUntil(() -> windowText("暂无数据") != null);
        tap(windowView(R.id.tv_close));
        EditText send = firstInput(shown(ship, R.id.recyclerView));
        send.requestFocus();
        // nothing to ship is not sent
        send.setText("0");
        idle();
        click(ship, R.id.tv_save);
        assertEquals("请先输入发货数量", toastText());
        send.setText("2");
        idle();
        click(ship, R.id.tv_save);
        waitUntil(() -> call("/sales/reserveDetail?salesOrderId=" + saved.get("salesOrderId").getAsString(), null)
                .getAsJsonArray().size() == 1);
    }

    /** A pre-sale of 3 with 1 issued now is saved as a pre-sale owing 2; only the issued piece leaves stock. */
    @Test
    public void preSale() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 10);
        addCustomer("张三");
        Activity sale = openSale();
        chooseCustomer(sale, "张三");
        click(sale, R.id.check_pre_sale);
        addToTicket(sale, "衬衫", "3");
        waitUntil(() -> shown(sale, R.id.tv_prd_num_pre) != null);
        EditText issued = (EditText) shown(sale, R.id.tv_prd_num_pre);
        issued.requestFocus();
        issued.setText("1");
        idle();
        checkOut(sale, "150");
        waitUntil(() -> call("/sales/invoice/listReserve?currentPage=1&pageSize=20", null).toString()
                .contains("\"reserveCountOwe\":\"2\"") || call("/sales/invoice/listReserve?currentPage=1&pageSize=20", null)
                .toString().contains("\"reserveCountOwe\":2"));
        assertEquals(9, stock(productId));
    }

    /** A product changed while on the ticket (its SKU gone) makes the server answer 20007; the screen lists it and saves nothing. */
    @Test
    public void changedProductIsListedAndNotSaved() throws Exception {
        long productId = addProduct("衬衫", "A01", 5000, 0);
        Activity sale = openSale();
        addToTicket(sale, "衬衫", "1");
        // meanwhile the product gets a colour of its own in place of the placeholder
        JsonObject colour = new JsonObject();
        colour.addProperty("type", 1);
        colour.addProperty("attrName", "红色");
        long red = call("/product/specsAttr/add", colour).getAsJsonObject().get("specsAttrId").getAsLong();
        JsonObject update = new JsonObject();
        update.addProperty("productId", productId);
        update.addProperty("productName", "衬衫");
        update.addProperty("productCode", "A01");
        update.addProperty("wholesalePrice", "5000");
        JsonArray colours = new JsonArray();
        colours.add(red);
        update.add("colours", colours);
        call("/product/update", update);
        checkOut(sale, "50");
        waitUntil(() -> windowView(R.id.recycler_view_modify_prod) != null
                && label(windowView(R.id.recycler_view_modify_prod), "衬衫") != null);
        assertEquals(0, call("/sales/invoice/list?currentPage=1&pageSize=20", null).getAsJsonObject()
                .getAsJsonArray("records").size());
    }

    // ---- the way in and the screen helpers ----

    private Activity openSale() throws Exception {
        Activity main = loginAsBoss();
        // the home grid fills in once its menu list has come
        waitUntil(() -> findText(main.getWindow().getDecorView(), "商品销售") != null);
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
        waitUntil(() -> windowText(product) != null);
        tap(windowText(product));
        waitUntil(() -> windowView(R.id.tv_stock) != null);
        EditText quantity = (EditText) windowView(R.id.tv_stock);
        quantity.requestFocus();
        quantity.setText(count);
        idle();
        windowView(R.id.tv_confirm).performClick();
        idle();
    }


    /** "下一步" opens the checkout; the cash paid is entered and the ticket submitted. */
    private void checkOut(Activity sale, String cash) throws Exception {
        click(sale, R.id.tv_next_step);
        waitUntil(() -> shown(sale, R.id.et_pay_carsh) != null || windowView(R.id.beta_confirm_button) != null);
        if (shown(sale, R.id.et_pay_carsh) == null) {
            // the ticket asks to confirm first (returns over the sold count, a low price)
            windowView(R.id.beta_confirm_button).performClick();
            waitUntil(() -> shown(sale, R.id.et_pay_carsh) != null);
        }
        // an amount begun with its point (".5") passes through a lone "."
        ((EditText) shown(sale, R.id.et_pay_carsh)).setText(".");
        idle();
        ((EditText) shown(sale, R.id.et_pay_carsh)).setText(cash);
        // the user takes a moment: the screen ignores a tap within a second (wall clock) of the last one
        Thread.sleep(1000);
        idle();
        click(sale, R.id.tv_purchase_comit);
    }

    /** The title bar's right icon opens the order list, which loads today's orders. */
    private void openOrderList(Activity sale) throws Exception {
        ((ViewGroup) shown(sale, R.id.title_bar)).getChildAt(2).performClick();
        idle();
        waitUntil(() -> shown(sale, R.id.tv_total_order_num) != null
                && ((TextView) shown(sale, R.id.tv_total_order_num)).getText().toString().startsWith("合计"));
    }

    /** Taps the order's number in its row; the detail loads. */
    private void openOrder(Activity sale, String no) throws Exception {
        waitUntil(() -> label(sale.getWindow().getDecorView(), no) != null);
        touch(label(sale.getWindow().getDecorView(), no));
        waitUntil(() -> shown(sale, R.id.iv_order_remove) != null && label(sale.getWindow().getDecorView(), "张三") != null);
    }

    /** The first fragment of the type among the manager's fragments and theirs. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The topmost shown view with the id in any window (activity, dialog, popup). */
    private static View windowView(int id) {
        java.util.List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = shown(roots.get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The topmost shown text beginning with the text in any window. */
    private static View windowText(String text) {
        java.util.List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = label(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    private static EditText firstInput(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = firstInput(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or its nearest clickable parent. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The topmost shown text (not an input field) under root that holds the text. */
    private static View label(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && !(root instanceof EditText) && ((TextView) root).getText().toString().contains(text)) {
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

    /** A product with the placeholder colour and size, its prices, and the stock in the store. */
    private long addProduct(String name, String code, long price, int stock) {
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
        if (stock > 0) {
            init.add(cell);
        }
        b.add("initStock", init);
        return call("/product/add", b).getAsLong();
    }

    private long addCustomer(String name) {
        JsonObject b = new JsonObject();
        b.addProperty("customerName", name);
        b.addProperty("mobile", "13900000001");
        b.addProperty("applicablePriceType", 1);
        b.addProperty("enable", 1);
        return call("/account/customer/save", b).getAsJsonObject().get("customerId").getAsLong();
    }

    /** A held ticket of count pieces for the customer, saved through /sales/pend/save. */
    private void hold(long productId, long customerId, int count) {
        JsonObject b = order(productId, customerId, count, 0);
        b.remove("payForms");
        call("/sales/pend/save", b);
    }

    /** A sale of count pieces of the product's one SKU at its wholesale price, saved through /sales/save; answers its number. */
    private String sell(long productId, long customerId, int count, long paid) {
        return call("/sales/save", order(productId, customerId, count, paid)).getAsJsonObject().get("salesOrderNo").getAsString();
    }

    /** The save body of such a sale (detailForms, extForms, basicForm, payForms). */
    private JsonObject order(long productId, long customerId, int count, long paid) {
        JsonObject product = call("/warehouse/purchase/findProduct?barCodeSign=false&productCodeOrBar=&productId="
                + productId, null).getAsJsonArray().get(0).getAsJsonObject();
        long price = product.get("wholesalePrice").getAsLong();
        JsonObject line = new JsonObject();
        line.addProperty("productId", String.valueOf(productId));
        line.addProperty("skuId", product.getAsJsonArray("toPendSkuAttrs").get(0).getAsJsonObject().get("skuId").getAsString());
        line.addProperty("count", String.valueOf(count));
        line.addProperty("price", String.valueOf(price));
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject basic = new JsonObject();
        basic.addProperty("shouldPrice", String.valueOf(price * count));
        basic.addProperty("actualPrice", String.valueOf(paid));
        basic.addProperty("balancePrice", String.valueOf(paid - price * count));
        basic.addProperty("customerId", String.valueOf(customerId));
        basic.addProperty("customerName", customer(customerId).get("customerName").getAsString());
        basic.addProperty("isReserve", "0");
        JsonObject cash = new JsonObject();
        cash.addProperty("payType", "1");
        cash.addProperty("payPrice", String.valueOf(paid));
        JsonArray pays = new JsonArray();
        pays.add(cash);
        JsonObject b = new JsonObject();
        b.add("detailForms", lines);
        b.add("extForms", new JsonArray());
        b.add("basicForm", basic);
        b.add("payForms", pays);
        return b;
    }

    /** The store's stock of the product (one SKU), as the product look-up answers it. */
    private int stock(long productId) {
        JsonObject product = call("/warehouse/purchase/findProduct?barCodeSign=false&productCodeOrBar=&productId="
                + productId, null).getAsJsonArray().get(0).getAsJsonObject();
        return product.getAsJsonArray("colours").get(0).getAsJsonObject().get("stock").getAsInt();
    }

    /** The customer's balance in fen (+ credit, − debt). */
    private long balance(long customerId) {
        return customer(customerId).get("price").getAsLong();
    }

    private JsonObject customer(long customerId) {
        for (JsonElement c : call("/account/customer/search?customerName=&type=", null).getAsJsonArray()) {
            if (c.getAsJsonObject().get("customerId").getAsLong() == customerId) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no customer " + customerId);
    }

    /** Calls a route as the boss and answers the envelope's data. */
    private JsonElement call(String path, JsonObject body) {
        try {
            return api(path, null, body);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
