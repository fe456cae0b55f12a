/*
 * Shows a paged list of factory accounts with summary totals. It also offers a keyword search that
 * fills a popup of matching factories, and a per-factory detail dialog with its own paged list.
 * Requests go out through the presenter, and results come back later to onPresenterResult under
 * request code 114 (factory search), 170 (account-list page) or 171 (detail page). The main list
 * keeps its paging state in pageIndex and resetFactoryList, and the detail list in detailPage and
 * detailReset. Callers set page 1 and the reset flag before asking, and the result handler clears
 * the rows it has gathered only when it sees that flag.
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
import com.quarotro.wholesale.adapter.FactoryAccountListAdapter;
import com.quarotro.wholesale.adapter.FactoryDetialListAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.impl.FactoryAccountPresenterImpl;
import com.quarotro.wholesale.contract.BaseListView;
import com.quarotro.wholesale.contract.FactoryAccountPresenter;
import com.quarotro.wholesale.util.DialogHelper;
import com.quarotro.wholesale.util.PopupUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FacOrderFragment extends BaseFragment implements BaseListView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    /**
     * One-based page of the account list sent with each request. onLoadMore raises it by one, and
     * refresh, search and the search button set it back to 1.
     */
    int pageIndex = 1;
    private int pageSize = 20;
    private FactoryAccountPresenter presenter;
    /**
     * Set true by searchByKeyword when the keyword is non-empty and false when it is empty.
     */
    boolean searchActive = false;
    /**
     * When true, the next 170 result that has rows clears factoryRecords before appending and then
     * sets this back to false. When that result is empty, the empty state is shown instead of the
     * end-of-list footer.
     */
    boolean resetFactoryList = false;
    String priceType = "";
    String factoryKeyword = "";
    String factoryCode = "";
    /**
     * Start and end dates sent with every detail request. A one-element array lets the date be
     * swapped while the field stays final. showDetailDialog sets both to today.
     */
    final String[] startDateArr = {""};
    final String[] endDateArr = {""};
    /**
     * Provider id of the factory whose detail dialog is open, taken from the clicked record in
     * showDetailDialog and sent with each detail request.
     */
    private String providerId = "";
    String dateRange = "";
    String orderType = "";
    TextView emptySearchText;
    RecyclerView searchRecycler;
    TextView tvFactoryNum;
    TextView tvFactoryYukuanHj;
    TextView tvFactoryQiankuanHj;
    TextView totalOrderCount;
    TextView totalCountText;
    TextView totalPriceText;
    TextView flatRemainingText;
    TextView flatOweText;
    TextView actualPriceText;
    TextView junctionRemainingText;
    TextView junctionOweText;
    TextView cashText;
    TextView swipeText;
    TextView transferText;
    TextView weixinText;
    TextView aliPayText;
    TextView priceTypeText;
    TextView totalAmountText;
    EditText etFactory;
    TextView tvKhPriceType;
    ImageView ivToRight;
    TextView tvSearch;
    TextView tvClean;
    RefreshRecyclerView factoryList;
    SwipeRefreshLayout swiperefresh;
    TextView tvFactorySort;
    TextView tvHeji;
    LinearLayout linFacBottom;
    LinearLayout notAnyRecord;
    CheckBox checkBox;

    /**
     * Latest factory-search records from a 114 result. showSearchResults copies them into a new
     * list before giving them to the search adapter.
     */
    List<FactoryBean> factoryBeans;
    FactoryAccountListAdapter factoryAdapter;
    SearchFactoryListAdapter searchAdapter;
    PopupWindow searchPopup;

    /**
     * Account rows gathered across pages. The same list object is given to factoryAdapter, so
     * changing it changes what the adapter holds.
     */
    List<FactoryAccountEntity.RecordsBean> factoryRecords;


    /**
     * The arguments bundle is empty, so the fragment reads no arguments.
     */
    public static FacOrderFragment newInstance() {
        Bundle args = new Bundle();
        FacOrderFragment fragment = new FacOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before the layout is inflated. Every request method checks it
        // for null before calling it.
        presenter = new FactoryAccountPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_fac_order, container, false);
        // Fills the view fields and click listeners from the layout through
        // FacOrderFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPresenterCallback(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterCallback(requestCode, resultCode, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Runs lazyLoad each time the fragment becomes visible, not only the first time.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes setupFactoryList build a new one, with footers and the
        // load-more listener, for the next view.
        factoryAdapter = null;
    }

    public void onClicks(View view) {
        // Repeated fast taps are dropped so that one tap sends only one request.
        if (isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lin_fac_type:
                showFactoryTypePopup();
                break;
            case R.id.tv_search:
                // Page 1 plus the reset flag make the coming 170 result replace the list instead
                // of appending to it.
                resetFactoryList = true;
                pageIndex = 1;
                loadFactoryAccounts();
                break;
            case R.id.tv_clean:
                // Clears every filter and the input text but sends no request. The cleared values
                // take effect on the next search, refresh or page load.
                checkBox.setChecked(false);
                factoryKeyword = "";
                priceType = "";
                factoryCode = "";
                orderType = "";
                // Restores the default label of the type selector.
                tvKhPriceType.setText("全部");
                etFactory.setText("");
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

//     回传结果
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // 114 carries factory-search records for the popup. Without KEY_DATA in the bundle,
        // nothing changes.
        if (requestCode == 114) {
            if (bundle != null) {
                if (bundle.containsKey(FactoryAccountPresenterImpl.KEY_DATA)) {
                    FactoryEntity factoryEntity = (FactoryEntity) bundle.getSerializable(FactoryAccountPresenterImpl.KEY_DATA);
                    factoryBeans = factoryEntity.getRecords();
                    // With at least one record, the popup list is filled and shown. With none, the
                    // empty-text view replaces it.
                    if (factoryBeans != null && factoryBeans.size() > 0) {

                        showSearchResults();
                        searchRecycler.setVisibility(View.VISIBLE);
                        emptySearchText.setVisibility(View.GONE);
                    } else {
                        searchRecycler.setVisibility(View.GONE);
                        emptySearchText.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestCode == 170) {
            try {
                // The pull-to-refresh spinner stops first, whatever the result turns out to be.
                swiperefresh.setRefreshing(false);
                if (bundle != null) {
                    if (bundle.containsKey(FactoryAccountPresenterImpl.KEY_DATA)) {
                        FactoryAccountEntity accountEntity = (FactoryAccountEntity) bundle.getSerializable(FactoryAccountPresenterImpl.KEY_DATA);
                        if (accountEntity.getRecords() != null && accountEntity.getRecords().size() > 0) {
                            if (factoryRecords == null) {
                                factoryRecords = new ArrayList<>();
                            }
                            // Clearing happens only here, after a page with rows has arrived, so a
                            // refresh that fails leaves the old rows in factoryRecords.
                            if (resetFactoryList) {
                                factoryRecords.clear();
                                resetFactoryList = false;
                            }
                            factoryRecords.addAll(accountEntity.getRecords());
                            // 填充列表汇总数据到工厂列表
                            fillFactorySummary(accountEntity.getObj());
                            setupFactoryList();
                            notAnyRecord.setVisibility(View.GONE);
                            linFacBottom.setVisibility(View.VISIBLE);
                            factoryList.setVisibility(View.VISIBLE);
                        } else {
                            // An empty page means the end of paging when rows are already shown
                            // and no reset is pending. For example, page 3 comes back empty while
                            // 40 rows are held, so the end footer is shown.
                            if (accountEntity.getRecords() == null || accountEntity.getRecords().size() == 0) {
                                if (factoryRecords != null && factoryRecords.size() > 0) {
                                    if (resetFactoryList) {
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        factoryList.setVisibility(View.GONE);
                                        linFacBottom.setVisibility(View.GONE);
                                    } else {
                                        factoryList.loadMoreEnd();
                                        // Returning here skips loadMoreComplete below, so the list
                                        // stays in its end state.
                                        return;
                                    }
                                } else {
                                    // An empty first page hides the list and the totals bar and
                                    // shows the no-record layout.
                                    notAnyRecord.setVisibility(View.VISIBLE);
                                    linFacBottom.setVisibility(View.GONE);
                                    factoryList.setVisibility(View.GONE);
                                }
                            } else {
                                notAnyRecord.setVisibility(View.VISIBLE);
                                linFacBottom.setVisibility(View.GONE);
                                factoryList.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        notAnyRecord.setVisibility(View.VISIBLE);
                        factoryList.setVisibility(View.GONE);
                        linFacBottom.setVisibility(View.GONE);
                    }
                } else {
                    notAnyRecord.setVisibility(View.VISIBLE);
                    linFacBottom.setVisibility(View.GONE);
                    factoryList.setVisibility(View.GONE);
                }
                // Ends the load-more state for every branch above that did not return early.
                factoryList.loadMoreComplete();
            } catch (Exception e) {
                e.printStackTrace();
                notAnyRecord.setVisibility(View.VISIBLE);
                factoryList.setVisibility(View.GONE);
                linFacBottom.setVisibility(View.GONE);
                factoryList.loadMoreComplete();
            }
        } else if (requestCode == 171) {
            try {
                if (bundle != null) {
                    if (bundle.containsKey(FactoryAccountPresenterImpl.KEY_DATA)) {
                        FactoryAccountDetialEntity accountEntity = (FactoryAccountDetialEntity) bundle.getSerializable(FactoryAccountPresenterImpl.KEY_DATA);
                        if (accountEntity != null) {
                            if (accountEntity.getRecords() != null && accountEntity.getRecords().size() > 0) {
                                // 填充账款明细汇总数据
                                fillAccountSummary(accountEntity.getObj());
                                if (detailRecords == null) {
                                    detailRecords = new ArrayList<>();
                                }
                                // Set by showDetailDialog and refreshFactoryOrders, so the first
                                // page of a new query replaces the old rows.
                                if (detailReset) {
                                    detailRecords.clear();
                                    detailReset = false;
                                }
                                detailRecords.addAll(accountEntity.getRecords());
                                setupDetailList();
                                detailEmptyLayout.setVisibility(View.GONE);
                                detailSummaryLayout.setVisibility(View.VISIBLE);
                                detailList.setVisibility(View.VISIBLE);
                            } else {
                                if (accountEntity.getRecords() == null || accountEntity.getRecords().size() == 0) {
                                    // As with 170, an empty page with rows already shown and no
                                    // reset means the end of the list. It returns early without
                                    // loadMoreComplete.
                                    if (detailRecords != null && detailRecords.size() > 0) {
                                        if (detailReset) {
                                            // An empty first page shows a toast and hides the
                                            // list, the totals and the empty layout alike.
                                            showCustomToast("暂无相关信息");
                                            detailEmptyLayout.setVisibility(View.GONE);
                                            detailSummaryLayout.setVisibility(View.GONE);
                                            detailList.setVisibility(View.GONE);
                                        } else {
                                            detailList.loadMoreEnd();
                                            return;
                                        }
                                    } else {
                                        showCustomToast("暂无相关信息");
                                        detailEmptyLayout.setVisibility(View.GONE);
                                        detailSummaryLayout.setVisibility(View.GONE);
                                        detailList.setVisibility(View.GONE);
                                    }
                                } else {
                                    showCustomToast("暂无相关信息");
                                    detailEmptyLayout.setVisibility(View.GONE);
                                    detailSummaryLayout.setVisibility(View.GONE);
                                    detailList.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showCustomToast("暂无相关信息");
                            detailEmptyLayout.setVisibility(View.GONE);
                            detailSummaryLayout.setVisibility(View.GONE);
                            detailList.setVisibility(View.GONE);
                        }
                    } else {
                        // A bundle without data ends handling at once, without touching the views
                        // or the loading state.
                        return;
                    }
                } else {
                    return;
                }
                // Ends the detail list's loading state for every branch that did not return early.
                detailList.loadMoreComplete();
            } catch (Exception e) {
                e.printStackTrace();
                showCustomToast("暂无相关信息");
                detailEmptyLayout.setVisibility(View.GONE);
                detailSummaryLayout.setVisibility(View.GONE);
                detailList.setVisibility(View.GONE);
                detailList.loadMoreComplete();
            }
        }
    }

    private void searchFactories() {
        if (presenter != null) {
            // Asks for a single page of at most 100 factories matching the keyword and code. The
            // result comes back as request 114.
            presenter.searchFactory(context, 1, 100, factoryKeyword, factoryCode);
        }
    }

    private void loadFactoryAccounts() {
        if (presenter != null) {
            // Sends the current page, size and filters. The result comes back as request 170, and
            // its handling depends on resetFactoryList.
            presenter.getFactoryAccountList(context, pageIndex, pageSize, factoryKeyword, factoryCode, orderType);
        }
    }

//     显示搜索结果
    @SuppressLint("WrongConstant")
    private void showSearchResults() {
        try {
            // Nothing to show until a 114 result has set factoryBeans.
            if (factoryBeans == null) {
                return;
            }
            emptySearchText.setVisibility(View.GONE);
            searchRecycler.setVisibility(View.VISIBLE);
            // The adapter and layout manager are built once. Later results only swap in a new copy
            // of the data.
            if (searchAdapter == null) {
                LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
                layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
                // The adapter gets its own copy, so reassigning factoryBeans later does not change
                // what the adapter holds.
                searchAdapter = new SearchFactoryListAdapter(getActivity(), new ArrayList<>(factoryBeans));
                // 启用平滑滚动条
                layoutmanager.setSmoothScrollbarEnabled(true);
                // 禁用嵌套滚动
                searchRecycler.setNestedScrollingEnabled(false);
                searchRecycler.setHasFixedSize(true);//固定RecyclerView宽高，可优化RecyclerView的性能。
                searchRecycler.setLayoutManager(layoutmanager);
                searchRecycler.setAdapter(searchAdapter);
                // Item taps go to FacOrderSearchItemClickListener, which holds this fragment.
                searchAdapter.setOnItemClickListener(new FacOrderSearchItemClickListener(this));
            } else {
                searchAdapter.setDatas(new ArrayList<>(factoryBeans));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//     显示厂家类型选择
    private void showFactoryTypePopup() {
        // Opens the factory-type popup anchored to tvKhPriceType. Choices are handled by
        // FactoryTypeSelectListener.
        PopupUtil.showPopup(getActivity(), R.layout.layout_factory_type_poup, new FactoryTypeSelectListener(this), tvKhPriceType, 2, 0, 0, 10);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view and its ButterKnife fields exist.
        initialize();
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses the current pageIndex, which starts at 1.
        loadFactoryAccounts();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The keyword field and the checkbox get listeners that hold this fragment.
        etFactory.addTextChangedListener(new ResetPswConfirmListener(this));
        checkBox.setOnCheckedChangeListener(new ResetPswCancelListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // Enlarges the checkbox's hit area so it is easier to tap.
        expandTouchArea(checkBox, 10);
        // 设置主色调的多种颜色切换
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        // A pull gesture calls onRefresh on this fragment.
        swiperefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Reloads from the first page. The reset flag makes the result replace the current rows.
        pageIndex = 1;
        resetFactoryList = true;
        loadFactoryAccounts();
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request. For example, after a first page of 20 rows,
        // reaching the end asks for page 2, and its rows are appended.
        pageIndex++;
        loadFactoryAccounts();
    }

    /**
     * Sets each amount from its value in fen through formatAmountFen2Yuan. A NumberFormatException
     * stops filling, so the fields after the failing one keep their old text.
     */
    private void fillAccountSummary(FactoryAccountDetialEntity.ObjBean summary) {
        try {
            if (summary != null) {
                totalOrderCount.setText(summary.getTotal() + "单");
                totalCountText.setText(summary.getTotalCount());
                totalPriceText.setText(StringUtil.formatAmountFen2Yuan(summary.getTotalPrice()));
                flatRemainingText.setText(StringUtil.formatAmountFen2Yuan(summary.getFlatRemaining()));
                // The owe value is parsed as a double and shown without its sign. For example,
                // "-1500" gives 1500.0, and the string "1500.0" goes to the formatter.
                double flatOwe = Double.parseDouble(summary.getFlatOwe());
                flatOweText.setText(StringUtil.formatAmountFen2Yuan(Math.abs(flatOwe) + ""));
                actualPriceText.setText(StringUtil.formatAmountFen2Yuan(summary.getActualPrice()));
                junctionRemainingText.setText(StringUtil.formatAmountFen2Yuan(summary.getJunctionRemaining()));
                double junctionOwe = Double.parseDouble(summary.getJunctionOwe());
                junctionOweText.setText(StringUtil.formatAmountFen2Yuan(Math.abs(junctionOwe) + ""));
                cashText.setText(StringUtil.formatAmountFen2Yuan(summary.getCash()));
                swipeText.setText(StringUtil.formatAmountFen2Yuan(summary.getSwipe()));
                transferText.setText(StringUtil.formatAmountFen2Yuan(summary.getMoneyTransfer()));
                weixinText.setText(StringUtil.formatAmountFen2Yuan(summary.getWeiXin()));
                aliPayText.setText(StringUtil.formatAmountFen2Yuan(summary.getAliPay()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //     汇总数据填充
    private void fillFactorySummary(FactoryAccountEntity.ObjBean obj) {
        // With no totals object, the previous totals stay on screen.
        if (obj == null) return;
        try {
            tvHeji.setText(obj.getTotalCount() + "个厂家");
            tvFactoryYukuanHj.setText(StringUtil.formatAmountFen2Yuan(obj.getJunctionRemaining()));
            // Parsed as a whole number and shown without its sign. For example, "-2300" shows as
            // the formatted 2300. A decimal string throws and is caught, leaving this field
            // unchanged.
            long qiankuan = Math.abs(Long.parseLong(obj.getJunctionOwe()));
            tvFactoryQiankuanHj.setText(StringUtil.formatAmountFen2Yuan(qiankuan + ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Detail-dialog state, the counterpart of the main list's state. detailAdapter is nulled
     * whenever a dialog opens.
     */
    private FactoryDetialListAdapter detailAdapter;
    List<FactoryAccountDetialEntity.RecordsBean> detailRecords;
    RefreshRecyclerView detailList;
    LinearLayout detailEmptyLayout;
    LinearLayout detailSummaryLayout;
    SwipeRefreshLayout detailRefresh;
    /**
     * When true, the next 171 page with rows replaces detailRecords, and then this is cleared.
     */
    boolean detailReset = false;
    /**
     * One-based page of the detail list. Reset to 1 whenever the dialog opens or refreshes.
     */
    int detailPage = 1;
    private int detailSize = 20;

//     设置厂家列表
    @SuppressLint("WrongConstant")
    private void setupFactoryList() {
        // The first call builds the adapter around factoryRecords itself, sets the footers and
        // hooks load-more to this fragment. Later calls pass the same list to setDatas.
        try {
            if (factoryRecords == null) {
                return;
            }
            if (factoryAdapter == null) {
                //加载更多的View
                ProgressView progressView = new ProgressView(context);
                progressView.setIndicatorId(0);
                progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
                //脚部View，加载更多时显示的View
                factoryList.setFootLoadingView(progressView);
                //脚部View，已经加载全部时显示的View
                TextView view = new TextView(context);
                view.setText("已经到底啦~");
                factoryList.setFootEndView(view);
                //加载更多的Listener
                factoryList.setLoadMoreListener(this);
                LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
                layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
                // The adapter wraps factoryRecords directly rather than a copy.
                factoryAdapter = new FactoryAccountListAdapter(getActivity(), factoryRecords);
                // 启用平滑滚动条
                layoutmanager.setSmoothScrollbarEnabled(true);
                // 禁用嵌套滚动
                factoryList.setNestedScrollingEnabled(false);
                factoryList.setHasFixedSize(true);//固定RecyclerView宽高，可优化RecyclerView的性能。
                factoryList.setLayoutManager(layoutmanager);
                factoryList.setAdapter(factoryAdapter);
                // Row taps go to FactoryAccountItemClickListener, which can open the detail
                // dialog.
                factoryAdapter.setListener(new FactoryAccountItemClickListener(this));
            } else {
                factoryAdapter.setDatas(factoryRecords);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the detail adapter on the first call after each dialog opens, because
     * showDetailDialog nulls it. Otherwise it passes the rows to setDatas.
     */
    @SuppressLint("WrongConstant")
    private void setupDetailList() {
        if (detailRecords == null) {
            return;
        }
        if (detailAdapter == null) {
            //加载更多的View
            ProgressView progressView = new ProgressView(context);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
            //脚部View，加载更多时显示的View
            detailList.setFootLoadingView(progressView);
            //脚部View，已经加载全部时显示的View
            TextView view = new TextView(context);
            view.setText("已经到底啦~");
            detailList.setFootEndView(view);
            //加载更多的Listener
            detailList.setLoadMoreListener(new LoadMoreDetailListener(this));
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
            layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            detailAdapter = new FactoryDetialListAdapter(getActivity(), detailRecords);
            // The item decoration is added only when the adapter is built.
            detailList.addItemDecoration(new SpaceItemDecoration(0, 0));
            // 启用平滑滚动条
            layoutmanager.setSmoothScrollbarEnabled(true);
            // 禁用嵌套滚动
            detailList.setNestedScrollingEnabled(false);
            detailList.setHasFixedSize(true);//固定RecyclerView宽高，可优化RecyclerView的性能。
            detailList.setLayoutManager(layoutmanager);
            detailList.setAdapter(detailAdapter);
        } else {
            detailAdapter.setDatas(detailRecords);
        }
    }

    //set the alpha of window
    void setWindowAlpha(Float windowAlpha) {
        // Dims the whole activity window behind popups. The value runs from 0 to 1, and
        // showSearchPopup passes 0.5.
        WindowManager.LayoutParams windowLayoutParams = getActivity().getWindow().getAttributes();
        windowLayoutParams.alpha = windowAlpha;//动态设置以改变背景色，范围0~1
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(windowLayoutParams);
    }

//     弹出厂家搜索结果
    void showSearchPopup(View view) {
        // The popup is built once. Its two inner views are assigned only here, and the 114 result
        // handler writes to them.
        if (searchPopup == null) {
            //设置contentView
            View popupLayoutView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup,
                    (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            emptySearchText = (TextView) popupLayoutView.findViewById(R.id.tv_no_content);
            searchRecycler = (RecyclerView) popupLayoutView.findViewById(R.id.recycler_view);
            searchPopup = new PopupWindow();
            searchPopup.setContentView(popupLayoutView);
            //背景变暗
            setWindowAlpha(0.5f);
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            searchPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置外部可点击
            searchPopup.setOutsideTouchable(true);
            // Dismissal is handled by StaffItemClickListener, which holds this fragment.
            searchPopup.setOnDismissListener(new StaffItemClickListener(this));
        } else {
            // A popup that is already open is left as it is and not dimmed again.
            if (searchPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }
        // Places the popup's left edge 10 pixels past the anchor's right edge, and its top level
        // with the anchor's top, by shifting up one anchor height.
        searchPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }


    final void reloadFactoryOrders() {
        if (presenter != null) {
            // Requests detailPage as it stands without setting detailReset, so the rows that come
            // back are appended.
            presenter.getFactoryAccountDetail(context, detailPage, detailSize, providerId, dateRange, startDateArr[0], endDateArr[0]);
        }
    }

    //     显示厂家明细popup
    void showDetailDialog(FactoryAccountEntity.RecordsBean recordsBean) {
        // Clears the date range and uses today's date in yyyy-MM-dd form for both bounds.
        dateRange = "";
        providerId = recordsBean.getProviderId() + "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        startDateArr[0] = format.format(date);
        endDateArr[0] = format.format(date);
        WindowManager windowManager = getActivity().getWindowManager();
        int width = windowManager.getDefaultDisplay().getWidth();
        // The dialog takes the full display width and the display height less 50 pixels.
        int height = windowManager.getDefaultDisplay().getHeight() - 50;
        // 弹出工厂对账对话框
        detailReset = true;
        // Page 1, the reset flag and a null adapter make the first 171 result build a new list for
        // this dialog.
        detailPage = 1;
        detailAdapter = null;
        DialogHelper.showDialog(getActivity(), R.layout.dialog_fac_order_detial, width, height,
                "账款详情", new FacOrderDetailConfirmListener(this, format, date, recordsBean),
                new StaffTypeSelectListener(this));
    }

    final void refreshFactoryOrders() {
        // Restarts the detail query at page 1 with the current provider and dates, so the result
        // replaces the rows.
        detailPage = 1;
        detailReset = true;
        if (presenter != null) {
            presenter.getFactoryAccountDetail(context, detailPage, detailSize, providerId, dateRange, startDateArr[0], endDateArr[0]);
        }
    }

//     查询
    final void searchByKeyword() {
        // A non-empty keyword asks for matching factories (result 114) and reloads the account
        // list from page 1 under that keyword. An empty keyword clears priceType and reloads the
        // full account list from page 1, replacing the current rows.
        factoryKeyword = etFactory.getText().toString();
        if (!TextUtils.isEmpty(factoryKeyword)) {
            searchActive = true;
            pageIndex = 1;
            // Two requests go out. The factory popup data comes back as 114 and the filtered
            // account list as 170, each handled on its own.
            searchFactories();
            resetFactoryList = true;
            loadFactoryAccounts();
        } else {
            searchActive = false;
            pageIndex = 1;
            resetFactoryList = true;
            // Only the empty-keyword path clears priceType. A keyword search keeps the chosen
            // price type.
            priceType = "";
            loadFactoryAccounts();
        }
    }

//     显示价格类型选择
    final void showPriceTypePopup() {
        // Opens the price-type popup anchored to priceTypeText. Choices are handled by
        // PriceTypeSelectListener.
        PopupUtil.showPopup(getActivity(), R.layout.layout_price_type_poup, new PriceTypeSelectListener(this), priceTypeText, 2, 0, 0, 10);
    }
}
