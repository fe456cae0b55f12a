/*
 * Shows one of four sales reports for a chosen date range and filters, as a scrolling chart or,
 * for the profit report, as a list with totals. Filter values are held as string fields. The date
 * pickers, the search popups for product, customer and factory, and the brand, season and category
 * lists all write to those fields. loadReportData sends them to ExpendPresenter by reportType.
 * StockPresenter fetches the filter attributes and the search matches. Every reply comes back
 * through onPresenterResult, keyed by code, which stores the records and hands them to the
 * matching show method for the chart, list or popup.
 */
package com.quarotro.wholesale.page.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.DataYylrListAdapter;
import com.quarotro.wholesale.adapter.ProdTypeListAdapter;
import com.quarotro.wholesale.adapter.SearchCustomerListAdapter;
import com.quarotro.wholesale.adapter.FactoryListAdapter;
import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.CharListArrears;
import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.bean.CharListCode;
import com.quarotro.wholesale.bean.CharListTemp;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.impl.ExpendPresenter;
import com.quarotro.wholesale.impl.StockDetialPresenterImpl;
import com.quarotro.wholesale.contract.StockPresenter;
import com.quarotro.wholesale.presenter.MvpView;
import com.quarotro.wholesale.presenter.ViewStateListener;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.ViewUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.widget.chart.ScrollBar;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Both presenters are built with this fragment as their view, so their replies and errors reach it
 * through onPresenterResult.
 */
public class DataStatisticsFragment extends BaseFragment implements MvpView, ViewStateListener {

    /**
     * The five report tabs in rgDataType. The checked tab gets the larger style from
     * styleRadioButton and the others the smaller one.
     */
    @BindView(R.id.rb_yylr)
    RadioButton rbYylr;
    @BindView(R.id.rb_mryy)
    RadioButton rbMryy;
    @BindView(R.id.rb_dyxl)
    RadioButton rbDyxl;
    @BindView(R.id.rb_khxl)
    RadioButton rbKhxl;
    @BindView(R.id.rb_khqk)
    RadioButton rbKhqk;


    @BindView(R.id.rg_data_type)
    RadioGroup rgDataType;
    /**
     * Each show*Chart method gives this chart a list of labels and a list of values of equal
     * length. An empty report is drawn as one zero bar with a blank label.
     */
    @BindView(R.id.viewChart)
    ScrollBar viewChart;

    @BindView(R.id.lin_chart_view)
    LinearLayout linChartView;

