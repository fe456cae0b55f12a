/*
 * Starts purchase, factory, product and sales requests for an AccountView and sends each reply to
 * a new observer of the matching type. Every method follows the same path: call one API object,
 * apply Transformer.switchSchedulers(), then subscribe a fresh observer that gets this presenter
 * and the caller's context twice. The observers reach the view through viewRef and report through
 * onPresenterResult. The presenter keeps no subscription or request state, so calls may come in
 * any order and a repeated call starts another request. The four methods that take a body map pass
 * process_submitting; the others pass process_loading or an empty message.
 */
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
    /**
     * The API objects are created once in the constructor and shared by every request this
     * presenter makes.
     */
    private PurchaseApi purchaseApi;
    private FactoryApi factoryApi;
    private NoteRepository noteRepository;
    private ProductApi productApi;
    private SalesApi salesApi;
    /**
     * Bundle key under which results are stored for the view.
     */
    public static final String dataKey = "com.quarotro.wholesale.e.ra";
    /**
     * This field is package-private so the observers here can reach the view. Because the
     * reference is weak, the view can be collected while a request is still running; the observers
     * then see null and drop the reply.
     */
    WeakReference<AccountView> viewRef;

    /**
     * All API objects are built here, so every request method can be called as soon as the
     * presenter exists.
     */
    public FlactPresenter(final AccountView view) {
        this.viewRef = new WeakReference<>(view);
        factoryApi = new FactoryApi();
        purchaseApi = new PurchaseApi();
        productApi = new ProductApi();
        noteRepository = new NoteRepository();
        salesApi = new SalesApi();
    }

    @Override
    public void getProductCondition(Context context) {
        // The product filter result is handled by FlactProductFilterObserver, with an empty progress
        // message.
        productApi.getCondition()
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactProductFilterObserver(this, context, "", true, true, context));
    }

    @Override
    public void getSalesProducts(Context context, int page, int pageSize,
                                 String customerId, String productName, String attrIds,
                                 String order, String state, String unitId) {
        // All eight filter values reach getSalesProducts unchanged, and
        // FlactSalesProductListObserver handles the reply without a progress message.
        salesApi
                .getSalesProducts(page, pageSize, customerId, productName, attrIds, order, state, unitId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactSalesProductListObserver(this, context, "", true, true, context));
    }

    @Override
    public void getPurchaseOrders(Context context, int page, int pageSize,
                                  String providerId, String state,
                                  String closing, String purchaseId,
                                  String startTime, String endTime,
                                  String payType, String storeEmpId, long merchantId) {
        // All filters, including merchantId, are forwarded as given, and the process_loading text
        // is used as the progress message.
        purchaseApi.getPurchaseOrders(page, pageSize, providerId, state,
                closing, purchaseId, startTime, endTime,
                payType, storeEmpId, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new PurchaseOrderObserver(this, context, context.getString(R.string.process_loading),
                        true, true, context));
    }

    @Override
    public void pushPrintMessage(Context context, String merchantId, String msg,
                                 int msgType) {
        // This pushes a print message through the sales API using merchantId, msg and msgType.
        salesApi.pushPrintMessage(merchantId, msg, msgType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StoreActionObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void getAppCondition(Context context, String merchantId) {
        // The merchantId goes to getAppCondition, and the result is handled by
        // ProductFilterRefreshObserver.
        purchaseApi.getAppCondition(merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ProductFilterRefreshObserver(this, context,
                        context.getString(R.string.process_loading),
                        true, true, context));
    }

    @Override
    public void addFactory(Context context, Map<String, Object> body) {
        // The body map is sent as given, with no checks here; FlactFactoryObserver receives the
        // reply.
        factoryApi.addFactory(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactFactoryObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void findProductsSingle(Context context, boolean barCodeSign, String productCodeOrBar, String productId) {
        // barCodeSign, productCodeOrBar and productId are passed straight to findProductsSingle.
        purchaseApi.findProductsSingle(barCodeSign, productCodeOrBar, productId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactProductListObserver(this, context,
                        "", true, true, context));
    }

    @Override
    public void getStoreDetail(Context context) {
        // This fetches the store detail.
        salesApi.getStoreDetail()
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactStoreDetailObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void getFlatDetail(Context context, String flatAccountId) {
        // This loads the flat detail for flatAccountId, which the view receives as 135.
        purchaseApi.getFlatDetail(flatAccountId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactDetailObserver(this, context,
                        context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void searchFactory(Context context, String providerName, String state) {
        // This searches factories by providerName and state.
        factoryApi.searchFactory(providerName, state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ProviderSearchObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void savePendingOrder(Context context, Map<String, Object> body) {
        // The view learns the outcome as 137 through SubmitResultObserver: 0 with no bundle on
        // success, or -1 with a "msg" string.
        purchaseApi.savePendingOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SubmitResultObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getPendingOrders(Context context) {
        // This fetches the pending orders.
        purchaseApi.getPendingOrders()
                .compose(Transformer.switchSchedulers())
                .subscribe(new PutOrderObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void getPendingOrderDetail(Context context, String pendOrderNo) {
        // pendOrderNo is forwarded as is, and GetOrderObserver handles the detail with an empty
        // message.
        purchaseApi.getPendingOrderDetail(pendOrderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new GetOrderObserver(this, context, "",
                        true, true, context));
    }

    @Override
    public void deletePurchaseOrder(Context context, Map<String, Object> body) {
        // The delete reply is handled by SalesSaveObserver, with process_submitting as the
        // message.
        purchaseApi.deletePurchaseOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SalesSaveObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getPurchaseOrderDetail(Context context, String purchaseOrderId) {
        // This loads the purchase order detail for purchaseOrderId.
        purchaseApi.getPurchaseOrderDetail(purchaseOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderDetailObserver(this, context,
                        context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void savePurchaseOrder(Context context, Map<String, Object> body) {
        // The body map is forwarded unchanged, and OrderUpdateObserver handles the save reply.
        purchaseApi.savePurchaseOrder(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderUpdateObserver(this, context,
                        context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getFlatList(Context context, String providerId) {
        // This loads the flat list of providerId. The view gets 134 with the whole response
        // stored under dataKey.
        purchaseApi.getFlatList(providerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new FlactListObserver(this, context,
                        context.getString(R.string.process_loading), true, true, context));
    }
}
