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

    public void loadStatus(Context context, String str) {
        // Every call is composed with Transformer.switchSchedulers() before subscribing. The same
        // context is passed for both the loading dialog and the error text.
        this.apiService.getSalesReserveDetail(str).compose(Transformer.switchSchedulers())
                .subscribe(new DeliveryDetailsListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadType(Context context, String str) {
        this.apiService.saveSalesReserve(str).compose(Transformer.switchSchedulers())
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
    public void loadStock(Context context) {
        // This goes through the ProductApi instance rather than SalesApi, and shows the dialog
        // with an empty message.
        this.salesService.getChartList().compose(Transformer.switchSchedulers()).subscribe(new LoadDefaultObserver(this, context, "", true, true, context));
    }

    public void saveItem(Context context, int i, int i2, String str, String str2, String str3, String str4, String str5) {
        this.apiService.getSalesInvoices(i, i2, str, str2, str3, str4, str5).compose(Transformer.switchSchedulers())
                .subscribe(new SalesInvoiceObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void loadStockPage(Context context, int i, int i2, String str, String str2, String str3, String str4, String str5, String str6) {
        // The result comes back through ProductSalesProductListObserver under code 150.
        this.apiService.getSalesProducts(i, i2, str, str2, str3, str4, str5, str6).compose(Transformer.switchSchedulers())
                .subscribe(new ProductSalesProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void loadStockRecords(Context context, int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, long j) {
        this.apiService.getSaleOrders(i, i2, str, str2, str3, str4, str5, str6, str7, str8, j).compose(Transformer.switchSchedulers()).subscribe(new SaleOrderObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void searchStock(Context context, String str) {
        this.apiService.getAppCondition(str).compose(Transformer.switchSchedulers()).subscribe(new ProductFilterListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void loadStockByDate(Context context, String str, String str2, int i) {
        this.apiService.pushPrintMessage(str, str2, i).compose(Transformer.switchSchedulers()).subscribe(new PresenterStatusObserver(this, context, "", true, true, context));
    }

    @Override
    public void setStockFlag(Context context, boolean z, String str, String str2, String str3) {
        this.apiService.findProductsSingle(z, str, str2, str3).compose(Transformer.switchSchedulers()).subscribe(new FindProductsSingleProductInfoListObserver(this, context, "", true, true, context));
    }

    @Override
    public void clearStock(Context context) {
        this.apiService.getStoreDetail().compose(Transformer.switchSchedulers()).subscribe(new ProductStoreDetailObserver(this, context, "", true, true, context));
    }

    @Override
    public void deleteStock(Context context, String str) {
        // The result comes back through SalesFlatDetailObserver under code 135.
        this.apiService.getSaleFlatDetail(str).compose(Transformer.switchSchedulers()).subscribe(new SalesFlatDetailObserver(this, context, "", true, true, context));
    }

    @Override
    public void saveStock(Context context, Map<String, Object> map) {
        // Write calls show the process_submitting message. Reads use process_loading or an empty
        // message.
        this.apiService.saveSalesPendingOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new PaResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void setStockEnabled(Context context, boolean z, String str, String str2) {
        this.apiService.findProducts(z, str, str2).compose(Transformer.switchSchedulers()).subscribe(new ProductProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void resetStock(Context context) {
        this.apiService.getSalesPendingOrders().compose(Transformer.switchSchedulers()).subscribe(new OrderPutListObserver(this, context, "", true, true, context));
    }

    @Override
    public void submitStock(Context context, Map<String, Object> map) {
        // This goes through CustomerApi, and the result arrives via CustomerManagerObserver under
        // code 125.
        this.customerService.addCustomer(map).compose(Transformer.switchSchedulers())
                .subscribe(new CustomerManagerObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void checkStock(Context context, String str) {
        this.apiService.getSalesPendingDetail(str).compose(Transformer.switchSchedulers()).subscribe(new OrderGetObserver(this, context, "", true, true, context));
    }

    @Override
    public void editStock(Context context, Map<String, Object> map) {
        this.apiService.deleteSaleOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new LoadByCodeObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void removeStock(Context context, String str) {
        this.apiService.getSaleOrderDetail(str).compose(Transformer.switchSchedulers())
                .subscribe(new SubmitBodyObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void confirmStock(Context context, Map<String, Object> map) {
        this.apiService.saveSalesOrder(map).compose(Transformer.switchSchedulers())
                .subscribe(new ProdSaleObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void queryStock(Context context, String str) {
        // The result comes back through SalesFlatListObserver under code 134, with the whole
        // response in the bundle.
        this.apiService.getSaleFlatList(str).compose(Transformer.switchSchedulers()).subscribe(new SalesFlatListObserver(this, context, "", true, true, context));
    }

    @Override
    public void queryStockRange(Context context, String str, String str2) {
        this.salesService.getProductInfoList(str, str2).compose(Transformer.switchSchedulers()).subscribe(new ProductInfoListObserver(this, context, "", true, true, context));
    }

    @Override
    public void exportStock(Context context, String str) {
        // The result comes back through ProductCustomerListObserver under code 124, with the whole
        // response in the bundle.
        this.customerService.searchCustomersByName(str).compose(Transformer.switchSchedulers()).subscribe(new ProductCustomerListObserver(this, context, "", true, true, context));
    }

    @Override
    public void printStock(Context context, String str) {
        this.apiService.printOrder(str).compose(Transformer.switchSchedulers()).subscribe(new OperationResultObserver(this, context, "", true, true, context));
    }
}
