/*
 * Store sales screen: it shows a total amount, a total quantity and a horizontal bar list for a
 * date range. Both dates start at today; the range is changed through two date picker dialogs
 * whose listener classes are given this activity. loadData reads the dates back from their text
 * views and asks a WholesalePresenter2 for the chart. The result, under request code 209, fills
 * the totals, scales the bars to the largest value and toggles the empty view.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.report.StoreSalesAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.StoreSalesBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

//门店销量
public class StoreSalesActivity extends BaseActivity implements DispatchView {

    ImageView icProdBack;//返回按钮

    TextView tvName;//title
    TextView tvStartDate;//开始日期
    LinearLayout llStartDate;
    TextView tvEndDate;//结束日期
    LinearLayout llEndDate;
    Guideline guideline31;

    TextView tvActualSalesAmount;//实际销货额
    TextView tvTotalSoldQuantity;//总销量

    RecyclerView rvColumnar;//柱状图
    LinearLayout notAnyRecord;//空


    /**
     * Both dialogs are created in initDatePickers and are only shown from onClicks.
     */
    private DatePickerDialog startPicker, endPicker;

    private StoreSalesAdapter adapter;
    /**
     * Shared with the adapter; the empty check in onPresenterResult reads this list.
     */
    private List<StoreSalesBean.Record> records = new ArrayList<>();//列表元素
    private WholesalePresenter2 presenter;

    /**
     * Copies of the date text, refreshed on each loadData.
     */
    private String startDate = "", endDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_sales);
        ButterKnife.bind(this);
        setupTransparentStatusBar();
        presenter = new WholesalePresenter2(this);
        init();
    }

    /**
     * 加载数据
     */
    final void loadData() {
        // The dates are taken from the text views, so those views must already be filled by
        // initDatePickers before this runs.
        startDate = tvStartDate.getText().toString();
        endDate = tvEndDate.getText().toString();
        presenter.fetchStoreChartUnfiltered(context, startDate, endDate);
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePickers() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Both fields start at today in unpadded year-month-day form; the Calendar month is
        // zero-based, hence the +1.
        tvStartDate.setText(currentYear + "-" + (currentMonth + 1) + "-" + currentDay);
        tvEndDate.setText(currentYear + "-" + (currentMonth + 1) + "-" + (currentDay));
        // DatePickerDialog expects the zero-based month, so the raw Calendar month is passed here.
        startPicker = new DatePickerDialog(context, new StoreSalesStartDateListener(this), currentYear, currentMonth, currentDay);
        endPicker = new DatePickerDialog(context, new StoreSalesEndDateListener(this), currentYear, currentMonth, currentDay);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The first load happens here, and it reads the date text views that initData fills.
        loadData();
    }

    @Override
    public void initData() {
        super.initData();
        tvName.setText("店铺销量");
        // Sets the date text and creates the dialogs that onClicks shows.
        initDatePickers();
        initRecyclerView();
    }

    public void initRecyclerView() {
        adapter = new StoreSalesAdapter(R.layout.item_clerk_sales, records);
        // The bars are laid out side by side in a horizontal list.
        rvColumnar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColumnar.setAdapter(adapter);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.ll_start_date:
                // The picker only collects a date; its listener class decides whether to accept it
                // and reload.
                startPicker.show();
                break;
            case R.id.ll_end_date:
                endPicker.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                // Request code 209 is the chart result requested by loadData.
                case 209:
                    if (bundle != null && bundle.containsKey(WholesalePresenter2.TAG)) {
                        StoreSalesBean storeSalesBean = (StoreSalesBean) bundle.getSerializable(WholesalePresenter2.TAG);
                        if (storeSalesBean != null) {
                            final StoreSalesBean.Obj statisticsBean = storeSalesBean.getObj();
                            if (statisticsBean != null) {
                                // The total price is turned into a string and formatted with
                                // formatAmountFen2Yuan before display.
                                tvActualSalesAmount.setText(StringUtil.formatAmountFen2Yuan("" + statisticsBean.getTotalPrice()));
                                tvTotalSoldQuantity.setText("" + statisticsBean.getActualSales());
                            }
                            // This local list shadows the field; this.records is the list the
                            // adapter was built on.
                            final List<StoreSalesBean.Record> records = storeSalesBean.getRecords();
                            if (records != null && records.size() > 0) {
                                // Both kinds of value share one scale: each record adds its total
                                // price divided by 100 and its sales count. For example, price
                                // 12345 with sales 30 and price 5000 with sales 80 give 123, 30,
                                // 50 and 80, so the maximum is 123; the long division truncates.
                                List<Long> numbers = new ArrayList<>();
                                for (StoreSalesBean.Record record : records) {
                                    numbers.add(Long.valueOf(record.getTotalPrice() / 100L));
                                    numbers.add(Long.valueOf(record.getActualSales()));
                                }
                                // Collections.max cannot fail on an empty list here, because this
                                // branch needs at least one record.
                                float maxNumber = Collections.max(numbers);
                                adapter.setMaxHeight(maxNumber);
                                adapter.replaceData(records);
                            } else {
                                // With no records, the shared list is emptied and the adapter
                                // notified so the old bars disappear.
                                this.records.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // The empty check reads the field list, the one the adapter holds.
                            if (this.records.size() == 0) {
                                notAnyRecord.setVisibility(View.VISIBLE);
                            } else {
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        } else {
            // The failure path shows the "msg" text only when the bundle carries one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
