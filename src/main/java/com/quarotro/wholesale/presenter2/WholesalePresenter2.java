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
 * Each method starts one ExpendApi request, switches schedulers through Transformer, and
 * subscribes an observer that reports back to the view by result code. The same Context is passed
 * twice: once to the base observer with the loading text, and once for error strings.
 */
public class WholesalePresenter2 implements DispatchPresenter {
    // bundle key for result data handed to the view
    public static final String TAG = "com.quarotro.wholesale.e.v";
    /**
     * This is package-private so the observers in this package can read it. Because the reference
     * is weak, a pending request does not keep the view alive, and results that arrive after it is
     * collected are dropped.
     */
    WeakReference<DispatchView> view;
    private ExpendApi model;

    public WholesalePresenter2(DispatchView dispatchView) {
        this.view = new WeakReference<>(dispatchView);
        this.model = new ExpendApi();
    }

    public void loadAll(Context context) {
        // The loading text is empty here, as in loadStatus and loadPagedByText; the other requests
        // pass process_loading, and submitForm passes process_submitting.
        this.model.fetchExpendTypes().compose(Transformer.switchSchedulers()).subscribe(new ExpendTypeObserver(this, context, "", true, true, context));
    }

    public void loadById(Context context, int id) {
        // Sends deleteExpendType2 for the given id, and ExpendSaveObserver handles the reply.
        this.model.deleteExpendType2(id).compose(Transformer.switchSchedulers()).subscribe(new ExpendSaveObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadRecords(Context context, int page, int pagesize, String searchContent, long token) {
        this.model.fetchArrearsChart(page, pagesize, searchContent, token).compose(Transformer.switchSchedulers()).subscribe(new CharArrearsObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadRecordsByText(Context context, int page, int pagesize, String searchContent, String token) {
        // The reply goes to DetailsArrearsObserver, which reports code 202.
        this.model.fetchChartDetails(page, pagesize, searchContent, token).compose(Transformer.switchSchedulers()).subscribe(new DetailsArrearsObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadRecordsWithTime(Context context, int page, int pagesize, String enterId, String categoryId, long time) {
        this.model.fetchChartTemp(page, pagesize, enterId, categoryId, time).compose(Transformer.switchSchedulers()).subscribe(new CharListTempObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadOrders(Context context, int page, int pagesize, String user_id, String chartStartTime, String chartEndTime, String store_id, String good_id, String good_type_id, String vCode, String vDestination, long currentTime) {
        this.model.fetchCharList(page, pagesize, user_id, chartStartTime, chartEndTime, store_id, good_id, good_type_id, vCode, vDestination, currentTime).compose(Transformer.switchSchedulers()).subscribe(new CharListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadOrderDetails(Context context, int page, int pagesize, String chartStartTime, String chartEndTime, String gpCode, String gpCodeR1, String cpCode, String cpCodeR1, String vType, String vCode, String sortType, String sortKey, String vSearch) {
        this.model.fetchStoreChart(page, pagesize, chartStartTime, chartEndTime, gpCode, gpCodeR1, cpCode, cpCodeR1, vType, vCode, sortType, sortKey, vSearch).compose(Transformer.switchSchedulers()).subscribe(new StoreSalesObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadOrderDetailsWithTime(Context context, int page, int pagesize, String chartStartTime, String chartEndTime, String gpCode, String gpCodeR1, String cpCode, String cpCodeR1, String vType, String vCode, String sortType, String sortKey, String vSearch, long currentTime) {
        this.model.fetchChartCodes(page, pagesize, chartStartTime, chartEndTime, gpCode, gpCodeR1, cpCode, cpCodeR1, vType, vCode, sortType, sortKey, vSearch, currentTime).compose(Transformer.switchSchedulers()).subscribe(new CharCodeObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadByName(Context context, String name) {
        // Sends addExpendType2 with the name, and DispatchStatusObserver reports the reply as code
        // 189.
        this.model.addExpendType2(name).compose(Transformer.switchSchedulers()).subscribe(new DispatchStatusObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadDefaultRange(Context context, String queryTime, String currentDate) {
        // Fixed page 1 with page size 365 and every filter set to an empty string; only the two
        // time bounds come from the caller.
        loadOrderDetails(context, 1, 365, queryTime, currentDate, "", "", "", "", "", "", "", "", "");
    }

    public void loadByRange(Context context, String type, String field, long token) {
        this.model.fetchSummary(type, field, token).compose(Transformer.switchSchedulers()).subscribe(new SummaryQueryObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void loadPagedRange(Context context, String condition, String startTime, String endTime, String type, long token) {
        // Paging is fixed at page 1 with 20 rows, so callers cannot request later pages through
        // this method.
        this.model.fetchExpendList(1, 20, condition, startTime, endTime, type, token).compose(Transformer.switchSchedulers()).subscribe(new ExpendAppListObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    public void submitForm(Context context, Map<String, Object> parameters) {
        // The reply goes to DispatchResultObserver, which reports code 188.
        this.model.addExpend(parameters).compose(Transformer.switchSchedulers()).subscribe(new DispatchResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    public void loadStatus(Context context) {
        this.model.fetchStores().compose(Transformer.switchSchedulers()).subscribe(new ShopSearchObserver2(this, context, "", true, true, context));
    }

    public void loadPagedByText(Context context, String type, String keyword) {
        // Paging is fixed at page 1 with 20 rows, and no loading text is shown.
        this.model.fetchHomeData(1, 20, type, keyword).compose(Transformer.switchSchedulers()).subscribe(new DataHomeObserver(this, context, "", true, true, context));
    }
}
