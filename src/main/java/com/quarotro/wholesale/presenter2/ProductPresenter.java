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

/**
 * Each method starts one request and subscribes a fresh observer, which reports back through the
 * weakly held view. Every observer sends expiry as 173 with -99.
 */
public class ProductPresenter implements StockPresenter {
    /**
     * Most observers in this package put their payload under this bundle key, and receivers must
     * read it with the same key.
     */
    public static final String EXTRA_KEY = "com.quarotro.wholesale.e.Pa";
    private FactoryApi accountService;
    private SalesApi apiService;
    private NoteRepository orderService;
    private ProductApi salesService;
    private CustomerApi customerService;
    /**
     * This is held weakly so that a pending request does not keep the view alive, and observers
     * null-check it before every callback. It is package-private so that those observers can read
     * it.
     */
    WeakReference<StockView> view;

    public void getSalesReserveDetail(Context context, String salesOrderId) {
        // Every call is composed with Transformer.switchSchedulers() before subscribing. The same
        // context is passed for both the loading dialog and the error text.
        this.apiService.getSalesReserveDetail(salesOrderId).compose(Transformer.switchSchedulers())
                .subscribe(new DeliveryDetailsListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void saveSalesReserve(Context context, String salesDetailJson) {
        this.apiService.saveSalesReserve(salesDetailJson).compose(Transformer.switchSchedulers())
                .subscribe(new ProductStatusObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * The view is wrapped at once, so the presenter never holds a strong reference to it.
     */
    public ProductPresenter(StockView view) {
        this.view = new WeakReference<>(view);
        this.accountService = new FactoryApi();
        this.apiService = new SalesApi();
        this.salesService = new ProductApi();
        this.orderService = new NoteRepository();
        this.customerService = new CustomerApi();
    }

    @Override
    public void getProductCondition(Context context) {
        // This goes through the ProductApi instance rather than SalesApi, and shows the dialog
        // with an empty message.
        this.salesService.getCondition().compose(Transformer.switchSchedulers()).subscribe(new LoadDefaultObserver(this, context, "", true, true, context));
    }

    public void getSalesInvoiceReserveList(Context context, int page, int pageSize, String customerId, String storeEmpId, String startTime, String endTime, String merchantId) {
        this.apiService.getSalesInvoiceReserveList(page, pageSize, customerId, storeEmpId, startTime, endTime, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new SalesInvoiceObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void getSalesProducts(Context context, int page, int pageSize, String customerId, String productName, String attrIds, String order, String state, String unitId) {
        // The result comes back through ProductSalesProductListObserver under code 150.
        this.apiService.getSalesProducts(page, pageSize, customerId, productName, attrIds, order, state, unitId).compose(Transformer.switchSchedulers())
                .subscribe(new ProductSalesProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getSaleOrders(Context context, int page, int pageSize, String customerId, String state, String closing, String salesOrderNo, String startTime, String endTime, String payType, String storeEmpId, long merchantId) {
        this.apiService.getSaleOrders(page, pageSize, customerId, state, closing, salesOrderNo, startTime, endTime, payType, storeEmpId, merchantId).compose(Transformer.switchSchedulers()).subscribe(new SaleOrderObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void getAppCondition(Context context, String merchantId) {
        this.apiService.getAppCondition(merchantId).compose(Transformer.switchSchedulers()).subscribe(new ProductFilterListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void pushPrintMessage(Context context, String merchantId, String data, int type) {
        this.apiService.pushPrintMessage(merchantId, data, type).compose(Transformer.switchSchedulers()).subscribe(new PresenterStatusObserver(this, context, "", true, true, context));
    }

    @Override
    public void findProductsSingle(Context context, boolean barCodeSign, String productCodeOrBar, String customerId, String productId) {
        this.apiService.findProductsSingle(barCodeSign, productCodeOrBar, customerId, productId).compose(Transformer.switchSchedulers()).subscribe(new FindProductsSingleProductInfoListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getStoreDetail(Context context) {
        this.apiService.getStoreDetail().compose(Transformer.switchSchedulers()).subscribe(new ProductStoreDetailObserver(this, context, "", true, true, context));
    }

    @Override
    public void getSaleFlatDetail(Context context, String salesId) {
        // The result comes back through SalesFlatDetailObserver under code 135.
        this.apiService.getSaleFlatDetail(salesId).compose(Transformer.switchSchedulers()).subscribe(new SalesFlatDetailObserver(this, context, "", true, true, context));
    }

    @Override
    public void saveSalesPendingOrder(Context context, Map<String, Object> map) {
        // Write calls show the process_submitting message. Reads use process_loading or an empty
        // message.
        this.apiService.saveSalesPendingOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new PaResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void findProducts(Context context, boolean barCodeSign, String productCodeOrBar, String customerId) {
        this.apiService.findProducts(barCodeSign, productCodeOrBar, customerId).compose(Transformer.switchSchedulers()).subscribe(new ProductProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getSalesPendingOrders(Context context) {
        this.apiService.getSalesPendingOrders().compose(Transformer.switchSchedulers()).subscribe(new OrderPutListObserver(this, context, "", true, true, context));
    }

    @Override
    public void addCustomer(Context context, Map<String, Object> map) {
        // This goes through CustomerApi, and the result arrives via CustomerManagerObserver under
        // code 125.
        this.customerService.addCustomer(map).compose(Transformer.switchSchedulers())
                .subscribe(new CustomerManagerObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getSalesPendingDetail(Context context, String salesId) {
        this.apiService.getSalesPendingDetail(salesId).compose(Transformer.switchSchedulers()).subscribe(new OrderGetObserver(this, context, "", true, true, context));
    }

    @Override
    public void deleteSaleOrder(Context context, Map<String, Object> map) {
        this.apiService.deleteSaleOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new LoadByCodeObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getSaleOrderDetail(Context context, String salesOrderId) {
        this.apiService.getSaleOrderDetail(salesOrderId).compose(Transformer.switchSchedulers())
                .subscribe(new SubmitBodyObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void saveSalesOrder(Context context, Map<String, Object> map) {
        this.apiService.saveSalesOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new ProdSaleObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getSaleFlatList(Context context, String customerId) {
        // The result comes back through SalesFlatListObserver under code 134, with the whole
        // response in the bundle.
        this.apiService.getSaleFlatList(customerId).compose(Transformer.switchSchedulers()).subscribe(new SalesFlatListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getProductInfoList(Context context, String customerId, String productIds) {
        this.salesService.getProductInfoList(customerId, productIds).compose(Transformer.switchSchedulers()).subscribe(new ProductInfoListObserver(this, context, "", true, true, context));
    }

    @Override
    public void searchCustomersByName(Context context, String customerName) {
        // The result comes back through ProductCustomerListObserver under code 124, with the whole
        // response in the bundle.
        this.customerService.searchCustomersByName(customerName).compose(Transformer.switchSchedulers()).subscribe(new ProductCustomerListObserver(this, context, "", true, true, context));
    }

    @Override
    public void printOrder(Context context, String salesOrderId) {
        this.apiService.printOrder(salesOrderId).compose(Transformer.switchSchedulers()).subscribe(new OperationResultObserver(this, context, "", true, true, context));
    }
}
