/*
 * Lets the user search factories by keyword and pick one from the results. A
 * FactorySearchTextWatcher is attached to etFactory, and refreshSearch asks the presenter for
 * matches for the current keyword. The result for request type 213 fills providerList.
 * showFactoryList then puts that list on screen, creating the adapter the first time and updating
 * it afterwards. An empty result swaps the list for the empty-state layout.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class SelectFactoryFragment extends BaseFragment implements AccountView {

    private AccountPresenter presenter;
    /**
     * The search text starts empty, and refreshSearch sends no request while it is empty.
     */
    String keyword = "";
    List<ProviderSearchBean> providerList;

    ClearEditText etFactory;
    RecyclerView factoryList;
    LinearLayout notAnyRecord;

    SearchFactoryListAdapter adapter;

    /**
     * Messages go to a SelectFactoryHandlerCallback for this fragment, and any still pending are
     * dropped in onDestroyView.
     */
    Handler handler = new Handler(new WeakReference<Handler.Callback>(new SelectFactoryHandlerCallback(this)).get());

    private void loadFactories(String keyword) {
        if (presenter != null) {
            // The third argument is always "0" here. Without a presenter, as before onCreateView,
            // nothing is requested.
            presenter.searchFactory(context, keyword, "0");
        }
    }

    public SelectFactoryFragment() {
    }

    public static SelectFactoryFragment newInstance() {

        Bundle args = new Bundle();

        SelectFactoryFragment fragment = new SelectFactoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 搜索
     */
    final void refreshSearch() {
        // An empty or null keyword is skipped, so clearing the box sends no request and leaves the
        // previous results on screen.
        if (!TextUtils.isEmpty(keyword)) {
            loadFactories(keyword);
        }
    }

    @SuppressLint("WrongConstant")
    private void showFactoryList() {
        try {
            if (providerList == null) return;

            notAnyRecord.setVisibility(View.GONE);
            factoryList.setVisibility(View.VISIBLE);
            // The adapter and layout manager are set up once. Later results only swap the data
            // through setDatas, which keeps the item listener and scroll settings.
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                adapter = new SearchFactoryListAdapter(getActivity(), providerList);
                layoutManager.setSmoothScrollbarEnabled(true);

                factoryList.setNestedScrollingEnabled(false);
                factoryList.setHasFixedSize(true);
                factoryList.setLayoutManager(layoutManager);
                factoryList.setAdapter(adapter);
                // SearchFactoryItemListener is attached once, together with the adapter, and
                // handles row taps.
                adapter.setOnItemClickListener(new SearchFactoryItemListener(this));
            } else {
                adapter.setDatas(providerList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    }

    @Override
    public void initListeners() {
        super.initListeners();
        etFactory.addTextChangedListener(new FactorySearchTextWatcher(this));
    }

    /**
     * Only iv_back is handled here, by going back; other ids do nothing.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = new FlactPresenter(this);
        View contentView = inflater.inflate(R.layout.fragment_select_factory, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every queued message and callback, so none runs after the views are
        // torn down.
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
    public void onPresenterResult(int requestType, int responseCode, Bundle bundle) {
        super.onPresenterResult(requestType, responseCode, bundle);
        // Only request type 213 is handled. A null bundle or null response body changes nothing on
        // screen.
        if (requestType == 213) {
            if (bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
                CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(FlactPresenter.dataKey);
                if (respBean != null) {
                    providerList = (List<ProviderSearchBean>) respBean.getData();
                    // For example, three matches show the list with three rows. Zero matches or
                    // null data hide the list and show notAnyRecord, while providerList keeps the
                    // empty or null value.
                    if (providerList != null && providerList.size() > 0) {
                        showFactoryList();
                        factoryList.setVisibility(View.VISIBLE);
                        notAnyRecord.setVisibility(View.GONE);
                    } else {
                        factoryList.setVisibility(View.GONE);
                        notAnyRecord.setVisibility(View.VISIBLE);
                    }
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
    }

}
