/*
 * Shows a paged, pull-to-refresh list of stores filtered by a state value, and lets the user add a
 * store or change the filter. onCreate binds the views, creates the ShopPresenter and calls init.
 * The setup methods then build the adapter and the popup, read the cached login info and send two
 * requests, one for page data and one for the shop list. Results come back through
 * onPresenterResult, which either adds a page via onDataLoaded or records whether exactly one shop
 * exists. The popup entries and successful activity results all restart from page one through
 * redirectToStartActivity.
 */
package com.quarotro.wholesale.page.mine.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.contact.StoreAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.StoreListBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.page.mine.dialog.SharingSettingsDialog;
import com.quarotro.wholesale.presenter.SettingsView;
import com.quarotro.wholesale.presenter2.ShopPresenter;
import com.quarotro.wholesale.util.ViewUtil;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseActivity implements SettingsView {
    /**
     * Page number sent with each request. A value of 1 together with a matching response page
     * clears the list. It has package access, so other classes in this package can change it.
     */
    int pageNum = 1;
    private int pageSize = 20;
    private String keyword = "";

    ImageView icBack;
    TextView tvTitleName;
    ImageView ivAdd;
    TextView tvState;
    LinearLayout notAnyRecord;
    RefreshRecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Filter sent with every page request. It starts at "0", the same value the 启用 entry sets, and
     * the popup entries replace it.
     */
    String state = "0";

    private StoreAdapter adapter;
    /**
     * Backing list handed to StoreAdapter in initRecyclerView. onDataLoaded clears it before a
     * fresh first page.
     */
    List<StoreListBean.Records> records = new ArrayList<>();
    /**
     * Set by redirectToStartActivity and consumed by the next onDataLoaded, which clears the old
     * records before adding the new page.
     */
    private boolean refreshing = false;

    PopupWindow statePopup;
    private int popupWidth;

    private ShopPresenter presenter;

    /**
     * Together these two flags decide in onClicks whether the add button opens the sharing dialog
     * or AddStoreActivity. hasSingleStore comes from result 208; isSuperUser comes from the cached
     * login info.
     */
    private boolean hasSingleStore = false;
    private boolean isSuperUser = false;


    @Override
    public void initViews() {
        super.initViews();

        Context cxt = this.context;
        LoginInfoBean bean = (LoginInfoBean) CacheManager.getCache(cxt, CacheManager.buildKeyByUser(cxt,
                "yidiantong"));
        if (bean != null) {
            // True only when the cached userType equals 1. With no cached login info the flag
            // stays false.
            isSuperUser = bean.getUserType() == 1;
        }

        // 加载列表
        requestStoreList();
        // 获取单个/多个门店，判断是否有单个店铺
        presenter.loadShops(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        swipeRefresh.setOnRefreshListener(new StoreListRefreshListener(this));
        recyclerView.setLoadMoreListener(new StoreListLoadMoreListener(this));
        adapter.setOnItemClickListener(new StoreListItemClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // 列表
        initRecyclerView();
        // 状态筛选弹窗
        initStatePopup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        // Created before init() because initViews calls requestStoreList and loadShops on it.
        presenter = new ShopPresenter(this);
        init();
    }

    final void requestStoreList() {
        presenter.loadShopPage(context, pageNum, pageSize, keyword, state);
    }

    @Override
    public void onPresenterResult(int action, int errCode, Bundle bundle) {
        super.onPresenterResult(action, errCode, bundle);
        if (errCode == 0) {
            switch (action) {
                case 208:
                    if (bundle != null) {
                        CommonRespBean resp = (CommonRespBean) bundle.getSerializable(ShopPresenter.TAG);
                        if (resp != null) {
                            // Exactly one element in the response data marks a single store. Zero
                            // elements, or two or more, leave the flag false.
                            hasSingleStore = ((List) resp.getData()).size() == 1;
                        }
                    }
                    break;
                case 210:
                    onDataLoaded(bundle);
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    /**
     * Builds the list from a page result. Either an active swipe refresh or the refreshing flag
     * clears the old records first, so a reload replaces them rather than appending. A null bundle
     * or response still ends the footer's loading state, so more pages can be requested.
     */
    private void onDataLoaded(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            records.clear();
        }
        if (refreshing) {
            refreshing = false;
            records.clear();
        }
        if (bundle == null) {
            recyclerView.loadMoreComplete();
            return;
        }
        StoreListBean resp = (StoreListBean) bundle.getSerializable(ShopPresenter.TAG);
        if (resp == null) {
            recyclerView.loadMoreComplete();
            return;
        }
        // Also clears when the response confirms page 1, which covers a first load that neither
        // refresh path marked.
        if (pageNum == 1 && pageNum == resp.getCurrentPage()) {
            records.clear();
        }
        List<StoreListBean.Records> subs = resp.getRecords();
        adapter.addData(subs);
        notAnyRecord.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
        // A short page after the first ends paging. With pageSize 20, page 3 returning 7 records
        // shows the end footer, while page 1 returning 7 only completes loading.
        if (subs.size() < pageSize && pageNum != 1) {
            recyclerView.loadMoreEnd();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    private void initRecyclerView() {
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
        recyclerView.setFootLoadingView(progressView);
        TextView textView = new TextView(context);
        textView.setText("已经到底啦~");
        recyclerView.setFootEndView(textView);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        SpaceItemDecoration decor = new SpaceItemDecoration(0, 1);
        recyclerView.addItemDecoration(decor);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter = new StoreAdapter(R.layout.item_store_list, records);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color,
                R.color.them_color);
    }

    private void initStatePopup() {
        // Built only once. All three entry listeners receive the same three TextViews, so each
        // listener can recolour every entry.
        if (statePopup == null) {
            View popupView = ViewUtil.inflateView(context, R.layout.item_popup_state);
            statePopup = ViewUtil.createPopupWindow(popupView);
            statePopup.setOnDismissListener(new StoreListDismissListener(this));

            TextView tvTypeAll = popupView.findViewById(R.id.tv_type_all);
            TextView tvTypeOpen = popupView.findViewById(R.id.tv_type_open);
            TextView tvTypeClose = popupView.findViewById(R.id.tv_type_close);
            tvTypeAll.setOnClickListener(new StateAllClickListener(this, tvTypeAll, tvTypeOpen, tvTypeClose));
            tvTypeOpen.setOnClickListener(new StateOpenClickListener(this, tvTypeAll, tvTypeOpen, tvTypeClose));
            tvTypeClose.setOnClickListener(new StateCloseClickListener(this, tvTypeAll, tvTypeOpen, tvTypeClose));

            // Measured once here, then used by showStatePopup to shift the popup to the left.
            popupWidth = ViewUtil.measureWidth(popupView);
        }
    }

    private void showStatePopup() {
        if (!statePopup.isShowing()) {
            // Uses integer maths: a popupWidth of 200 gives 200 / 2 = 100, so xOffset is -100 - 20
            // = -120. The popup is anchored to tvState's end and raised by 20.
            int xOffset = -popupWidth / 2 - 20;
            statePopup.showAsDropDown(tvState, xOffset, -20, Gravity.END);
            // Dims the activity to half opacity while the popup is showing.
            // StoreListDismissListener sets it back to 1.
            ViewUtil.setWindowAlpha(getWindow(), 0.5f);
        }
    }

    /**
     * Starts no activity. It marks the next result as a replacement, resets to page one and
     * requests with the current state and keyword.
     */
    public void redirectToStartActivity() {
        refreshing = true;
        pageNum = 1;
        requestStoreList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 (the AddStoreActivity launched in onClicks) or 200 reloads
        // from page one only on RESULT_OK. Any other result leaves the list as it is.
        if (requestCode == 100 && resultCode == AppCompatActivity.RESULT_OK) {
            redirectToStartActivity();
            return;
        }
        if (requestCode == 200 && resultCode == AppCompatActivity.RESULT_OK) {
            redirectToStartActivity();
            return;
        }
    }

    public void onClicks(View v) {
        int id = v.getId();
        if (id == R.id.iv_add) {
            // The sharing dialog appears only for a user whose userType is 1 and whose shop list
            // holds exactly one entry. Otherwise AddStoreActivity opens with isFirstShared set to
            // false inside a "bundle" extra.
            if (hasSingleStore && isSuperUser) {
                SharingSettingsDialog dialog = SharingSettingsDialog.newInstance();
                dialog.setCallback(new StoreListSharingListener(this));
                dialog.show(getSupportFragmentManager(), "sharingSettingsDialog");
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirstShared", false);
                Intent intent = new Intent(this, AddStoreActivity.class);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 100);
            }
        } else if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.tv_state) {
            showStatePopup();
        }
    }
}
