/*
 * Shows product profit details for one day: initViews reads the "date" extra, titles the page with
 * its month and day and asks WholesalePresenter2 for details on that date. The presenter answers
 * through onPresenterResult with request type 202; the summary object fills four total labels, the
 * records replace the list contents, and an empty-state view is toggled. Only the back button
 * takes clicks.
 */
package com.quarotro.wholesale.page.data;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.report.ProductDetailAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ChartDetailsArrears;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日利润 -- 每日利润详情页面
 */
public class ProfitDetailsActivity extends BaseActivity implements DispatchView {

    ImageView icProdBack;
    TextView tvName;
    TextView tvQuantityStatistics;
    TextView tvCostAmount;
    TextView tvActualSales;
    TextView tvProfitMargin;
    RecyclerView rvProfitDetails;
    LinearLayout notAnyRecord;

    private WholesalePresenter2 presenter;
    private ProductDetailAdapter adapter;
    private List<ChartDetailsArrears.RecordsBean> records = new ArrayList<>();
    /**
     * Neither value changes in this class, so only the first 20 rows are requested.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * keyword stays empty; date is filled from the intent and sent as is.
     */
    private String keyword = "", date = "";

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_details);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        presenter = new WholesalePresenter2(this);
        init();
    }

    @Override
    public void initViews() {
        super.initViews();
        this.date = getIntent().getStringExtra("date");
        try {
            // Expects three dash-separated parts; parseInt drops leading zeros from month and day.
            // A missing extra makes split throw, and non-numeric parts throw
            // NumberFormatException; the catch logs either and the layout title stays.
            String[] arr = date.split("-");
            if (arr.length == 3) {
                int month = Integer.parseInt(arr[1]);
                int day = Integer.parseInt(arr[2]);
                tvName.setText(month + "月" + day + "日每日利润详情");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent even if parsing failed, with the raw date value.
        loadDetails();
    }

    @Override
    public void initData() {
        super.initData();
        initAdapter();
    }

    /**
     * The adapter is given the activity's records list, which the empty-state check in
     * onPresenterResult reads.
     */
    private void initAdapter() {
        adapter = new ProductDetailAdapter(R.layout.item_profit_details, records);
        rvProfitDetails.setLayoutManager(new LinearLayoutManager(this));
        rvProfitDetails.setAdapter(adapter);
    }

    /**
     * Called by ProfitDetailsClickListener; only the back button id is handled.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
        }
    }

    private void loadDetails() {
        presenter.fetchChartDetails(context, pageNum, pageSize, keyword, date);
    }

    @Override
    public void onPresenterResult(int requestType, int resultCode, @Nullable Bundle data) {
        super.onPresenterResult(requestType, resultCode, data);
        // Non-zero result codes show the bundle's "msg" text when present.
        if (resultCode == 0) {
            if (requestType == 202) { // 加载列表数据
                if (data != null && data.containsKey(WholesalePresenter2.TAG)) {
                    ChartDetailsArrears details = (ChartDetailsArrears) data.getSerializable(WholesalePresenter2.TAG);
                    if (details != null) {
                        ChartDetailsArrears.ObjBean obj = details.getObj();
                        // Without a summary object the four labels keep their previous text, but
                        // records are still applied.
                        if (obj != null) {
                            tvQuantityStatistics.setText("数量统计：" + obj.getNumber());
                            // Amounts are turned into strings and passed to formatAmountFen2Yuan;
                            // the count is shown unformatted.
                            tvCostAmount.setText("成本额：" + StringUtil.formatAmountFen2Yuan(obj.getEntryPrice() + ""));
                            tvActualSales.setText("实销额：" + StringUtil.formatAmountFen2Yuan(obj.getTotalPrice() + ""));
                            tvProfitMargin.setText("利润额：" + StringUtil.formatAmountFen2Yuan(obj.getProfitMargin() + ""));
                        }
                        List<ChartDetailsArrears.RecordsBean> records = details.getRecords();
                        adapter.replaceData(records);
                        // Checks the activity's own list, not the local records taken from the
                        // response.
                        if (this.records.size() == 0) {
                            this.notAnyRecord.setVisibility(View.VISIBLE);
                        } else {
                            this.notAnyRecord.setVisibility(View.GONE);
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
