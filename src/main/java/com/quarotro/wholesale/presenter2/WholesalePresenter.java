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

/**
 * Each call starts one request and hands the result to its own observer, which reports back to the
 * ChartView through onPresenterResult with a per-request code.
 */
public class WholesalePresenter implements ChartPresenter {
    /**
     * Bundle key under which the observers of this presenter put payloads; it differs from
     * StockPresenter.TAG, so views must read with the sending presenter's key.
     */
    public static final String TAG;

    static {
        TAG = "com.quarotro.wholesale.e.Z";
    }

    /**
     * Weak, so a pending request does not keep the view alive; every observer must check get() for
     * null before each callback.
     */
    WeakReference<ChartView> view;
    private ProductApi productApi;
    private FactoryApi orderApi;

    public WholesalePresenter(ChartView view) {
        this.view = new WeakReference<>(view);
        productApi = new ProductApi();
        orderApi = new FactoryApi();
    }
    //=============================================销售统计点数列表
    @Override
    public void loadCharts(final Context context) {
        // Read requests pass an empty loading message, while submitting requests pass
        // process_submitting. Every request composes Transformer.switchSchedulers before
        // subscribe; new calls should keep that chain.
        productApi.getChartList().compose(Transformer.switchSchedulers())
                .subscribe(new WholesaleProductFilterObserver(this, context, "", true, true, context));
    }
    //=============================================销售统计点数列表加过滤条件
    @Override
    public void loadChartByType(final Context context, int t) {
        productApi.getChartListByType(t).compose(Transformer.switchSchedulers())
                .subscribe(new NormalAttrListObserver(this, context, "", true, true, context));
    }

    // 批量更新/删除点数
    @Override
    public void loadChartRange(final Context context, int categoryId, int type) {
        // The result goes through UpdateChartRangeSimpleResultObserver, so the view receives code 108 with no
        // payload on success.
        productApi.updateChartRange(categoryId, type).compose(Transformer.switchSchedulers())
                .subscribe(new UpdateChartRangeSimpleResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    //=============================================销售统计专柜点数点数列表
    @Override
    public void loadChartShop(Context context, int categoryId, int shopId, String shopName) {
        productApi.getShopChartList(categoryId, shopId, shopName).compose(Transformer.switchSchedulers())
                .subscribe(new SpecsAttrItemObserver(this, context, "", true, true, context));
    }

    @Override
    public void submitProduct(final Context context, int shopId, int subShopId, String shopName, String code, String colour, String size, String startNum, List<Integer> endNum, String action, long productNum) {
        productApi.getProductList(shopId, subShopId, shopName, code, colour, size, startNum, endNum, action, productNum).compose(Transformer.switchSchedulers())
                .subscribe(new ProductDetailObserver(this, context, context.getString(R.string.process_loading), true, true, context));


    }
    // 以筛选条件一次取一批商品，结果为 172（追加）
    public void submitProductBatch(final Context context, int shopId, int subShopId, String shopName, String code, String colour, String size, String startNum, List<Integer> endNum, String action, long productNum) {
        productApi.getProductList(shopId, subShopId, shopName, code, colour, size, startNum, endNum, action, productNum).compose(Transformer.switchSchedulers())
                .subscribe(new ProductDetailRefreshObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }
    //=============================================修改/删除一个专柜点数
    @Override
    public void loadChartByName(Context context, int id, String typeName) {
        productApi.updateChartName(id, typeName).compose(Transformer.switchSchedulers())
                .subscribe(new AttrItemObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    /**
     * loadByParams, updateByParams and queryById are not interface overrides, so callers need a
     * WholesalePresenter reference rather than a ChartPresenter to reach them.
     */
    public void loadByParams(final Context context, Map<String, Object> params) {
        productApi.loadByParams(params).compose(Transformer.switchSchedulers())
                .subscribe(new ProductUpdateObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    @Override
    public void loadChartFilter(Context context, int typeId, List<Integer> codeId, int shopId) {
        productApi.getChartFilter(typeId, codeId, shopId).compose(Transformer.switchSchedulers())
                .subscribe(new ChartFilterAttrListObserver(this, context, "", true, true, context));

    }

    @Override
    public void deleteChart(final Context context, int chartId) {
        productApi.deleteChart(chartId).compose(Transformer.switchSchedulers())
                .subscribe(new AttrRemoveObserver(this, context, "", true, true, context));

    }

    @Override
    public void loadChartCodes(Context context, int shopId, int categoryId, String code, String name, String oprice, String wprice, String rprice, List<Integer> spIds, String createDate, long endDate) {
        productApi.getProductList(shopId, categoryId, code, name, oprice, wprice, rprice, spIds, createDate, endDate).compose(Transformer.switchSchedulers())
                .subscribe(new ProductDetailObserver(this, context, "", true, true, context));
    }


    public void updateByParams(final Context context, Map<String, Object> params) {
        productApi.updateByParams(params).compose(Transformer.switchSchedulers())
                .subscribe(new ProductResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }
    //=============================================获取专柜点数统计
    @Override
    public void loadChartSummary(Context context, int shopId) {
        productApi.getChartSummary(shopId).compose(Transformer.switchSchedulers())
                .subscribe(new ChartSummaryAttrListObserver(this, context, "", true, true, context));

    }
    //=============================================获取一个产品点数详情
    public void queryById(final Context context, int id) {
        productApi.getChartById(id).compose(Transformer.switchSchedulers())
                .subscribe(new ChartByIdProductDetailObserver(this, context, "", true, true, context));

    }

    @Override
    public void saveChart(final Context context, Map<String, Object> params) {
        productApi.saveChart(params).compose(Transformer.switchSchedulers())
                .subscribe(new SaveChartSimpleResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));

    }

    @Override
    public void updateChart(final Context context, Map<String, Object> params) {
        productApi.updateChart(params).compose(Transformer.switchSchedulers())
                .subscribe(new AttrSaveObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }


    @Override
    public void addChart(final Context context, Map<String, Object> params) {
        productApi.addChart(params).compose(Transformer.switchSchedulers())
                .subscribe(new AttrUpdateObserver(this, context, context.getString(R.string.process_submitting), true, true, context));


    }
}
