/*
 * Shows today's profit, sales and debt figures and opens the report screens, each gated by a
 * permission flag. initViews copies the flags from the cached login info's menu entry, then asks
 * the presenter for today's home data. The presenter answers through onPresenterResult, which
 * fills the text views. onClicks checks the flags before starting an activity. EventBus events
 * reread the flags and reload, or reload only.
 */
package com.quarotro.wholesale.page.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.DataHomeBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataNewFragment extends BaseFragment implements DispatchView {
    /**
     * These view fields are set by DataNewFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView. They are null before that call and again after unbind.
     */
    TextView tvBusinessSummary;
    TextView tvOperatingProfit;
    RelativeLayout rlOperatingProfit;
    TextView tvDailyBusiness;
    RelativeLayout rlDailyBusiness;
    LinearLayout llCodeSales;
    LinearLayout llClerkSales;
    TextView tvCustomerArrears;
    RelativeLayout rlCustomerArrears;
    TextView tvExpenditureSummary;
    TextView tvStoreSales;
    /**
     *经营总览权限
     */
    private int businessSummaryPerm=0;
    /**
     *图表权限
     */
    private int chartPerm=0;
    /**
     *支出汇总权限
     */
    private int expenditureSummaryPerm=0;
    /**
     *本日利润权限
     */
    private int operatingProfitPerm=0;
    /**
     *客户欠款权限
     */
    private int customerArrearsPerm=0;
    /**
     *每日业务权限
     */
    private int dailyBusinessPerm=0;
    /**
     *店员销量权限
     */
    private int clerkSalesPerm=0;
    /**
     *款号销量权限
     */
    private int codeSalesPerm=0;

    /**
     *店铺销量权限
     */
    private int storeSalesPerm=0;
    /**
     * Created in onCreateView. loadTodayData dereferences it, so the data load has to come after
     * view creation.
     */
    private WholesalePresenter2 presenter;

    public static DataNewFragment newInstance() {
        Bundle args = new Bundle();
        DataNewFragment fragment = new DataNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_new, container, false);
        // Bind before any text is set, because the view fields stay null until this call.
        ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView.
        EventBusUtil.registerIfAbsent(this);
        presenter=new WholesalePresenter2(this);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Reads the login info cached under a per-user key. If it is missing or has no menu list,
        // the permission fields keep their current values and the data load still runs.
        LoginInfoBean userInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (userInfoBean != null) {
            List<LoginMenuBean> menuList= userInfoBean.getMenuList();
            if(menuList!=null){
                // only the first data statistics menu entry counts
                for (LoginMenuBean bean:menuList) {
                    LoginMenuBean.Perms perms=bean.getPerms();
                    // The entry with menu id 7 supplies all nine flags from its Perms getters;
                    // entries with other ids change nothing.
                    if (bean.getMenuId() == 7) {
                        businessSummaryPerm=perms.getDataStatisticsOperatingView();
                        chartPerm=perms.getDataStatisticsChartView();
                        expenditureSummaryPerm=perms.getDataStatisticsExpendSummaryView();
                        operatingProfitPerm=perms.getDataStatisticsProfitView();
                        customerArrearsPerm=perms.getDataStatisticsCustomerDebtView();
                        dailyBusinessPerm=perms.getDataStatisticsEveryDayView();
                        clerkSalesPerm=perms.getDataStatisticsEmpSalesView();
                        codeSalesPerm=perms.getDataStatisticsProductCodeSalesView();
                        storeSalesPerm=perms.getDataStatisticsStoreSalesView();
                        break;
                    }
                }
            }
        }
        // Runs whatever the flags are, so the summary figures load even when every report is
        // blocked.
        loadTodayData();
    }

    private void loadTodayData(){
        // Formats the current time as yyyy-MM-dd in the device's default time zone. The same
        // string is passed as both start and end, so the request covers only the current day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date now = new Date(System.currentTimeMillis());
        String date = format.format(now);
        presenter.fetchHomeData(context,date,date);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue<Object> bean) {
        // A null event or an empty key becomes "", so the String switch never receives null, which
        // would throw. Such events fall through to default.
        switch (bean==null||TextUtils.isEmpty(bean.getKey()) ? "" : bean.getKey()) {
            case "refresh_pur_order":
                // Rereads the permissions from the cache and, through initViews, reloads today's
                // figures.
                initViews();
                break;
            // The key is compared exactly, including its trailing space. This event reloads the
            // figures but keeps the current permission flags.
            case "order_delete ":
                loadTodayData();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so a recreated view registers again.
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPresenterResult(int msgWhat, int resultCode, Bundle resultData) {
        super.onPresenterResult(msgWhat, resultCode, resultData);
        // A resultCode of 0 means success. Any other code shows the bundle's msg as a toast, if
        // the bundle is non-null and carries one.
        if (resultCode == 0) {
            switch (msgWhat) {
                // 201 carries the home summary, stored under WholesalePresenter2.TAG. A null bean
                // leaves the text views unchanged.
                case 201:
                    DataHomeBean dataHomeBean = (DataHomeBean) resultData.getSerializable(WholesalePresenter2.TAG);
                    if (dataHomeBean != null) {
                        // Each numeric amount becomes a string through +"" and is passed to
                        // StringUtil.formatAmountFen2Yuan before the label prefix is added.
                        tvOperatingProfit.setText("今日利润"+ StringUtil.formatAmountFen2Yuan(dataHomeBean.getTotalProfit()+""));
                        tvDailyBusiness.setText("今日销售额"+ StringUtil.formatAmountFen2Yuan(dataHomeBean.getTotalPrice()+""));
                        tvCustomerArrears.setText("累积欠款"+StringUtil.formatAmountFen2Yuan(dataHomeBean.getTotalDebt()+""));
                        // The store sales view gets only a fixed label, with no figure from the
                        // bean.
                        tvStoreSales.setText("今日销量");
                    }
                    break;
                default:
                    break;
            }
        }else {
            if(resultData!=null&&resultData.containsKey("msg")){
                showCustomToast(resultData.getString("msg"));
            }
        }
    }

    /**
     * Dispatches clicks on the entry views by id. The business summary and expenditure summary
     * entries check only their own flag. The other six require chartPerm == 0 first and then their
     * own flag. A failed check shows a toast for the missing permission instead of opening the
     * screen. Example: chartPerm 0 and codeSalesPerm 1 give the code sales toast, while chartPerm
     * 1 gives the report toast whatever codeSalesPerm is.
     */
    public void onClicks(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_business_summary:
                if(businessSummaryPerm==0){
                    intent=new Intent(getActivity(), BusinessSummaryActivity.class);
                    startActivity(intent);
                }else {
                    showCustomToast("您没有经营总览权限，请联系店长添加");
                }
                break;
            case R.id.rl_operating_profit:
                // chartPerm is tested before the screen's own flag, so its toast wins when both
                // block.
                if(chartPerm==0){
                    if(operatingProfitPerm==0){
                        intent=new Intent(getActivity(), OperatingProfitActivity.class);
                        startActivity(intent);
                    }else {
                        showCustomToast("您没有每日利润权限，请联系店长添加");
                    }
                }else {
                    showCustomToast("您没有数据报表权限，请联系店长添加");
                }
                break;
            case R.id.rl_daily_business:
                if(chartPerm==0){
                    if(dailyBusinessPerm==0){
                        intent=new Intent(getActivity(), DailyBusinessActivity.class);
                        startActivity(intent);
                    }else {
                        showCustomToast("您没有销售额权限，请联系店长添加");
                    }
                }else {
                    showCustomToast("您没有数据报表权限，请联系店长添加");
                }
                break;
            case R.id.ll_code_sales:
                if(chartPerm==0){
                    if(codeSalesPerm==0){
                        intent=new Intent(getActivity(), CodeSalesActivity.class);
                        startActivity(intent);
                    }else {
                        showCustomToast("您没有款号销量权限，请联系店长添加");
                    }
                }else {
                    showCustomToast("您没有数据报表权限，请联系店长添加");
                }

                break;
            case R.id.ll_clerk_sales:
                if(chartPerm==0){
                    if(clerkSalesPerm==0){
                        intent=new Intent(getActivity(), ClerkSalesActivity.class);
                        startActivity(intent);
                    }else {
                        showCustomToast("您没有店员销量权限，请联系店长添加");
                    }
                }else {
                    showCustomToast("您没有数据报表权限，请联系店长添加");
                }
                break;
            case R.id.rl_customer_arrears:
                if(chartPerm==0){
                    if(customerArrearsPerm==0){
                        intent=new Intent(getActivity(), CustomerArrearsActivity.class);
                        startActivity(intent);
                    }else {
                        showCustomToast("您没有客户欠款权限，请联系店长添加");
                    }
                }else {
                    showCustomToast("您没有数据报表权限，请联系店长添加");
                }
                break;
            case R.id.tv_expenditure_summary:
                // Like the business summary entry, this one ignores chartPerm.
                if(expenditureSummaryPerm==0){
                    intent=new Intent(getActivity(), ExpenditureSummaryActivity.class);
                    startActivity(intent);
                }else {
                    showCustomToast("您没有支出汇总权限，请联系店长添加");
                }
                break;
            // This id is bound only for clicks; the fragment has no field for its view.
            case R.id.rl_store_sales:
                if(chartPerm==0){
                    if(storeSalesPerm==0){

                        intent=new Intent(getActivity(), StoreSalesActivity.class);
                        startActivity(intent);
                    }else {
                        showCustomToast("您没有店铺销量权限，请联系店长添加");
                    }
                }else {
                    showCustomToast("您没有数据报表权限，请联系店长添加");
                }
                break;
            default:
                break;
        }

    }
}
