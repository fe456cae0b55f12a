/*
 * Shows a paged, pull-to-refresh list of factories filtered by name and price type. It also offers
 * a name search whose matches appear in a drop-down popup, and dialogs to add a factory or edit
 * its details. Requests go through a FactoryAccountPresenter, and its replies come back into
 * onPresenterResult keyed by an action code; there, list pages are merged into the shared
 * factories list or the empty view is shown. The fields page, reload and the two filter strings
 * carry state from a request to its reply: any fresh load sets page to 1 and reload to true, so
 * the next reply replaces the list instead of appending to it. Each list reply also posts a
 * factory count text on the event bus.
 */
package com.quarotro.wholesale.page.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.quarotro.wholesale.adapter.FactoryListAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.contract.BaseListView;
import com.quarotro.wholesale.contract.FactoryAccountPresenter;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.FactoryAccountPresenterImpl;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FacManagerFragment extends BaseFragment implements BaseListView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    /**
     * Filled in by FacManagerFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind.
     */
    EditText etFactory;
    TextView tvKhPriceType;
    ImageView ivToRight;
    TextView tvSearch;
    TextView tvClean;
    TextView tvAddFactory;
    RefreshRecyclerView factoryList;
    SwipeRefreshLayout swiperefresh;
    LinearLayout notAnyRecord;

    /**
     * Created in onCreateView; until then requestFactoryList and searchFactory do nothing because
     * they check it for null.
     */
    private FactoryAccountPresenter presenter;
    /**
     * 1-based page number sent with each list request; onLoadMore increments it and every fresh
     * load resets it to 1.
     */
    int page = 1;
    private int pageSize = 20;
    /**
     * When true, the next list reply clears factories before adding its records and then sets this
     * back to false.
     */
    boolean reload = false;
    boolean loadingMore = false;
    private boolean loaded = false;
    /**
     * factories accumulates every loaded page and is handed to FactoryListAdapter; searchResults
     * holds only the latest search reply.
     */
    List<FactoryBean> factories, searchResults;
    String searchKeyword = "";
    /**
     * Name filter sent with list requests; onSearch sets it from etFactory and the clean button
     * empties it.
     */
    String factoryName = "";
    /**
     * Price type filter sent with list requests; the clean button resets it to empty along with
     * the label.
     */
    String priceType = "";
    /**
     * Lets onShow request the first page only on the first show.
     */
    boolean firstLoad = true;

    SearchFactoryListAdapter searchAdapter;
    FactoryListAdapter adapter;
    /**
     * searchPopup, tvNoContent and searchRecyclerView stay null until showSearchPopup first builds
     * the popup.
     */
    PopupWindow searchPopup;
    TextView tvNoContent;
    RecyclerView searchRecyclerView;

    /**
     * Read by addFactory and saveFactory, and cleared after a successful reply to action 115 or
     * 128.
     */
    EditText etProviderName, etMobile, etAddress, etRemark;
    CheckBox cbState;

    @Override
    public void initView() {
        super.initView();
        // The same theme color fills all four color slots, so the refresh spinner stays one color.
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        etFactory.addTextChangedListener(new FacManagerSearchTextWatcher(this));
    }

    /**
     * A non-empty name runs a search whose matches fill the popup list (action 175); an empty name
     * reloads the full list instead. For example, clearing "abc" to "" requests page 1 with
     * factoryName "" and the current priceType.
     */
    final void onSearch() {
        String name = etFactory.getText().toString();
        factoryName = name;
        if (!TextUtils.isEmpty(factoryName)) {
            searchFactory();
        } else {
            page = 1;
            reload = true;
            searchKeyword = "";
            requestFactoryList();
        }
    }

    /**
     * Sends the current page, pageSize, name and price type; the reply arrives as action 114 in
     * onPresenterResult.
     */
    final void requestFactoryList() {
        if (presenter != null) {
            presenter.getFactoryList(context, page, pageSize, factoryName, priceType);
        }
    }

    private void searchFactory() {
        if (presenter != null) {
            // Only the name is passed; the second argument is an empty string.
            presenter.searchFactory(context, factoryName, "");
        }
    }

    @SuppressLint("WrongConstant")
    private void setupFactoryList() {
        try {
            // Returns early until a page has been loaded. The first call builds the footer views,
            // the layout manager and the adapter, and registers this fragment for load-more; later
            // calls only hand the updated list to the existing adapter.
            if (factories == null) return;
            if (adapter == null) {
                ProgressView progressView = new ProgressView(context);
                progressView.setIndicatorId(0);
                progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
                factoryList.setFootLoadingView(progressView);
                TextView tv = new TextView(context);
                tv.setText("已经到底啦~");
                factoryList.setFootEndView(tv);
                factoryList.setLoadMoreListener(this);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                // 1 is LinearLayoutManager.VERTICAL; passing the raw int is why the WrongConstant
                // lint check is suppressed.
                layoutManager.setOrientation(1);
                adapter = new FactoryListAdapter(getActivity(), factories);
                layoutManager.setSmoothScrollbarEnabled(true);
                factoryList.setNestedScrollingEnabled(false);
                factoryList.setHasFixedSize(true);
                factoryList.setLayoutManager(layoutManager);
                factoryList.setAdapter(adapter);
                adapter.setListener(new FactoryItemClickListener(this));
            } else {
                adapter.setDatas(factories);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, leaving the list as it was.
            e.printStackTrace();
        }

    }

    @SuppressLint("WrongConstant")
    private void setupSearchList() {
        try {
            if (searchResults == null) return;
            // Shows the list and hides the no-content text before the data is set.
            tvNoContent.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            if (searchAdapter == null) {
                final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(1);
                // The adapter receives a copy, so reassigning searchResults later has no effect on
                // it until setDatas is called.
                searchAdapter = new SearchFactoryListAdapter(getActivity(), new ArrayList<>(searchResults));
                layoutManager.setSmoothScrollbarEnabled(true);
                searchRecyclerView.setNestedScrollingEnabled(false);
                searchRecyclerView.setHasFixedSize(true);
                searchRecyclerView.setLayoutManager(layoutManager);
                searchRecyclerView.setAdapter(searchAdapter);
                searchAdapter.setOnItemClickListener(new SearchItemClickListener(this));
            } else {
                searchAdapter.setDatas(new ArrayList<>(searchResults));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTypePopup() {
        PopupUtil.showPopup(getActivity(), R.layout.layout_factory_type_poup, new TypeSelectListener(this), tvKhPriceType, 2, 0, 0, 10);
    }

    private void showAddFactoryDialog() {
        PopupUtil.showDialog(getActivity(), R.layout.dialog_add_factory, "新增厂家", new AddFactoryConfirmListener(this), new AddFactoryCancelListener(this));
    }

    /**
     * Receives clicks from the four views wired in FacManagerFragment_ViewBinding and dispatches
     * them by view id.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.lin_fac_type:
                showTypePopup();
                break;
            case R.id.tv_clean:
                // Resets both filters and the type label to the all-types text.
                factoryName = "";
                priceType = "";
                tvKhPriceType.setText("全部");
                etFactory.setText("");
                break;
            case R.id.tv_add_factory:
                showAddFactoryDialog();
                break;
            case R.id.tv_search:
                // Reloads from page 1 with whatever factoryName and priceType are currently set.
                reload = true;
                loadingMore = false;
                page = 1;
                requestFactoryList();
                break;
        }
    }

    private void showSearchPopup(View v) {
        // The popup and its views are built once, on first use; later calls reuse them and return
        // without acting if the popup is already showing.
        if (searchPopup == null) {
            View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup, (ViewGroup) this.getActivity().findViewById(R.id.rl_search), false);
            tvNoContent = contentView.findViewById(R.id.tv_no_content);
            searchRecyclerView = contentView.findViewById(R.id.recycler_view);
            searchPopup = new PopupWindow();
            searchPopup.setContentView(contentView);
            // Dims the activity window while the popup is up; this happens on both paths before
            // showing.
            setWindowAlpha(0.5f);
            // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the popup is open.
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setOutsideTouchable(true);
            searchPopup.setOnDismissListener(new PopupDismissListener(this));
        } else {
            if (searchPopup.isShowing()) return;
            setWindowAlpha(0.5f);
        }
        // Places the popup to the right of v with a 10 pixel gap and raises it by v's height so
        // their tops line up; for example, a 200x48 view gives offsets (210, -48).
        searchPopup.showAsDropDown(v, v.getWidth() + 10, -v.getHeight());
    }

    private void showFactoryDetail(FactoryBean bean) {
        // Uses the same layout as the add dialog; both listeners receive the bean being viewed.
        PopupUtil.showDialog(getActivity(), R.layout.dialog_add_factory, "厂家详情", new FactoryDetailConfirmListener(this, bean), new FactoryDetailCancelListener(this, bean));
    }

    // Static bridges used by the listener classes in this package to reach private members.
    static void callShowSearchPopup(FacManagerFragment fragment, View view) {
        fragment.showSearchPopup(view);
    }

    static void callShowFactoryDetail(FacManagerFragment fragment, FactoryBean bean) {
        fragment.showFactoryDetail(bean);
    }

    static void callSetWindowAlpha(FacManagerFragment fragment, Float alpha) {
        fragment.setWindowAlpha(alpha);
    }

    private void postFactoryCount(String text) {
        // Posts the text on the event bus under the type account_fac_num.
        MessageEvent<String> event = new MessageEvent<>();
        event.setType("account_fac_num");
        event.setData(text);
        EventBusUtil.post(event);
    }

    private void saveFactory(FactoryBean factoryBean) {
        String providerName = etProviderName.getText().toString();
        String mobile = etMobile.getText().toString();
        String address = etAddress.getText().toString();
        String remark = etRemark.getText().toString();
        // A checked box maps to state 0 and an unchecked one to 1.
        int state = cbState.isChecked() ? 0 : 1;

        final Map<String, Object> params = new HashMap<>();
        params.put("providerName", providerName);
        // providerId comes from the bean, which ties the update to the existing factory.
        params.put("providerId", factoryBean.getProviderId());
        params.put("mobile", mobile);
        params.put("address", address);
        params.put("remark", remark);
        params.put("state", state);
        presenter.updateFactory(context, params);

    }

    static void callSaveFactory(FacManagerFragment fragment, FactoryBean bean) {
        fragment.saveFactory(bean);
    }

    /**
     * The alpha and FLAG_DIM_BEHIND take effect only once the attributes are written back with
     * setAttributes.
     */
    private void setWindowAlpha(Float float2) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = float2;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Builds the new factory from the form text; unlike saveFactory, it sends no providerId or
     * state.
     */
    final void addFactory() {
        String providerName = etProviderName.getText().toString();
        String mobile = etMobile.getText().toString();
        String address = etAddress.getText().toString();
        String remark = etRemark.getText().toString();


        final Map<String, Object> params = new HashMap<>();
        params.put("providerName", providerName);
        params.put("mobile", mobile);
        params.put("address", address);
        params.put("remark", remark);
        presenter.addFactory(context, params);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page without setting reload, so the reply's records are appended. For
        // example, with 40 items loaded, page goes from 2 to 3 and 20 more records bring the list
        // to 60.
        page++;
        requestFactoryList();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts a fresh load from page 1 with the current filters.
        reload = true;
        page = 1;
        loadingMore = false;
        requestFactoryList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle params) {
        super.onActivityResult(requestCode, resultCode, params);
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Dismisses any dialog left showing before the fragment becomes visible.
        DialogUtils.dismissDialog();
        if (firstLoad) {
            reload = true;
            page = 1;
            loadingMore = false;
            requestFactoryList();
        }
        firstLoad = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(MessageEvent event) {
        // Ignores null events and events with an empty type before comparing types.
        if (event == null || TextUtils.isEmpty(event.getType()))
            return;
        // A refresh_factory event reloads page 1 with the current filters.
        if (event.getType().equals("refresh_factory")) {
            reload = true;
            page = 1;
            loadingMore = false;
            requestFactoryList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before inflation so that any request made afterwards reaches
        // it; it reports back through onPresenterResult.
        presenter = new FactoryAccountPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_fac_manager, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again for the same fragment when its view is recreated, so
        // registration goes through registerIfAbsent.
        EventBusUtil.registerIfAbsent(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int act, int statusCode, final Bundle params) {
        super.onPresenterResult(act, statusCode, params);
        switch (act) {
            case 114: // factory list
                try {
                    // The refresh spinner is stopped on every list reply, whether or not it
                    // carries records.
                    swiperefresh.setRefreshing(false);
                    if (params != null && params.containsKey(FactoryAccountPresenterImpl.KEY_DATA)) {
                        FactoryEntity result = (FactoryEntity) params.getSerializable(FactoryAccountPresenterImpl.KEY_DATA);
                        if (result.getRecords() != null && result.getRecords().size() > 0) {
                            if (factories == null) {
                                factories = new ArrayList<>();
                            }
                            // A fresh load drops the old pages before adding; for example, after a
                            // refresh with 60 items shown, a 20-record page leaves 20.
                            if (reload) {
                                factories.clear();
                                reload = false;
                            }
                            factories.addAll(result.getRecords());
                            // The count shown in the posted text comes from getObj().getCount(),
                            // not from the number of records in this page.
                            String account = "";
                            if (!TextUtils.isEmpty(result.getObj().getCount() + "")) {
                                account = result.getObj().getCount() + "";
                            } else {
                                account = "0";
                            }
                            postFactoryCount("共" + account + "个厂家");
                            setupFactoryList();
                            notAnyRecord.setVisibility(View.GONE);
                            factoryList.setVisibility(View.VISIBLE);
                        } else if (result.getRecords() == null || result.getRecords().size() == 0) {
                            // An empty page after items were already shown means the filters match
                            // nothing on a fresh load, and the end of paging otherwise.
                            if (factories != null && factories.size() > 0) {
                                if (reload) {
                                    postFactoryCount("共" + "0" + "个厂家");
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    factoryList.setVisibility(View.GONE);
                                } else {
                                    factoryList.loadMoreEnd();
                                    // Returning here skips loadMoreComplete below, in this case
                                    // only.
                                    return;
                                }
                            } else {
                                postFactoryCount("共" + "0" + "个厂家");
                                notAnyRecord.setVisibility(View.VISIBLE);
                                factoryList.setVisibility(View.GONE);
                            }
                        } else {
                            postFactoryCount("共" + "0" + "个厂家");
                            notAnyRecord.setVisibility(View.VISIBLE);
                            factoryList.setVisibility(View.GONE);
                        }
                    } else {
                        // A reply without a data entry is treated like an empty list.
                        postFactoryCount("共" + "0" + "个厂家");
                        notAnyRecord.setVisibility(View.VISIBLE);
                        factoryList.setVisibility(View.GONE);
                    }
                    // Ends the load-more state for every outcome except the end-of-paging return
                    // above.
                    factoryList.loadMoreComplete();
                } catch (Exception e) {
                    // On any exception while handling the reply, the empty view and a zero count
                    // are shown.
                    e.printStackTrace();
                    postFactoryCount("共" + "0" + "个厂家");
                    notAnyRecord.setVisibility(View.VISIBLE);
                    factoryList.setVisibility(View.GONE);
                    factoryList.loadMoreComplete();
                }
                break;
            // Actions 115 and 128 are handled the same way: on status 0 the dialog closes, the
            // form is cleared and page 1 is reloaded; otherwise the reply's msg, if present, is
            // shown as a toast.
            case 115:
                if (statusCode == 0) {
                    DialogUtils.dismissDialog();
                    etProviderName.setText("");
                    etMobile.setText("");
                    etAddress.setText("");
                    etRemark.setText("");
                    reload = true;
                    page = 1;
                    loadingMore = false;
                    requestFactoryList();
                } else {
                    if (params != null && params.containsKey("msg")) {
                        showCustomToast(params.getString("msg"));
                    }
                }
                break;
            case 175: // search results
                // Without a data entry, the popup keeps whatever it showed last.
                if (params != null && params.containsKey(FactoryAccountPresenterImpl.KEY_DATA)) {
                    FactoryEntity result = (FactoryEntity) params.getSerializable(FactoryAccountPresenterImpl.KEY_DATA);
                    searchResults = result.getRecords();
                    if (searchResults != null && searchResults.size() > 0) {
                        setupSearchList();
                        searchRecyclerView.setVisibility(View.VISIBLE);
                        tvNoContent.setVisibility(View.GONE);
                    } else {
                        // With no matches, the list is hidden and the no-content text is shown.
                        searchRecyclerView.setVisibility(View.GONE);
                        tvNoContent.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 128:
                if (statusCode == 0) {
                    DialogUtils.dismissDialog();
                    etProviderName.setText("");
                    etMobile.setText("");
                    etAddress.setText("");
                    etRemark.setText("");
                    reload = true;
                    page = 1;
                    loadingMore = false;
                    requestFactoryList();
                } else {
                    if (params != null && params.containsKey("msg")) {
                        showCustomToast(params.getString("msg"));
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init comes from BaseFragment and runs after onCreateView has bound the views.
        init();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public static FacManagerFragment newInstance() {
        // The fragment gets an empty arguments bundle.
        Bundle args = new Bundle();
        FacManagerFragment fragment = new FacManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
