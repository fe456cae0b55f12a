/*
 * Shows profit per day between a start and an end date for a chosen store. Tapping a date row
 * opens a DatePickerDialog whose listener validates the range, writes the label and calls
 * queryProfit. queryProfit sends the date texts and merchantId to WholesalePresenter2, which
 * answers through onPresenterResult with request type 183 for daily records and 208 for the store
 * list. Daily records fill a horizontal list whose adapter is given the largest profit through
 * setMaxHeight. Tapping a day opens ProfitDetailsActivity. A popup lists active stores after an
 * all-stores entry whose merchantId is 0.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.report.DailyProfitAdapter;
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

/**
 * 每日利润页面
 */
public class OperatingProfitActivity extends BaseActivity implements DispatchView {

    ImageView icProdBack;
    TextView tvName;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvProfit;
    RecyclerView rvColumnar;
    LinearLayout llStartDate;
    LinearLayout llEndDate;
    LinearLayout notAnyRecord;
    TextView tvStoreName;
    private WholesalePresenter2 presenter;
    private DailyProfitAdapter profitAdapter;

    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;
    /**
     * Year, zero-based month and day of the last accepted start date; StartDateSetListener resets
     * its picker to these when a choice is rejected.
     */
    int startYear, startMonth, startDay;
    /**
     * Same for the end date; both sets start at today in initDates.
     */
    int endYear, endMonth, endDay;
    /**
     * pageNum is not changed in this class, so each query asks for the first page of up to 1000
     * records.
     */
    int pageNum = 1, pageSize = 1000;
    /**
     * queryProfit overwrites startDate and endDate before each request; the other filters are sent
     * as they stand.
     */
    String startDate = "", endDate = "", keyword = "", brand = "", style = "", color = "", size = "", category = "";
    /**
     * Backing list handed to DailyProfitAdapter; ProfitItemClickListener reads the tapped row from
     * it by position.
     */
    List<CharListBean.RecordsBean> records = new ArrayList<>();

