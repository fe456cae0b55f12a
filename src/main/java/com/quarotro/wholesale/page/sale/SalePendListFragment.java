/*
 * Shows a list of pending sales orders, lets the user check one, and sends that order's sales id
 * back through sendResult with code 97 before calling goBack. Presenter results with request id
 * 136 replace the order list, and when the list is non-empty they reveal it and build a fresh
 * adapter over it. The adapter also receives a sales-price permission value read from the cached
 * login info in initData. Views are bound with ButterKnife in onCreateView, and the title bar
 * listener is set in initListeners.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SalePendListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.SalesPutOrderBean;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 选择挂单列表
 */
public class SalePendListFragment extends BaseFragment implements StockView {

    /**
     * Created in onCreateView as a ProductPresenter, and its responses arrive in
     * onPresenterResult.
     */
    StockPresenter presenter;
    // 无搜索记录
    LinearLayout notAnyRecord;
    TitleBar titleBar;
    RecyclerView salePendList;

    /**
     * Starts empty but is replaced by whatever list the response carries, so it may become null.
     * setupRecyclerView and submitSelectedOrder both check for that.
     */
    List<SalesPutOrderBean> pendOrders = new ArrayList<>();

    /**
     * 挂单列表
     */
    SalePendListAdapter adapter;

    public static SalePendListFragment newInstance() {
        Bundle args = new Bundle();
        SalePendListFragment fragment = new SalePendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置：列表
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        // Builds a new layout manager and adapter on every call, so each non-empty response swaps
        // in a fresh adapter over the current pendOrders list. Exceptions are only printed.
        try {
            if (pendOrders == null) return;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            // The adapter receives showSalesPrice when it is constructed, so the value read in
            // initData only takes effect if it is set before this runs.
            adapter = new SalePendListAdapter(getActivity(), showSalesPrice, pendOrders);
            layoutManager.setSmoothScrollbarEnabled(true);
            salePendList.setNestedScrollingEnabled(false);
            salePendList.setHasFixedSize(true);
            salePendList.setLayoutManager(layoutManager);
            salePendList.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  提交选择的订单
     */
    final void submitSelectedOrder(){
        // With a null or empty list, the toast message is shown and no result is sent.
        if ((pendOrders == null) || (pendOrders.size() == 0)) {
            showCustomToast("\u8bf7\u9009\u62e9\u5355\u636e");
            return;
        }
        boolean checked = false;
        String salesId = "";
        // Only the first checked order is used. For example, with three orders where the second
        // and third are checked, the second order's sales id is sent.
        for (int i = 0; i < pendOrders.size(); i++) {
            SalesPutOrderBean bean = pendOrders.get(i);
            if (bean.isChesked()) {
                checked = true;
                salesId = bean.getSalesId();
                break;
            }
        }

        if (!checked) {
            showCustomToast("\u8bf7\u9009\u62e9\u5355\u636e");
            return;
        }
        // The chosen id goes out under KEY_PENDD_DATA with result code 97 before goBack, so the
        // result is sent before this fragment leaves.
        Bundle args = new Bundle();
        args.putString("KEY_PENDD_DATA", salesId);
        sendResult(97, args);
        goBack();
    }

    @Override
    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // 刷新数据
        loadData();
    }

    @Override
    public void initViews() {
        super.initViews();
        // new Handler() uses the current thread's looper, so SalePendListRunnable runs 200 ms
        // later, after initViews has returned.
        new Handler().postDelayed(new SalePendListRunnable(this), 200);
    }

    @Override
    public void initListeners() {
        titleBar.setOnTitleBarListener(new SalePendTitleBarListener(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before ButterKnife binds the views, so it already exists when
        // onViewCreated calls init2.
        presenter = new ProductPresenter(this);
        View root = inflater.inflate(R.layout.fragment_sale_pend_list, container, false);
        ButterKnife.bind(this, root);
        return root;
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
    public void onPresenterResult(int requestId, int dataCode, Bundle bundle) {
        super.onPresenterResult(requestId, dataCode, bundle);

        // Only request 136 with a payload under ProductPresenter.EXTRA_KEY is handled here, and
        // everything else is left to the superclass call above.
        if ((requestId == 136) && (bundle != null) && (bundle.containsKey(ProductPresenter.EXTRA_KEY))) {
            CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(ProductPresenter.EXTRA_KEY);
            pendOrders = (List<SalesPutOrderBean>) respBean.getData();
            // With a null or empty list, the empty-state view and the list keep their current
            // visibility and no adapter is rebuilt.
            if ((pendOrders != null) && (pendOrders.size() > 0)) {
                notAnyRecord.setVisibility(View.GONE);
                salePendList.setVisibility(View.VISIBLE);
                setupRecyclerView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init2();
    }
    private int showSalesPrice = 0;
    @Override
    public void initData() {
        super.initData();
        // Login info comes from a per-user cache entry. If that entry is absent, showSalesPrice
        // stays 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            showSalesPrice = loginInfoBean.getCommonPerms().getCommonLookOverSalesPriceView();
        }
    }

}