    @BindView(R.id.tv_prod_lable)
    TextView tvProdLable;
    @BindView(R.id.et_prod)
    EditText etProd;
    @BindView(R.id.tv_prod_customer)
    TextView tvProdCustomer;
    @BindView(R.id.et_staff)
    EditText etStaff;
    @BindView(R.id.tv_prod_factory)
    TextView tvProdFactory;
    @BindView(R.id.et_factory)
    EditText etFactory;
    @BindView(R.id.tv_prod_season)
    TextView tvProdSeason;
    @BindView(R.id.tv_prod_pingpai)
    TextView tvProdPingpai;
    @BindView(R.id.tv_prod_type)
    TextView tvProdType;
    /**
     * tvSearchs and tvSearchss run the same search, as do tvClean and tvCleans. Each tab layout
     * shows only one of each pair.
     */
    @BindView(R.id.tv_searchs)
    TextView tvSearchs;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_data_notice)
    TextView tvDataNotice;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_data_total)
    TextView tvDataTotal;

    @BindView(R.id.tv_lirun_lable)
    TextView tvLirunLable;

    /**
     * Shown only in list mode for the profit report, together with rlDataTitle; linChartView is
     * hidden while it shows.
     */
    @BindView(R.id.lin_list_view)
    LinearLayout linListView;
    @BindView(R.id.rl_data_title)
    RelativeLayout rlDataTitle;
    @BindView(R.id.tv_data_title)
    TextView tvDataTitle;
    @BindView(R.id.tv_data_list)
    Button tvDataList;
    @BindView(R.id.tv_data_back)
    Button tvDataBack;

    @BindView(R.id.recycle_add_list)
    RecyclerView recycleAddList;

    /**
     * These four totals are filled only when a profit reply arrives in list mode.
     */
    @BindView(R.id.tv_data_yylr_totalnum)
    TextView tvDataYylrTotalnum;
    @BindView(R.id.tv_data_yylr_totalsxe)
    TextView tvDataYylrTotalsxe;
    @BindView(R.id.tv_data_yylr_totalcbe)
    TextView tvDataYylrTotalcbe;
    @BindView(R.id.tv_data_yylr_totallyr)
    TextView tvDataYylrTotallyr;

    @BindView(R.id.tv_cleans)
    TextView tvCleans;
    @BindView(R.id.tv_searchss)
    TextView tvSearchss;


    /**
     * The records of the latest reply for each report: profit, per staff, per product code and
     * arrears. Each is replaced when its result code arrives and then read by the matching show
     * method.
     */
    private List<CharListBean.RecordsBean> profitRecords;
    private List<CharListTemp.RecordsBean> staffRecords;
    private List<CharListCode.RecordsBean> codeRecords;
    private List<CharListArrears.RecordsBean> arrearsRecords;

    /**
     * Passed as the page index and page size in every report request made here.
     */
    int pageNum = 0;
    int pageSize = 20;
    String startDate = "";
    String endDate = "";
    /**
     * Rebuilt from brandIds, seasonIds and categoryIds just before each profit or code report
     * request, so any value set elsewhere is overwritten.
     */
    String filterIds = "";
    /**
     * Holds the empId of the customer picked in the etStaff popup. It is cleared when that field
     * is emptied, and is the only filter the arrears report sends.
     */
    String staffId = "";
    /**
     * Set only when a factory row is picked, from that row's id. Typing alone never changes it,
     * and emptying the field clears it.
     */
    String factoryIds = "";
    /**
     * Sent with the profit and code reports. Picking a product and emptying the product field both
     * set it to empty.
     */
    String productKeyword = "";
    String productCodeFilter = "";
    /**
     * The picked product's id as a string, sent with the profit and code reports. It is cleared
     * when the product field is emptied.
     */
    String productIdFilter = "";

    /**
     * Sent only with the code report (type 3) and reset to empty by resetFilters.
     */
    String extraFilterA = "";
    String extraFilterB = "";
    String extraFilterC = "";

    /**
     * The text of the factory field and the keyword of the factory search. Picking a row sets it
     * to the row's name.
     */
    String factoryName = "";

    /**
     * reportPresenter sends the four report requests. listPresenter fetches the filter attributes
     * and the factory, customer and product matches. Both are created in onViewCreated.
     */
    ExpendPresenter reportPresenter;
    private StockPresenter listPresenter;

    //选择供应商列表
    PopupWindow factoryPopup;
    /**
     * The views of each search popup are found when that popup is first built in its show*Popup
     * method. A search starts only after that method runs, so these views exist before any
     * matching result arrives.
     */
    TextView factoryEmpty;
    RecyclerView factoryRecycler;
    List<FactoryBean> factoryList;
    FactoryListAdapter factoryAdapter;

    //选择客户列表
    PopupWindow customerPopup;
    TextView customerEmpty;
    RecyclerView customerRecycler;
    /**
     * The customer search keyword, refreshed from etStaff on every text change and set to the
     * picked row's name on selection.
     */
    String staffName;
    List<KhBean> customerList;
    SearchCustomerListAdapter customerAdapter;

    //选择产品列表
    PopupWindow productPopup;
    TextView productEmpty;
    RecyclerView productRecycler;
    List<ProductInfoListBean> productList;
    SearchProdListAdapter productAdapter;

    /**
     * The raw filter attribute groups from result 118. brandList, seasonList and categoryList are
     * taken from it by group name.
     */
    private List<ProductFliterEntity> productFilters;

    RecyclerView categoryRecycler;
    List<FliterItemBean> categoryList;
    /**
     * Each holds the attribute id picked in its popup as a string, or empty for "全部". They feed
     * filterIds for reports 1 and 3.
     */
    String brandIds = "";
    String seasonIds = "";
    String categoryIds = "";
    /**
     * Selects the request in loadReportData: 1 profit, 2 daily per-staff sales, 3 per-code sales,
     * 4 customer arrears. It starts at 1, matching the tab that initView styles as selected.
     */
    int reportType = 1;
    /**
     * True only while the profit list is requested. showProfitChart reads it to decide between
     * chart and list, and each tab change resets it to false.
     */
    private boolean showList = false;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static DataStatisticsFragment newInstance() {
        Bundle args = new Bundle();
        DataStatisticsFragment fragment = new DataStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One handler for all the clickable filter and mode controls, dispatched by view id.
     */
    @OnClick({R.id.tv_date_start, R.id.tv_date_end, R.id.tv_searchs, R.id.tv_searchss, R.id.tv_prod_type,
            R.id.tv_prod_pingpai, R.id.tv_prod_season, R.id.tv_clean, R.id.tv_cleans, R.id.tv_data_list,
            R.id.tv_data_back})
    public void onClicks(View view) {
        // A ParseException raised while preparing a date picker is caught here and only printed,
        // so that picker does not open.
        try {
            switch (view.getId()) {
                case R.id.tv_date_start:
                    // The current label text, read as yyyy-MM-dd, becomes the picker's starting
                    // value. The chosen date comes back through dateStartListener or
                    // dateEndListener.
                    DialogUIUtils.showDatePick(context, 17, "选择日期",
                            StringUtil.stringToLong(tvDateStart.getText().toString(), "yyyy-MM-dd"),
                            1, 0, new dateStartListener()).show();
                    break;
                case R.id.tv_date_end:
                    DialogUIUtils.showDatePick(context, 17, "选择日期",
                            StringUtil.stringToLong(tvDateEnd.getText().toString(), "yyyy-MM-dd"),
                            1, 0, new dateEndListener()).show();
                    break;
                // A search sends the current filters as they stand; picking dates or filters alone
                // does not request anything.
                case R.id.tv_searchs:
                case R.id.tv_searchss:
                    loadReportData();
                    break;
                case R.id.tv_prod_type:
                    showCategoryPopup();
                    break;
                case R.id.tv_prod_pingpai:
                    showBrandPopup();
                    break;
                case R.id.tv_prod_season:
                    showSeasonPopup();
                    break;
                // Resets every filter to today's single-day range and "全部", then requests the
                // current report again at once.
                case R.id.tv_clean:
                case R.id.tv_cleans:
                    resetFilters();
                    loadReportData();
                    break;
                // Entering list mode requests the profit report again, and its reply fills the
                // list. Leaving list mode only swaps the views back.
                case R.id.tv_data_list:
                    showList = true;
                    updateDataView();
                    break;
                case R.id.tv_data_back:
                    showList = false;
                    updateDataView();
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request for the current reportType from the filter fields. The reply arrives in
     * onPresenterResult under 183 to 186. A reportType outside 1 to 4 sends nothing.
     */
    private void loadReportData() {
        switch (reportType) {
            case 1:
                // For profit, each non-empty id is followed by a comma. For example, brand 5, no
                // season and category 9 give "5,9,", and no picks give "".
                String brands = TextUtils.isEmpty(brandIds) ? "" : brandIds + ",";
                String seasons = TextUtils.isEmpty(seasonIds) ? "" : seasonIds + ",";
                String categorys = TextUtils.isEmpty(categoryIds) ? "" : categoryIds + ",";
                filterIds = brands + seasons + categorys;
                reportPresenter.getProfitChart(context, pageNum, pageSize, startDate, endDate, filterIds, staffId, factoryIds,
                        productKeyword, productCodeFilter, productIdFilter);
                break;
            case 2:
                reportPresenter.getEmpChart(context, pageNum, pageSize, startDate, endDate);
                break;
            case 3:
                // For the code report the order is season, category, brand, joined with commas
                // whether empty or not. For example, no season, category 9 and brand 5 give
                // ",9,5", and no picks give ",,".
                filterIds = seasonIds + "," + categoryIds + "," + brandIds;
                reportPresenter.getCodeChart(context, pageNum, pageSize, startDate, endDate, filterIds, staffId, factoryIds,
                        productKeyword, productCodeFilter, productIdFilter, extraFilterA, extraFilterB, extraFilterC);
                break;
            case 4:
                // The arrears report sends no dates, which matches showCustomerLayout hiding the
                // date fields.
                reportPresenter.getArrearsChart(context, pageNum, pageSize, staffId);
                break;
        }
    }

    /**
     * Switches between the chart and the list. In list mode it also requests the current report
     * again. Only report 1 has a list to show; leaving list mode shows the chart for any report.
     */
    private void updateDataView() {
        if (showList) {
            switch (reportType) {
                case 1:
                    linChartView.setVisibility(View.GONE);
                    linListView.setVisibility(View.VISIBLE);
                    rlDataTitle.setVisibility(View.VISIBLE);
                    tvDataTitle.setText("营业利润");
                    // The list button is hidden while the list shows and comes back when
                    // tvDataBack returns to the chart.
                    tvDataList.setVisibility(View.GONE);

                    // Builds the same comma-ended id string as the profit case in loadReportData.
                    String brands = TextUtils.isEmpty(brandIds) ? "" : brandIds + ",";
                    String seasons = TextUtils.isEmpty(seasonIds) ? "" : seasonIds + ",";
                    String categorys = TextUtils.isEmpty(categoryIds) ? "" : categoryIds + ",";
                    filterIds = brands + seasons + categorys;
                    reportPresenter.getProfitChart(context, pageNum, pageSize, startDate, endDate, filterIds, staffId, factoryIds,
                            productKeyword, productCodeFilter, productIdFilter);
                    break;
                case 2:
                    reportPresenter.getEmpChart(context, pageNum, pageSize, startDate, endDate);
                    break;
                case 3:
                    filterIds = seasonIds + "," + categoryIds + "," + brandIds;
                    reportPresenter.getCodeChart(context, pageNum, pageSize, startDate, endDate, filterIds, staffId, factoryIds,
                            productKeyword, productCodeFilter, productIdFilter, extraFilterA, extraFilterB, extraFilterC);
                    break;
                case 4:
                    reportPresenter.getArrearsChart(context, pageNum, pageSize, staffId);
                    break;
            }
        } else {
            // Returning to the chart requests nothing, so the chart keeps whatever the last reply
            // drew.
            linChartView.setVisibility(View.VISIBLE);
            linListView.setVisibility(View.GONE);
            rlDataTitle.setVisibility(View.GONE);
            tvDataList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stores the picked start date and shows it in its label. The tag is ignored, and no report is
     * requested until a search is clicked.
     */
    protected class dateStartListener extends DialogUIDateTimeSaveListener {
        @Override
        public void onSaveSelectedDate(int tag, String selectedDate) {
            startDate = selectedDate;
            tvDateStart.setText(selectedDate);
        }
    }

    /**
     * Same as dateStartListener, for the end date.
     */
    protected class dateEndListener extends DialogUIDateTimeSaveListener {
        @Override
        public void onSaveSelectedDate(int tag, String selectedDate) {
            endDate = selectedDate;
            tvDateEnd.setText(selectedDate);
        }
    }

    /**
     * Fills the brand popup's list from brandList, which result 118 sets. A pick updates the label
     * and brandIds, and the new value is sent by the next search.
     */
    @SuppressLint("WrongConstant")
    private void fillBrandList(com.zyyoona7.popup.EasyPopup floatingPopup) {
        try {
            // Until the filter attributes have arrived, the popup opens with an empty list.
            if (brandList == null) return;

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A new adapter is built on every opening, so the rows always reflect the current
            // brandList.
            brandAdapter = new ProdTypeListAdapter(getActivity(), brandList);
            layoutManager.setSmoothScrollbarEnabled(true);
            brandRecycler.setNestedScrollingEnabled(false);
            brandRecycler.setHasFixedSize(true);
            brandRecycler.setLayoutManager(layoutManager);
            brandRecycler.setAdapter(brandAdapter);

            brandAdapter.setOnItemClickListener(new ProdTypeListAdapter.ProdTypeClickListener() {
                @Override
                public void onItemClick(FliterItemBean bean) {
                    tvProdPingpai.setText(bean.getAttrName());
                    // The id is turned into text by concatenation, so a numeric id of 12 becomes
                    // "12".
                    brandIds = bean.getAttrID() + "";
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    RecyclerView brandRecycler;
    List<FliterItemBean> brandList;
    ProdTypeListAdapter brandAdapter;

    /**
     * Opens the shared selection popup layout anchored on the brand label. The popup's initView
     * callback looks up its recycler and fills it before showing.
     */
    private void showBrandPopup() {
        PopupUtil.showPopup(
                getActivity(),
                R.layout.layout_list_select_pop, new PopupUtil.OnPopupViewListener() {
                    @Override
                    public void initView(View view, com.zyyoona7.popup.EasyPopup popup) {
                        brandRecycler = (RecyclerView) view.findViewById(R.id.recycle_select_list);
                        fillBrandList(popup);
                    }
                }, tvProdPingpai,
                2, 0, 0, 10);
    }

    /**
     * Works like fillBrandList, but on seasonList, tvProdSeason and seasonIds.
     */
    @SuppressLint("WrongConstant")
    private void fillSeasonList(com.zyyoona7.popup.EasyPopup floatingPopup) {
        try {
            if (seasonList == null) return;

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            seasonAdapter = new ProdTypeListAdapter(getActivity(), seasonList);
            layoutManager.setSmoothScrollbarEnabled(true);
            seasonRecycler.setNestedScrollingEnabled(false);
            seasonRecycler.setHasFixedSize(true);
            seasonRecycler.setLayoutManager(layoutManager);
            seasonRecycler.setAdapter(seasonAdapter);

            seasonAdapter.setOnItemClickListener(new ProdTypeListAdapter.ProdTypeClickListener() {
                @Override
                public void onItemClick(FliterItemBean bean) {
                    tvProdSeason.setText(bean.getAttrName());
                    seasonIds = bean.getAttrID() + "";
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    RecyclerView seasonRecycler;
    List<FliterItemBean> seasonList;
    ProdTypeListAdapter seasonAdapter;

    private void showSeasonPopup() {
        PopupUtil.showPopup(
                getActivity(),
                R.layout.layout_list_select_pop, new PopupUtil.OnPopupViewListener() {
                    @Override
                    public void initView(View view, com.zyyoona7.popup.EasyPopup popup) {
                        seasonRecycler = (RecyclerView) view.findViewById(R.id.recycle_select_list);
                        fillSeasonList(popup);
                    }
                }, tvProdSeason,
                2, 0, 0, 10);
    }

    /**
     * Works like fillBrandList, but on categoryList, tvProdType and categoryIds. categoryList is
     * reset to a new empty list on each non-empty 118 reply.
     */
    @SuppressLint("WrongConstant")
    private void fillCategoryList(com.zyyoona7.popup.EasyPopup floatingPopup) {
        try {
            if (categoryList == null) return;

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            categoryAdapter = new ProdTypeListAdapter(getActivity(), categoryList);
            layoutManager.setSmoothScrollbarEnabled(true);
            categoryRecycler.setNestedScrollingEnabled(false);
            categoryRecycler.setHasFixedSize(true);
            categoryRecycler.setLayoutManager(layoutManager);
            categoryRecycler.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new ProdTypeListAdapter.ProdTypeClickListener() {
                @Override
                public void onItemClick(FliterItemBean bean) {
                    tvProdType.setText(bean.getAttrName());
                    categoryIds = bean.getAttrID() + "";
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    ProdTypeListAdapter categoryAdapter;

    /**
     * Works like showBrandPopup, anchored on the category label.
     */
    private void showCategoryPopup() {
        PopupUtil.showPopup(getActivity(),
                R.layout.layout_list_select_pop,
                new PopupUtil.OnPopupViewListener() {
                    @Override
                    public void initView(View view, com.zyyoona7.popup.EasyPopup popup) {
                        categoryRecycler = (RecyclerView) view.findViewById(R.id.recycle_select_list);
                        fillCategoryList(popup);
                    }
                }, tvProdType,
                2, 0, 0, 10);
    }

    /**
     * Sets both dates to today, clears every id and keyword, and resets the labels and text
     * fields. Clearing the text fields also fires their watchers, which clear the customer,
     * factory and product ids again and reset staffName and factoryName to empty.
     */
    private void resetFilters() {
        // Formats today with the device's default locale in the same yyyy-MM-dd pattern the date
        // pickers parse back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        startDate = format.format(curDate);
        endDate = format.format(curDate);
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);

        filterIds = "";
        staffId = "";
        factoryIds = "";
        productKeyword = "";
        productCodeFilter = "";
        productIdFilter = "";

        extraFilterA = "";
        extraFilterB = "";
        extraFilterC = "";

        brandIds = "";
        seasonIds = "";
        categoryIds = "";

        tvProdType.setText("全部");
        tvProdPingpai.setText("全部");
        tvProdSeason.setText("全部");

        // setText("") on these fields fires afterTextChanged with empty text, so no popup opens
        // and no search starts.
        etStaff.setText("");
        etFactory.setText("");
        etProd.setText("");
    }

    /**
     * The checked tab gets the dp18 height with dp3 of top padding; the others get dp14 with no
     * padding. Each value goes through dip2px before it is applied.
     */
    private void styleRadioButton(boolean isChange, RadioButton radioButton) {
        ViewGroup.LayoutParams params = radioButton.getLayoutParams();
        params.height = TransformDpiUtils.
                dip2px(context, getResources().
                getDimension(isChange ? R.dimen.dp18 : R.dimen.dp14));
        //上边
        radioButton.setPadding(0, TransformDpiUtils
                .dip2px(context, isChange ? getResources().getDimension(R.dimen.dp3) : 0.0F), 0, 0);
        radioButton.setLayoutParams(params);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_statistics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Both presenters are created before init(), so request methods such as initData find them
     * set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportPresenter = new ExpendPresenter(this);
        listPresenter = new StockDetialPresenterImpl(this);
        init();
    }

    /**
     * Requests the first page of up to 100 factories whose name matches factoryName. The reply
     * arrives as result 114 and fills the factory popup.
     */
    private void loadFactoryList() {
        // Both presenters are assigned together in onViewCreated, so this check also shows whether
        // listPresenter is set.
        if (reportPresenter != null) {
            listPresenter.getFactoryList(context, 1, 100, factoryName, "0");
        }
    }

    /**
     * Searches customers by staffName. The reply arrives as result 124.
     */
    private void loadStaffList() {
        if (reportPresenter != null) {
            listPresenter.khSearch(context, staffName);
        }
    }

    /**
     * Called by result 114 only with a non-empty list. The first call builds the adapter and the
     * pick handler; later calls only swap the rows with setDatas.
     */
    @SuppressLint("WrongConstant")
    private void showFactoryList() {
        try {
            if (factoryList == null) return;
            factoryEmpty.setVisibility(View.GONE);
            factoryRecycler.setVisibility(View.VISIBLE);
            if (factoryAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                factoryAdapter = new FactoryListAdapter(getActivity(), factoryList);
                layoutManager.setSmoothScrollbarEnabled(true);
                factoryRecycler.setNestedScrollingEnabled(false);
                factoryRecycler.setHasFixedSize(true);
                factoryRecycler.setLayoutManager(layoutManager);
                factoryRecycler.setAdapter(factoryAdapter);
                factoryAdapter.setListener(new FactoryListAdapter.OnFactoryClickListener() {
                    @Override
                    public void onFactoryClick(FactoryBean bean) {
                        // setText first runs the field's watcher, which sends another factory
                        // search for the picked name. The popup is dismissed and the id stored
                        // after that, and the watcher never clears the id for a non-empty name.
                        etFactory.setText(bean.getName());
                        factoryPopup.dismiss();
                        factoryIds = bean.getId();
                        factoryName = bean.getName();
                    }
                });
            } else {
                factoryAdapter.setDatas(factoryList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by result 124 only with a non-empty list. It reuses the adapter after the first call,
     * as showFactoryList does.
     */
    @SuppressLint("WrongConstant")
    private void showCustomerList() {
        try {
            if (customerList == null) return;
            customerEmpty.setVisibility(View.GONE);
            customerRecycler.setVisibility(View.VISIBLE);
            if (customerAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                customerAdapter = new SearchCustomerListAdapter(getActivity(), customerList);
                layoutManager.setSmoothScrollbarEnabled(true);
                customerRecycler.setNestedScrollingEnabled(false);
                customerRecycler.setHasFixedSize(true);
                customerRecycler.setLayoutManager(layoutManager);
                customerRecycler.setAdapter(customerAdapter);
                customerAdapter.setOnItemClickListener(new SearchCustomerListAdapter.CustomerItemClickListener() {
                    @Override
                    public void onItemClick(KhBean bean) {
                        etStaff.setText(bean.getName());
                        customerPopup.dismiss();
                        // The customer's empId becomes the staffId filter. Setting the name above
                        // has already run the watcher, which starts a customer search for that
                        // name.
                        staffId = bean.getEmpId();
                        staffName = bean.getName();
                    }
                });
            } else {
                customerAdapter.setDatas(customerList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by result 140 only with a non-empty list. It reuses the adapter after the first call.
     */
    @SuppressLint("WrongConstant")
    private void showProductList() {
        try {
            if (productList == null) return;
            productEmpty.setVisibility(View.GONE);
            productRecycler.setVisibility(View.VISIBLE);
            if (productAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                productAdapter = new SearchProdListAdapter(getActivity(), productList);
                layoutManager.setSmoothScrollbarEnabled(true);
                productRecycler.setNestedScrollingEnabled(false);
                productRecycler.setHasFixedSize(true);
                productRecycler.setLayoutManager(layoutManager);
                productRecycler.setAdapter(productAdapter);
                productAdapter.setListener(new SearchProdListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(ProductInfoListBean bean) {
                        // A picked product filters by id alone, so the keyword and code filters
                        // are emptied. Setting the name starts another product search through the
                        // watcher.
                        productKeyword = "";
                        etProd.setText(bean.getProductName());
                        productPopup.dismiss();
                        productCodeFilter = "";
                        productIdFilter = bean.getProductId() + "";
                    }
                });
            } else {
                productAdapter.setDatas(productList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter over profitRecords on every profit reply that arrives in list mode.
     */
    @SuppressLint("WrongConstant")
    private void showProfitList() {
        try {
            if (profitRecords == null) return;
            recycleAddList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            DataYylrListAdapter profitAdapter = new DataYylrListAdapter(getActivity(), profitRecords);
            layoutManager.setSmoothScrollbarEnabled(true);
            recycleAddList.setNestedScrollingEnabled(false);
            recycleAddList.setHasFixedSize(true);
            recycleAddList.setLayoutManager(layoutManager);
            recycleAddList.setAdapter(profitAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * what 0 means success, and the code tells which request replied. Any other what shows the
     * bundle's "msg" text as a toast when there is one.
     */
    @Override
    public void onPresenterResult(int code, int what, Bundle bundle) {
        super.onPresenterResult(code, what, bundle);
        if (what == 0) {
            switch (code) {
                // The filter attributes. Groups are matched by their exact names for category,
                // brand and season. A null or empty list leaves all three lists as they were.
                case 118:
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductFliterEntity>> resp = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        productFilters = resp.getData();
                        if (productFilters != null && productFilters.size() > 0) {
                            // Only categoryList is reset here. If no group has the category name
                            // it stays empty, while brandList and seasonList keep their earlier
                            // values when their groups are missing.
                            categoryList = new ArrayList<>();
                            for (ProductFliterEntity entity : productFilters) {
                                if (entity.getName().equals("类别")) {
                                    categoryList = entity.getVoList();
                                }
                                if (entity.getName().equals("品牌")) {
                                    brandList = entity.getVoList();
                                }
                                if (entity.getName().equals("季节")) {
                                    seasonList = entity.getVoList();
                                }
                            }
                        }
                    }
                    break;
                // The factory search reply. A null or empty record list leaves the popup showing
                // its previous rows.
                case 114:
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        FactoryEntity bean = (FactoryEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        factoryList = bean.getRecords();
                        if (factoryList != null && factoryList.size() > 0) {
                            showFactoryList();
                        }
                    }
                    break;
                // The customer search reply. Unlike the factory and product replies, an empty
                // result swaps the list for the no-content text.
                case 124:
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<KhBean>> bean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        customerList = bean.getData();
                        if (customerList != null && customerList.size() > 0) {
                            showCustomerList();
                            customerRecycler.setVisibility(View.VISIBLE);
                            customerEmpty.setVisibility(View.GONE);
                        } else {
                            customerRecycler.setVisibility(View.GONE);
                            customerEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // The product search reply, handled like the factory reply.
                case 140:
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> bean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        productList = bean.getData();
                        if (productList != null && productList.size() > 0) {
                            showProductList();
                        }
                    }
                    break;
                // From here on, each code reads its own bean type: 183 profit, 184 per staff, 185
                // per code and 186 arrears. Each stores the records and draws them only when the
                // record list is not null.
                case 183:
                    if (bundle != null && bundle.containsKey(ExpendPresenter.KEY_DATA)) {
                        CharListBean bean = (CharListBean) bundle.getSerializable(ExpendPresenter.KEY_DATA);
                        profitRecords = bean.getRecords();
                        if (profitRecords != null) {
                            showProfitChart(bean);
                        }
                    }
                    break;
                case 184:
                    if (bundle != null && bundle.containsKey(ExpendPresenter.KEY_DATA)) {
                        CharListTemp bean = (CharListTemp) bundle.getSerializable(ExpendPresenter.KEY_DATA);
                        staffRecords = bean.getRecords();
                        if (staffRecords != null) {
                            showStaffSalesChart(bean);
                        }
                    }
                    break;
                case 185:
                    if (bundle != null && bundle.containsKey(ExpendPresenter.KEY_DATA)) {
                        CharListCode bean = (CharListCode) bundle.getSerializable(ExpendPresenter.KEY_DATA);
                        codeRecords = bean.getRecords();
                        if (codeRecords != null) {
                            showSalesCodeChart(bean);
                        }
                    }
                    break;
                case 186:
                    if (bundle != null && bundle.containsKey(ExpendPresenter.KEY_DATA)) {
                        CharListArrears bean = (CharListArrears) bundle.getSerializable(ExpendPresenter.KEY_DATA);
                        arrearsRecords = bean.getRecords();
                        if (arrearsRecords != null) {
                            showArrearsChart(bean);
                        }
                    }
                    break;
            }
        } else {
            // A failure reply without a "msg" key shows nothing.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    /**
     * Fills the labels and the arrears total, then charts one bar per customer.
     */
    private void showArrearsChart(CharListArrears bean) {
        tvDataType.setText("欠款");
        tvLirunLable.setText("合计欠款");
        tvDataTotal.setText(StringUtil.formatAmountFen2Yuan(bean.getObj().getTotalDebt() + ""));
        if (arrearsRecords != null && arrearsRecords.size() > 0) {
            List<Float> numList = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            for (CharListArrears.RecordsBean b : arrearsRecords) {
                //欠款金额
                numList.add(Math.abs((float) b.getPrice()));
                //客户
                nameList.add(b.getCustomerName());
            }
            // Bars use the absolute value of each price. For example, a price of -1250 and one of
            // 1250 draw the same height.
            viewChart.setHorizontalList(nameList);
            viewChart.setVerticalList(numList);
        } else {
            // An empty report draws one zero bar with a blank label rather than giving the chart
            // empty lists.
            List<Float> numList = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            numList.add((float) 0);
            nameList.add("");
            viewChart.setHorizontalList(nameList);
            viewChart.setVerticalList(numList);
        }
    }

    /**
     * Always updates the header total. Then either draws the chart or, in list mode, fills the
     * list and its four totals from the same reply.
     */
    private void showProfitChart(CharListBean bean) {
        tvDataType.setText("利润额");
        tvLirunLable.setText("合计利润额");
        tvDataTotal.setText(StringUtil.formatAmountFen2Yuan(bean.getObj().getTotalProfit() + ""));
        // Chart labels drop the first five characters of each date, so a "yyyy-MM-dd" value is
        // shown as "MM-dd".
        if (!showList) {
            if (profitRecords != null && profitRecords.size() > 0) {
                List<Float> priceList = new ArrayList<>();
                List<String> dateList = new ArrayList<>();
                for (CharListBean.RecordsBean b : profitRecords) {
                    //利润
                    priceList.add((float) b.getProfit());
                    //日期
                    dateList.add(b.getDate().substring(5, b.getDate().length()));
                }
                viewChart.setHorizontalList(dateList);
                viewChart.setVerticalList(priceList);
            } else {
                List<Float> priceList = new ArrayList<>();
                List<String> dateList = new ArrayList<>();
                priceList.add((float) 0);
                dateList.add("");
                viewChart.setHorizontalList(dateList);
                viewChart.setVerticalList(priceList);
            }
        } else {
            // In list mode the chart is not redrawn, so it keeps the previous profit data.
            showProfitList();
            //营业利润统计
            tvDataYylrTotalnum.setText(bean.getObj().getNumber() + "");
            tvDataYylrTotalsxe.setText(StringUtil.formatAmountFen2Yuan(bean.getObj().getTotalPrice() + ""));
            tvDataYylrTotalcbe.setText(StringUtil.formatAmountFen2Yuan(bean.getObj().getEntryPrice() + ""));
            tvDataYylrTotallyr.setText(StringUtil.formatAmountFen2Yuan(bean.getObj().getTotalProfit() + ""));
        }
    }

    /**
     * Charts the units sold per product code, labelling each bar with the code over the product
     * name.
     */
    private void showSalesCodeChart(CharListCode bean) {
        tvDataType.setText("实销数");
        tvLirunLable.setText("合计实销数");
        tvDataTotal.setText(bean.getObj().getTotal() + "");
        if (codeRecords != null && codeRecords.size() > 0) {
            List<Float> numList = new ArrayList<>();
            List<String> codeList = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            for (CharListCode.RecordsBean b : codeRecords) {
                //实销数
                numList.add((float) b.getTotal());
                //款号和品名
                codeList.add(b.getProductCode());
                nameList.add(b.getProductName());
            }
            // The two label lists stay aligned with the values, one entry per record.
            viewChart.setHorizontalTwoLineList(codeList, nameList);
            viewChart.setVerticalList(numList);
        } else {
            // The empty case falls back to a single-line label list with one zero bar.
            List<Float> numList = new ArrayList<>();
            List<String> codeList = new ArrayList<>();
            numList.add((float) 0);
            codeList.add("");
            viewChart.setHorizontalList(codeList);
            viewChart.setVerticalList(numList);
        }
    }

    /**
     * Charts the units sold per staff member. Each label is "empId,name", for example "7,Lee".
     */
    private void showStaffSalesChart(CharListTemp bean) {
        tvDataType.setText("实销数");
        tvLirunLable.setText("合计实销数");
        tvDataTotal.setText(bean.getObj().getTotal() + "");
        if (staffRecords != null && staffRecords.size() > 0) {
            List<Float> numList = new ArrayList<>();
            List<String> staffList = new ArrayList<>();
            for (CharListTemp.RecordsBean b : staffRecords) {
                //实销数
                numList.add((float) b.getTotal());
                //编号和名称
                staffList.add(b.getEmpId() + "," + b.getName());
            }
            viewChart.setHorizontalList(staffList);
            viewChart.setVerticalList(numList);
        } else {
            List<Float> capList = new ArrayList<>();
            List<String> dateList = new ArrayList<>();
            capList.add((float) 0);
            dateList.add("");
            viewChart.setHorizontalList(dateList);
            viewChart.setVerticalList(capList);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Each time the fragment becomes visible, updateDataView runs again: in list mode this
     * re-requests the profit report, and in chart mode it only resets the views.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        updateDataView();
    }

    /**
     * Starts every visit from today's range with all filters cleared. It then requests the filter
     * attributes (result 118) and the first profit report (result 183).
     */
    @Override
    public void initData() {
        super.initData();
        resetFilters();
        listPresenter.getProductFilter(context);
        reportPresenter.getProfitChart(context, pageNum, pageSize, startDate, endDate, filterIds, staffId, factoryIds,
                productKeyword, productCodeFilter, productIdFilter);
    }

    /**
     * Wires the tab changes and the three search fields.
     */
    @Override
    public void initListener() {
        super.initListener();
        rgDataType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new tab opens on its chart, and its report is requested below.
                showList = false;
                // Each tab switches its layout and reportType, then resets the views to chart
                // mode. The two sales tabs both use report 3 and differ only in which filters they
                // show.
                switch (checkedId) {
                    case R.id.rb_yylr:
                        //营业利润
                        showProfitLayout();
                        reportType = 1;
                        updateDataView();
                        break;
                    case R.id.rb_mryy:
                        //每日营业
                        showDailyLayout();
                        reportType = 2;
                        updateDataView();
                        break;
                    case R.id.rb_dyxl:
                        //单月销量
                        showSalesLayout();
                        reportType = 3;
                        updateDataView();
                        break;
                    case R.id.rb_khxl:
                        //客户销量
                        showProductSalesLayout();
                        reportType = 3;
                        updateDataView();
                        break;
                    case R.id.rb_khqk:
                        //客户欠款
                        showCustomerLayout();
                        reportType = 4;
                        updateDataView();
                        break;
                }
                // The new tab's report is requested with the filters as they stand. A field hidden
                // by the layout keeps its value and is still sent.
                loadReportData();
            }
        });
        // Non-empty text opens the product popup before searching, so its views exist when result
        // 140 arrives. Empty text only clears the product filters.
        etProd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showProductPopup(etProd);
                }
                searchProductKeyword();
            }
        });
        // Same pattern for the customer field: popup, then search, and empty text clears staffId.
        etStaff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showCustomerPopup(etStaff);
                }
                onStaffTextChanged();
            }
        });
        // Same pattern for the factory field.
        etFactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showFactoryPopup(etFactory);
                }
                onFactoryTextChanged();
            }
        });
    }

    /**
     * Styles the profit tab as selected, in line with the initial reportType of 1.
     */
    @Override
    public void initView() {
        super.initView();
        styleRadioButton(true, rbYylr);
        styleRadioButton(false, rbMryy);
        styleRadioButton(false, rbDyxl);
        styleRadioButton(false, rbKhxl);
        styleRadioButton(false, rbKhqk);
    }

    /**
     * Profit layout: dates and every filter are shown, with the first search and clear buttons and
     * the notice text.
     */
    final void showProfitLayout() {
        styleRadioButton(true, rbYylr);
        styleRadioButton(false, rbMryy);
        styleRadioButton(false, rbDyxl);
        styleRadioButton(false, rbKhxl);
        styleRadioButton(false, rbKhqk);

        tvDateStart.setVisibility(View.VISIBLE);
        tvDateEnd.setVisibility(View.VISIBLE);
        tvZhi.setVisibility(View.VISIBLE);

        tvProdLable.setVisibility(View.VISIBLE);
        etProd.setVisibility(View.VISIBLE);

        tvProdCustomer.setVisibility(View.VISIBLE);
        etStaff.setVisibility(View.VISIBLE);

        tvProdFactory.setVisibility(View.VISIBLE);
        etFactory.setVisibility(View.VISIBLE);

        tvProdSeason.setVisibility(View.VISIBLE);
        tvProdPingpai.setVisibility(View.VISIBLE);
        tvProdType.setVisibility(View.VISIBLE);
        tvSearchs.setVisibility(View.VISIBLE);
        tvSearchss.setVisibility(View.GONE);
        tvClean.setVisibility(View.VISIBLE);
        tvCleans.setVisibility(View.GONE);
        tvDataNotice.setVisibility(View.VISIBLE);

    }

    /**
     * Daily layout: only the dates and the second button pair remain. The season label is
     * INVISIBLE rather than GONE, so it keeps its space in the row.
     */
    final void showDailyLayout() {
        styleRadioButton(false, rbYylr);
        styleRadioButton(true, rbMryy);
        styleRadioButton(false, rbDyxl);
        styleRadioButton(false, rbKhxl);
        styleRadioButton(false, rbKhqk);

        tvDateStart.setVisibility(View.VISIBLE);
        tvDateEnd.setVisibility(View.VISIBLE);
        tvZhi.setVisibility(View.VISIBLE);

        tvProdLable.setVisibility(View.GONE);
        etProd.setVisibility(View.GONE);

        tvProdCustomer.setVisibility(View.GONE);
        etStaff.setVisibility(View.GONE);

        tvProdFactory.setVisibility(View.GONE);
        etFactory.setVisibility(View.GONE);

        tvProdSeason.setVisibility(View.INVISIBLE);
        tvProdPingpai.setVisibility(View.GONE);
        tvProdType.setVisibility(View.GONE);
        tvSearchs.setVisibility(View.GONE);
        tvSearchss.setVisibility(View.VISIBLE);
        tvClean.setVisibility(View.GONE);
        tvCleans.setVisibility(View.VISIBLE);
        tvDataNotice.setVisibility(View.INVISIBLE);
    }

    /**
     * The single-month sales layout matches the daily layout, though this tab sends report 3 with
     * the hidden filters' values.
     */
    final void showSalesLayout() {
        styleRadioButton(false, rbYylr);
        styleRadioButton(false, rbMryy);
        styleRadioButton(true, rbDyxl);
        styleRadioButton(false, rbKhxl);
        styleRadioButton(false, rbKhqk);

        tvDateStart.setVisibility(View.VISIBLE);
        tvDateEnd.setVisibility(View.VISIBLE);
        tvZhi.setVisibility(View.VISIBLE);

        tvProdLable.setVisibility(View.GONE);
        etProd.setVisibility(View.GONE);

        tvProdCustomer.setVisibility(View.GONE);
        etStaff.setVisibility(View.GONE);

        tvProdFactory.setVisibility(View.GONE);
        etFactory.setVisibility(View.GONE);

        tvProdSeason.setVisibility(View.INVISIBLE);
        tvProdPingpai.setVisibility(View.GONE);
        tvProdType.setVisibility(View.GONE);
        tvSearchs.setVisibility(View.GONE);
        tvSearchss.setVisibility(View.VISIBLE);
        tvClean.setVisibility(View.GONE);
        tvCleans.setVisibility(View.VISIBLE);
        tvDataNotice.setVisibility(View.INVISIBLE);
    }

    /**
     * Customer sales layout: product, factory, brand, season and category filters are shown and
     * the customer field is hidden, for report 3.
     */
    final void showProductSalesLayout() {
        styleRadioButton(false, rbYylr);
        styleRadioButton(false, rbMryy);
        styleRadioButton(false, rbDyxl);
        styleRadioButton(true, rbKhxl);
        styleRadioButton(false, rbKhqk);

        tvDateStart.setVisibility(View.VISIBLE);
        tvDateEnd.setVisibility(View.VISIBLE);
        tvZhi.setVisibility(View.VISIBLE);

        tvProdLable.setVisibility(View.VISIBLE);
        etProd.setVisibility(View.VISIBLE);

        tvProdCustomer.setVisibility(View.GONE);
        etStaff.setVisibility(View.GONE);

        tvProdFactory.setVisibility(View.VISIBLE);
        etFactory.setVisibility(View.VISIBLE);

        tvProdSeason.setVisibility(View.VISIBLE);
        tvProdPingpai.setVisibility(View.VISIBLE);
        tvProdType.setVisibility(View.VISIBLE);
        tvSearchs.setVisibility(View.VISIBLE);
        tvSearchss.setVisibility(View.GONE);
        tvClean.setVisibility(View.VISIBLE);
        tvCleans.setVisibility(View.GONE);
        tvDataNotice.setVisibility(View.INVISIBLE);
    }

    /**
     * Arrears layout: only the customer field and the second button pair show. The date and
     * product views stay INVISIBLE, holding their place in the layout.
     */
    final void showCustomerLayout() {
        styleRadioButton(false, rbYylr);
        styleRadioButton(false, rbMryy);
        styleRadioButton(false, rbDyxl);
        styleRadioButton(false, rbKhxl);
        styleRadioButton(true, rbKhqk);

        tvDateStart.setVisibility(View.INVISIBLE);
        tvDateEnd.setVisibility(View.INVISIBLE);
        tvZhi.setVisibility(View.INVISIBLE);

        tvProdLable.setVisibility(View.INVISIBLE);
        etProd.setVisibility(View.INVISIBLE);

        tvProdCustomer.setVisibility(View.VISIBLE);
        etStaff.setVisibility(View.VISIBLE);

        tvProdFactory.setVisibility(View.GONE);
        etFactory.setVisibility(View.GONE);

        tvProdSeason.setVisibility(View.INVISIBLE);
        tvProdPingpai.setVisibility(View.GONE);
        tvProdType.setVisibility(View.GONE);
        tvSearchs.setVisibility(View.GONE);
        tvSearchss.setVisibility(View.VISIBLE);
        tvClean.setVisibility(View.GONE);
        tvCleans.setVisibility(View.VISIBLE);
        tvDataNotice.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hides the soft keyboard and returns true, reporting the back press as handled by this
     * fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        KeyboardUtil.hideKeyboard(this.getActivity());
        return true;
    }

    /**
     * The typed customer text becomes the search keyword. Emptying the field drops the customer
     * filter.
     */
    final void onStaffTextChanged() {
        staffName = etStaff.getText().toString();
        if (!TextUtils.isEmpty(staffName)) {
            loadStaffList();
        } else {
            staffId = "";
        }
    }

    final void onFactoryTextChanged() {
        // Only a non-empty name starts a search. factoryIds changes only when a row is picked;
        // emptying the field drops the factory filter, as the customer field does.
        factoryName = etFactory.getText().toString();
        if (!TextUtils.isEmpty(factoryName)) {
            loadFactoryList();
        } else {
            factoryIds = "";
        }
    }

    /**
     * Dims or restores the whole activity window: 0.5 while a search popup shows, 1.0 once it is
     * dismissed.
     */
    private void setBackgroundAlpha(float alpha) {
        ViewUtil.setWindowAlpha(getActivity().getWindow(), alpha);
    }

    /**
     * Builds the customer popup on first use and reuses it afterwards. It opens beside the anchor
     * field, and the window stays dimmed until the popup is dismissed.
     */
    private void showCustomerPopup(View view) {
        if (customerPopup == null) {
            // The rl_search container serves only as the parent for layout params, since
            // attachToRoot is false.
            View view1 = this.getActivity().getLayoutInflater().
                    inflate(R.layout.dialog_search_poup, (ViewGroup) this.getActivity().
                            findViewById(R.id.rl_search), false);
            customerEmpty = (TextView) view1.findViewById(R.id.tv_no_content);
            customerRecycler = (RecyclerView) view1.findViewById(R.id.recycler_view);
            customerPopup = new PopupWindow();
            customerPopup.setContentView(view1);
            customerPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            customerPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            customerPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            customerPopup.setOutsideTouchable(true);
            setBackgroundAlpha(0.5f);
            customerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);
                }
            });
        } else {
            // An open popup is left as it is, so typing more only sends new searches into the same
            // list.
            if (customerPopup.isShowing()) return;
            setBackgroundAlpha(0.5f);
        }
        // Placed 10 pixels right of the field and raised by the field's height, so the popup's top
        // lines up with the field's top.
        customerPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    /**
     * Built like the customer popup, from the right-side layout, but opened to the left of the
     * factory field.
     */
    private void showFactoryPopup(View view) {
        if (factoryPopup == null) {
            View view1 = this.getActivity().getLayoutInflater().
                    inflate(R.layout.dialog_search_poup_right, (ViewGroup) this.getActivity().
                            findViewById(R.id.rl_search), false);
            factoryEmpty = (TextView) view1.findViewById(R.id.tv_no_content);
            factoryRecycler = (RecyclerView) view1.findViewById(R.id.recycler_view);
            factoryPopup = new PopupWindow();
            factoryPopup.setContentView(view1);
            factoryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            factoryPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            factoryPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            factoryPopup.setOutsideTouchable(true);
            setBackgroundAlpha(0.5f);
            factoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);
                }
            });
        } else {
            if (factoryPopup.isShowing()) return;
            setBackgroundAlpha(0.5f);
        }
        // Shifted left by the field's width plus 270 pixels, and raised by the field's height.
        factoryPopup.showAsDropDown(view, -view.getWidth() - 270, -view.getHeight());
    }

    /**
     * Built and shown like the customer popup, anchored on the product field.
     */
    private void showProductPopup(View view) {
        if (productPopup == null) {
            View view1 = this.getActivity().getLayoutInflater().
                    inflate(R.layout.dialog_search_poup, (ViewGroup) this.getActivity().
                            findViewById(R.id.rl_search), false);
            productEmpty = (TextView) view1.findViewById(R.id.tv_no_content);
            productRecycler = (RecyclerView) view1.findViewById(R.id.recycler_view);
            productPopup = new PopupWindow();
            productPopup.setContentView(view1);
            productPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            productPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            productPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            productPopup.setOutsideTouchable(true);
            setBackgroundAlpha(0.5f);
            productPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);
                }
            });
        } else {
            if (productPopup.isShowing()) return;
            setBackgroundAlpha(0.5f);
        }
        productPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    /**
     * A non-empty text only starts a search. productKeyword stays empty here; emptying the field
     * clears it again and drops the picked product's id.
     */
    final void searchProductKeyword() {
        String prod = etProd.getText().toString();
        if (!TextUtils.isEmpty(prod)) {
            listPresenter.findProduct(context, true, prod);
        } else {
            productKeyword = "";
            productIdFilter = "";
        }
    }


}
