/*
 * Fetches expenditure types, the report charts and the summary, and adds expenditures or types.
 * Each request is put on switchSchedulers and subscribed with a ViewResultObserver bound to the
 * screen by a weak reference. The observer helper fixes the loading text and lets each call pick
 * its code, its key and whether the whole response is passed. Only saveAddExpend builds its own
 * observer, to show the submitting text. The profit and code charts call WholeSaleServiceApi
 * directly, and the other requests go through ExpendApi.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.ExpendApi;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Expenditures and the report charts of the data screens, for the current store. The expend types
 * (190) go under EXTRA_DATA as the whole response; the charts (183-186) under KEY_DATA and the
 * summary (187) under KEY_SUMMARY as their data; adding an expenditure reports 188.
 */
public class ExpendPresenter implements com.quarotro.wholesale.presenter.ExpendPresenter {

    /**
     * Shared by the four charts 183 to 186, so their results are told apart by the code, not by
     * the key.
     */
    public static final String KEY_DATA = "com.quarotro.wholesale.impl.ExpendPresenter.data";
    public static final String EXTRA_DATA = "com.quarotro.wholesale.impl.ExpendPresenter.extra";
    /**
     * Kept apart from KEY_DATA so the summary is passed under its own key.
     */
    public static final String KEY_SUMMARY = "com.quarotro.wholesale.impl.ExpendPresenter.summary";

    private final WeakReference<BaseView> viewRef;
    private final ExpendApi expendApi = new ExpendApi();

    public ExpendPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    private <T> ViewResultObserver<T> observer(Context context, int code, String key, boolean whole) {
        return new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_loading), code, key, whole);
    }

    public void getExpendTypeList(Context context) {
        expendApi.fetchExpendTypes().compose(Transformer.switchSchedulers()).subscribe(observer(context, 190, EXTRA_DATA, true));
    }

    // 添加支出类型: once the server has added it, the type list is asked for again and reported as 190;
    // a refused name is reported as 190 with its message.
    public void addExpendType(Context context, String attrName) {
        // The raw Observable cast lets the success branch return the list request while the other
        // branch returns the add response. Only the flatMap output reaches the observer, so after
        // a success the add response itself is never delivered.
        expendApi.addExpendType(attrName)
                .flatMap(added -> added.isSucceed() ? (Observable) expendApi.fetchExpendTypes() : Observable.just(added))
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, 190, EXTRA_DATA, true));
    }

    public void saveAddExpend(Context context, Map<String, Object> params) {
        // Needs the submitting text, so it builds its own observer instead of using the helper.
        expendApi.addExpend(params).compose(Transformer.switchSchedulers())
                .subscribe((ViewResultObserver) new ViewResultObserver<>(viewRef, context, context.getString(R.string.process_submitting), 188, null, false));
    }

    // 每日利润
    public void getProfitChart(Context context, int page, int pageSize, String startTime, String endTime, String attrIds, String customerId,
                               String providerId, String productName, String productCode, String productId) {
        // charList takes its filters in its own order: customerId, then productId, productName and
        // providerId. The arguments are therefore not in this method's order.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).charList(page, pageSize, startTime, endTime, attrIds, customerId, "", productId, productName, providerId, 0)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, 183, KEY_DATA, false));
    }

    // 店员销量
    public void getEmpChart(Context context, int page, int pageSize, String startTime, String endTime) {
        expendApi.fetchEmpChart(page, pageSize, startTime, endTime, 0).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 184, KEY_DATA, false));
    }

    // 款号销量
    public void getCodeChart(Context context, int page, int pageSize, String startTime, String endTime, String attrIds, String customerId,
                             String providerId, String productName, String productCode, String productId, String order, String color, String size) {
        // As with charList, the order differs here: order, then productId, productName,
        // providerId, color and size.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).charListCode(page, pageSize, startTime, endTime, attrIds, customerId, order, productId,
                productName, providerId, color, size, "", 0).compose(Transformer.switchSchedulers()).subscribe(observer(context, 185, KEY_DATA, false));
    }

    // 客户欠款
    public void getArrearsChart(Context context, int page, int pageSize, String customerId) {
        expendApi.fetchArrearsChart(page, pageSize, customerId, 0).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 186, KEY_DATA, false));
    }

    // 经营概括
    public void querySummary(Context context, String startTime, String endTime) {
        expendApi.fetchSummary(startTime, endTime, 0).compose(Transformer.switchSchedulers())
                .subscribe(observer(context, 187, KEY_SUMMARY, false));
    }
}
