/*
 * Searches customers by name and shows the matches in a list, or an empty-state view when nothing
 * is found. searchIfKeywordSet sends the current keyword to the presenter. Presenter results with
 * request id 124 arrive in onPresenterResult and either fill the list or show the empty view. The
 * adapter is built once and afterwards only given new data, with item clicks going to
 * CustomerSelectListener. SearchTextWatcher watches the search box, and pending handler messages
 * are dropped when the view is destroyed.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchCustomerListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 描述： 查询客户的Fragment
 */
public class SelectCustomFragment extends BaseFragment implements StockView {

    LinearLayout notAnyRecord;
    ClearEditText edtCustom;
    RecyclerView customList;

    /**
     * Set in onCreateView, and until then searches are silently skipped.
     */
    private StockPresenter presenter;
    List<KhBean> customers;

    /**
     * 关键字
     */
    String keyword = "";

    /**
     * 搜索客户列表
     */
    SearchCustomerListAdapter customAdapter;

    /**
     * Messages sent to this handler are processed by a SelectCustomFragmentHandler built for this
     * fragment, and onDestroyView clears its queue.
     */
    Handler handler = new Handler((Handler.Callback) new WeakReference<>(new SelectCustomFragmentHandler(this)).get());

    public static SelectCustomFragment newInstance() {
        Bundle args = new Bundle();
        SelectCustomFragment fragment = new SelectCustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 搜索客户
     *
     * @param param
     */
    private void searchCustomers(String param) {
        // Does nothing while presenter is null, which is the case before onCreateView.
        if (presenter != null)
            presenter.searchCustomersByName(context, param);
    }

    /**
     *  如果关键字存在就搜索
     */
    final void searchIfKeywordSet() {
        // A null or empty keyword skips the request, so no search is sent for an empty box.
        if (!TextUtils.isEmpty(keyword))
            searchCustomers(keyword);
    }

    /**
     *  设置列表
     */
    @SuppressLint("WrongConstant")
    private void setupCustomList() {
        // The first non-null result creates the layout manager, the adapter and the item-click
        // listener. Later results only hand the new list to the existing adapter through setDatas,
        // keeping the same listener. Exceptions are only printed.
        try {
            // A null list returns before any visibility is changed.
            if (customers == null) return;
            notAnyRecord.setVisibility(View.GONE);
            customList.setVisibility(View.VISIBLE);
            if (customAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                customAdapter = new SearchCustomerListAdapter(getActivity(), customers);
                layoutManager.setSmoothScrollbarEnabled(true);
                customList.setNestedScrollingEnabled(false);
                customList.setHasFixedSize(true);
                customList.setLayoutManager(layoutManager);
                customList.setAdapter(customAdapter);
                customAdapter.setOnItemClickListener(new CustomerSelectListener(this));
            } else {
                customAdapter.setDatas(customers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    }

    @Override
    public void initListeners() {
        super.initListeners();
        edtCustom.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new ProductPresenter(this);
        View root = inflater.inflate(R.layout.fragment_select_custom, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    public void onClicks(View view) {
        // Only the back button id is handled here, and any other view passed in does nothing.
        if (view.getId() == R.id.iv_back) {
            goBack();
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null to removeCallbacksAndMessages removes every pending callback and message,
        // so none of them runs after the views are gone.
        super.onDestroyView();
        // 取消handler消息
        handler.removeCallbacksAndMessages(null);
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
        // Only request 124 with a payload under EXTRA_KEY is handled. For example, a response with
        // two customers fills and shows the list, while a null or zero-length list hides it and
        // shows the empty view.
        if ((requestId == 124) && (bundle != null) && (bundle.containsKey(ProductPresenter.EXTRA_KEY))) {
            CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(ProductPresenter.EXTRA_KEY);
            customers = (List<KhBean>) respBean.getData();
            if ((customers != null) && (customers.size() > 0)) {
                setupCustomList();
                customList.setVisibility(View.VISIBLE);
                notAnyRecord.setVisibility(View.GONE);
            } else {
                customList.setVisibility(View.GONE);
                notAnyRecord.setVisibility(View.VISIBLE);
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
}
