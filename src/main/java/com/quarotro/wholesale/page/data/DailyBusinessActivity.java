/*
 * Shows a sales chart for a date range and a store, plus a dropdown for switching stores. Setup
 * reads the logged-in merchant from the cache, fills both date labels with today, and builds the
 * pickers and the store popup. It then asks the presenter for chart data and for the store list.
 * Both replies come back through onPresenterResult, told apart by request code 183 for the chart
 * and 208 for stores. The date labels' text is the source of truth: loadData copies it into
 * startDate and endDate right before each request.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.report.DailySalesAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class DailyBusinessActivity extends BaseActivity implements DispatchView {
    LinearLayout llEndDate;
    LinearLayout llStartDate;
    LinearLayout notAnyRecord;
    private DailySalesAdapter profitAdapter;
    RecyclerView rvColumnar;
    ImageView icProdBack;
    TextView tvEndDate;
    TextView tvName;
    TextView tvProfit;
    TextView tvStartDate;
    TextView tvStoreName;
    PopupWindow storePopup;
    private WholesalePresenter2 presenter;
    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;
    ShopSearchListAdapter storeAdapter;
    /**
     * Measured popup width, used by showStorePopup to shift the dropdown left of the store name
     * label.
     */
    private int popupXOffset;
    /**
     * Fixed at page 1 with 1000 rows, so one request fetches up to 1000 chart records; this class
     * never changes them.
     */
    int pageNum = 1;
    int pageSize = 1000;
    /**
     * Filters sent with every chart request; only startDate and endDate are reassigned in this
     * class, and the rest stay empty.
     */
    String startDate = "";
    String endDate = "";
    String searchKeyword = "";
    String productCode = "";
    String customerName = "";
    String orderType = "";
    String orderStatus = "";
    String sortOrder = "";
    /**
     * Backing list handed to the chart adapter in initData; the empty-state check in
     * onPresenterResult reads this list.
     */
    private List<CharListBean.RecordsBean> profitRecords = new ArrayList<>();
    /**
     * Zero when no login cache is found; zero is also the merchantId of the all-stores entry built
     * in onPresenterResult, so that entry then gets selected.
     */
    long merchantId = 0;
    /**
     * Shared with storeAdapter, so edits here change what the popup lists.
     */
    List<ShopSearchBean> shopList = new ArrayList<>();

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The cache key is derived per user, so each user reads their own LoginInfoBean; with no
        // cache the store label keeps its layout text and merchantId stays 0.
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(super.context, CacheManager.buildKeyByUser(super.context, "yidiantong"));
        if(cache != null) {
            this.merchantId = cache.getMerchantId();
            this.tvStoreName.setText(cache.getStoreName());
        }

        this.loadData();
        this.requestShops();
    }

    final void loadData() {
        // Dates are read from the labels rather than kept separately, so anything that updates a
        // label before calling loadData changes the requested range.
        this.startDate = this.tvStartDate.getText().toString();
        this.endDate = this.tvEndDate.getText().toString();
        // The reply arrives asynchronously in onPresenterResult with request code 183.
        this.presenter.fetchCharList(super.context, this.pageNum, this.pageSize, this.startDate, this.endDate, this.searchKeyword, this.productCode, this.customerName, this.orderType, this.orderStatus, this.sortOrder, this.merchantId);
    }

    @Override
    public void initData() {
        super.initData();
        this.tvName.setText("\u9500\u552E\u989D");
        this.initDates();
        this.initStorePopup();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the chart items are laid out left to
        // right.
        this.rvColumnar.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.profitAdapter = new DailySalesAdapter(R.layout.item_operating_profit, this.profitRecords);
        this.rvColumnar.setAdapter(this.profitAdapter);
    }

    private void initDates() {
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based.
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        // Labels get one-based months without zero padding, e.g. MONTH 2 and day 5 end in "-3-5",
        // while the pickers receive the zero-based month they expect.
        this.tvStartDate.setText(year + "-" + (month + 1) + "-" + day);
        this.tvEndDate.setText(year + "-" + (month + 1) + "-" + day);
        this.startDatePicker = new DatePickerDialog(super.context, new DailyBusinessStartDateListener(this), year, month, day);
        this.endDatePicker = new DatePickerDialog(super.context, new DailyBusinessEndDateListener(this), year, month, day);
    }

    private void initStorePopup() {
        // Built only once; later calls leave the existing popup and adapter untouched.
        if(this.storePopup == null) {
            View popupView = ViewUtil.inflateView(super.context, R.layout.item_popup_store);
            this.storePopup = ViewUtil.createPopupWindow(popupView);
            this.storePopup.setOnDismissListener(new DailyBusinessDismissListener(this));
            this.storeAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, this.shopList);
            RecyclerView recyclerView = (RecyclerView)popupView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.storeAdapter);
            this.storeAdapter.setOnItemClickListener(new DailyBusinessStoreClickListener(this));
            // Measured up front because the offset is already needed for the first showAsDropDown.
            this.popupXOffset = ViewUtil.measureWidth(popupView);
        }

    }

    public void onClicks(View view) {
        DatePickerDialog picker;
        // ic_prod_back, tv_store_name and unknown ids return from inside the switch; only the two
        // date rows fall through to show a picker.
        switch(view.getId()) {
            case R.id.ic_prod_back: {
                this.finish();
                return;
            }
            case R.id.ll_end_date: {
                picker = this.endDatePicker;
                break;
            }
            case R.id.ll_start_date: {
                picker = this.startDatePicker;
                break;
            }
            case R.id.tv_store_name: {
                this.showStorePopup();
                return;
            }
            default: {
                return;
            }
        }

        picker.show();
    }

    private void showStorePopup() {
        // Skipping when already showing avoids re-showing the popup.
        if(!this.storePopup.isShowing()) {
            // Shifts left by the popup's own width less 20 and up by 20; e.g. a popup measured 300
            // wide is offset by -280 horizontally.
            this.storePopup.showAsDropDown(this.tvStoreName, -this.popupXOffset + 20, -20, GravityCompat.END);
            // Half alpha dims the screen behind the popup while it is open.
            ViewUtil.setWindowAlpha(this.getWindow(), 0.5f);
        }

    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Result code 0 means success; any other code only shows the presenter's msg text, if
        // present.
        if(resultCode == 0) {
            // Counts the index while scanning shopList in the store branch; unused for chart data.
            int position = 0;
            if(requestCode == 183) {
                if(bundle != null && bundle.containsKey(WholesalePresenter2.TAG)) {
                    CharListBean chartData = (CharListBean) bundle.getSerializable(WholesalePresenter2.TAG);
                    if(chartData != null) {
                        CharListBean.ObjBean obj = chartData.getObj();
                        // Only the summary total is formatted here; per-record totals go to the
                        // adapter unformatted.
                        this.tvProfit.setText(StringUtil.formatAmountFen2Yuan("" + obj.getTotalPrice()));
                        List<CharListBean.RecordsBean> records = chartData.getRecords();
                        if(records != null && records.size() > 0) {
                            List<Long> totals = new ArrayList<>();
                            for(CharListBean.RecordsBean record : records) {
                                // Long division by 100 truncates, so a record total of 12345
                                // becomes 123 and one of 50000 becomes 500.
                                totals.add(Long.valueOf(record.getTotalPrice() / 100L));
                            }
                            // The largest scaled total, 500 in that example, is given to the
                            // adapter as its height reference before the records are swapped in.
                            float maxTotal = Collections.max(totals);
                            this.profitAdapter.setMaxHeight(maxTotal);
                            this.profitAdapter.replaceData(records);
                        }
                        else {
                            // With no records the old chart is cleared, so a previous range's data
                            // does not stay on screen.
                            this.profitRecords.clear();
                            this.profitAdapter.notifyDataSetChanged();
                        }
                        // Visibility 0 is VISIBLE and 8 is GONE, so the empty-state view appears
                        // only when profitRecords is empty.
                        if(this.profitRecords.size() == 0) {
                            this.notAnyRecord.setVisibility(0);
                        }
                        else {
                            this.notAnyRecord.setVisibility(8);
                        }
                    }
                }
            }
            else if(requestCode == 208 && bundle != null) {
                CommonRespBean response = (CommonRespBean) bundle.getSerializable(WholesalePresenter2.TAG);
                if(response != null) {
                    List<ShopSearchBean> shops = (List<ShopSearchBean>) response.getData();
                    // The store list is rebuilt from scratch on each reply, so repeated requests
                    // do not duplicate entries.
                    this.shopList.clear();
                    // Index 0 is always a synthetic all-stores entry with merchantId 0 and state
                    // 0.
                    ShopSearchBean allShops = new ShopSearchBean();
                    allShops.setMerchantId(0L);
                    allShops.setStoreName("\u5168\u90E8\u5E97\u94FA");
                    allShops.setMerchantName("\u5168\u90E8\u5E97\u94FA");
                    allShops.setState(0);
                    this.shopList.add(allShops);
                    for(ShopSearchBean shop : shops) {
                        // Only stores with state 0 are listed; others are dropped.
                        if(shop.getState() == 0) {
                            this.shopList.add(shop);
                        }
                    }
                    // Select the entry of the currently logged-in store.
                    for(ShopSearchBean shop : this.shopList) {
                        // E.g. with the list all-stores, A, B and merchantId equal to B's,
                        // position 2 is selected; if nothing matches, the selection is left
                        // unchanged.
                        if(shop.getMerchantId() == this.merchantId) {
                            this.storeAdapter.setSelectedPosition(position);
                            return;
                        }
                        ++position;
                    }
                    return;
                }
            }
        }
        else if(bundle != null && bundle.containsKey("msg")) {
            this.showCustomToast(bundle.getString("msg"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_daily_business);
        this.setupTransparentStatusBar();
        ButterKnife.bind(this);
        // loadData and requestShops dereference the presenter, so they must not run before this
        // assignment.
        this.presenter = new WholesalePresenter2(this);
        this.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check lets this run whether or not the activity registered with the event bus.
        EventBusUtil.unregisterIfRegistered(this);
    }

    private void requestShops() {
        // The store list comes back through onPresenterResult with request code 208.
        this.presenter.fetchStores(super.context);
    }
}
