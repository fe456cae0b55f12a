package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.api.NoteRepository;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.api.PurchaseApi;
import com.quarotro.wholesale.api.SalesApi;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Runs purchase, factory, product and sales requests and hands the results
 * to the account view through the matching observers.
 */
public class FlactPresenter implements AccountPresenter {
    private PurchaseApi flactRepo;
    private FactoryApi mapRepo;
    private NoteRepository noteRepo;
    private ProductApi settingsRepo;
    private SalesApi summaryRepo;
    /**
     * Bundle key under which results are stored for the view.
     */
    public static final String dataKey = "com.quarotro.wholesale.e.ra";
    /**
     * Held weakly so a pending request does not keep the view alive. Every observer checks get()
     * for null before reporting.
     */
    WeakReference<AccountView> viewRef;

    /**
     * Each API object is created once per presenter. The methods below subscribe immediately and
     * keep no reference to the observer or the subscription, so nothing here can cancel a request.
     */
    public FlactPresenter(final AccountView view) {
        this.viewRef = new WeakReference<>(view);
        mapRepo = new FactoryApi();
        flactRepo = new PurchaseApi();
        settingsRepo = new ProductApi();
        noteRepo = new NoteRepository();
        summaryRepo = new SalesApi();
    }

    @Override
    public void loadAccounts(Context context) {
        // The product filter result is handled by FlactProductFilterObserver, with an empty progress
        // message.
        settingsRepo.getChartList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactProductFilterObserver(this, context, "", true, true, context));
    }

    @Override
    public void loadAccountPage(Context context, int page, int pageSize,
                                String key, String startDate, String endDate,
                                String sortBy, String sortOrder, String status) {
        // All paging, filter and sort arguments are passed to getSalesProducts unchanged.
        summaryRepo
                .getSalesProducts(page, pageSize, key, startDate, endDate, sortBy, sortOrder, status)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactSalesProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void loadAccountRecords(Context context, int page, int pageSize,
                                   String supplierName, String productName,
                                   String startDate, String endDate,
                                   String minQuantity, String maxQuantity,
                                   String keyword, String status, long productId) {
        // All filters, including productId, are forwarded as given, and the process_loading text
        // is used as the progress message.
        flactRepo.getPurchaseOrders(page, pageSize, supplierName, productName,
                startDate, endDate, minQuantity, maxQuantity,
                keyword, status, productId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new PurchaseOrderObserver(this, context, context.getString(R.string.process_loading),
                        true, true, context));
    }

    @Override
    public void loadAccountByDate(Context context, String period, String startDate,
                                  int interval) {
        // This pushes a print message through the sales API using period, startDate and interval.
        // Nothing is loaded by date.
        summaryRepo.pushPrintMessage(period, startDate, interval)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StoreActionObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void searchAccount(Context context, String word) {
        // The search word goes to getAppCondition, and the result is handled by
        // ProductFilterRefreshObserver.
        flactRepo.getAppCondition(word)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ProductFilterRefreshObserver(this, context,
                        context.getString(R.string.process_loading),
                        true, true, context));
    }

    @Override
    public void addAccount(Context context, Map<String, Object> body) {
        // The body is sent to addFactory as given, with the process_submitting text.
        mapRepo.addFactory(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactFactoryObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void setAccountFlag(Context context, boolean isOrder, String name, String value) {
        // isOrder, name and value are passed straight to findProductsSingle.
        flactRepo.findProductsSingle(isOrder, name, value)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactProductListObserver(this, context,
                        "", true, true, context));
    }

    @Override
    public void clearAccounts(Context context) {
        // This fetches the store detail; nothing is cleared here.
        summaryRepo.getStoreDetail()
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactStoreDetailObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void deleteAccount(Context context, String orderId) {
        // This loads the flat detail for orderId, which the view receives as 135. Nothing is
        // deleted.
        flactRepo.getFlatDetail(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactDetailObserver(this, context,
                        context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void updateAccountName(Context context, String ssp, String num) {
        // This searches factories by ssp and num; no name is changed.
        mapRepo.searchFactory(ssp, num)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ProviderSearchObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void saveAccount(Context context, Map<String, Object> body) {
        // This saves the body as a pending order. The view gets 137, with a null bundle on
        // success.
        flactRepo.savePendingOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SubmitResultObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void resetAccount(Context context) {
        // This fetches the pending orders; no state is reset.
        flactRepo.getPendingOrders()
                .compose(Transformer.switchSchedulers())
                .subscribe(new PutOrderObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void checkAccount(Context context, String orderId) {
        flactRepo.getPendingOrderDetail(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new GetOrderObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void editAccount(Context context, Map<String, Object> body) {
        // The body is sent to deletePurchaseOrder, and the reply is handled by SalesSaveObserver.
        flactRepo.deletePurchaseOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SalesSaveObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void removeAccount(Context context, String orderId) {
        // This loads the purchase order detail for orderId; nothing is removed.
        flactRepo.getPurchaseOrderDetail(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderDetailObserver(this, context,
                        context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void submitAccount(Context context, Map<String, Object> body) {
        // The body is saved through savePurchaseOrder, and the reply is handled by
        // OrderUpdateObserver.
        flactRepo.savePurchaseOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderUpdateObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void queryAccount(Context context, String startTime) {
        // This loads the flat list from startTime. The view gets 134 with the whole response
        // stored under dataKey.
        flactRepo.getFlatList(startTime)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactListObserver(this, context,
                        context.getString(R.string.process_loading), true, true, context));
    }
}
