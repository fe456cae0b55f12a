/*
 * Issues product, attribute and specification requests for a ChartView. Each goes through
 * ProductApi with Transformer.switchSchedulers() and subscribes a dedicated observer that reports
 * back through the view's onPresenterResult. The presenter hands itself to every observer so they
 * can read the package-private weak view field and the TAG key. attrAdd, attrDel, prodAdd,
 * prodUpdate and the three batch calls show process_submitting; prodListWithProgress and
 * prodListBatch show process_loading; every other call passes an empty message.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.FactoryApi;
import com.quarotro.wholesale.api.ProductApi;
import com.quarotro.wholesale.presenter.ChartPresenter;
import com.quarotro.wholesale.presenter.ChartView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class WholesalePresenter implements ChartPresenter {
    /**
     * Public so a ChartView can read bundles with the same key that observers reach through the
     * presenter.
     */
    public static final String TAG;

    static {
        TAG = "com.quarotro.wholesale.e.Z";
    }

    /**
     * Weak so a pending request does not keep the view alive; package-private so observers such as
     * AttrDelSimpleResultObserver can read it and check get() for null.
     */
    WeakReference<ChartView> view;
    private ProductApi productApi;
    private FactoryApi factoryApi;

    public WholesalePresenter(ChartView view) {
        this.view = new WeakReference<>(view);
        productApi = new ProductApi();
        factoryApi = new FactoryApi();
    }
    //=============================================销售统计点数列表
    @Override
    public void getCondition(final Context context) {
        // The same getCondition request as StockPresenter.loadFilters, but
        // WholesaleProductFilterObserver reports the reply to this presenter's ChartView.
        productApi.getCondition().compose(Transformer.switchSchedulers())
                .subscribe(new WholesaleProductFilterObserver(this, context, "", true, true, context));
    }
    //=============================================销售统计点数列表加过滤条件
    @Override
    public void attrList(final Context context, int attrType) {
        // attrType is forwarded unchanged, and NormalAttrListObserver handles the reply with no
        // loading message.
        productApi.attrList(attrType).compose(Transformer.switchSchedulers())
                .subscribe(new NormalAttrListObserver(this, context, "", true, true, context));
    }

    // 批量更新/删除点数
    @Override
    public void attrDel(final Context context, int attrId, int attrType) {
        // The result goes through AttrDelSimpleResultObserver, so the view receives code 108 with no
        // payload on success.
        productApi.attrDel(attrId, attrType).compose(Transformer.switchSchedulers())
                .subscribe(new AttrDelSimpleResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    //=============================================销售统计专柜点数点数列表
    @Override
    public void specsAttrAdd(Context context, int type, int specsAttrId, String attrName) {
        // type, specsAttrId and attrName go to productApi.specsAttrAdd unchanged; unlike attrAdd,
        // no loading message is shown.
        productApi.specsAttrAdd(type, specsAttrId, attrName).compose(Transformer.switchSchedulers())
                .subscribe(new SpecsAttrItemObserver(this, context, "", true, true, context));
    }

    @Override
    public void prodListWithProgress(final Context context, int currentPage, int pageSize, String productName, String providerId, String order, String state, String unitId, List<Integer> attrIds, String productId, long merchantId) {
        // Same request and observer as prodList below; the only difference is the process_loading
        // message handed to ProductDetailObserver.
        productApi.getProductList(currentPage, pageSize, productName, providerId, order, state, unitId, attrIds, productId, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new ProductDetailObserver(this, context, context.getString(R.string.process_loading), true, true, context));


    }
    // 以筛选条件一次取一批商品，结果为 172（追加）
    public void prodListBatch(final Context context, int currentPage, int pageSize, String productName, String providerId, String order, String state, String unitId, List<Integer> attrIds, String productId, long merchantId) {
        // Sends the same getProductList request as prodList but hands the reply to
        // ProductDetailRefreshObserver. It is not declared by ChartPresenter, so a
        // WholesalePresenter reference is needed to call it.
        productApi.getProductList(currentPage, pageSize, productName, providerId, order, state, unitId, attrIds, productId, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new ProductDetailRefreshObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }
    //=============================================修改/删除一个专柜点数
    @Override
    public void attrAdd(Context context, int attrType, String attrName) {
        // attrType and attrName are forwarded unchanged; AttrItemObserver receives the reply while
        // process_submitting is shown.
        productApi.attrAdd(attrType, attrName).compose(Transformer.switchSchedulers())
                .subscribe(new AttrItemObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    /**
     * prodAdd, prodUpdate and prodDetail are not interface overrides, so callers need a
     * WholesalePresenter reference rather than a ChartPresenter to reach them.
     */
    public void prodAdd(final Context context, Map<String, Object> params) {
        // params goes to productApi.prodAdd as given, with no key checks here.
        // ProductUpdateObserver handles the reply, while prodUpdate uses ProductResultObserver, so
        // keep that pairing in mind when tracing results.
        productApi.prodAdd(params).compose(Transformer.switchSchedulers())
                .subscribe(new ProductUpdateObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    @Override
    public void specsAttrCheck(Context context, int type, List<Integer> ids, int productId) {
        // ids and productId are forwarded unchanged to specsAttrCheck;
        // SpecsAttrCheckAttrListObserver handles the reply.
        productApi.specsAttrCheck(type, ids, productId).compose(Transformer.switchSchedulers())
                .subscribe(new SpecsAttrCheckAttrListObserver(this, context, "", true, true, context));

    }

    @Override
    public void specsAttrDel(final Context context, int specsAttrId) {
        // specsAttrId is forwarded unchanged; AttrRemoveObserver handles the reply without a
        // loading message.
        productApi.specsAttrDel(specsAttrId).compose(Transformer.switchSchedulers())
                .subscribe(new AttrRemoveObserver(this, context, "", true, true, context));

    }

    @Override
    public void prodList(Context context, int currentPage, int pageSize, String productName, String providerId, String order, String state, String unitId, List<Integer> attrIds, String productId, long merchantId) {
        // Shares request and observer with prodListWithProgress but passes an empty loading
        // message.
        productApi.getProductList(currentPage, pageSize, productName, providerId, order, state, unitId, attrIds, productId, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new ProductDetailObserver(this, context, "", true, true, context));
    }


    public void prodUpdate(final Context context, Map<String, Object> params) {
        // params is passed as given to productApi.prodUpdate; ProductResultObserver handles the
        // reply under process_submitting.
        productApi.prodUpdate(params).compose(Transformer.switchSchedulers())
                .subscribe(new ProductResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }
    //=============================================获取专柜点数统计
    @Override
    public void specsAttrList(Context context, int type) {
        // type is forwarded unchanged; SpecsAttrListObserver handles the reply.
        productApi.specsAttrList(type).compose(Transformer.switchSchedulers())
                .subscribe(new SpecsAttrListObserver(this, context, "", true, true, context));

    }
    //=============================================获取一个产品点数详情
    public void prodDetail(final Context context, int id) {
        // id is forwarded unchanged to productApi.prodDetail; ProdDetailProductDetailObserver
        // handles the reply with no loading message.
        productApi.prodDetail(id).compose(Transformer.switchSchedulers())
                .subscribe(new ProdDetailProductDetailObserver(this, context, "", true, true, context));

    }

    @Override
    public void batchUpperOrLower(final Context context, Map<String, Object> params) {
        // The three batch calls take a params map passed through as given, each with
        // process_submitting. This one reports through BatchUpperOrLowerSimpleResultObserver.
        productApi.batchUpperOrLower(params).compose(Transformer.switchSchedulers())
                .subscribe(new BatchUpperOrLowerSimpleResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    @Override
    public void batchPrice(final Context context, Map<String, Object> params) {
        // params goes to productApi.batchPrice as given; AttrSaveObserver handles the reply.
        productApi.batchPrice(params).compose(Transformer.switchSchedulers())
                .subscribe(new AttrSaveObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }


    @Override
    public void batchStock(final Context context, Map<String, Object> params) {
        // params goes to productApi.batchStock as given; AttrUpdateObserver handles the reply.
        productApi.batchStock(params).compose(Transformer.switchSchedulers())
                .subscribe(new AttrUpdateObserver(this, context, context.getString(R.string.process_submitting), true, true, context));


    }
}
