/*
 * Issues the expense, chart, store and home-data requests of a DispatchView screen through one
 * ExpendApi and routes each reply to its own observer. Every method builds the request, composes
 * it with Transformer.switchSchedulers() and subscribes a new observer. Each observer is
 * constructed with this presenter, the caller's context twice, a loading string and two true
 * flags. The observers shown read the package-private view field and report back through
 * onPresenterResult, so the presenter keeps no result state of its own.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.ExpendApi;
import com.quarotro.wholesale.presenter.DispatchPresenter;
import com.quarotro.wholesale.presenter.DispatchView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The view is held through a WeakReference, so a pending request does not keep the screen
 * reachable, and observers must check get() for null before each use.
 */
public class WholesalePresenter2 implements DispatchPresenter {
    // bundle key for result data handed to the view
    public static final String TAG = "com.quarotro.wholesale.e.v";
    /**
     * Package-private so the observers in this package can reach the view. It is set once in the
     * constructor.
     */
    WeakReference<DispatchView> view;
    /**
     * Created in the constructor, so each presenter has its own ExpendApi, shared by all of its
     * requests.
     */
    private ExpendApi expendApi;

    public WholesalePresenter2(DispatchView dispatchView) {
        this.view = new WeakReference<>(dispatchView);
        this.expendApi = new ExpendApi();
    }

    public void fetchExpendTypes(Context context) {
        // The loading text is empty here, as in fetchStores and fetchHomeData; the other requests
        // pass process_loading, and addExpend passes process_submitting.
        this.expendApi.fetchExpendTypes().compose(Transformer.switchSchedulers()).subscribe(new ExpendTypeObserver(this, context, "", true, true, context));
    }

    public void deleteExpendType(Context context, int expendAttrId) {
        // Sends deleteExpendType for the given id, and ExpendSaveObserver handles the reply.
        this.expendApi.deleteExpendType(expendAttrId).compose(Transformer.switchSchedulers()).subscribe(new ExpendSaveObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void fetchArrearsChart(Context context, int page, int pagesize, String customerId, long merchantId) {
        this.expendApi.fetchArrearsChart(page, pagesize, customerId, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CharArrearsObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * The reply is handled by DetailsArrearsObserver, which reports it as code 202 with the data
     * under TAG.
     */
    public void fetchChartDetails(Context context, int page, int pagesize, String productId, String time) {
        this.expendApi.fetchChartDetails(page, pagesize, productId, time).compose(Transformer.switchSchedulers()).subscribe(new DetailsArrearsObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void fetchEmpChart(Context context, int page, int pagesize, String startTime, String endTime, long merchantId) {
        this.expendApi.fetchEmpChart(page, pagesize, startTime, endTime, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CharListTempObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * Arguments are forwarded in the same order to ExpendApi.fetchCharList. Eight of them are
     * Strings in a row, so swapping two would still compile but send values in the wrong fields.
     */
    public void fetchCharList(Context context, int page, int pagesize, String startTime, String endTime, String attrIds, String customerId, String order, String productId, String productName, String providerId, long merchantId) {
        this.expendApi.fetchCharList(page, pagesize, startTime, endTime, attrIds, customerId, order, productId, productName, providerId, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CharListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * Unlike the other chart requests, merchantId is a String here, and orderName sits right after
     * attrIds.
     */
    public void fetchStoreChart(Context context, int page, int pagesize, String chartStartTime, String chartEndTime, String attrIds, String orderName, String orderType, String productId, String productName, String providerId, String color, String size, String merchantId) {
        this.expendApi.fetchStoreChart(page, pagesize, chartStartTime, chartEndTime, attrIds, orderName, orderType, productId, productName, providerId, color, size, merchantId).compose(Transformer.switchSchedulers()).subscribe(new StoreSalesObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * Here orderName comes after size, not after attrIds as in fetchStoreChart, so the two
     * argument lists cannot be copied into each other.
     */
    public void fetchChartCodes(Context context, int page, int pagesize, String chartStartTime, String chartEndTime, String attrIds, String customerId, String order, String productId, String productName, String providerId, String color, String size, String orderName, long merchantId) {
        this.expendApi.fetchChartCodes(page, pagesize, chartStartTime, chartEndTime, attrIds, customerId, order, productId, productName, providerId, color, size, orderName, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CharCodeObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void addExpendType(Context context, String attrName) {
        // Sends addExpendType with the name, and DispatchStatusObserver reports the reply as code
        // 189.
        this.expendApi.addExpendType(attrName).compose(Transformer.switchSchedulers()).subscribe(new DispatchStatusObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * For example, fetchStoreChartUnfiltered(ctx, "s", "e") becomes fetchStoreChart(ctx, 1, 365,
     * "s", "e", …) with nine empty strings for attrIds through merchantId. It requests page 1 with
     * pagesize 365.
     */
    public void fetchStoreChartUnfiltered(Context context, String startTime, String endTime) {
        fetchStoreChart(context, 1, 365, startTime, endTime, "", "", "", "", "", "", "", "", "");
    }

    public void fetchSummary(Context context, String startTime, String endTime, long merchantId) {
        this.expendApi.fetchSummary(startTime, endTime, merchantId).compose(Transformer.switchSchedulers()).subscribe(new SummaryQueryObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * Page and page size are fixed at 1 and 20, so only the first page can be requested through
     * this method.
     */
    public void fetchExpendList(Context context, String startTime, String endTime, String closing, String expendType, long merchantId) {
        this.expendApi.fetchExpendList(1, 20, startTime, endTime, closing, expendType, merchantId).compose(Transformer.switchSchedulers()).subscribe(new ExpendAppListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    /**
     * parameters is passed to ExpendApi as it is. DispatchResultObserver reports the reply as code
     * 188 and uses the process_submitting text.
     */
    public void addExpend(Context context, Map<String, Object> parameters) {
        this.expendApi.addExpend(parameters).compose(Transformer.switchSchedulers()).subscribe(new DispatchResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    public void fetchStores(Context context) {
        this.expendApi.fetchStores().compose(Transformer.switchSchedulers()).subscribe(new ShopSearchObserver2(this, context, "", true, true, context));
    }

    /**
     * As in fetchExpendList, the page is fixed at 1 with size 20, and DataHomeObserver receives
     * the reply.
     */
    public void fetchHomeData(Context context, String startTime, String endTime) {
        this.expendApi.fetchHomeData(1, 20, startTime, endTime).compose(Transformer.switchSchedulers()).subscribe(new DataHomeObserver(this, context, "", true, true, context));
    }
}
