/*
 * Shows a merchant's customer list with paging, search, a filter drawer and a popup menu for more
 * actions. Views are bound in onCreate, and the presenter is then asked for page one and for the
 * filter groups; both answers come back through onPresenterResult. Filter state lives in statusId,
 * priceId, sortId, balanceId and shopId. buildScreeningItems turns the filter groups into drawer
 * rows with the defaults checked, applyFilter reads the checked rows back into those fields, and
 * reloadFirstPage requests the list again. The needReload flag, pageNum and the pull-refresh state
 * decide when handleCustomerList clears the list before adding a page.
 */
package com.quarotro.wholesale.page.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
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
import com.quarotro.wholesale.adapter.account.AccountListAdapter;
import com.quarotro.wholesale.adapter.account.ScreenAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.FliterKhBean;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ScreeningCustomersBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.CustomerPresenter;
import com.quarotro.wholesale.presenter.CustomerView;
import com.quarotro.wholesale.presenter2.OrderPresenter;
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

/**
 * 客户首页
 */
public class AccountActivity extends BaseActivity implements CustomerView {

    /**
     * ButterKnife.bind in onCreate fills this field and the other view fields below through
     * AccountActivity_ViewBinding; its unbind sets them back to null.
     */
    ClearEditText prodEdit;
    ImageView icTitleBack;
    ImageView icMore;
    RefreshRecyclerView rvAccountList;
    SwipeRefreshLayout swipeRefresh;

    TextView tvCustomerNumber;
    TextView tvAmountMoney;
    ImageView icTop;


    //筛选
    TextView tvEliminate;
    TextView tvQuery;
    RecyclerView screenList;


    DrawerLayout drawerLayout;
    LinearLayout notAnyRecord;


    ScreenAdapter screenAdapter;
    /**
     * Filter groups from the last condition answer. While this is null, buildScreeningItems
     * produces no rows.
     */
    private List<FliterKhEntity> filterEntities;

    PopupWindow morePopup;

    private AccountListAdapter adapter;

    /**
     * The same list object is handed to AccountListAdapter in initListViews, and the empty-state
     * checks read it after addData or replaceData.
     */
    List<KhManagerBean> customers = new ArrayList<>();


    // 重新加载第一页时清空列表
    private boolean needReload = false;
    private CustomerPresenter presenter;

    /**
     * Page being requested. reloadFirstPage and resetFilters set it back to 1, and it is compared
     * with the answer's current page to decide whether to clear customers.
     */
    int pageNum = 1;
    /**
     * A page shorter than this marks the end: with 20, an answer of 13 records calls loadMoreEnd,
     * while a full 20 calls loadMoreComplete.
     */
    private int pageSize = 20;

    private String searchText = "";
    private String priceId = ""; //价格筛选条件


    private String statusId = "1"; //状态 启用
    private String sortId = "10";//排序 近期未拿货
    private String balanceId = ""; //账户余额 全部

    String keyword = "";

    /**
     * Flat drawer data: each filter group gives one title row followed by one row per option.
     * buildScreeningItems rebuilds it in place, so screenAdapter keeps pointing at the same list.
     */
    List<ScreeningCustomersBean> screeningItems = new ArrayList<>();

    int spanCount = 3;

