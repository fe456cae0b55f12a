/*
 * Shows a list of PutOrderBean records and returns the one the user picks. initViews posts a
 * PendListRefreshRunnable after 200 ms. The presenter's result for request type 136 replaces
 * orderList and builds the adapter. initData reads two view permissions from the cached login
 * info, and the adapter receives them. confirmSelection sends the first checked order's number
 * back to the caller as a fragment result and leaves the page.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.PendListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.PutOrderBean;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PurchasePendListFragment extends BaseFragment implements AccountView {
    /**
     * Filled in through PurchasePendListFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and nulled again on unbind.
     */
    LinearLayout notAnyRecord;
    TitleBar titleBar;
    RecyclerView purchasePendList;

    /**
     * Starts empty and is replaced outright by each request-136 response. confirmSelection reads
     * the checked flags from the items of whichever list is current.
     */
    List<PutOrderBean> orderList = new ArrayList<>();

    /**
     * Both default to 0 and are overwritten in initData when cached permissions exist. Only the
     * values present when setupRecyclerView runs reach the adapter.
     */
    private int providerViewPerm = 0;
    private int entryPriceViewPerm = 0;

    PendListAdapter adapter;
    AccountPresenter presenter;

    public PurchasePendListFragment() {
    }

    public static PurchasePendListFragment newInstance() {

        Bundle args = new Bundle();

        PurchasePendListFragment fragment = new PurchasePendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        try {
            if (orderList == null) return;

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A new adapter is built on every call, so each fresh response replaces the previous
            // adapter rather than updating it.
            adapter = new PendListAdapter(getActivity(), entryPriceViewPerm, orderList);
            adapter.setFactoryMode(providerViewPerm);
            layoutManager.setSmoothScrollbarEnabled(true);

            purchasePendList.setNestedScrollingEnabled(false);
            purchasePendList.setHasFixedSize(true);
            purchasePendList.setLayoutManager(layoutManager);
            purchasePendList.setAdapter(adapter);
            adapter.setOnItemClickListener(new PendListItemCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择挂单，必须先选中记录才能确定
     */
    final void confirmSelection() {
        // An empty list and a list with nothing checked get the same toast, and the page stays
        // open.
        if (orderList == null || orderList.size() == 0) {
            showCustomToast("请选择单据");
            return;
        }
        boolean isSelected = false;
        String orderNo = "";
        // Only the first checked order counts. For example, with items 2 and 4 checked, item 2's
        // order number is returned and item 4 is ignored.
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).isCheked()) {
                isSelected = true;
                orderNo = orderList.get(i).getPendOrderNo();
                break;
            }
        }
        if (!isSelected) {
            showCustomToast("请选择单据");
            return;
        }

        Bundle args = new Bundle();
        args.putString("KEY_PENDD_DATA", orderNo);
        // The order number goes back under KEY_PENDD_DATA with result code 97, and goBack then
        // leaves this page.
        setResult(97, args);
        goBack();
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        hideSoftInput();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The list is loaded 200 ms later by a posted runnable, not directly during view setup.
        new Handler().postDelayed(new PendListRefreshRunnable(this), 200);
    }

    @Override
    public void initListeners() {
        titleBar.setOnTitleBarListener(new PendListTitleBarListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new FlactPresenter(this);
        View contentView = inflater.inflate(R.layout.fragment_purchase_pend_list, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestType, int responseCode, Bundle bundle) {
        super.onPresenterResult(requestType, responseCode, bundle);

        // Only request type 136 is handled. A null or empty list skips the visibility switch and
        // the adapter setup, so the list area stays as it was.
        if (requestType == 136) {
            if (bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
                CommonRespBean response = (CommonRespBean) bundle.getSerializable(FlactPresenter.dataKey);
                orderList = (List<PutOrderBean>) response.getData();
                if (orderList != null && orderList.size() > 0) {
                    notAnyRecord.setVisibility(View.GONE);
                    purchasePendList.setVisibility(View.VISIBLE);
                    setupRecyclerView();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init2();
    }

    @Override
    public void initData() {
        super.initData();
        // The login info is cached under a per-user key. A missing cache or missing CommonPerms
        // keeps both permissions at 0.
        LoginInfoBean cache = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (cache != null) {
            LoginInfoBean.CommonPerms commonPerms = cache.getCommonPerms();
            if (commonPerms != null) {
                entryPriceViewPerm = commonPerms.getCommonLookOverEntryPriceView();
                providerViewPerm = commonPerms.getCommonLookOverProviderView();
            }
        }
    }
}
