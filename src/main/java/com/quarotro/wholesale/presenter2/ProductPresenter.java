/*
 * Issues the sales, product and customer requests behind a StockView and hands each reply back to
 * that view. Every request method calls one API object, composes the returned observable with
 * Transformer.switchSchedulers(), and subscribes a fresh observer built from this presenter and
 * the caller's Context, so nothing is returned to the caller. The observers reach the view through
 * the package-private view field. They report with onPresenterResult, using a per-request code
 * such as 125 for addCustomer or 137 for saveSalesPendingOrder. No request here depends on another
 * having run first; only the constructor must come before them.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.CustomerApi;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.api.NoteRepository;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.api.SalesApi;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ProductPresenter implements StockPresenter {
    /**
     * Bundle key under which CustomerManagerObserver, ProductCustomerListObserver,
     * ProductSalesProductListObserver, SalesFlatDetailObserver and SalesFlatListObserver put a
     * successful payload. The view must read it back with this exact string.
     */
    public static final String EXTRA_KEY = "com.quarotro.wholesale.e.Pa";
    /**
     * The API objects are created once in the constructor and reused for every request; nothing
     * here reassigns them.
     */
    private FactoryApi factoryApi;
    private SalesApi salesApi;
    private NoteRepository noteRepository;
    private ProductApi productApi;
    private CustomerApi customerApi;
    /**
     * Package-private so the observers in this package can read it. It is weak so that a pending
     * request does not keep the view alive. get() returns null once the view has been collected,
     * which is why the observers check it before each onPresenterResult call.
     */
    WeakReference<StockView> view;

    /**
     * The same context serves as the observer's dialog context and as its source for strings; here
     * it also supplies the process_loading message.
     */
    public void getSalesReserveDetail(Context context, String salesOrderId) {
        this.salesApi.getSalesReserveDetail(salesOrderId).compose(Transformer.switchSchedulers())
                .subscribe(new DeliveryDetailsListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * salesDetailJson is forwarded unchanged; nothing here parses or checks it.
     */
    public void saveSalesReserve(Context context, String salesDetailJson) {
        this.salesApi.saveSalesReserve(salesDetailJson).compose(Transformer.switchSchedulers())
                .subscribe(new ProductStatusObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * A null view yields a reference whose get() is always null, so the observers that check it
     * drop every reply.
     */
    public ProductPresenter(StockView view) {
        this.view = new WeakReference<>(view);
        this.factoryApi = new FactoryApi();
        this.salesApi = new SalesApi();
        this.productApi = new ProductApi();
        this.noteRepository = new NoteRepository();
        this.customerApi = new CustomerApi();
    }

    @Override
    public void getProductCondition(Context context) {
        // Passes an empty loading message; the calls that send a map use process_submitting
        // instead.
        this.productApi.getCondition().compose(Transformer.switchSchedulers()).subscribe(new LoadDefaultObserver(this, context, "", true, true, context));
    }

    /**
     * page, pageSize and the five filters are forwarded in the same order, with no range or null
     * checks here.
     */
    public void getSalesInvoiceReserveList(Context context, int page, int pageSize, String customerId, String storeEmpId, String startTime, String endTime, String merchantId) {
        this.salesApi.getSalesInvoiceReserveList(page, pageSize, customerId, storeEmpId, startTime, endTime, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new SalesInvoiceObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void getSalesProducts(Context context, int page, int pageSize, String customerId, String productName, String attrIds, String order, String state, String unitId) {
        // The result comes back through ProductSalesProductListObserver under code 150.
        this.salesApi.getSalesProducts(page, pageSize, customerId, productName, attrIds, order, state, unitId).compose(Transformer.switchSchedulers())
                .subscribe(new ProductSalesProductListObserver(this, context, "", true, true, context));
    }

    /**
     * merchantId is a long here but a String in getAppCondition, pushPrintMessage and
     * getSalesInvoiceReserveList, so callers must pass the matching type.
     */
    @Override
    public void getSaleOrders(Context context, int page, int pageSize, String customerId, String state, String closing, String salesOrderNo, String startTime, String endTime, String payType, String storeEmpId, long merchantId) {
        this.salesApi.getSaleOrders(page, pageSize, customerId, state, closing, salesOrderNo, startTime, endTime, payType, storeEmpId, merchantId).compose(Transformer.switchSchedulers()).subscribe(new SaleOrderObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void getAppCondition(Context context, String merchantId) {
        this.salesApi.getAppCondition(merchantId).compose(Transformer.switchSchedulers()).subscribe(new ProductFilterListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void pushPrintMessage(Context context, String merchantId, String data, int type) {
        this.salesApi.pushPrintMessage(merchantId, data, type).compose(Transformer.switchSchedulers()).subscribe(new PresenterStatusObserver(this, context, "", true, true, context));
    }

    /**
     * Differs from findProducts only in also forwarding productId and in replying through
     * FindProductsSingleProductInfoListObserver.
     */
    @Override
    public void findProductsSingle(Context context, boolean barCodeSign, String productCodeOrBar, String customerId, String productId) {
        this.salesApi.findProductsSingle(barCodeSign, productCodeOrBar, customerId, productId).compose(Transformer.switchSchedulers()).subscribe(new FindProductsSingleProductInfoListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getStoreDetail(Context context) {
        this.salesApi.getStoreDetail().compose(Transformer.switchSchedulers()).subscribe(new ProductStoreDetailObserver(this, context, "", true, true, context));
    }

    /**
     * SalesFlatDetailObserver reports the reply under code 135 with only the response data under
     * EXTRA_KEY. getSaleFlatList's observer stores the whole response instead.
     */
    @Override
    public void getSaleFlatDetail(Context context, String salesId) {
        this.salesApi.getSaleFlatDetail(salesId).compose(Transformer.switchSchedulers()).subscribe(new SalesFlatDetailObserver(this, context, "", true, true, context));
    }

    /**
     * The map is forwarded as is; PaResultObserver reports the reply under code 137 with no
     * payload on success.
     */
    @Override
    public void saveSalesPendingOrder(Context context, Map<String, Object> map) {
        this.salesApi.saveSalesPendingOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new PaResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void findProducts(Context context, boolean barCodeSign, String productCodeOrBar, String customerId) {
        this.salesApi.findProducts(barCodeSign, productCodeOrBar, customerId).compose(Transformer.switchSchedulers()).subscribe(new ProductProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getSalesPendingOrders(Context context) {
        this.salesApi.getSalesPendingOrders().compose(Transformer.switchSchedulers()).subscribe(new OrderPutListObserver(this, context, "", true, true, context));
    }

    /**
     * CustomerManagerObserver reports the reply under code 125, with the KhManagerBean data under
     * EXTRA_KEY.
     */
    @Override
    public void addCustomer(Context context, Map<String, Object> map) {
        this.customerApi.addCustomer(map).compose(Transformer.switchSchedulers())
                .subscribe(new CustomerManagerObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getSalesPendingDetail(Context context, String salesId) {
        this.salesApi.getSalesPendingDetail(salesId).compose(Transformer.switchSchedulers()).subscribe(new OrderGetObserver(this, context, "", true, true, context));
    }

    /**
     * Uses process_submitting, like every other call here that sends a map; the reply goes to
     * LoadByCodeObserver.
     */
    @Override
    public void deleteSaleOrder(Context context, Map<String, Object> map) {
        this.salesApi.deleteSaleOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new LoadByCodeObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getSaleOrderDetail(Context context, String salesOrderId) {
        this.salesApi.getSaleOrderDetail(salesOrderId).compose(Transformer.switchSchedulers())
                .subscribe(new SubmitBodyObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void saveSalesOrder(Context context, Map<String, Object> map) {
        this.salesApi.saveSalesOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new ProdSaleObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    /**
     * SalesFlatListObserver reports under code 134 and stores the whole response, not just the
     * list, under EXTRA_KEY.
     */
    @Override
    public void getSaleFlatList(Context context, String customerId) {
        this.salesApi.getSaleFlatList(customerId).compose(Transformer.switchSchedulers()).subscribe(new SalesFlatListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getProductInfoList(Context context, String customerId, String productIds) {
        this.productApi.getProductInfoList(customerId, productIds).compose(Transformer.switchSchedulers()).subscribe(new ProductInfoListObserver(this, context, "", true, true, context));
    }

    @Override
    public void searchCustomersByName(Context context, String customerName) {
        // The result comes back through ProductCustomerListObserver under code 124, with the whole
        // response in the bundle.
        this.customerApi.searchCustomersByName(customerName).compose(Transformer.switchSchedulers()).subscribe(new ProductCustomerListObserver(this, context, "", true, true, context));
    }

    /**
     * Takes only the order id, unlike pushPrintMessage; the reply goes to OperationResultObserver.
     */
    @Override
    public void printOrder(Context context, String salesOrderId) {
        this.salesApi.printOrder(salesOrderId).compose(Transformer.switchSchedulers()).subscribe(new OperationResultObserver(this, context, "", true, true, context));
    }
}
