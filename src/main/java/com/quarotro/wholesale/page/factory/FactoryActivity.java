/*
 * Shows a paged list of factory accounts, with a count and owed/remaining totals in the header,
 * plus a side drawer of filter conditions. onCreate binds the views and creates the presenter;
 * initViews reads the cached login to seed merchantId and the shop filter, requests the first page
 * and asks for the filter conditions. The presenter answers through onPresenterResult: code 170
 * goes to showAccountData, and code 200 fills conditionData, which splitConditionData flattens
 * into the drawer rows. The fields keyword, status, balanceFlag and filterShope are shared filter
 * state that each list request sends. pageNum and pullRefresh decide whether an answer replaces
 * the list or is appended to it.
 */
package com.quarotro.wholesale.page.factory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.factory.FactoryAccountAdapter;
import com.quarotro.wholesale.adapter.factory.ScreeningFactoryAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.bean.FliterFactoryBean;
import com.quarotro.wholesale.bean.FliterFactoryEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ScreeningFactoryBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter2.FactoryPresenterImpl;
import com.quarotro.wholesale.presenter.FactoryPresenter;
import com.quarotro.wholesale.presenter.FactoryView;
import com.quarotro.wholesale.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FactoryActivity extends BaseActivity implements FactoryView {
    PopupWindow morePopup;//更多
    List<FactoryAccountEntity.RecordsBean> factoryRecords = new ArrayList<>();
    private FactoryAccountAdapter factoryAdapter;
    /**
     * Set before a request whose answer must replace the list rather than extend it;
     * showAccountData empties the records, zeroes the header and clears this flag again.
     */
    private boolean pullRefresh = false;

    long merchantId;
    private FactoryPresenter presenter;

    TextView tvAmountMoney;//欠款、余款
    TextView tvCustomerNumber;//厂家数量
    RefreshRecyclerView rvFactoryList;//厂家列表
    SwipeRefreshLayout swipeRefresh;

    /**
     * One-based page index sent by requestPage; reloadList and resetFilter put it back to 1.
     */
    int pageNum = 1;
    private int pageSize = 20;

    String keyword = "";//搜索关键字

    /**
     * Status filter sent with each list request; "0" at start and after resetFilter, and rebuilt
     * from the checked drawer rows by search().
     */
    private String status = "0";
    private String balanceFlag = "";
    /**
     * Starts as the logged-in merchantId, or 0 if no login is cached; search() sets it to 0 when
     * no shop row is checked.
     */
    long filterShope = 0L;//店铺筛选条件
    private int popupWidth;

    LinearLayout notAnyRecord;
    ScreeningFactoryAdapter screenAdapter;
    RecyclerView screenList;//筛选列表
    ClearEditText prodEdit;//搜索
    DrawerLayout drawerLayout;//抽屉布局
    ImageView icMore;//更多
    ImageView icTop;//返回顶部
    ImageView icTitleBack;//返回
    TextView tvEliminate;//抽屉栏清除
    TextView tvQuery;//抽屉栏查询
    List<ScreeningFactoryBean> scrTitleList = new ArrayList<>();

    /**
     * Null until the condition request (code 200) is answered; splitConditionData builds an empty
     * drawer while it is null.
     */
    private List<FliterFactoryEntity> conditionData;//筛选条件

    /**
     * Message handler for this screen; onDestroy removes all of its pending callbacks and
     * messages.
     */
    Handler mHandler = new Handler(new WeakReference<Handler.Callback>(new RefreshMessageHandler(this)).get());

    /**
     * Column count of the drawer grid, passed to its GridLayoutManager.
     */
    int spanCount = 3;

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // A resultCode of 0 means success; any other code only shows the "msg" text, if the bundle
        // has one.
        if (resultCode == 0) {
            switch (requestCode) {
                case 170:// 厂家列表
                    showAccountData(data);
                    break;
                case 200:// 筛选条件
                    if (data != null && data.containsKey(FactoryPresenterImpl.DATA_KEY)) {
                        // The payload is a CommonRespBean whose data is the condition list. The
                        // drawer rows are rebuilt from it, which needs screenAdapter to have been
                        // created already by initScreenList.
                        conditionData = (List<FliterFactoryEntity>) ((CommonRespBean) data.getSerializable(FactoryPresenterImpl.DATA_KEY)).getData();
                        splitConditionData();
                        screenAdapter.notifyDataSetChanged();
                    }
                    break;

            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        // The login is cached under a per-user key; if it is absent, merchantId stays 0 and so
        // does the shop filter.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context
                , CacheManager.buildKeyByUser(context, "yidiantong"));
        if (null != loginInfoBean) {
            merchantId = loginInfoBean.getMerchantId();
            filterShope = merchantId;
        }
        // The first page is requested with the default filters, and the filter conditions are
        // requested right after it.
        requestPage();
        presenter.loadCondition(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindListeners();
        bindDrawerListeners();
    }

    @Override
    public void initData() {
        super.initData();
        prodEdit.setHint("输入厂家名称/手机号");
        initRecycler();
        initScreenList();
    }


    //初始化筛选列表
    private void initScreenList() {
        // 禁止手势滑出抽屉
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The adapter is given scrTitleList itself, so splitConditionData can refill that list and
        // a notifyDataSetChanged call refreshes the grid without a new adapter.
        screenAdapter = new ScreeningFactoryAdapter(scrTitleList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new FactorySpanSizeLookup(this));
        screenList.setLayoutManager(layoutManager);
        screenList.setAdapter(screenAdapter);
        // Registers the title and option row layouts, the same layout ids that splitConditionData
        // gives to each ScreeningFactoryBean.
        screenAdapter.addItemType(R.layout.product_screen_title_item);
        screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }


    /**
     * Kept in a field so that onDestroy removes the same listener instance that
     * bindDrawerListeners added.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerStateListener(this);


    private void bindListeners() {
        // 下拉刷新
        swipeRefresh.setOnRefreshListener(new FactoryRefreshListener(this));
        // 能够进行上拉加载更多
        rvFactoryList.setLoadMoreListener(new FactoryLoadMoreListener(this));
        prodEdit.addTextChangedListener(new SearchTextWatcher(this));
        factoryAdapter.setOnItemClickListener(new FactoryItemClickListener(this));
        // Only the mobile number view raises child clicks, and FactoryCallClickListener handles
        // them.
        factoryAdapter.addChildClickViewIds(new int[]{R.id.tv_factory_mobile});
        factoryAdapter.setOnItemChildClickListener(new FactoryCallClickListener(this));

    }

    //重置
    private void resetFilter() {
        // Restores the default filters and rebuilds the drawer so that the checked rows match
        // them. No request is sent; the list changes only on the next query.
        status = "0";
        balanceFlag = "";
        filterShope = merchantId;
        pageNum = 1;
        // 筛选条件
        splitConditionData();
        screenAdapter.notifyDataSetChanged();
    }

    //根据筛选条件重新刷新列表数据
    final void reloadList() {
        // pullRefresh makes showAccountData empty the list before it adds the new first page.
        pullRefresh = true;
        pageNum = 1;
        requestPage();
    }

    //重新设置搜索框文字并将光标移到末尾
    final void refocusSearch() {
        // Setting the same text again fires the search field's text watcher. The cursor then moves
        // to the end: for "abc" it lands at 3.
        String txt = prodEdit.getText().toString();
        prodEdit.setText(txt);
        prodEdit.setSelection(txt.length());
    }

    /**
     * Rebuilds the flat drawer list: each condition group adds one title row, then one row per
     * option carrying its index. Requires conditionData from request 200, which is null until that
     * answer arrives, so calling this earlier leaves the list empty.
     */
    private void splitConditionData() {
        scrTitleList.clear();
        if (conditionData == null) {
            return;
        }
        for (FliterFactoryEntity entity : conditionData) {
            String title = entity.getName();
            List<FliterFactoryBean> children = entity.getVoList();
            // Header text for the group. This local shadows the status field, which this method
            // leaves unchanged.
            String status;
            // Header text: "状态" shows 启用, "店铺" shows the option whose attrID equals filterShope,
            // and every other group shows 全部. For example, with filterShope 12 and shop options 10
            // and 12, the header shows the name of option 12.
            switch (title) {
                case "状态":
                    status = "启用";//默认启用状态
                    break;
                case "店铺":
                    status = "全部";//未匹配到店铺时默认全部
                    for (FliterFactoryBean child : children) {
                        if (filterShope == child.getAttrID()) {
                            status = child.getAttrName();
                            break;
                        }
                    }
                    break;
                default:
                    status = "全部";//默认全部
                    break;
            }
            ScreeningFactoryBean classify = new ScreeningFactoryBean(
                    R.layout.product_screen_title_item, title, status, (children.size() > 6));
            scrTitleList.add(classify);

            for (int i = 0; i < children.size(); i++) {
                FliterFactoryBean attr = children.get(i);
                ScreeningFactoryBean item = new ScreeningFactoryBean(
                        R.layout.product_attrs_child_item,
                        title,
                        attr,
                        i);
                String name = attr.getAttrName();
                // Only 启用 under 状态, 全部 under 账户余额 and the shop matching filterShope start checked.
                // Groups with other titles start with nothing checked.
                if ((title.equals("状态") && name.equals("启用")) ||
                        (title.equals("账户余额") && name.equals("全部")) ||
                        (title.equals("店铺") && filterShope == attr.getAttrID())) {

                    item.setChecked(true);
                }
                scrTitleList.add(item);
            }
        }
    }

    private void initRecycler() {
        // Loading and end footers for the factory list; the end view appears after loadMoreEnd.
        ProgressView footLoadingView = new ProgressView(this);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(this, R.color.them_color));
        rvFactoryList.setFootLoadingView(footLoadingView);
        TextView footEndView = new TextView(this);
        footEndView.setText("已经到底啦~");
        rvFactoryList.setFootEndView(footEndView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 垂直滑动(默认)
        rvFactoryList.addItemDecoration(new SpaceItemDecoration(0, 0));//行间，列间
        layoutManager.setSmoothScrollbarEnabled(true);
        rvFactoryList.setNestedScrollingEnabled(false);
        rvFactoryList.setHasFixedSize(true);
        rvFactoryList.setLayoutManager(layoutManager);

        // 初始化适配器
        factoryAdapter = new FactoryAccountAdapter(
                R.layout.factory_list_item, factoryRecords);
        rvFactoryList.setAdapter(factoryAdapter);

        // 设置颜色
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    /**
     * Click entry point for back, more, back-to-top, clear and query; each id maps to one action.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_more:
                showMorePopup();
                break;
            case R.id.ic_top:
                rvFactoryList.smoothScrollToPosition(0);
                break;
            case R.id.tv_eliminate:
                resetFilter();
                break;
            case R.id.tv_query:
                search();
                break;
        }
    }


    /**
     * 显示厂家列表数据
     */
    private void showAccountData(Bundle data) {
        // Either a finished swipe or a set pullRefresh empties the list and zeroes the header
        // before the new data is applied. Both blocks may run for the same answer.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);// 结束下拉刷新
            factoryRecords.clear();
            tvCustomerNumber.setText("共" + 0 + "个厂家");
            tvAmountMoney.setText("欠款" + 0 + ",余款" + 0);
        }
        if (pullRefresh) {
            pullRefresh = false;
            factoryRecords.clear();
            tvCustomerNumber.setText("共" + 0 + "个厂家");
            tvAmountMoney.setText("欠款" + 0 + ",余款" + 0);
        }
        // Without a data bundle, only loadMoreComplete runs.
        if (null != data && data.containsKey(FactoryPresenterImpl.DATA_KEY)) {
            FactoryAccountEntity dataEntity = (FactoryAccountEntity) data.getSerializable(FactoryPresenterImpl.DATA_KEY);
            if (dataEntity != null) {
                FactoryAccountEntity.ObjBean stat = dataEntity.getObj();
                if (null != stat) {
                    // The owed and remaining amounts are formatted through StringUtil before
                    // display.
                    String owingStr = "欠款" + StringUtil.formatAmountFen2Yuan(stat.getJunctionOwe());
                    String surplusStr = ",余款" + StringUtil.formatAmountFen2Yuan(stat.getJunctionRemaining());
                    tvCustomerNumber.setText("共" + stat.getTotalCount() + "个厂家");
                    tvAmountMoney.setText(owingStr + surplusStr);
                }
                List<FactoryAccountEntity.RecordsBean> items = dataEntity.getRecords();

                // The list is replaced only when both the local pageNum and the server's current
                // page are 1; other pages are appended.
                if (pageNum == 1 && dataEntity.getCurrentPage() == 1) {
                    factoryRecords.clear();
                }
                factoryAdapter.addData(items);
                if (factoryRecords.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }

                // A short page ends paging. With pageSize 20, 13 items call loadMoreEnd and
                // return, skipping loadMoreComplete; 20 items fall through to loadMoreComplete.
                if (items.size() < pageSize) {
                    rvFactoryList.loadMoreEnd();
                    return;
                }
            }
        }
        rvFactoryList.loadMoreComplete();
    }

    final void requestPage() {
        // Sends nothing if the presenter does not exist yet.
        if (null != presenter) presenter.loadAccountList(context, pageNum, pageSize, keyword, status, balanceFlag, filterShope);
    }

    // 请求后台数据--不分页
    final void requestAllFactories() {
        if (null != presenter) {
            pullRefresh = true;
            // Asks for page 1 with 100 rows regardless of pageNum. pullRefresh makes the answer
            // replace the list.
            presenter.loadAccountList(context, 1, 100, keyword, status, balanceFlag, filterShope);
        }
    }

    //根据筛选条件，查询厂家
    private void search() {
        // All filters are cleared first and then rebuilt from the checked option rows. Rows with a
        // negative attrID are skipped, leaving status "" and filterShope 0. When several rows of
        // one group are checked, the last one in list order wins; a checked 状态 row with attrID 1
        // gives status "1".
        status = "";
        balanceFlag = "";
        filterShope = 0;
        for (ScreeningFactoryBean s : scrTitleList) {
            if (s.isChild() && s.isChecked()) {
                String parentTitle = s.getName();
                int attrID = s.getFliterFactoryBean().getAttrID();
                if (attrID >= 0) {
                    switch (parentTitle) {
                        case "状态":
                            status = "" + attrID;
                            break;
                        case "账户余额":
                            balanceFlag = "" + attrID;
                            break;
                        case "店铺":
                            filterShope = attrID;
                            break;
                    }
                }
            }
        }
        // Reloads page 1 with the new filters, then closes the drawer.
        reloadList();//重新请求厂家列表数据
        drawerLayout.closeDrawer(8388613);
    }

    private void showMorePopup() {
        // The popup is built and measured only once and reused on later taps.
        if (morePopup == null) {
            View content = LayoutInflater.from(this).inflate(R.layout.more_account, null);
            morePopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PoperWindow获取焦点
            morePopup.setFocusable(true);
            // 设置允许在外点击消失
            morePopup.setOutsideTouchable(true);
            Button btnAddMembers = content.findViewById(R.id.bt_new_customers);
            Button btnScreenMembers = content.findViewById(R.id.bt_screening_customers);
            btnAddMembers.setText("新增厂家");
            btnScreenMembers.setText("筛选厂家");
            btnAddMembers.setOnClickListener(new OpenModifyFactoryClickListener(this));
            btnScreenMembers.setOnClickListener(new DrawerToggleClickListener(this));

            // 动态获取宽度
            content.measure(0, 0);
            // measure(0, 0) uses unspecified measure specs, so this is the content's natural width
            // plus 30 px.
            popupWidth = content.getMeasuredWidth() + 30;
        }
        // Shifts the popup left by half its width: a measured width of 170 gives popupWidth 200
        // and an x offset of -100.
        morePopup.showAsDropDown(icMore, -popupWidth / 2, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK for request code 0 or 1 has the same effect: the search text is set again.
        if (resultCode == RESULT_OK && requestCode == 0) {
            refocusSearch();
        } else if (resultCode == RESULT_OK
                && requestCode == 1) {
            refocusSearch();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_factory);
        ButterKnife.bind(this);
        // The presenter is created before init so that list requests made during setup pass the
        // null check in requestPage.
        presenter = new FactoryPresenterImpl(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the event bus, drops pending handler messages and detaches the drawer
        // listener added in bindDrawerListeners.
        EventBusUtil.unregisterIfRegistered(this);
        mHandler.removeCallbacksAndMessages(null);
        drawerLayout.removeDrawerListener(drawerListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        // Returns null; this screen supplies no RxFragment.
        return null;
    }

    private void bindDrawerListeners() {

        drawerLayout.addDrawerListener(drawerListener);
        //筛选列表点击事件
        screenAdapter.setOnItemClickListener(new FactoryItemRemoveListener(this));
        screenAdapter.addChildClickViewIds(new int[]{R.id.tv_whole});
        screenAdapter.setOnItemChildClickListener(new FactoryFilterItemListener(this));
    }

}
