/*
 * Starts stock and product queries for a ReportView and routes each reply to a dedicated observer
 * that reports back through ReportView.onPresenterResult. Every method builds its request from one
 * of the API objects made in the constructor and applies Transformer.switchSchedulers(). It then
 * subscribes a new observer given this presenter, so the observer can read the package-private
 * view field and the TAG bundle key. The view is held weakly, and observers such as
 * StockListObserver check for a cleared reference before reporting. No method depends on another
 * having run first.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.CustomerApi;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.api.PurchaseApi;
import com.quarotro.wholesale.api.StockApi;
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;

//================================================P层相当于逻辑处理，用来连接M层和V层的，M层请求数据拿到结果然后通过回调接口给P层

//P往M写入的信息，V往P写入信息
public class StockPresenter implements InventoryDetailsPresenter {
    /**
     * Bundle key under which observers such as StockListObserver and ProductInfoObserver store
     * their payload; a view reads results back with this same constant.
     */
    public static final String TAG;

    static {
        TAG = "com.quarotro.wholesale.e.ab";
    }

    /**
     * Weak so a pending request does not keep the view alive, and package-private so the observers
     * can read it directly; each observer re-checks get() for null.
     */
    WeakReference<ReportView> view;

    private ProductApi productApi;

    private FactoryApi factoryApi;

    private StockApi stockApi;

    private PurchaseApi purchaseApi;

    private CustomerApi customerApi;


    /**
     * One instance of each API is created up front, and every request from this presenter goes
     * through these instances.
     */
    public StockPresenter(ReportView view) {
        this.view = new WeakReference<>(view);

        productApi = new ProductApi();

        factoryApi = new FactoryApi();

        stockApi = new StockApi();

        purchaseApi = new PurchaseApi();

        customerApi = new CustomerApi();


    }

    @Override
    //=============================================批发订单
    public void loadFilters(final Context context) {
        // Uses the same getCondition request as WholesalePresenter.getCondition, but reports through
        // StockProductFilterObserver under code 118 to a ReportView.
        productApi.getCondition().compose(Transformer.switchSchedulers())
                .subscribe(new StockProductFilterObserver(this, context, "", true, true, context));


    }
    //=============================================获取库存分页数据
    @Override
    public void getEarlyWarningList(Context context, int currentPage, int pageSize, String type, long merchantId) {
        // StockNoticeObserver handles the reply; currentPage and pageSize are forwarded as given,
        // with no range check here.
        stockApi.getEarlyWarningList(currentPage, pageSize, type, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new StockNoticeObserver(this, context, "", true, true, context));
    }
    //=============================================根据种属性获取库存数据
    @Override
    public void getStockDetailList(Context context, int currentPage, int pageSize, String productId, String providerId, String flowState, String attrIds, String order, String state, String unitId, long merchantId) {
        // Shows the process_loading message while this request runs, unlike the early warning
        // request above, which passes an empty message.
        stockApi.getStockDetailList(currentPage, pageSize, productId, providerId, flowState, attrIds, order, state, unitId, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new StockDetailObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }
    //=============================================商品进销存
    @Override
    public void getStockFlowList(Context context, int currentPage, int pageSize, String conditionId, String providerId, String customerId, String productId, String barcode, String startTime,String endTime, String purOrSalesNo, String size, String colour, long merchantId) {
        // Arguments are forwarded by position. Several neighbouring String parameters share a
        // type, so a change to this call or to StockApi.getStockFlowList must keep the two orders
        // matching, or values end up in the wrong fields without a compile error.
        stockApi.getStockFlowList(currentPage, pageSize, conditionId, providerId, customerId, productId, startTime, endTime, purOrSalesNo, size, colour, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new StockFlowObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void loadStockDetails(final Context context, String productId, String filterZero, long merchantId) {
        // productId, filterZero and merchantId are passed through unchanged; StockDetailsObserver
        // delivers the StockDetailsBean under code 153.
        stockApi.getStockPreviewDetail(productId, filterZero, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new StockDetailsObserver(this, context, "", true, true, context));
    }
    //=============================================批发详情
    @Override
    public void loadProductInfo(final Context context, boolean barCodeSign, String productCodeOrBar) {
        // barCodeSign and productCodeOrBar go unchanged to purchaseApi.findProducts, and
        // ProductInfoObserver reports under 140 with the whole response bean.
        purchaseApi.findProducts(barCodeSign, productCodeOrBar).compose(Transformer.switchSchedulers())
                .subscribe(new ProductInfoObserver(this, context, "", true, true, context));
    }
    //=============================================库存流水列表
    @Override
    public void getStockPreviewList(Context context, int currentPage, int pageSize, String productId, String providerId, String flowState, String keyword, String attrIds, String order, String state, String unitId, long merchantId) {
        // keyword is the one parameter this request adds over getStockDetailList;
        // StockListObserver reports the page under code 152.
        stockApi.getStockPreviewList(currentPage, pageSize, productId, providerId, flowState, keyword, attrIds, order, state, unitId, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new StockListObserver(this, context, "", true, true, context));

    }


}
