/*
 * Shows a paged, pull-to-refresh list of purchase orders with order totals, a start/end date range
 * and a filter drawer. onCreateView creates the presenter, binds the views and subscribes the
 * fragment to the event bus. initViews then reads the cached login for the merchant id and view
 * permissions before any list is built. Requests go out through requestOrders with the current
 * page and filter fields. Every presenter answer comes back in onPresenterResult, which treats
 * type 142 as an order page and type 207 as filter data, while the records list shared with the
 * adapter is cleared for page one and appended to for later pages.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.PurchaseOrderListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.FilterDrawer;
import com.quarotro.wholesale.widget.filter.FilterItem;
import com.dou361.dialogui.DialogUIUtils;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseOrderListFragment extends BaseFragment implements AccountView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    ImageView ivBack;
    TextView tvTotalOrderNum;
    TextView tvTotalNum;
    TextView tvTotalPrice;
    TextView tvTotalJieyu;
    TextView tvTotalWeijie;
    TextView tvStartTime;
    TextView tvEndTime;
    ImageView ivFilter;
    RefreshRecyclerView recyclerView;
    SwipeRefreshLayout swiperefresh;
    LinearLayout linOrderBottom;
    LinearLayout notAnyRecord;
    MyDrawerLayout drawerLayout;

    //数据集合
    PurchaseOrderListAdapter orderAdapter;
    /**
     * Same list instance the adapter is created with; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing it.
     */
    List<PurchaseOrderEntity.RecordsBean> records;
    /**
     * Filter groups from the last type-207 result; the filter icon does nothing until this holds
     * at least one group.
     */
    private List<ProductFliterEntity> list;
    List<FilterItem> items;

    //当前加载的页码
    int pageNo = 1;
    /**
     * The page number starts at 1, is reset by onRefresh and refresh events, and goes up by one
     * per load-more; each request asks for 20 records.
     */
    private int pageSize = 20;
    //是否正在下拉刷新
    boolean refreshing = false;
    /**
     * These strings are sent unchanged as request parameters; providerId is set from a factory
     * pick in onActivityResult, and payStatus starts as "0".
     */
    String providerId = "", keyword = "", payStatus = "0", orderState = "", startTime = "", endTime = "", productName = "", customerName = "";
    int providerViewPerm = 0; //是否查看供应商权限
    private int entryPriceViewPerm = 0;//是否查看报价权限 0：有权限 1：无
    long merchantId;
    //账号体系
    AccountPresenter presenter;

    /**
     * Merchant id sent with both presenter requests; it stays 0 if no login info is cached.
     */
    long userMerchantId = 0l;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Created before binding so that initViews and requestOrders have a presenter;
        // requestOrders silently does nothing while it is null.
        presenter = new FlactPresenter(this);

        View view = inflater.inflate(R.layout.fragment_purchase_order_list, container, false);
        setStatusBarDrawable(R.drawable.appcenter_top_bac);
        ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so refresh events only arrive while
        // the view exists.
        EventBusUtil.registerIfAbsent(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
    }

    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // FilterDrawer is a shared instance, so it is reset along with the view to drop the
        // drawer, items and callback this fragment configured.
        EventBusUtil.unregisterIfRegistered(this);
        //释放商品筛选栏
        FilterDrawer.getInstance().reset();
    }

    @Override
    public void onLoadMore() {
        // The page goes up before the request, so a result for page 2 onwards is appended to
        // records instead of replacing them.
        pageNo++;
        //加载更多
        requestOrders();
    }

    /**
     * Sends the current page and every filter field; callers set pageNo and refreshing before
     * calling, and the answer arrives in onPresenterResult.
     */
    final void requestOrders() {
        if (presenter != null)
            presenter.getPurchaseOrders(context, pageNo, pageSize, providerId, keyword, payStatus, orderState, startTime, endTime, productName, customerName, userMerchantId);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // refreshing makes the next non-empty result clear records even if the reported page is
        // not 1, and pageNo 1 restarts paging, e.g. after pages 1 to 3 the list drops back to the
        // first 20 records.
        pageNo = 1;
        requestOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 carrying a selected factory is handled; providerId becomes the
        // string form of the bean's id and the drawer shows its name, but no new request is sent
        // here.
        if (requestCode == 0 && data != null && data.containsKey("KEY_SELECT_FACTORY")) {
            ProviderSearchBean bean = (ProviderSearchBean) data.getSerializable("KEY_SELECT_FACTORY");
            String name = bean.getProviderName();
            providerId = bean.getProviderId() + "";
            FilterDrawer.getInstance().setFactoryName(name);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        hideSoftInput();
    }

    @Override
    public void initViews() {
        super.initViews();
        //获取当前登录用户的merchantId
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            userMerchantId = merchantId;
            LoginInfoBean.CommonPerms cPerms = loginInfoBean.getCommonPerms();
            if (cPerms != null) {
                //供应商查看权限
                providerViewPerm = cPerms.getCommonLookOverProviderView();
                //金额查看权限
                entryPriceViewPerm = cPerms.getCommonLookOverEntryPriceView();
            }
        }
        //加载账号信息
        presenter.getAppCondition(context, "" + userMerchantId);
        // Runs InitDateRunnable 200 ms later on the thread that created this Handler.
        new Handler().postDelayed(new InitDateRunnable(this), 200);
    }

    public static PurchaseOrderListFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseOrderListFragment fragment = new PurchaseOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListeners() {
    }

    /**
     * Delivered on the main thread; null events or ones with an empty key are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue keyValue) {
        if (keyValue == null || TextUtils.isEmpty(keyValue.getKey())) {
            return;
        }
        // Only the "refresh_pur_order" key is acted on, and only when a start or end date is set;
        // page 1 is then requested with refreshing set, so the result replaces the current
        // records.
        if (keyValue.getKey().equals("refresh_pur_order")) {
            if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
                //清除订单
                refreshing = true;
                pageNo = 1;
                //第一页
                requestOrders();
            }
        }
    }

    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Pops this fragment when another entry lies below it on the back stack, otherwise
                // closes the whole activity.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    popFragment();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_start_time:
                try {
                    // The picker opens at the date currently shown, parsed as yyyy-MM-dd; if the
                    // text cannot be parsed, the exception is logged and no picker appears.
                    DialogUIUtils.showDatePick(context, 17, "选择日期", StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd"), 1, 0, new StartDateSelectListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_end_time:
                try {
                    DialogUIUtils.showDatePick(context, 17, "选择日期", StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd"), 1, 0, new EndDateSelectListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_filter:
                if (list != null && list.size() > 0) {
                    //商品属性筛选栏
                    showFilterDrawer();
                }
                break;
        }
    }

    private void showFilterDrawer() {
        // Locking the drawer closed keeps users from swiping it open, so it is only shown through
        // the toggle call below.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Each filter group becomes one FilterItem holding a fresh copy of its voList, so the
        // drawer never shares the entity's own list.
        items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterItem filterItem = new FilterItem();
            filterItem.setName(list.get(i).getName());
            filterItem.setExpanded(false);
            filterItem.setCategory("店铺");
            filterItem.setLimit(6);
            filterItem.setSelectType(1);
            filterItem.setTag("1");
            List<FliterItemBean> recordssss = new ArrayList<>();
            for (int j = 0; j < list.get(i).getVoList().size(); j++) {
                FliterItemBean recordsBean = list.get(i).getVoList().get(j);
                recordssss.add(recordsBean);
            }
            filterItem.setItems(recordssss);
            items.add(filterItem);
        }
        // The shared drawer is reconfigured on every open: merchant id, items, label and callback
        // are all set again before it is toggled.
        FilterDrawer.getInstance().setAttrId(merchantId);
        FilterDrawer.getInstance().init(items, drawerLayout, context);
        FilterDrawer.getInstance().setLabel("厂家");
        FilterDrawer.getInstance().setCallback(new PurchaseOrderFilterListener(this));
        FilterDrawer.getInstance().toggle(drawerLayout);
    }

    @Override
    public void onPresenterResult(int type, int code, Bundle bundle) {
        super.onPresenterResult(type, code, bundle);
        // The refresh spinner stops on every presenter result, whatever its type.
        swiperefresh.setRefreshing(false);
        switch (type) {
            case 142:
                try {
                    if (bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
                        PurchaseOrderEntity data = (PurchaseOrderEntity) bundle.getSerializable(FlactPresenter.dataKey);
                        if (data != null) {
                            if (data.getRecords() != null && data.getRecords().size() > 0) {
                                //获取总计
                                updateTotals(data.getObj());
                                //记录还没加载完毕
                                if (records == null) {
                                    records = new ArrayList<>();
                                }
                                // Clears when refreshing or when the server reports page 1, e.g. a
                                // refresh returning 20 records leaves exactly those 20, while page
                                // 2 then adds 20 more for 40; refreshing is reset only on this
                                // path.
                                if (refreshing || data.getCurrentPage() == 1) {
                                    records.clear();
                                    refreshing = false;
                                }
                                //取该请求得到的数据记录
                                records.addAll(data.getRecords());
                                refreshOrderList();
                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                linOrderBottom.setVisibility(View.VISIBLE);
                            } else if (data.getRecords() != null && data.getRecords().size() != 0) {
                                linOrderBottom.setVisibility(View.GONE);
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else if (records != null && records.size() > 0) {
                                //记录数量为0的情况
                                //下拉刷新到了底部
                                if (!refreshing) {
                                    // An empty page after earlier records marks the end of paging:
                                    // the footer switches to its end view and the method returns
                                    // early, skipping loadMoreComplete.
                                    recyclerView.loadMoreEnd();
                                    linOrderBottom.setVisibility(View.VISIBLE);
                                    return;
                                }
                                //筛选之后没有了记录
                                linOrderBottom.setVisibility(View.GONE);
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                linOrderBottom.setVisibility(View.GONE);
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            linOrderBottom.setVisibility(View.GONE);
                            notAnyRecord.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        // Ends the load-more state after every handled page except the end-of-list
                        // case above.
                        recyclerView.loadMoreComplete();
                    }
                } catch (Exception e) {
                    // Any failure while applying the page, including a payload of the wrong type,
                    // shows the empty view and ends the load-more state.
                    e.printStackTrace();
                    linOrderBottom.setVisibility(View.GONE);
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerView.loadMoreComplete();
                }
                break;
            case 207:
                handleFilterResult(bundle);
                break;
        }
    }

    /**
     * 应用过的一次性筛选
     */
    boolean filterPending = false;

    /**
     * Totals arrive as strings: settled is flatOwe plus flatRemaining and unsettled is
     * junctionRemaining plus junctionOwe, summed as longs and passed as text to the formatter,
     * e.g. "150" and "50" give "200".
     */
    private void updateTotals(PurchaseOrderEntity.ObjBean objBean) {
        if (objBean != null) {
            try {
                tvTotalOrderNum.setText("合计" + objBean.getTotal() + "单");
                tvTotalNum.setText(objBean.getTotalCount());
                // A permission value of 0 shows amounts; any other value masks all three amount
                // fields with asterisks.
                if (entryPriceViewPerm == 0) {
                    tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(objBean.getTotalPrice()));
                    // If a total does not parse, the exception is logged and the fields after the
                    // failing parse keep their previous text, while the total price has already
                    // been set.
                    long flatOwe = Long.parseLong(objBean.getFlatOwe());
                    long flatRemaining = Long.parseLong(objBean.getFlatRemaining());
                    //已经节余
                    tvTotalJieyu.setText(StringUtil.formatAmountFen2Yuan(flatOwe + flatRemaining + ""));
                    long junctionRemaining = Long.parseLong(objBean.getJunctionRemaining());
                    long junctionOwe = Long.parseLong(objBean.getJunctionOwe());
                    //未节余
                    tvTotalWeijie.setText(StringUtil.formatAmountFen2Yuan(junctionRemaining + junctionOwe + ""));
                } else {
                    tvTotalPrice.setText("******");
                    tvTotalJieyu.setText("******");
                    tvTotalWeijie.setText("******");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleFilterResult(Bundle bundle) {
        if (bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
            // list is replaced on every type-207 result; the drawer is rebuilt only when
            // filterPending is set and the drawer is open, and filterPending is cleared either
            // way.
            CommonRespBean<List<ProductFliterEntity>> result = (CommonRespBean<List<ProductFliterEntity>>) bundle.getSerializable(FlactPresenter.dataKey);
            //应用采购单列表的筛选条件
            list = result.getData();
            if (filterPending) {
                filterPending = false;
                if (FilterDrawer.getInstance().opened) {
                    // Rebuilds items exactly as showFilterDrawer does and passes them to the open
                    // drawer with setData instead of reinitialising it.
                    items = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        FilterItem filterItem = new FilterItem();
                        filterItem.setName(list.get(i).getName());
                        filterItem.setExpanded(false);
                        filterItem.setCategory("店铺");
                        filterItem.setLimit(6);
                        filterItem.setSelectType(1);
                        filterItem.setTag("1");
                        List<FliterItemBean> recordssss = new ArrayList<>();
                        recordssss.addAll(list.get(i).getVoList());
                        filterItem.setItems(recordssss);
                        items.add(filterItem);
                    }
                    FilterDrawer.getInstance().setData(items, context);
                }
            }
        }
    }

    /**
     * 刷新采购单列表
     */
    @SuppressLint("WrongConstant")
    private void refreshOrderList() {
        try {
            if (records != null) {
                // The first call sets up the footer views, load-more listener, layout manager and
                // adapter, and later calls only pass records to setDatas; permissions reach the
                // adapter only here, so it uses the values read in initViews.
                if (orderAdapter == null) {
                    ProgressView progressView = new ProgressView(context);
                    progressView.setIndicatorId(0);
                    progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
                    recyclerView.setFootLoadingView(progressView);
                    TextView textEnd = new TextView(context);
                    textEnd.setText("已经到底啦~");
                    recyclerView.setFootEndView(textEnd);
                    // Load-more callbacks come back to onLoadMore, which advances pageNo before
                    // requesting.
                    recyclerView.setLoadMoreListener(this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    orderAdapter = new PurchaseOrderListAdapter(getActivity(), records);
                    orderAdapter.setFactoryMode(providerViewPerm);
                    orderAdapter.setAmountMode(entryPriceViewPerm);
                    layoutManager.setSmoothScrollbarEnabled(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(orderAdapter);
                    //点击事件监听反写
                    orderAdapter.setOnRecordClickListener(new OrderItemClickListener(this));
                } else
                    orderAdapter.setDatas(records);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initData() {
        super.initData();

        // Pulling down calls onRefresh, which reloads from page 1.
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
        // Enlarges the tap area of the four clickable header views handled in onClicks.
        BaseFragment.expandTouchArea(ivBack, 30);
        BaseFragment.expandTouchArea(tvStartTime, 30);
        BaseFragment.expandTouchArea(tvEndTime, 30);
        BaseFragment.expandTouchArea(ivFilter, 30);
    }

}
