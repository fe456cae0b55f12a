/*
 * Lets the user tick supplier settlement records from a server list and returns the ticked ones to
 * the opening screen. initData reads two view permissions from the cached login info. The list
 * arrives in onPresenterResult for request 134, which re-ticks records whose id is already in
 * checkedList and builds a fresh FlactListNewAdapter, or shows the empty view when nothing came
 * back. refreshQuery requests the list with queryKey, and confirmSelection returns the ticked
 * records under result code 98 before popping.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.FlactListNewAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FlactBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FactoryPingZhangListFragment extends BaseFragment implements AccountView {

    /**
     * The caller's bundle becomes the fragment arguments unchanged.
     */
    public static FactoryPingZhangListFragment newInstanceWithArgs(Bundle args) {
        FactoryPingZhangListFragment fragment = new FactoryPingZhangListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        this.hideSoftInput();
    }

    @Override
    public void initViews() {
        super.initViews();
        Handler handler = new Handler();
        // FactoryPingZhangArgsLoader runs on this thread's Handler 200 ms after initViews rather
        // than immediately.
        handler.postDelayed(new FactoryPingZhangArgsLoader(this), 200L);
    }

    @Override
    public void initListeners() {
        titleBar.setOnTitleBarListener(new FactoryPingZhangTitleBarListener(this));
    }

    @Override
    public void initData() {
        super.initData();

        Context context = this.context;
        // Login info is cached per user under a key built from "yidiantong". With no cache entry
        // or no CommonPerms, both permissions keep their default 0.
        LoginInfoBean userInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (userInfo != null) {
            LoginInfoBean.CommonPerms commonPerms = userInfo.getCommonPerms();
            if (commonPerms != null) {
                this.entryPriceViewPerm = commonPerms.getCommonLookOverEntryPriceView();
                this.providerViewPerm = commonPerms.getCommonLookOverProviderView();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new FlactPresenter(this);
        View root = inflater.inflate(R.layout.fragment_factory_pz_list, container, false);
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init2();
    }

    @Override
    public void onPresenterResult(int requestType, int resultCode, Bundle data) {
        super.onPresenterResult(requestType, resultCode, data);
        if (requestType == 134) {//供应商结算列表查询
            // A response with no payload under FlactPresenter.dataKey is ignored, so the current
            // list and its visibility stay as they were.
            if (data == null || !data.containsKey(FlactPresenter.dataKey)) {
                return;
            }
            CommonRespBean resp = (CommonRespBean) data.getSerializable(FlactPresenter.dataKey);
            // The payload is cast to List<FlactBean> and replaces flactList on every response, so
            // earlier ticks carry over only through checkedList.
            flactList = (List<FlactBean>) resp.getData();
            if (flactList != null && flactList.size() > 0) {
                //已选择列表不为空，
                if (checkedList != null && checkedList.size() > 0) {
                    for (FlactBean b : flactList) {
                        for (FlactBean c : checkedList) {
                            //如果当前项被选中，选中后一次查询的当前列表中返回新对象比较id，是否存在。存在则设置选中
                            if (c.getFlatAccountId().equals(b.getFlatAccountId())) {
                                b.setIcChecked(true);
                            }
                        }
                    }
                }
                // Every successful response gets a new adapter and layout manager rather than an
                // update of the old adapter.
                setupRecyclerView();
                factoryPzList.setVisibility(View.VISIBLE);
                notAnyRecord.setVisibility(View.GONE);
            } else {
                factoryPzList.setVisibility(View.GONE);
                notAnyRecord.setVisibility(View.VISIBLE);
            }
        }
    }

//
// ===========================================================
// Methods
// ===========================================================
//

    @SuppressLint("WrongConstant")
    final void setupRecyclerView() {
        try {
            if (flactList == null) {
                return;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // The price permission read in initData is handed over, and stays 0 when no cached
            // permissions were found.
            adapter = new FlactListNewAdapter(getActivity(), entryPriceViewPerm, flactList);
            layoutManager.setSmoothScrollbarEnabled(true);
            factoryPzList.setNestedScrollingEnabled(false);
            // Fixed size is declared, so the RecyclerView does not re-measure itself when the item
            // count changes.
            factoryPzList.setHasFixedSize(true);
            factoryPzList.setLayoutManager(layoutManager);
            factoryPzList.setAdapter(adapter);
            adapter.setOnItemClickListener(new FactoryPingZhangItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void confirmSelection() {
        // With no loaded records nothing is returned and the screen stays open.
        if (flactList == null || flactList.size() <= 0) {
            return;
        }
        // checkedList is rebuilt from the current list only, so a record ticked earlier but absent
        // from the latest response is dropped.
        checkedList.clear();
        for (FlactBean bean : flactList) {
            if (bean.isIcChecked()) {
                checkedList.add(bean);
            }
        }
        Bundle localBundle = new Bundle();
        localBundle.putBoolean("KEY_FLACT_CHECKED_ALL", checkedAll);
        localBundle.putSerializable("KEY_FLACT_DATA", (Serializable) checkedList);
        // Result code 98 carries the checked-all flag and the ticked records as a Serializable
        // list.
        setFragmentResult(98, localBundle);
        this.pop();
    }

    final void refreshQuery() {
        presenter.getFlatList(context, queryKey);
    }
//
// ===========================================================
// Fields
// ===========================================================
//

    List<FlactBean> flactList;
    FlactListNewAdapter adapter;
    String queryKey = "";

    /**
     * Read in onPresenterResult to re-tick matching records and rebuilt by confirmSelection.
     */
    List<FlactBean> checkedList = new ArrayList<>();

    boolean checkedAll = false;

    /**
     * Only overwritten in initData when cached CommonPerms exist.
     */
    private int entryPriceViewPerm = 0;
    int providerViewPerm = 0;

    private AccountPresenter presenter;

    /**
     * Filled by FactoryPingZhangListFragment_ViewBinding after ButterKnife.bind in onCreateView,
     * and nulled by its unbind.
     */
    TitleBar titleBar;
    TextView tvFactoryName;
    CheckBox checkBoxBcp;
    RecyclerView factoryPzList;
    LinearLayout notAnyRecord;

    ProviderSearchBean provider;
}