    /**
     * Store filter sent with every profit query; 0 matches the all-stores entry put first in
     * shopList, and initViews replaces it with the cached login's merchant.
     */
    long merchantId = 0L;
    List<ShopSearchBean> shopList = new ArrayList<>();
    ShopSearchListAdapter storeAdapter;
    PopupWindow storePopup;
    /**
     * Width of the popup content, measured once in initPopup; showStorePopup shifts the dropdown
     * left by it minus 20 pixels.
     */
    private int popupWidth;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operating_profit);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        presenter = new WholesalePresenter2(this);
        init();
    }

    @Override
    public void initViews() {
        super.initViews();
        // 读取缓存的登录信息
        LoginInfoBean loginBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        // Without a cached login, merchantId stays 0 and the store label keeps its layout text.
        if (loginBean != null) {
            merchantId = loginBean.getMerchantId();
            tvStoreName.setText(loginBean.getStoreName());
        }
        queryProfit();
        // 加载店铺列表
        loadStores();
    }

    // 发起查询
    final void queryProfit() {
        // Dates come from the labels, not the year/month/day fields, so the request uses the exact
        // unpadded strings the listeners wrote.
        this.startDate = tvStartDate.getText().toString();
        this.endDate = tvEndDate.getText().toString();
        presenter.fetchCharList(context, pageNum, pageSize, startDate, endDate, keyword, brand, style, color, size, category, merchantId);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // profitAdapter is created in initData, so initData must have run before this or the call
        // throws NullPointerException.
        profitAdapter.setOnItemClickListener(new ProfitItemClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        tvName.setText("每日利润");
        initDates();
        initPopup();
        rvColumnar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        profitAdapter = new DailyProfitAdapter(R.layout.item_operating_profit, records);
        rvColumnar.setAdapter(profitAdapter);
    }

    /**
     * Sets start and end to today, shows both in the labels and builds both pickers preselected on
     * that day; Calendar.MONTH is zero-based, so +1 appears only in the display string.
     */
    private void initDates() {
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);

        endYear = startYear;
        endMonth = startMonth;
        endDay = startDay;

        String currentDate = startYear + "-" + (startMonth + 1) + "-" + startDay;
        tvStartDate.setText(currentDate);
        tvEndDate.setText(currentDate);

        startDatePicker = new DatePickerDialog(context, new StartDateSetListener(this), startYear, startMonth, startDay);
        endDatePicker = new DatePickerDialog(context, new EndDateSetListener(this), endYear, endMonth, endDay);
    }

    /**
     * Target of the four click listeners bound in OperatingProfitActivity_ViewBinding; ids not
     * listed are ignored.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.ll_start_date:
                startDatePicker.show();
                break;
            case R.id.ll_end_date:
                endDatePicker.show();
                break;
            case R.id.tv_store_name:
                showStorePopup();
                break;
        }
    }

    private void initPopup() {
        // The null check means the popup, its adapter and listeners are built only once.
        if (storePopup == null) {
            View contentView = ViewUtil.inflateView(context, R.layout.item_popup_store);
            storePopup = ViewUtil.createPopupWindow(contentView);
            storePopup.setOnDismissListener(new OperatingProfitDismissListener(this));
            storeAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, shopList);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(storeAdapter);
            storeAdapter.setOnItemClickListener(new OperatingProfitStoreClickListener(this));
            popupWidth = ViewUtil.measureWidth(contentView);
        }
    }

    private void showStorePopup() {
        // Taps while the popup is open do nothing; otherwise it drops below the store name and the
        // window is dimmed to 0.5 alpha.
        if (!storePopup.isShowing()) {
            storePopup.showAsDropDown(tvStoreName, -popupWidth + 20, -20, Gravity.END);
            ViewUtil.setWindowAlpha(getWindow(), 0.5f);
        }
    }

    private void loadStores() {
        presenter.fetchStores(context);
    }

    @Override
    public void onPresenterResult(int requestType, int resultCode, @Nullable Bundle data) {
        super.onPresenterResult(requestType, resultCode, data);
        // 0 means success; any other code shows the bundle's "msg" text if present.
        if (resultCode == 0) {
            if (requestType == 183) { // 加载列表数据
                if (data != null && data.containsKey(WholesalePresenter2.TAG)) {
                    CharListBean charList = (CharListBean) data.getSerializable(WholesalePresenter2.TAG);
                    if (charList != null) {
                        CharListBean.ObjBean obj = charList.getObj();
                        tvProfit.setText(StringUtil.formatAmountFen2Yuan(obj.getTotalProfit() + ""));
                        List<CharListBean.RecordsBean> records = charList.getRecords();
                        if (records != null && records.size() > 0) {
                            List<Long> data_ = new ArrayList<>();
                            for (CharListBean.RecordsBean bean : records) {
                                // Long division truncates: a profit of 12345 becomes 123, and -50
                                // becomes 0.
                                data_.add(bean.getProfit() / 100L);
                            }
                            // Collections.max needs a non-empty list, which the size check
                            // guarantees; the largest Long widens to float.
                            float heightRatio = Collections.max(data_); // 最大值（已由分换算为元）
                            profitAdapter.setMaxHeight(heightRatio);
                            profitAdapter.replaceData(records);
                        } else {
                            // With no records the backing list is emptied and the adapter
                            // refreshed so old rows disappear.
                            this.records.clear();
                            profitAdapter.notifyDataSetChanged();
                        }
                        // Reads the activity's own records list, not the local list from the
                        // response.
                        if (this.records.size() == 0) {
                            this.notAnyRecord.setVisibility(View.VISIBLE);
                        } else {
                            this.notAnyRecord.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (requestType == 208) {
                if (data != null) {
                    CommonRespBean<List<ShopSearchBean>> response = (CommonRespBean<List<ShopSearchBean>>) data.getSerializable(WholesalePresenter2.TAG);
                    if (response != null) {
                        List<ShopSearchBean> list = response.getData();
                        shopList.clear();
                        // Synthetic first entry with merchantId 0 stands for all stores and
                        // matches the default filter.
                        ShopSearchBean bean = new ShopSearchBean();
                        bean.setMerchantId(0L);
                        bean.setStoreName("全部店铺");
                        bean.setMerchantName("全部店铺");
                        bean.setState(0);
                        shopList.add(bean);
                        // After it, only stores whose state is 0 are listed.
                        for (ShopSearchBean shop : list) {
                            if (shop.getState() == 0) {
                                shopList.add(shop);
                            }
                        }
                        // Selects the first entry whose merchantId equals the current filter; with
                        // no match nothing is selected here.
                        int index = 0;
                        for (ShopSearchBean shop : shopList) {
                            if (shop.getMerchantId() == merchantId) {
                                storeAdapter.setSelectedPosition(index);
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }
}
