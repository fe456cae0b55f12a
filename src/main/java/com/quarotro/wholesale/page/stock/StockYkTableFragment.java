/*
 * Shows a paged list of stock-count orders for a chosen date range and, for a tapped order, a
 * dialog with its paged detail lines, a product filter and totals. Order requests go through the
 * presenter with startDate, endDate and page, and detail requests with checkOrderId, filterKeyword
 * and filterType. Both answers come back in onPresenterResult, keyed by request code, which
 * appends to or replaces the cached record lists and switches between list and empty views. Each
 * list has a reload flag, set by its reload method, so that the next non-empty answer clears the
 * old rows first. Closing the detail dialog reloads the order list.
 */
package com.quarotro.wholesale.page.stock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.adapter.StockYkTableDetialAdapter;
import com.quarotro.wholesale.adapter.StockYkTableListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.quarotro.wholesale.bean.StockYkTableEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.impl.StockDetialPresenterImpl;
import com.quarotro.wholesale.contract.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;
import com.timmy.tdialog.TDialog;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the StockView handed to the presenter and as the order list's pull-to-refresh and
 * load-more listener. The detail list gets its own anonymous listeners.
 */
public class StockYkTableFragment extends BaseFragment implements StockView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    /**
     * Range bounds in yyyy-MM-dd form, sent with every order list request. Both are set to today
     * on the first lazy init and by the clear button, and each is replaced by a pick from its date
     * dialog.
     */
    String         startDate     = "";
    String         endDate       = "";
    TextView       tvDateStart;
    TextView       tvDateEnd;
    TextView       tvSearchs;
    TextView       tvClean;
    LinearLayout   notAnyRecord;
    RefreshRecyclerView recyclerView;
    SwipeRefreshLayout  swiperefresh;
    TextView       tvStockPdTotal;
    LinearLayout   linPdOrderList;
    LinearLayout   drawerLayout;
    TextView       tvPdBeforeTotal;
    TextView       tvPdAfterTotal;
    TextView       tvYkTableTotal;

    /**
     * The views from here down to checkBox are looked up from the detail dialog or the search
     * popup at run time, not bound by the binding class. They stay null until showDetailDialog or
     * showSearchPopup has run.
     */
    TextView            tvNoContent;
    EditText            searchEditText;
    TextView           tvCheckOrderNo;
    TextView           tvDiffStockTotal;
    TextView           tvBeforeStockTotal;
    TextView           tvAfterStockTotal;
    RefreshRecyclerView detailRecyclerView;
    SwipeRefreshLayout  detailSwipeRefresh;
    LinearLayout        linDetailSummary;
    LinearLayout        notAnyDetailRecord;
    TDialog             dialogFragment;
    CheckBox            checkBox;
    StockYkTableDetialAdapter detailAdapter;
    /**
     * Detail rows gathered across detail pages. They are cleared only when a reload answer that
     * has rows arrives.
     */
    List<StockYkTableDetialEntity.RecordsBean> detailRecords;
    PopupWindow         searchPopup;
    RecyclerView        searchRecyclerView;
    SearchProdListAdapter searchProdAdapter;
    List<ProductInfoListBean> searchProducts;
    /**
     * Order list paging. page starts at 1, each load-more adds one, and reloadOrders sets it back
     * to 1. isOrderReload marks that the next non-empty answer replaces orderRecords instead of
     * extending it.
     */
    private int            pageSize      = 20;
    private int            page          = 1;
    private boolean        isOrderReload = false;

    /**
     * The same paging scheme for the detail dialog, kept separate so that paging one list never
     * moves the other.
     */
    private int            detailPageSize = 20;
    int                    detailPage     = 1;
    private boolean        isDetailReload = false;


    /**
     * Order rows gathered across pages and handed to orderAdapter by setupOrderList.
     */
    List<StockYkTableEntity.RecordsBean> orderRecords;
    StockYkTableListAdapter orderAdapter;

    private StockPresenter presenter;
    /**
     * filterKeyword holds the picked product's firm code and filterProdName its name. The keyword
     * is sent with every detail request, with the tapped order's checkOrderId, and outlives the
     * dialog, so a reopened dialog starts with the last filters.
     */
    String filterProdName = "";
    String checkOrderId = "";
    String filterKeyword = "";
    /**
     * Detail filter sent with each detail request: "1" while the dialog's check box is ticked, "0"
     * otherwise.
     */
    String filterType = "0";

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads arguments.
     */
    public static StockYkTableFragment newInstance() {
        Bundle bundle = new Bundle();
        StockYkTableFragment stockOutFragment = new StockYkTableFragment();
        stockOutFragment.setArguments(bundle);
        return stockOutFragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the order list's refresh layout is wired here. The detail one is wired each time
        // the dialog opens.
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts the order list over at page 1 with the current dates.
        reloadOrders();
    }

    @Override
    public boolean onBackPressed() {

        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onStartVisible() {
        super.onStartVisible();
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        initVisibleState();
        // Runs only on the first lazy init. Both dates start as today's date in yyyy-MM-dd form
        // and the first page is requested; later visits keep the dates and rows.
        if (isFirstLoad) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            startDate = formatter.format(date);
            endDate = formatter.format(date);
            tvDateStart.setText(startDate);
            tvDateEnd.setText(endDate);

            isFirstLoad = false;
            reloadOrders();
        }
    }

    public void onClicks(View v) {
        // Drops taps that BaseFragment judges too close to the previous one, on top of the
        // binding's own debouncing.
        if (BaseFragment.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_date_start:
                try {
                    // The picker opens on the current start date, parsed back from its yyyy-MM-dd
                    // text. If that parse throws, the catch below only logs it and no picker
                    // appears. A saved pick replaces startDate and starts the list over at page 1.
                    DialogUIUtils.showDatePick(mContext, Gravity.CENTER, "选择日期",
                            StringUtil.stringToLong(startDate, "yyyy-MM-dd"), 1, 0, new DialogUIDateTimeSaveListener() {
                                @Override
                                public void onSaveSelectedDate(int tag, String selectedDate) {
                                    startDate = selectedDate;
                                    tvDateStart.setText(startDate);
                                    reloadOrders();
                                }
                            }).show();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

            case R.id.tv_date_end:
                try {
                    // Same flow as the start picker, applied to endDate.
                    DialogUIUtils.showDatePick(mContext, Gravity.CENTER, "选择日期",
                            StringUtil.stringToLong(endDate, "yyyy-MM-dd"), 1, 0, new DialogUIDateTimeSaveListener() {
                                @Override
                                public void onSaveSelectedDate(int tag, String selectedDate) {
                                    endDate = selectedDate;
                                    tvDateEnd.setText(endDate);
                                    reloadOrders();
                                }
                            }).show();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

            case R.id.tv_searchs:
                reloadOrders();
                break;

            case R.id.tv_clean:
                // Sets both dates back to today and reloads from page 1.
                resetDateToday();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is built before binding and receives this fragment as its StockView.
        // loadOrders and loadDetails skip their request while it is null.
        presenter = new StockDetialPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_stock_yk_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page and requests it without setting the reload flag, so the answer is
        // appended to the rows already shown.
        page++;
        loadOrders();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle resultData) {
        super.onPresenterResult(requestCode, resultCode, resultData);
        //成功时候
        if (resultCode == 0) {
            switch (requestCode) {
                //获取商品档案列表
                case 140:
                    // Product search answer: fills searchProducts and shows them in the popup, or
                    // shows the no-content text when the list is empty. tvNoContent and
                    // searchRecyclerView exist only after showSearchPopup has built the popup,
                    // which onSearchClick does before calling findProduct.
                    if (resultData != null && resultData.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean<List<ProductInfoListBean>> productListBeanRespBean = (CommonRespBean<List<ProductInfoListBean>>) resultData.getSerializable(StockDetialPresenterImpl.KEY_DATA);

                        searchProducts = productListBeanRespBean.getData();
                        if (searchProducts != null && searchProducts.size() > 0) {
                            showSearchProducts();
                        } else {
                            tvNoContent.setVisibility(View.VISIBLE);
                            searchRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;

                //请求盈亏列表
                case 166:
                    // Order list answer. The spinner is stopped first so that it ends even when
                    // the bundle is null and the method returns early.
                    swiperefresh.setRefreshing(false);
                    if (resultData == null) {
                        return;
                    }

                    try {
                        if (resultData.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                            StockYkTableEntity dataEntity = (StockYkTableEntity) resultData.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                            if (dataEntity != null) {

                                // Non-empty page: on a reload the old rows are cleared first, then
                                // the page is appended. Example: a reload brings 20 rows (list
                                // holds 20), a load-more brings 20 more (40), then a refresh
                                // brings 5, so the list is cleared down to 5. The totals come from
                                // the latest answer's summary object.
                                if (dataEntity.getRecords() != null && dataEntity.getRecords().size() > 0) {
                                    StockYkTableEntity.ObjBean obj = dataEntity.getObj();

                                    if (orderRecords == null) {
                                        orderRecords = new ArrayList<>();
                                    }
                                    if (isOrderReload) {
                                        orderRecords.clear();
                                        isOrderReload = false;
                                    }
                                    orderRecords.addAll(dataEntity.getRecords());

                                    // Any exception while unpacking the answer, including from the
                                    // summary object, lands in the catch below, which shows the
                                    // empty view.
                                    tvStockPdTotal.setText(obj.getTotalOrderNo() + "单");
                                    tvPdAfterTotal.setText(obj.getTotalAfterStock() );
                                    tvPdBeforeTotal.setText(obj.getTotalBeforeStock() );
                                    tvYkTableTotal.setText(obj.getTotalDiffStock() );
                                    setupOrderList();
                                    notAnyRecord.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    swiperefresh.setVisibility(View.VISIBLE);
                                    recyclerView.loadMoreComplete();

                                } else {
                                    // Empty page. If rows are already shown and this was a
                                    // load-more, the list only shows its end footer and keeps its
                                    // rows. Any other empty answer swaps in the empty view, and
                                    // isOrderReload stays set, so the next non-empty answer still
                                    // replaces the old rows.
                                    if (dataEntity.getRecords() == null || dataEntity.getRecords().size() == 0) {
                                        if (orderRecords != null && orderRecords.size() > 0) {
                                            if (!isOrderReload) {
                                                recyclerView.loadMoreEnd();
                                                break;
                                            } else {
                                                notAnyRecord.setVisibility(View.VISIBLE);
                                                recyclerView.setVisibility(View.GONE);
                                                swiperefresh.setVisibility(View.GONE);
                                                recyclerView.loadMoreComplete();
                                            }
                                        } else {
                                            notAnyRecord.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            swiperefresh.setVisibility(View.GONE);
                                            recyclerView.loadMoreComplete();
                                        }
                                    } else {
                                        notAnyRecord.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                        swiperefresh.setVisibility(View.GONE);
                                        recyclerView.loadMoreComplete();
                                    }
                                }
                            } else {
                                notAnyRecord.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                swiperefresh.setVisibility(View.GONE);
                                recyclerView.loadMoreComplete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notAnyRecord.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        swiperefresh.setVisibility(View.GONE);
                        recyclerView.loadMoreComplete();
                    }
                    break;

                // 盈亏明细列表
                case 167:
                    // Detail answer, handled like the order answer, but it also shows or hides the
                    // summary block. The summary totals are refreshed from each non-empty page.
                    detailSwipeRefresh.setRefreshing(false);
                    if (resultData == null) {
                        return;
                    }

                    try {
                        if (resultData.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                            StockYkTableDetialEntity dataEntity = (StockYkTableDetialEntity) resultData.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                            if (dataEntity != null) {

                                if (dataEntity.getRecords() != null && dataEntity.getRecords().size() > 0) {
                                    bindDetailTotals(dataEntity.getObj());

                                    if (detailRecords == null) {
                                        detailRecords = new ArrayList<>();
                                    }

                                    if (isDetailReload) {
                                        detailRecords.clear();
                                        isDetailReload = false;
                                    }
                                    detailRecords.addAll(dataEntity.getRecords());
                                    setupDetailList();
                                    notAnyDetailRecord.setVisibility(View.GONE);

                                    detailRecyclerView.setVisibility(View.VISIBLE);
                                    detailSwipeRefresh.setVisibility(View.VISIBLE);
                                    linDetailSummary.setVisibility(View.VISIBLE);
                                    detailRecyclerView.loadMoreComplete();
                                } else {
                                    if (dataEntity.getRecords() == null || dataEntity.getRecords().size() == 0) {
                                        if (orderRecords != null && orderRecords.size() > 0) {
                                            if (!isDetailReload) {
                                                linDetailSummary.setVisibility(View.VISIBLE);
                                                detailRecyclerView.loadMoreEnd();
                                                break;
                                            } else {
                                                notAnyDetailRecord.setVisibility(View.VISIBLE);
                                                detailRecyclerView.setVisibility(View.GONE);
                                                detailSwipeRefresh.setVisibility(View.GONE);
                                                linDetailSummary.setVisibility(View.GONE);
                                                detailRecyclerView.loadMoreComplete();
                                            }
                                        } else {
                                            notAnyDetailRecord.setVisibility(View.VISIBLE);
                                            detailRecyclerView.setVisibility(View.GONE);
                                            detailSwipeRefresh.setVisibility(View.GONE);
                                            linDetailSummary.setVisibility(View.GONE);
                                            detailRecyclerView.loadMoreComplete();
                                        }
                                    } else {
                                        notAnyDetailRecord.setVisibility(View.VISIBLE);
                                        detailRecyclerView.setVisibility(View.GONE);
                                        detailSwipeRefresh.setVisibility(View.GONE);
                                        linDetailSummary.setVisibility(View.GONE);
                                        detailRecyclerView.loadMoreComplete();
                                    }
                                }
                            } else {
                                notAnyDetailRecord.setVisibility(View.VISIBLE);
                                detailRecyclerView.setVisibility(View.GONE);
                                detailSwipeRefresh.setVisibility(View.GONE);
                                linDetailSummary.setVisibility(View.GONE);
                                detailRecyclerView.loadMoreComplete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notAnyDetailRecord.setVisibility(View.VISIBLE);
                        detailRecyclerView.setVisibility(View.GONE);
                        detailSwipeRefresh.setVisibility(View.GONE);
                        linDetailSummary.setVisibility(View.GONE);
                        detailRecyclerView.loadMoreComplete();
                    }

                    break;
            }
        }

        //错误时候
        else if (resultData != null && resultData.containsKey("msg")) {

            String msg = resultData.getString("msg");
            showCustomToast(msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
    }


    /**
     * Starts the order list over: marks the next answer as a replacement and asks for page 1 with
     * the current dates.
     */
    private void reloadOrders() {
        isOrderReload = true;
        page = 1;
        loadOrders();
    }

    /**
     * Detail counterpart of reloadOrders. It uses checkOrderId, filterKeyword and filterType as
     * they stand.
     */
    final void reloadDetails() {
        isDetailReload = true;
        detailPage = 1;
        loadDetails();
    }

    /**
     * Requests the current page without touching the reload flag, so callers decide between append
     * and replace.
     */
    private void loadOrders() {
        if (presenter != null) {
            presenter.getStockYkTableList(mContext, page, pageSize, startDate, endDate);
        }
    }

    final void loadDetails() {
        if (presenter != null) {
            presenter.getStockYkTableDetial(mContext, detailPage, detailPageSize, checkOrderId, filterKeyword, filterType);
        }
    }

    /**
     * Opens the detail dialog for checkOrderId. detailAdapter is cleared so that setupDetailList
     * builds a new adapter on the new dialog's recycler view instead of updating one bound to a
     * closed dialog.
     */
    final void showDetailDialog() {
        detailAdapter = null;
        WindowManager wm = getActivity().getWindowManager();
        // The dialog takes the full display width and the display height less 50 pixels.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - 50;
        PopupUtil.showDialog(getActivity(), R.layout.dialog_stock_yk_table_detial, width, height, "盈亏明细", new PopupUtil.OnDialogViewListener() {
            @Override
            public void getDialogView(View dialogView, TDialog dialog) {
                // Kept so that onSearchClick only shows the search popup once a dialog has been
                // opened.
                dialogFragment = dialog;
                //扫码输入框
                searchEditText = dialogView.findViewById(R.id.searchEditText);
                searchEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSearchClick();
                    }
                });

                checkBox = dialogView.findViewById(R.id.check_diff_all);

                tvCheckOrderNo = dialogView.findViewById(R.id.tv_check_order_no);
                tvDiffStockTotal = dialogView.findViewById(R.id.tv_diff_stock_total);
                tvBeforeStockTotal = dialogView.findViewById(R.id.tv_pre_stock_total);
                tvAfterStockTotal = dialogView.findViewById(R.id.tv_ch_stock_total);

                detailRecyclerView = dialogView.findViewById(R.id.detail_recycler_view);
                detailSwipeRefresh = dialogView.findViewById(R.id.detail_swiperefresh);
                linDetailSummary = dialogView.findViewById(R.id.lin_detail_summary);

                notAnyDetailRecord = dialogView.findViewById(R.id.linNotAnyRecord);

                // Toggling the box switches filterType, drops any product keyword and starts the
                // detail list over at page 1. filterProdName and the search box text are left as
                // they are.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            filterType = "1";
                        } else {
                            filterType = "0";
                        }
                        filterKeyword = "";
                        reloadDetails();
                    }
                });

                detailSwipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
                detailSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadDetails();
                    }
                });

                // setupDetailList returns at once while detailRecords is still null, so on the
                // first open only the reload below fills the list. On later opens it builds the
                // adapter around rows kept from the last dialog, until the reload answer replaces
                // them.
                setupDetailList();
                reloadDetails();
            }
        }, new PopupUtil.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Closing the dialog hides the keyboard and reloads the order list from page 1.
                KeyboardUtil.hideKeyboard(getActivity());
                reloadOrders();
            }
        });
    }

    /**
     * 显示搜索listview
     */

    @SuppressLint("WrongConstant")
    private void showSearchProducts() {

        // Builds the popup list's adapter on first use and passes later results to setDatas. It
        // needs searchRecyclerView and tvNoContent, which showSearchPopup creates.
        try {
            if (searchProducts == null) {
                return;
            }

            tvNoContent.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);

            if (searchProdAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                searchProdAdapter = new SearchProdListAdapter(getActivity(), searchProducts);

                layoutManager.setSmoothScrollbarEnabled(true);
                searchRecyclerView.setNestedScrollingEnabled(false);
                searchRecyclerView.setHasFixedSize(true);
                searchRecyclerView.setLayoutManager(layoutManager);
                searchRecyclerView.setAdapter(searchProdAdapter);
                searchProdAdapter.setListener(new SearchProdListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(ProductInfoListBean entity) {
                        ProductInfoListBean productBean = entity;
                        // Picking a product sets the keyword, the name and the search text.
                        // Details reload only when the popup is still showing, and the popup is
                        // dismissed first.
                        if (productBean != null) {

                            filterKeyword = productBean.getProductCode();
                            filterProdName = productBean.getProductName();
                            searchEditText.setText(productBean.getProductName());

                            if (searchPopup != null && searchPopup.isShowing()) {
                                searchPopup.dismiss();
                                reloadDetails();
                            }
                        }
                    }
                });
            } else {
                searchProdAdapter.setDatas(searchProducts);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示搜索下拉
     */

    private void showSearchPopup(View view) {
        // Builds the search popup once and reuses it after that. Each show dims the activity
        // window to half alpha and the dismiss listener restores full alpha. A call made while the
        // popup is already showing returns before dimming again.
        if (searchPopup == null) {
            LayoutInflater li = getActivity().getLayoutInflater();
            // Inflated against the activity's rl_search view only for layout params, since
            // attachToRoot is false.
            View popup = li.inflate(R.layout.dialog_search_poup, (ViewGroup) getActivity().findViewById(R.id.rl_search), false);

                    tvNoContent = (TextView) popup.findViewById(R.id.tv_no_content);
                    searchRecyclerView = (RecyclerView) popup.findViewById(R.id.recycler_view);

            searchPopup = new PopupWindow();
            searchPopup.setContentView(popup);
            // INPUT_METHOD_NEEDED keeps the popup usable while the soft keyboard for the search
            // text is open.
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            //设置弹窗大小
            searchPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置外部可点击
            searchPopup.setOutsideTouchable(true);

            setWindowAlpha(0.5f);
            searchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1f);
                }
            });

        } else {
            if (searchPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }

        // Sets the popup right of the anchor with its top level with the anchor's top. Example: a
        // 300×60 anchor gives an x offset of 310 and a y offset of -60, so the popup starts 10
        // pixels past the anchor's right edge and is raised by the anchor's height.
        searchPopup.showAsDropDown(view, view.getWidth() + 10, -view.getHeight());
    }

    /**
     * 设置明细合计
     */

    private void bindDetailTotals(StockYkTableDetialEntity.ObjBean detial) {
        // The flow-number suffix is added only when one exists. Example: order A1 with no flow
        // number gives the prefix plus A1; with flow number F9 the text becomes the prefix, A1,
        // then the linked-flow label and F9.
        String flowNo = TextUtils.isEmpty(detial.getCheckFlowNo()) ? "" : "，关联流水号：" + detial.getCheckFlowNo();
        tvCheckOrderNo.setText("盘点单号:" + detial.getCheckOrderNo() + flowNo);

        tvDiffStockTotal.setText(detial.getTotalDiffStock());
        tvBeforeStockTotal.setText(detial.getTotalBeforeStock());
        tvAfterStockTotal.setText(detial.getTotalAfterStock());
    }

    /**
     * 设置窗口透明度
     */

    private void setWindowAlpha(Float alpha) {
        // Sets the activity window's alpha and adds FLAG_DIM_BEHIND on every call: 0.5 while the
        // search popup is showing, 1 after it closes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * A tap on the search box runs a product search. Non-empty text opens the popup and asks the
     * presenter for matching products. Empty text clears the product filter and reloads the
     * details from page 1; the popup still opens.
     */
    final void onSearchClick() {
        String keyword = searchEditText.getText().toString();

        if (!TextUtils.isEmpty(keyword)) {
            if (dialogFragment != null) {
                showSearchPopup(searchEditText);
            }
            presenter.findProduct(mContext, false, keyword);
        } else {
            if (dialogFragment != null) {
                showSearchPopup(searchEditText);
            }
            filterKeyword = "";
            reloadDetails();
        }
    }

    /**
     * Same date reset as the first lazy init, followed by initData and a page-1 reload with
     * today's range.
     */
    private void resetDateToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        startDate = formatter.format(date);
        endDate = formatter.format(date);
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);

        initData();
        reloadOrders();
    }


    @SuppressLint("WrongConstant")
    private void setupOrderList() {
        if (orderRecords == null) {
            return;
        }
        if (orderAdapter == null) {
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            recyclerView.setFootLoadingView(progressView);

            TextView textView = new TextView(mContext);
            textView.setText("已经到底啦~");
            recyclerView.setFootEndView(textView);
            recyclerView.setLoadMoreListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            orderAdapter = new StockYkTableListAdapter(getActivity(), orderRecords);

            recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(orderAdapter);
            orderAdapter.setOnItemClickListener(new StockYkTableListAdapter.ListItemClickListener() {
                @Override
                public void onItemClick(StockYkTableEntity.RecordsBean recordsBean) {
                    // Tapping an order stores its id for detail requests and opens the detail
                    // dialog. filterKeyword and filterType carry over from the last dialog.
                    checkOrderId = recordsBean.getCheckOrderId();
                    showDetailDialog();
                }
            });
        } else {
            orderAdapter.setDatas(orderRecords);
        }
    }

    @SuppressLint("WrongConstant")
    private void setupDetailList() {
        if (detailRecords == null) {
            return;
        }
        if (detailAdapter == null) {
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            detailRecyclerView.setFootLoadingView(progressView);

            TextView textView = new TextView(mContext);
            textView.setText("已经到底啦~");
            detailRecyclerView.setFootEndView(textView);
            detailRecyclerView.setLoadMoreListener(this);

            detailRecyclerView.setLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Detail load-more advances only detailPage, leaving the order list's page
                    // alone.
                    detailPage++;
                    loadDetails();
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            detailAdapter = new StockYkTableDetialAdapter(getActivity(), detailRecords);

            detailRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            detailRecyclerView.setNestedScrollingEnabled(false);
            detailRecyclerView.setHasFixedSize(true);
            detailRecyclerView.setLayoutManager(layoutManager);
            detailRecyclerView.setAdapter(detailAdapter);
            detailAdapter.setOnItemClickListener(new StockYkTableDetialAdapter.DetialItemClickListener() {
                @Override
                public void onItemClick(StockYkTableDetialEntity.RecordsBean recordsBean) {
                    // Tapping any detail row opens the product search popup beside the search box.
                    showSearchPopup(searchEditText);
                }
            });
        } else {
            detailAdapter.setDatas(detailRecords);
        }
    }
}