    /**
     * Stays -1 until showMorePopup first measures the popup content.
     */
    private int popupWidth = -1;
    /**
     * Taken from the cached login info. It is the default shop, and resetFilters copies it back
     * into shopId.
     */
    private long merchantId;
    /**
     * Stays 0 until login info is read. applyFilter also sets it to 0 when no shop row with a
     * non-zero id is checked.
     */
    long shopId = 0;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }


    /**
     * Reads the per-user cached login info (key built by CacheManager.buildKeyByUser with
     * "yidiantong"), so the first customer request already filters on the merchant's shop; without
     * cached info shopId stays 0. requestCustomerList skips its call while presenter is null, but
     * loadCondition dereferences presenter directly, so presenter must be set first.
     */
    @Override
    public void initViews() {
        super.initViews();
        // 店铺 ID
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            shopId = merchantId;
        }
        requestCustomerList();
        // 加载筛选条件
        presenter.loadCondition(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        initAccountListListeners();
        bindScreenListeners();
    }

    /**
     * Connects pull-to-refresh, load-more, search typing and row taps to helper classes that hold
     * this activity. adapter must already exist, because these calls dereference it; initListViews
     * creates it.
     */
    private void initAccountListListeners() {
        //下拉刷新监听
        swipeRefresh.setOnRefreshListener(new AccountRefreshListener(this));
        rvAccountList.setLoadMoreListener(new AccountLoadMoreListener(this));
        prodEdit.addTextChangedListener(new SearchTextWatcher(this));

        adapter.setOnItemClickListener(new AccountItemClickListener(this));

        // Only taps on the tv_phone child view reach AccountCallClickListener.
        adapter.addChildClickViewIds(new int[]{R.id.tv_phone});
        adapter.setOnItemChildClickListener(new AccountCallClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        //搜索
        prodEdit.setHint("输入客户名称/手机号");
        initListViews();
        initScreenList();


    }

    /**
     * Sets up the list footer (a spinner while loading, a text once the end is reached), a
     * vertical linear layout, and the adapter over customers.
     */
    private void initListViews() {
        ProgressView footLoadingView = new ProgressView(this);
        footLoadingView.setIndicatorId(0);
        footLoadingView.setIndicatorColor(ContextCompat.getColor(this, R.color.them_color));
        rvAccountList.setFootLoadingView(footLoadingView);
        TextView footEndView = new TextView(this);
        footEndView.setText("已经到底啦~");
        rvAccountList.setFootEndView(footEndView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 0);
        rvAccountList.addItemDecoration(itemDecoration);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvAccountList.setNestedScrollingEnabled(false);
        rvAccountList.setHasFixedSize(true);
        rvAccountList.setLayoutManager(layoutManager);
        adapter = new AccountListAdapter(R.layout.account_list_item, customers);
        rvAccountList.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    /**
     * Locking the drawer closed stops swipe gestures from opening it, so it can only be opened
     * from code.
     */
    private void initScreenList() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        screenAdapter = new ScreenAdapter(screeningItems);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new AccountSpanSizeLookup(this));
        screenList.setLayoutManager(layoutManager);
        screenList.setAdapter(screenAdapter);
        // Title rows and option rows use these two layouts, the same layout ids that
        // buildScreeningItems passes to ScreeningCustomersBean.
        screenAdapter.addItemType(R.layout.product_screen_title_item);
        screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    private void bindScreenListeners() {
        drawerLayout.addDrawerListener(drawerListener);
        screenAdapter.setOnItemClickListener(new AccountItemRemoveListener(this));
        // Only the tv_whole child view is routed to AccountCustomerSelectListener.
        screenAdapter.addChildClickViewIds(new int[]{R.id.tv_whole});
        screenAdapter.setOnItemChildClickListener(new AccountCustomerSelectListener(this));
    }

    /**
     * Kept in a field so that onDestroy removes the same listener object it added.
     */
    private DrawerLayout.DrawerListener drawerListener = new AccountDrawerListener(this);


    /**
     * A from value of 0 carries a result for type. Any other from value is a failure, and its
     * optional "msg" string is shown as a toast. Type 176 receives a full replacement list through
     * handleCommonResult.
     */
    @Override
    public void onPresenterResult(int type, int from, Bundle b) {
        super.onPresenterResult(type, from, b);
        if (from == 0) {
            switch (type) {
                // 客户列表
                case 124:
                    handleCustomerList(b);
                    break;
                case 176:
                    handleCommonResult(b);
                    break;
                // 筛选条件
                case 123:
                    // Rebuilds the drawer rows from the new groups, using the current shopId and
                    // checking the default options.
                    if (b != null && b.containsKey(OrderPresenter.TAG)) {
                        CommonRespBean<List<FliterKhEntity>> data = (CommonRespBean<List<FliterKhEntity>>) b.getSerializable(OrderPresenter.TAG);
                        filterEntities = data.getData();
                        buildScreeningItems();
                        screenAdapter.notifyDataSetChanged();
                    }

                    break;
                default:
                    break;
            }
        } else {
            if (b != null && b.containsKey("msg")) {
                showCustomToast(b.getString("msg"));
            }
        }
    }

    /**
     * Clears the list and resets both summary lines when this answer follows a pull-to-refresh or
     * reloadFirstPage, so the page is not appended to stale rows. The totals are then rebuilt from
     * obj: debt and balance each go through StringUtil.formatAmountFen2Yuan before the two labels
     * are joined.
     */
    private void handleCustomerList(Bundle b) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            customers.clear();
            tvCustomerNumber.setText("共0个客户");
            tvAmountMoney.setText("欠款0,余款0");
        }
        if (needReload) {
            needReload = false;
            customers.clear();
            tvCustomerNumber.setText("共0个客户");
            tvAmountMoney.setText("欠款0,余款0");
        }

        if (b != null && b.containsKey(OrderPresenter.TAG)) {
            KhEntity data = (KhEntity) b.getSerializable(OrderPresenter.TAG);
            if (data != null) {
                KhEntity.ObjBean obj = data.getObj();
                if (obj != null) {
                    String customerNm = "共" + obj.getTotal() + "个客户";
                    String totalDebt = "欠款" + StringUtil.formatAmountFen2Yuan(obj.getTotalDebt() + "");
                    String totalBalance = "余款" + StringUtil.formatAmountFen2Yuan(obj.getTotalBalance() + "");
                    String totalMoney2 = totalDebt + "," + totalBalance;
                    tvCustomerNumber.setText(customerNm);
                    tvAmountMoney.setText(totalMoney2);
                }
                List<KhManagerBean> records = data.getRecords();
                // Both the requested page and the returned page must be 1 before clearing. If
                // pageNum has already moved on, a page-one answer does not wipe the rows.
                if (pageNum == 1 && data.getCurrentPage() == 1) {
                    customers.clear();
                }

                adapter.addData(records);
               // The empty state is decided after the records are added, by reading the shared
               // customers list.
               if(customers.size()==0){
                   notAnyRecord.setVisibility(View.VISIBLE);
               }else{
                   notAnyRecord.setVisibility(View.GONE);
               }
               if (records.size() < pageSize) {
                   rvAccountList.loadMoreEnd();
               } else {
                   rvAccountList.loadMoreComplete();
               }
                return;
            }
        }
        // With no usable payload, the footer ends with loadMoreComplete rather than loadMoreEnd,
        // so paging is not marked finished.
        rvAccountList.loadMoreComplete();
    }

    /**
     * Replaces all rows with the list from a type-176 answer, without paging. A running
     * pull-refresh spinner is stopped first.
     */
    private void handleCommonResult(Bundle b) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            this.customers.clear();
        }
        if (b != null && b.containsKey(OrderPresenter.TAG)) {
            CommonRespBean<List<KhManagerBean>> data = (CommonRespBean<List<KhManagerBean>>) b.getSerializable(OrderPresenter.TAG);
            if (data != null) {
                List<KhManagerBean> records = data.getData();
                adapter.replaceData(records);
                if(customers.size()==0){
                    notAnyRecord.setVisibility(View.VISIBLE);
                }else{
                    notAnyRecord.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list refreshes only when a screen returns RESULT_OK for request code 0 or 1;
        // cancelled screens change nothing.
        if ((requestCode == 0 && resultCode == Activity.RESULT_OK) ||
                (requestCode == 1 && resultCode == Activity.RESULT_OK)) {
            refreshSearchText();
        }
    }

    /**
     * Sets needReload so handleCustomerList clears the rows even when no pull-refresh is running,
     * for example after a filter is applied.
     */
    void reloadFirstPage() {
        needReload = true;
        pageNum = 1;
        requestCustomerList();
    }

    /**
     * Writing the same text back fires the SearchTextWatcher attached to prodEdit. setSelection
     * then moves the cursor back to the end, because setText leaves it at the start.
     */
    void refreshSearchText() {
        String searchContent = prodEdit.getText().toString();
        prodEdit.setText(searchContent);
        prodEdit.setSelection(searchContent.length());
    }

    /**
     * Dispatches by view id; any other id does nothing.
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
                rvAccountList.smoothScrollToPosition(0);
                break;
            // Resetting only restores the defaults in the drawer; no request is sent until
            // tv_query is tapped.
            case R.id.tv_eliminate:
                resetFilters();
                break;

            case R.id.tv_query:
                applyFilter();
                break;
            default:
                break;
        }
    }

    /**
     * The defaults match the field initialisers, with shopId set back to the merchant's own id.
     * Rebuilding the rows checks the default options again.
     */
    private void resetFilters() {
        statusId = "1";
        priceId = "";
        sortId = "10";
        balanceId = "";
        shopId = merchantId;
        pageNum = 1;
        buildScreeningItems();
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * Starts from empty criteria and shopId 0, then copies the id of each checked option row into
     * the field for its group. Rows with id 0 are skipped, which leaves that criterion empty. If
     * two rows of one group are checked, the later one wins. Example: a checked 排序 row with id 12
     * sets sortId to "12". A group name outside the five literals keeps type -1 and is ignored.
     */
    private void applyFilter() {
        statusId = "";
        priceId = "";
        sortId = "";
        balanceId = "";
        shopId = 0;
        for (ScreeningCustomersBean item : screeningItems) {
            if (item.isChild() && item.isChecked()) {
                int type = -1;
                String name = item.getName();
                FliterKhBean bean = item.getFliterKhBean();
                int id = bean.getId();
                if (id == 0) {
                    continue;
                }
                switch (name) {
                    case "状态":
                        type = 0;
                        break;
                    case "适用价格":
                        type = 1;
                        break;
                    case "排序":
                        type = 2;
                        break;
                    case "账户余额":
                        type = 3;
                        break;
                    case "店铺":
                        type = 4;
                        break;
                }
                switch (type) {
                    case 0:
                        statusId = "" + id;
                        break;
                    case 1:
                        priceId = "" + id;
                        break;
                    case 2:
                        sortId = "" + id;
                        break;
                    case 3:
                        balanceId = "" + id;
                        break;
                    case 4:
                        shopId = id;
                        break;
                }
            }
        }

        // The drawer closes after the request is sent; it is the END-gravity drawer that
        // initScreenList locks.
        reloadFirstPage();
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Sends every current criterion along with the page. Nothing is sent while presenter is null.
     */
    void requestCustomerList() {
        if (presenter != null) {
            presenter.loadCustomerList(context, pageNum, pageSize, searchText, keyword, priceId, statusId, sortId, balanceId, shopId);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_account);
        ButterKnife.bind(this);
        // Assigned before init(), because initViews dereferences presenter for loadCondition.
        presenter = new OrderPresenter(this);
        init();

    }

    /**
     * Removes pending handler messages and the drawer listener so that neither calls back into the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        handler.removeCallbacksAndMessages(null);
        drawerLayout.removeDrawerListener(drawerListener);
    }




    Handler handler = new Handler((Handler.Callback) new WeakReference<>(new AccountMessageHandler(this)).get());


    /**
     * Rebuilds screeningItems in place from filterEntities. Each group adds a title row whose
     * value text is 启用 for 状态, 近期未拿货 for 排序, the name of the option whose id equals shopId for 店铺,
     * and 全部 otherwise. The more flag is set when a group has more than six options, for example
     * 7. Option rows are then checked by name for 状态, 排序, 适用价格 and 账户余额, and by id against shopId
     * for 店铺.
     */
    private void buildScreeningItems() {
        screeningItems.clear();
        if (filterEntities == null) {
            return;
        }
        for (FliterKhEntity entity : filterEntities) {
            String entityName = entity.getName();
            List<FliterKhBean> conditionVOS = entity.getConditionVOS();

            int found = -1;
            switch (entityName) {
                case "状态":
                    found = 0;
                    break;
                case "排序":
                    found = 1;
                    break;
                case "店铺":
                    found = 2;
                    break;
            }
            String value = "全部";
            switch (found) {
                case 0:
                    value = "启用";
                    break;
                case 1:
                    value = "近期未拿货";
                    break;
                case 2:
                    value = "全部";
                    for (FliterKhBean bean : conditionVOS) {
                        if(shopId == bean.getId()){
                            value = bean.getName();
                            break;
                        }
                    }
                    break;
            }

            boolean more = false; //是否显示展开
            if (conditionVOS.size() > 6) {
                more = true;
            }
            ScreeningCustomersBean _screenItem = new ScreeningCustomersBean(R.layout.product_screen_title_item, entityName, value, more);
            screeningItems.add(_screenItem);
            for (int i = 0; i < conditionVOS.size(); i++) {
                FliterKhBean bean = conditionVOS.get(i);
                ScreeningCustomersBean item = new ScreeningCustomersBean(R.layout.product_attrs_child_item, entityName, bean, i);
                String name = bean.getName();
                boolean found2 = false;
                if (entityName.equals("状态") && name.equals("启用")){
                    found2 = true;
                } else if(entityName.equals("排序") && name.equals("近期未拿货")){
                    found2= true;
                } else if (entityName.equals("适用价格") && name.equals("全部")) {
                    found2 = true;
                }else if(entityName.equals("账户余额") && name.equals("全部")){
                    found2 = true;
                }else if (entityName.equals("店铺") && shopId == bean.getId()) {
                    found2 = true;
                }

                if(found2){
                    item.setChecked(true);
                }
                screeningItems.add(item);
            }
        }
    }

    /**
     * Reports page pause and resume to MobclickAgent, so the analytics session follows the
     * activity lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 显示更多操作浮层
     */
    private void showMorePopup() {
        // The popup is built and measured only once and then reused; later taps only show it
        // again.
        if (morePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_account, null);
            morePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            morePopup.setFocusable(true);
            morePopup.setOutsideTouchable(true);
            Button newCustomersBt = view.findViewById(R.id.bt_new_customers);
            Button screeningCustomersBt = view.findViewById(R.id.bt_screening_customers);
            newCustomersBt.setText("新增客户");
            screeningCustomersBt.setText("筛选客户");
            newCustomersBt.setOnClickListener(new AccountAddClickListener(this));
            screeningCustomersBt.setOnClickListener(new AccountDrawerToggleClickListener(this));
            // Measuring with 0 specs (UNSPECIFIED) gives the content's natural width, because the
            // view is not attached yet.
            view.measure(0, 0);
            popupWidth = view.getMeasuredWidth() + 30;
        }
        // Shifts the popup left by half the padded width: content measuring 200px gives popupWidth
        // 230 and an x offset of -115 from icMore.
        morePopup.showAsDropDown(icMore, -popupWidth / 2, 0);
    }
}
