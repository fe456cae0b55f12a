/*
 * Shows a paged, pull-to-refresh list of sale orders with a totals footer and a filter drawer.
 * onCreateView creates the presenter and binds the views. initViews reads the cached login for the
 * merchant id and the price-visibility flag, asks the presenter for filter conditions, and
 * schedules a delayed task. requestOrders sends the current page and filter fields to the
 * presenter, and replies come back through onPresenterResult: code 142 carries an order page and
 * 207 carries filter options. Pull-to-refresh, re-showing the fragment and a "refresh_pur_order"
 * event all go back to page 1 and set refreshing, so the next non-empty reply replaces the list
 * instead of appending to it.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SalesOrderListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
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

public class SaleOrderListFragment extends BaseFragment implements StockView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    TextView tvStartTime;

    TextView tvEndTime;

    ImageView ivBack;

    ImageView ivFilter;

    RefreshRecyclerView recyclerView;


    SwipeRefreshLayout swiperefresh;

    LinearLayout notAnyRecord;

    MyDrawerLayout drawerLayout;

    TextView tvTotalNum;

    TextView tvTotalOrderNum;

    TextView tvTotalPrice;

    TextView tvTotalJieyu;

    TextView tvTotalWeijie;

    LinearLayout linOrderBottom;

    /**
     * Backing list handed to the adapter. It is created on the first non-empty order reply,
     * cleared on a refresh or a page-1 reply, and appended to otherwise.
     */
    List<SaleOrderEntity.RecordsBean> orderRecords;

    SalesOrderListAdapter adapter;

    /**
     * One-based page index. onLoadMore increments it before requesting, and the refresh paths
     * reset it to 1.
     */
    int pageNo = 1;
    private int pageSize = 20;

    /**
     * Set by the refresh paths so the next non-empty order reply clears orderRecords first. It is
     * reset only when such a reply is applied, so an empty refresh reply leaves it set.
     */
    boolean refreshing = false;

    /**
     * Query fields that requestOrders sends unchanged. customerId is filled from the customer
     * picker result in onFragmentResult. orderStatus starts at "0" and the rest start empty.
     */
    String customerId = "";
    String orderNumber = "";
    String orderStatus = "0";
    String invoiceNo = "";
    String startDate = "";
    String endDate = "";
    String productName = "";
    String remark = "";

    /**
     * Filter option groups from the 207 reply; the drawer opens only when this list is non-empty.
     */
    private List<ProductFliterEntity> filterProducts;

    List<FilterItem> filterItems;
    /**
     * Copied from the login permissions. At 0, summary amounts are shown; any other value masks
     * them with asterisks. The value is also passed to the adapter as its mode.
     */
    private int salesPriceView = 0;

    public static SaleOrderListFragment newInstance() {

        Bundle args = new Bundle();

        SaleOrderListFragment fragment = new SaleOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        pageNo = 1;
        requestOrders();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        requestOrders();
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        try {
            if (orderRecords == null) {
                return;
            }
            if (adapter == null) {
                ProgressView progressView = new ProgressView(context);
                progressView.setIndicatorId(0);
                progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
                recyclerView.setFootLoadingView(progressView);

                TextView end = new TextView(context);
                end.setText("已经到底啦~");
                recyclerView.setFootEndView(end);
                recyclerView.setLoadMoreListener(this);

                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(OrientationHelper.VERTICAL);
                adapter = new SalesOrderListAdapter(getActivity(), orderRecords);
                // The mode is applied once, when the adapter is created. A later change to
                // salesPriceView does not reach an adapter that already exists.
                adapter.setMode(salesPriceView);
                manager.setSmoothScrollbarEnabled(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new SaleOrderListItemClickListener(this));
            } else {
                adapter.setDatas(orderRecords);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the footer totals from the reply's summary object and does nothing when that object is
     * null. The counts are written as given, and the amounts are strings converted by
     * StringUtil.formatAmountFen2Yuan.
     */
    private void showSummary(SaleOrderEntity.ObjBean obj) {
        try {

            if (obj != null) {
                try {
                    tvTotalOrderNum.setText("合计" + obj.getTotal() + "单");
                    tvTotalNum.setText(obj.getTotalCount());
                    // Amounts are masked unless the user may view sales prices
                    if (salesPriceView == 0) {
                        tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(obj.getTotalPrice()));
                        // Two numeric strings are added as longs. For example, flatOwe "1500" and
                        // flatRemaining "250" give 1750, which is formatted from the string
                        // "1750". A non-numeric value throws NumberFormatException, which is
                        // caught below. In that case tvTotalPrice is already updated but the later
                        // fields keep their old text.
                        long jieyu = Long.parseLong(obj.getFlatOwe()) + Long.parseLong(obj.getFlatRemaining());
                        tvTotalJieyu.setText(StringUtil.formatAmountFen2Yuan(jieyu + ""));
                        long weijie = Long.parseLong(obj.getJunctionRemaining()) + Long.parseLong(obj.getJunctionOwe());
                        tvTotalWeijie.setText(StringUtil.formatAmountFen2Yuan(weijie + ""));
                    } else {
                        tvTotalPrice.setText("******");
                        tvTotalJieyu.setText("******");
                        tvTotalWeijie.setText("******");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one FilterItem per product group, each holding a copy of that group's vo list. It
     * hands the items to the shared FilterDrawer singleton and toggles the drawer. The drawer is
     * first locked against swiping, so it opens only through toggle. The caller must ensure
     * filterProducts is non-null.
     */
    private void showFilterDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterItems = new ArrayList<>();
        for (int i = 0; i < filterProducts.size(); i++) {
            FilterItem filterItem = new FilterItem();
            filterItem.setName(filterProducts.get(i).getName());
            filterItem.setExpanded(false);
            filterItem.setCategory("店铺");
            filterItem.setLimit(6);
            filterItem.setSelectType(1);
            filterItem.setTag("1");

            // Elements are copied into a new raw list, so changes the drawer makes to the items do
            // not touch filterProducts.
            List tmpList = new ArrayList<>();
            for (int j = 0; j < filterProducts.get(i).getVoList().size(); j++) {
                tmpList.add(filterProducts.get(i).getVoList().get(j));
            }
            filterItem.setItems(tmpList);
            filterItems.add(filterItem);
        }

        // FilterDrawer is a single shared instance, so its state outlives this fragment's views;
        // onDestroyView clears and resets it.
        FilterDrawer.getInstance().setAttrId(merchantId);
        FilterDrawer.getInstance().init(filterItems, drawerLayout, context);
        FilterDrawer.getInstance().setLabel("客户");
        FilterDrawer.getInstance().setCallback(new SaleOrderFilterListener(this));
        FilterDrawer.getInstance().toggle(drawerLayout);
    }

    /**
     * Merchant id from the cached login, or 0 if none is cached. merchantIdFilter starts equal to
     * it and is sent with every order and condition request.
     */
    long merchantId;

    /**
     * When true, the next 207 reply is also pushed into the drawer if the drawer is open. That
     * reply clears the flag.
     */
    boolean pendingFilterLoad = false;

    long merchantIdFilter = 0;

    @Override
    public void initData() {
        super.initData();

        swiperefresh.setColorSchemeResources(R.color.them_color,
                R.color.them_color, R.color.them_color,R.color.them_color);
        swiperefresh.setOnRefreshListener(SaleOrderListFragment.this);
        // Enlarges the hit area of the small header controls so they are easier to tap.
        BaseFragment.expandTouchArea(ivBack, 30);
        BaseFragment.expandTouchArea(tvStartTime, 30);
        BaseFragment.expandTouchArea(tvEndTime, 30);
        BaseFragment.expandTouchArea(ivFilter, 30);

    }

    @Override
    public void initViews() {
        super.initViews();

        // If no login is cached, merchantIdFilter stays 0 and the condition request is still sent,
        // with "0". salesPriceView then stays 0, so amounts are shown.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            merchantIdFilter = merchantId;

            LoginInfoBean.CommonPerms perms = loginInfoBean.getCommonPerms();
            if (perms != null) {
                salesPriceView = perms.getCommonLookOverSalesPriceView();
            }
        }
        presenter.getAppCondition(context, merchantIdFilter + "");

        // Handler() binds to the calling thread's looper, so SaleOrderListDateInitTask runs 200 ms
        // later on that same thread.
        new Handler().postDelayed(new SaleOrderListDateInitTask(this), 200);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode,
                                 Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 0 is the customer picker. The local productName holds the customer name for
        // the drawer label and leaves the productName query field unchanged. The picked customer
        // takes effect only on the next request.
        switch (requestCode) {
            case 0:
                if (data != null && data.containsKey("KEY_SELECT_CUSTOM")) {
                    KhBean custom = (KhBean) data.getSerializable("KEY_SELECT_CUSTOM");
                    String productName = custom.getCustomerName();
                    customerId = custom.getCustomerId() + "";
                    FilterDrawer.getInstance().setFactoryName(productName);
                }
                break;
        }
    }

    StockPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // The presenter is created before the views are inflated. requestOrders still checks it
        // for null.
        presenter = new ProductPresenter(this);
        View rootView = inflater.inflate(R.layout.fragment_sale_order_list, container, false);
        ButterKnife.bind(this, rootView);

        // Paired with the unregister call in onDestroyView, so the fragment receives KeyValue
        // events only while its view exists.
        EventBusUtil.registerIfAbsent(this);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the status bar is restyled and orders
        // reload from page 1.
        if (!hidden) {
            setStatusBarDrawable(R.drawable.appcenter_top_bac);
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBusUtil.unregisterIfRegistered(this);
        // The shared drawer's selections are cleared so the next screen using FilterDrawer starts
        // empty.
        FilterDrawer.getInstance().clearSelected();
        FilterDrawer.getInstance().reset();
    }


    @Override
    public void onPresenterResult(int what, int resultCode, Bundle data) {
        super.onPresenterResult(what, resultCode, data);
        // Stops the refresh spinner for every reply code, including codes this method ignores.
        swiperefresh.setRefreshing(false);
        switch (what) {
            case 207:
                applyFilterResult(data);
                break;
            case 142:
                try {
                    if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                        SaleOrderEntity orderEntity = (SaleOrderEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (orderEntity != null) {
                            if (orderEntity.getRecords() != null
                                    && orderEntity.getRecords().size() > 0) {
                                showSummary(orderEntity.getObj());
                                if (orderRecords == null) {
                                    orderRecords = new ArrayList<>();
                                }
                                // Replaces the list on a refresh or when the server reports page
                                // 1. For example, a load-more reply for page 3 appends its 20
                                // records to the 40 already shown.
                                if (refreshing || orderEntity.getCurrentPage() == 1) {
                                    orderRecords.clear();
                                    refreshing = false;
                                }
                                orderRecords.addAll(orderEntity.getRecords());
                                setupRecyclerView();
                                notAnyRecord.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                linOrderBottom.setVisibility(View.VISIBLE);
                            } else if (orderEntity.getRecords() == null || orderEntity.getRecords().size() == 0) {
                                if (orderRecords == null || orderRecords.size() <= 0) {
                                    linOrderBottom.setVisibility(View.GONE);
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    if (!refreshing) {
                                        recyclerView.loadMoreEnd();
                                        linOrderBottom.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    linOrderBottom.setVisibility(View.GONE);
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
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
                        // Ends the load-more state on every path except the early end-of-list
                        // return above.
                        recyclerView.loadMoreComplete();
                    }
                } catch (Exception e) {
                    // Any exception while reading or applying the reply falls back to the empty
                    // view and still ends the load-more state.
                    e.printStackTrace();
                    linOrderBottom.setVisibility(View.GONE);
                    notAnyRecord.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerView.loadMoreComplete();
                }
                break;
        }
    }

    /**
     * Stores the 207 payload as filterProducts through an unchecked cast, so the payload's data
     * must be a list of ProductFliterEntity. A drawer that is already open gets rebuilt items only
     * when pendingFilterLoad is set.
     */
    private void applyFilterResult(Bundle data) {
        if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
            CommonRespBean commonRespBean = (CommonRespBean) data.getSerializable(ProductPresenter.EXTRA_KEY);
            filterProducts = (List<ProductFliterEntity>) commonRespBean.getData();

            if (pendingFilterLoad) {
                pendingFilterLoad = false;
                if (FilterDrawer.getInstance().opened) {
                    filterItems = new ArrayList<>();
                    for (int i = 0; i < filterProducts.size(); i++) {
                        FilterItem filterItem = new FilterItem();
                        filterItem.setName(filterProducts.get(i).getName());
                        filterItem.setExpanded(false);
                        filterItem.setCategory("店铺");
                        filterItem.setLimit(6);
                        filterItem.setSelectType(1);
                        filterItem.setTag("1");
                        // Builds the same items as showFilterDrawer, but only when the drawer is
                        // open, and passes them through setData.
                        filterItem.setItems(new ArrayList<>(filterProducts.get(i).getVoList()));
                        filterItems.add(filterItem);
                    }
                    FilterDrawer.getInstance().setData(filterItems, context);
                }
            }
        }
    }

    /**
     * Routes header clicks by view id. Each date picker opens at the date currently shown in its
     * text view, parsed as yyyy-MM-dd. If that text does not parse, the exception is printed and
     * no picker appears.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time: {
                try {
                    DialogUIUtils.showDatePick(context, Gravity.CENTER, "选择日期", StringUtil.stringToLong(tvEndTime.getText().toString(), "yyyy-MM-dd"), 1, 0, new SaleOrderListEndDateListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.tv_start_time: {
                try {
                    DialogUIUtils.showDatePick(context, Gravity.CENTER, "选择日期", StringUtil.stringToLong(tvStartTime.getText().toString(), "yyyy-MM-dd"), 1, 0, new SaleOrderListStartDateListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.iv_back:
                // Pops this fragment when the activity's back stack holds more than one entry.
                // Otherwise it finishes the activity.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    popFragment();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.iv_filter:
                // The filter icon does nothing until a 207 reply has supplied at least one option
                // group.
                if (filterProducts != null && filterProducts.size() > 0) {
                    showFilterDrawer();
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(KeyValue kv) {
        if (kv != null && !TextUtils.isEmpty(kv.getKey())) {
            if (kv.getKey().equals("refresh_pur_order")) {
                if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate)) {
                    refreshing = true;
                    pageNo = 1;
                    requestOrders();
                }

            }
        }
    }

    /**
     * Sends the current page, the page size of 20 and all filter fields; the order page comes back
     * in onPresenterResult under code 142. Without a presenter, the call does nothing.
     */
    final void requestOrders() {
        if (presenter != null) {
            presenter.getSaleOrders(context, pageNo, pageSize, customerId, orderNumber, orderStatus, invoiceNo, startDate, endDate, productName, remark,merchantIdFilter);
        }
    }

}
