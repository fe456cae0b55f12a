/*
 * Lists the staff of a store in a paged, pull-to-refresh list, filtered by a state chosen in a
 * popup, and loads the store list for a second popup. Requests go through StaffPresenter and
 * WholesalePresenter2, and results come back in onPresenterResult. There, staff pages are merged
 * by handleStaffResult and the store list is rebuilt with a leading 全部店铺 entry. pageIndex,
 * stateFilter, tvState and statePopup are package-private so the popup button listeners can set
 * the filter and call reloadFirstPage. The recycler and adapter must exist before initListeners
 * runs, and storePopup before showStorePopup.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.contact.StaffAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.quarotro.wholesale.presenter2.StaffPresenter;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StaffManagementActivity extends BaseActivity implements SummaryView, DispatchView {

    ImageView icTitleBack;
    TextView tvTitleName;
    ImageView ivTitleAdd;

    TextView tvState;
    TextView tvShopNumber;
    ImageView icTop;
    RefreshRecyclerView rvShopList;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout notAnyRecord;
    TextView tvStoreName;

    /**
     * Handed to StaffAdapter in initRecycler. handleStaffResult clears this list and reads its
     * size for the 共N个店员 count after adding a page.
     */
    List<StaffBean> staffList = new ArrayList<>();
    private StaffAdapter staffAdapter;

    /**
     * The list is emptied in three cases. The first is the swipeRefresh.isRefreshing() branch, which also
     * stops the refresh indicator. The second is a reset from reloadFirstPage. The third is page 1
     * answering a page 1 request.
     */
    private void handleStaffResult(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            staffList.clear();
        }

        if (resetPending) {
            resetPending = false;
            staffList.clear();
        }

        // Without the presenter's extra, or with a null entity, nothing is counted and the footer
        // is only marked complete.
        if (bundle != null && bundle.containsKey(StaffPresenter.EXTRA_KEY)) {
            StaffEntity shopList = (StaffEntity)bundle.getSerializable(StaffPresenter.EXTRA_KEY);
            if (shopList != null) {
                List<StaffBean> list = shopList.getRecords();
                // Both must be 1: a page-1 answer to a page-1 request replaces the list, so a
                // repeated first load does not duplicate rows.
                if (pageIndex == 1 && shopList.getCurrentPage() == 1){
                    staffList.clear();
                }
                staffAdapter.addData(list);

                // An empty list shows the no-record view and still falls through to
                // loadMoreComplete.
                if (staffList == null || staffList.size() == 0){
                    tvShopNumber.setText("共0个店员");
                    notAnyRecord.setVisibility(View.VISIBLE);
                }else {
                    tvShopNumber.setText("共" + staffList.size() + "个店员");
                    notAnyRecord.setVisibility(View.GONE);
                    // A short page means no more data. With pageSize 20, a page of 12 records ends
                    // loading and returns before loadMoreComplete, while a full page of 20 leaves
                    // more loading possible.
                    if (list.size() < pageSize){
                        rvShopList.loadMoreEnd();
                        return;
                    }
                }
            }
        }
        rvShopList.loadMoreComplete();
    }

    PopupWindow storePopup;
    PopupWindow statePopup;

    private SummaryPresenter presenter;
    private WholesalePresenter2 shopPresenter;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    /**
     * Sets the footer views shown while loading and at the end (已经到底啦~), a vertical layout, and
     * the adapter over staffList. It must run before initListeners, which attaches listeners to
     * staffAdapter.
     */
    private void initRecycler() {
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
        rvShopList.setFootLoadingView(progressView);
        TextView textView = new TextView(context);
        textView.setText("已经到底啦~");
        rvShopList.setFootEndView(textView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShopList.addItemDecoration(new SpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvShopList.setNestedScrollingEnabled(false);
        rvShopList.setHasFixedSize(true);
        rvShopList.setLayoutManager(linearLayoutManager);
        staffAdapter = new StaffAdapter(R.layout.staff_item, staffList);
        rvShopList.setAdapter(staffAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
    }

    /**
     * Builds the store popup once. Its list shows shopSearchList through shopSearchAdapter, so
     * onPresenterResult only has to refill that list; item taps and dismissal go to the Staff
     * listener classes.
     */
    private void initStorePopup() {
        if (this.storePopup == null) {
            View view = ViewUtil.inflateView(this.context, R.layout.item_popup_store2);
            this.storePopup = ViewUtil.createPopupWindow(view);
            storePopup.setOnDismissListener(new StaffPopupDismissListener(this));

            this.shopSearchAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, this.shopSearchList);
            RecyclerView contentView = view.findViewById(R.id.recycler_view);
            contentView.setLayoutManager(new LinearLayoutManager(this));
            contentView.setAdapter(this.shopSearchAdapter);
            this.shopSearchAdapter.setOnItemClickListener(new StaffShopItemClickListener(this));
        }
    }

    /**
     * Called after a filter change and after AddStaffActivity returns RESULT_OK. resetPending
     * makes the next staff result drop the old rows even without a swipe refresh, and pageIndex 1
     * lets the page-1 check clear them too.
     */
    final void reloadFirstPage() {
        this.resetPending = true;
        this.pageIndex = 1;
        requestStaffList();
    }

    /**
     * Nothing is sent while presenter is null. The request carries the current page, page size 20,
     * the state filter and merchantId, which stays 0 if no login was cached.
     */
    final void requestStaffList() {
        if (this.presenter != null) {
            this.presenter.getStaffList(this.context, this.pageIndex, this.pageSize, this.stateFilter, this.merchantId);
        }
    }

    int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Set by reloadFirstPage and consumed by the next staff result, which clears it.
     */
    private boolean resetPending = false;
    /**
     * 0=启用 1=禁用
     */
    String stateFilter = "0";

    @Override
    public void initViews() {
        super.initViews();

        // merchantId from the cached login is read before the first requests, so both the staff
        // query and the store popup's selection use it.
        LoginInfoBean loginInfoBean = (LoginInfoBean)CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            merchantId=loginInfoBean.getMerchantId();
            tvStoreName.setText(loginInfoBean.getStoreName());
        }
        requestStaffList();
        requestShopList();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        swipeRefresh.setOnRefreshListener(new StaffRefreshListener(this));
        rvShopList.setLoadMoreListener(new StaffLoadMoreListener(this));
        staffAdapter.setOnItemClickListener(new StaffItemClickListener(this));
        // Only taps on tv_staff_mobile inside a row reach the child click listener.
        staffAdapter.addChildClickViewIds(new int[]{R.id.tv_staff_mobile});
        staffAdapter.setOnItemChildClickListener(new StaffItemLongClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("员工管理");
        initRecycler();
        initStorePopup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the add-staff screen started from onClicks; RESULT_OK (-1) reloads
        // from page 1 so the new staff member appears.
        if (requestCode == 0 && resultCode == -1) {
            reloadFirstPage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_management);
        setupTransparentStatusBar();
        ButterKnife.bind(this);

        // Both presenters are set before init(); requestStaffList does nothing while presenter is
        // null.
        this.presenter = new StaffPresenter(this);
        this.shopPresenter = new WholesalePresenter2(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPresenterResult(int requestType, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestType, resultCode, bundle);

        // Any non-zero result code is treated as a failure and only shows the message under "msg",
        // if present.
        if (resultCode == 0) {
            if (requestType == 129) {
                handleStaffResult(bundle);
            } else if (requestType == 208) {
                if (bundle != null) {
                    CommonRespBean respBean = (CommonRespBean)bundle.getSerializable(WholesalePresenter2.TAG);
                    if (respBean != null) {
                        List<ShopSearchBean> list = (List<ShopSearchBean>)respBean.getData();
                        // The store data is rebuilt from scratch on each response: 全部店铺 with
                        // merchantId 0 goes first, then only stores whose state is 0.
                        this.shopSearchList.clear();

                        ShopSearchBean all = new ShopSearchBean();
                        all.setMerchantId(0L);
                        all.setStoreName("全部店铺");
                        all.setMerchantName("全部店铺");
                        all.setState(0);
                        this.shopSearchList.add(all);

                        for (ShopSearchBean bean : list) {
                            if (bean.getState() == 0) {
                                this.shopSearchList.add(bean);
                            }
                        }

                        // Selects the entry matching merchantId. Example: stores A(id 5, state 0),
                        // B(id 6, state 1) and C(id 7, state 0) with merchantId 7 give [全部店铺, A,
                        // C] and select index 2. merchantId 0 selects 全部店铺 at 0, and no match
                        // selects nothing.
                        int i = 0;
                        for (ShopSearchBean bean : this.shopSearchList) {
                            if (bean.getMerchantId() == merchantId) {
                                this.shopSearchAdapter.setSelectedPosition(i);
                                break;
                            }
                            i++;
                        }
                    }
                }
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    private void requestShopList() {
        this.shopPresenter.fetchStores(this.context);
    }


    List<ShopSearchBean> shopSearchList = new ArrayList<>();
    ShopSearchListAdapter shopSearchAdapter;
    long merchantId = 0L;


    /**
     * Ids outside these five cases are ignored.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_title_back:
                finish();
                return;
            case R.id.tv_store_name:
                showStorePopup();
                return;
            case R.id.ic_top:
                this.rvShopList.smoothScrollToPosition(0);
                return;
            case R.id.iv_title_add:
                startActivityForResult(new Intent(this, AddStaffActivity.class), 0);
                return;
            case R.id.tv_state:
                showStatePopup();
                return;
        }
    }

    private void showStorePopup() {
        // storePopup must already exist from initStorePopup; a popup that is already showing is
        // left as is.
        if (!this.storePopup.isShowing()) {
            storePopup.showAsDropDown(this.tvStoreName, 0, 0);
            ViewUtil.setWindowAlpha(getWindow(), 0.5F);
        }
    }

    private void showStatePopup() {
        // The popup and its buttons are built on first use only. The starting highlight follows
        // stateFilter at that moment ("" → 全部, "0" → 启用, "1" → 禁用), and afterwards the button
        // listeners keep the colors in step.
        if (statePopup == null) {
            View contentView = ViewUtil.inflateView(this.context, R.layout.more_add_account);
            this.statePopup = ViewUtil.createPopupWindow(contentView);
            this.statePopup.setOnDismissListener(new WindowAlphaResetListener(this));

            //全部、启用、禁用
            Button btAll = (Button)contentView.findViewById(R.id.bt_wholesale_price);
            Button btEnable = (Button)contentView.findViewById(R.id.bt_retail_price);
            Button btDisable = (Button)contentView.findViewById(R.id.bt_big_price);
            btAll.setText("全部");
            btEnable.setText("启用");
            btDisable.setText("禁用");
            switch (stateFilter) {
                case "":
                    btAll.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case "0":
                    btEnable.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case "1":
                    btDisable.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
            }

            // Each listener gets its own button first and the other two after it, which is the
            // order the handlers use to highlight one and reset two.
            btAll.setOnClickListener(new AllStateClickListener(this, btAll, btEnable, btDisable));
            btEnable.setOnClickListener(new EnabledStateClickListener(this, btEnable, btAll, btDisable));
            btDisable.setOnClickListener(new StaffStatusFilterClickListener(this, btDisable, btAll, btEnable));
        }
        // Shown on every call, unlike the store popup. The window stays dimmed until
        // WindowAlphaResetListener sets opacity back to 1.
        this.statePopup.showAsDropDown(this.tvState, 0, 0, Gravity.START);
        setWindowAlpha(0.5f);
    }

    /**
     * Sets the opacity of the whole activity window: 0.5 while the state popup is open, 1 once it
     * is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = alpha;
        this.getWindow().setAttributes(params);
    }
}
