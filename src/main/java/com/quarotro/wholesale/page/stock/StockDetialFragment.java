/*
 * Drives a stock screen that pages a product stock list and, from buttons on it, opens a
 * stock-flow dialog and a stock-warning dialog, each with its own paged list. Every query goes
 * through the StockPresenter created in onCreateView, and every answer comes back in
 * onPresenterResult keyed by a request code, which fills the matching list or one of the search
 * popups. Each list keeps its own page counter and reset flag: a refresh or page-1 request sets
 * the flag, and the next non-empty result clears the stored records before appending. The screen's
 * search fields and the flow dialog's fields share one product popup and one factory popup, and
 * the isProductMode and isFactoryMode flags decide whether a picked row filters the stock list or
 * the flow list. Dialog views are plain fields assigned when that dialog binds, so methods that
 * touch them rely on the dialog having been shown.
 */
package com.quarotro.wholesale.page.stock;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchCustomerListAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.adapter.SearchProdListAdapter;
import com.quarotro.wholesale.adapter.StockDetialAdapter;
import com.quarotro.wholesale.adapter.StockDetialListAdapter;
import com.quarotro.wholesale.adapter.StockFlowListAdapter;
import com.quarotro.wholesale.adapter.StockNoticeAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FliterFlowEntity;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.bean.StockSortBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.decoration.StickyHeadContainer;
import com.quarotro.wholesale.decoration.StickyHeadDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.StockDetialPresenterImpl;
import com.quarotro.wholesale.contract.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.util.DialogHelper;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.quarotro.wholesale.widget.filter.FlowFilterManager;
import com.quarotro.wholesale.widget.filter.ProductFilterManager;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements StockView so the presenter can call back into onPresenterResult. It is also the
 * refresh and load-more listener for the main stock list; the flow and warning lists get anonymous
 * listeners instead.
 */
public class StockDetialFragment extends BaseFragment
        implements StockView,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListener {

    /**
     * Main stock list. On the first non-empty result, setupProductList attaches the load-more
     * footers and sets this fragment as its LoadMoreListener.
     */
    @BindView(R.id.recycler_view)
    RefreshRecyclerView productList;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    /**
     * The summary TextViews from here down to tvBottomTotal belong to the stock-flow dialog layout
     * and are assigned in showFlowDialog. bindFlowSummary fills them and resetSummary sets them to
     * zero.
     */
    TextView tvTotal;
    TextView tvGrandTotalSum;
    TextView tvGrandTotalLess;
    TextView tvPurchase;
    TextView tvReturnedPurchase;
    TextView tvSalesOutBound;
    TextView tvSalesReturnedPurchase;
    TextView tvInSurplus;
    TextView tvLoss;
    TextView tvProductAdd;
    TextView tvBottomTotal;
    /**
     * Keyword field of the flow dialog. requestFlowList and the flow load-more listener send its
     * trimmed text as the search key on every request.
     */
    EditText etSearch;
    LinearLayout layoutEmptyDetail;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    /**
     * Drawer inside the flow dialog, assigned in showFlowDialog and filled by setupFlowDrawer. It
     * is separate from the bound drawerLayout, which holds the stock-list filters.
     */
    MyDrawerLayout flowDrawer;
    @BindView(R.id.et_product)
    EditText etProduct;
    @BindView(R.id.et_factory)
    EditText etFactory;
    /**
     * The warning-dialog views from here on, along with tvWarningCount, ivArrow, tvNoticeHeader,
     * stickyHeader and tvNoticeType, are assigned in showWarningDialog's bindView.
     */
    RefreshRecyclerView noticeList;
    SwipeRefreshLayout refreshNotice;
    private RefreshRecyclerView detailList;
    private SwipeRefreshLayout refreshDetail;
    @BindView(R.id.not_any_record)
    LinearLayout notAnyRecord;
    TextView tvWarningCount;
    ImageView ivArrow;
    private TextView tvProductTitle;
    private TextView tvStoreName;
    CheckBox checkOnSale;
    private TextView tvSubtotal;
    TextView tvNoticeHeader;
    StickyHeadContainer stickyHeader;
    LinearLayout layoutEmptyNotice;
    @BindView(R.id.check_stock_up)
    CheckBox checkStockUp;
    @BindView(R.id.iv_stock_up)
    ImageView ivStockUp;
    TextView tvNoticeType;
    /**
     * SKU rows for one product's detail. Result 153 appends to it, and it is cleared first when
     * resetDetail is set.
     */
    private List<StockDetialEntity.SkuListVOSBean> detailSkus;
    /**
     * Both setupProductDrawer and setupFlowDrawer reassign this field, so it holds the groups of
     * whichever drawer was set up last. The product drawer's confirm reads selections from this
     * field rather than from its argument.
     */
    List<FilterGroupItem> filterGroups;
    private List<ProductFliterEntity> productFilters;
    private List<FliterFlowEntity> flowFilterList;
    private List<StockDetialListEntity.RecordsBean> stockRecords;
    private List<StockFlowListEntity.RecordsBean> flowRecords;

    LinearLayout layoutEmptyFlow;
    SwipeRefreshLayout refreshFlow;
    RefreshRecyclerView flowList;
    EditText etProductDialog;
    EditText etProductCode;
    EditText etFactoryDialog;

    /**
     * A single popup, built lazily by showProductPopup, serves both the screen's etProduct and the
     * flow dialog's etProductDialog. Its tvProductEmpty and productRecycler views exist only after
     * its first show.
     */
    PopupWindow productPopup;
    TextView tvProductEmpty;
    RecyclerView productRecycler;
    SearchProdListAdapter productSearchAdapter;
    /**
     * Latest product search results from result 140. Each search replaces the list rather than
     * adding to it.
     */
    List<ProductInfoListBean> productInfos;

    List<FactoryBean> factories;
    PopupWindow factoryPopup;
    PopupWindow customerPopup;
    TextView tvFactoryEmpty;

    RecyclerView factoryRecycler;
    SearchFactoryListAdapter factorySearchAdapter;

    TextView tvCustomerEmpty;
    RecyclerView customerRecycler;
    SearchCustomerListAdapter customerSearchAdapter;
    /**
     * Latest customer rows from result 124, shown in the popup anchored on the flow dialog's
     * product-code field.
     */
    List<KhBean> customers;

    /**
     * The flow dialog, captured through DialogHelper's created callback. The search methods use it
     * to hide the keyboard when a dialog field is cleared.
     */
    com.timmy.tdialog.TDialog filterDialog;

    /**
     * Page counter for the main stock list. It returns to 1 on refresh, filter or search changes,
     * and onLoadMore increments it.
     */
    int pageNum = 1;
    private int pageSize = 20;
    /**
     * When true, the next non-empty stock result clears stockRecords before appending. An empty
     * result leaves it true, so the clear waits for the next page that has rows.
     */
    boolean isRefresh = false;

    String productKeyword = "";
    String brandFilter = "";
    String productIdFilter = "";
    String factoryFilter = "";
    String factoryKeyword = "";
    private String tempKeyword = "";
    /**
     * JSON array of sort keys built in requestStockList. It is overwritten only when at least one
     * sort order is set; otherwise the earlier value is sent again.
     */
    String sortJson = "";
    String extraFilter = "";
    String orderType = "";

    /**
     * On-sale filter sent with every stock request: "1" while checkStockUp is checked, "0"
     * otherwise.
     */
    private String onSaleFilter = "0";
    private String stockStatusFilter = "0";
    /**
     * Attribute IDs picked in the product filter drawer. requestStockList joins them into one
     * comma-terminated string.
     */
    List<Integer> selectedIds = new ArrayList<>();

    /**
     * Set when a stock row is clicked, so the next detail result replaces detailSkus instead of
     * extending it.
     */
    private boolean resetDetail = false;

    String statusFilter = "0";
    /**
     * Set by requestFlowList and cleared by result 154 once a non-empty page has replaced
     * flowRecords.
     */
    private boolean resetFlow = false;
    boolean flowPending = false;
    String productCodeKeyword = "";
    /**
     * Flow list paging: requestFlowList resets this to 1, and the flow load-more listener
     * increments it. Each page holds flowPageSize rows.
     */
    int flowPageNum = 1;
    int flowPageSize = 20;
    String styleFilter = "";
    String typeFilter = "";
    String colorFilter = "";
    /**
     * Flow filters set from the shared popups: factoryIdFilter from a picked factory, nameFilter
     * from a picked product, codeFilter from a picked customer. The matching search method clears
     * each one when its field is emptied.
     */
    String factoryIdFilter = "";
    String nameFilter = "";
    String codeFilter = "";
    String seasonFilter = "";
    String sizeFilter = "";
    String materialFilter = "";

    /**
     * Routing flags for the shared search popups. Each is true when the last edit came from the
     * screen's etProduct or etFactory, and false when it came from the flow dialog's fields. A
     * picked row then sets either a stock-list filter or a flow filter.
     */
    boolean isProductMode = true;
    boolean isFactoryMode = true;

    private List<StockNoticeEntity.RecordsBean> noticeRecords;
    StockNoticeAdapter noticeAdapter;
    /**
     * Flattened rows for the warning adapter: a header row for each record, followed by that
     * record's SKUs. setupNoticeList rebuilds it in place from noticeRecords, so the adapter keeps
     * the same list instance.
     */
    private List<StockNoticeEntity.RecordsBean.SkuListBean> noticeItems;

    StockPresenter presenter;

    StockFlowListAdapter flowAdapter;
    /**
     * Set on the dialog's first load and on swipe refresh. Result 155 clears it after a non-empty
     * page has replaced noticeRecords.
     */
    boolean resetNotice = false;

    String warningFilter = "";
    /**
     * Warning list paging: 1 on open or refresh, incremented by that list's load-more listener.
     */
    int noticePageNum = 1;
    int noticePageSize = 20;
    StockDetialAdapter detailAdapter;
    StockDetialListAdapter productListAdapter;
    /**
     * Holds the three optional sort orders. requestStockList sends only the non-empty ones.
     */
    StockSortBean sortBean = new StockSortBean();
    /**
     * Stock row last clicked. The on-sale checkbox listener in bindDetailHeader uses its product
     * ID and does nothing while it is null.
     */
    StockDetialListEntity.RecordsBean selectedRecord;

    /**
     * Creates the fragment with an empty arguments bundle, so no state is passed in.
     */
    public static StockDetialFragment newInstance() {
        Bundle args = new Bundle();
        StockDetialFragment fragment = new StockDetialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Swipe refresh of the main list. Page 1 plus isRefresh makes the next non-empty result
     * replace the list.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        pageNum = 1;

        requestStockList();
    }

    /**
     * Hides the soft keyboard and returns true in every case.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the screen's four clickable views. Each branch opens a dialog, asks the presenter
     * for filter data, or toggles the on-sale checkbox.
     */
    @OnClick({R.id.rl_stock_up, R.id.tv_select, R.id.tv_stock_ls, R.id.tv_stock_notice})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_stock_ls:
                flowPending = false;
                showFlowDialog();
                break;
            case R.id.tv_stock_notice:
                showWarningDialog();
                break;
            case R.id.tv_select:
                // Requests the product filter groups. The response builds the filter drawer only
                // when it holds at least one group.
                presenter.getProductFilter(mContext);
                break;
            case R.id.rl_stock_up:
                // The hint icon is hidden on first use. Toggling the checkbox fires its listener
                // from bindListeners, which switches onSaleFilter and reloads page 1.
                if (ivStockUp.getVisibility() == View.VISIBLE) {
                    ivStockUp.setVisibility(View.GONE);
                }
                checkStockUp.setEnabled(true);
                checkStockUp.setChecked(!checkStockUp.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Keeps the filter drawer closed and unswipeable until setupProductDrawer shows it, then loads
     * the first stock page.
     */
    @Override
    public void onLazyInit() {
        super.onLazyInit();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        requestStockList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before binding, so it exists by the time listeners or lazy init
        // call into it. ButterKnife then fills the @BindView fields and attaches onClicks for this
        // layout.
        presenter = new StockDetialPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_stock_detial, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
    }

    @Override
    public void onVisible() {
        // Runs the base lazy load, then clears isFirstLoad after the first visible pass.
        super.onVisible();
        lazyLoad();
        if (isFirstLoad) {
            isFirstLoad = false;
        }
    }

    /**
     * Asks for the next main page with isRefresh left unchanged, so result 157 appends the rows.
     */
    @Override
    public void onLoadMore() {
        pageNum++;
        requestStockList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * One callback for every presenter request. A zero result is dispatched on the request code;
     * any other result shows the bundle's "msg" text when present. Success payloads sit under
     * StockDetialPresenterImpl.KEY_DATA, and a missing bundle or key leads to each case's empty
     * branch or an early return.
     */
    @Override
    public void onPresenterResult(int request, int result, Bundle bundle) {
        super.onPresenterResult(request, result, bundle);
        if (result == 0) {
            switch (request) {
                case 118:
                    // Product filter groups arrive as a CommonRespBean whose data is cast to a
                    // list of ProductFliterEntity. The drawer is built only when that list has
                    // entries.
                    if (null != bundle) {
                        if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                            CommonRespBean filterBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                            productFilters = (List<ProductFliterEntity>) filterBean.getData();
                            if (productFilters != null && productFilters.size() > 0) {
                                setupProductDrawer();
                            }
                        }
                    }
                    break;
                case 124:
                    // Customer rows for the popup on the flow dialog's product-code field. With no
                    // rows, the popup's empty text shows instead of its list.
                    if (bundle == null || !bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        return;
                    }
                    CommonRespBean khCommonRespBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    customers = (List<KhBean>) khCommonRespBean.getData();
                    if (customers != null && customers.size() > 0) {
                        updateCustomerList();
                        customerRecycler.setVisibility(View.VISIBLE);
                        tvCustomerEmpty.setVisibility(View.GONE);
                    } else {
                        customerRecycler.setVisibility(View.GONE);
                        tvCustomerEmpty.setVisibility(View.VISIBLE);
                    }

                    break;
                case 140:
                    // Product search rows. A non-empty list fills the shared product popup; an
                    // empty one swaps its list for the empty text.
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean mResultBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        productInfos = (List<ProductInfoListBean>) mResultBean.getData();
                        if (productInfos != null && productInfos.size() > 0) {
                            updateProductList();
                        } else {
                            tvProductEmpty.setVisibility(View.VISIBLE);
                            productRecycler.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 114:
                    // Factory search rows come from the FactoryEntity's records and feed the
                    // shared factory popup.
                    if (bundle == null || !bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        return;
                    }
                    FactoryEntity factoryEntity = (FactoryEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    factories = factoryEntity.getRecords();
                    if (factories != null && factories.size() > 0) {
                        updateFactoryList();
                        factoryRecycler.setVisibility(View.VISIBLE);
                        tvFactoryEmpty.setVisibility(View.GONE);
                    } else {
                        factoryRecycler.setVisibility(View.GONE);
                        tvFactoryEmpty.setVisibility(View.VISIBLE);
                    }
                    break;
                case 157:
                    // Main stock page, with three outcomes. If rows arrive, the list is cleared
                    // first when refreshing, the count is posted, the rows are appended and the
                    // list is shown. If there are no rows but earlier rows exist and this is not a
                    // refresh, paging ends and the method returns before loadMoreComplete.
                    // Otherwise the empty view shows and a zero count is posted.
                    swiperefresh.setRefreshing(false);
                    if (null != bundle) {
                        if (bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                            StockDetialListEntity stockListBean = (StockDetialListEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                            if (stockListBean.getRecords() != null && stockListBean.getRecords().size() > 0) {
                                if (stockRecords == null) {
                                    stockRecords = new ArrayList<>();
                                }
                                if (isRefresh) {
                                    stockRecords.clear();
                                    isRefresh = false;
                                }
                                // The count text comes from the page's summary object. For
                                // example, productCount 12 and productNumber 340 give "共12款,340件",
                                // which postStockCount broadcasts.
                                String num = stockListBean.getObj().getProductCount() + "";
                                if (TextUtils.isEmpty(num)) {
                                    num = "0";
                                } else {
                                    num = stockListBean.getObj().getProductCount() + "";
                                }
                                String quantity = stockListBean.getObj().getProductNumber() + "";
                                if (TextUtils.isEmpty(quantity)) {
                                    quantity = "0";
                                } else {
                                    quantity = stockListBean.getObj().getProductNumber() + "";
                                }
                                postStockCount("共" + num + "款," + quantity + "件");
                                stockRecords.addAll(stockListBean.getRecords());
                                setupProductList();
                                notAnyRecord.setVisibility(View.GONE);
                                productList.setVisibility(View.VISIBLE);
                            } else if (stockRecords != null && stockRecords.size() > 0 && !isRefresh) {
                                productList.loadMoreEnd();
                                return;
                            } else {
                                // The empty and missing-payload paths broadcast a zero count, so
                                // anything showing the count is reset as well.
                                String postStr = "共0款,0件";
                                postStockCount(postStr);
                                notAnyRecord.setVisibility(View.VISIBLE);
                                productList.setVisibility(View.GONE);
                            }
                        } else {
                            String postStr = "共0款,0件";
                            postStockCount(postStr);
                            notAnyRecord.setVisibility(View.VISIBLE);
                            productList.setVisibility(View.GONE);
                        }
                    } else {
                        String postStr = "共0款,0件";
                        postStockCount(postStr);
                        notAnyRecord.setVisibility(View.VISIBLE);
                        productList.setVisibility(View.GONE);
                    }
                    // Finishes the load-more footer on every path that did not return early.
                    productList.loadMoreComplete();
                    break;
                case 121:

                    // After a successful update, reloads the main list from page 1 so the change
                    // appears.
                    showCustomToast("修改成功");
                    isRefresh = true;
                    pageNum = 1;
                    requestStockList();

                    break;
                case 154:
                    // Flow page, with the same three outcomes as the stock page. Non-empty pages
                    // also rebind the summary totals.
                    refreshFlow.setRefreshing(false);
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        StockFlowListEntity flowListEntity = (StockFlowListEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        if (null != flowListEntity.getRecords() && flowListEntity.getRecords().size() > 0) {
                            if (flowRecords == null) {
                                flowRecords = new ArrayList<>();
                            }
                            if (resetFlow) {
                                flowRecords.clear();
                                resetFlow = false;
                            }

                            flowRecords.addAll(flowListEntity.getRecords());
                            // The totals come from this page's summary object and are rebound on
                            // every page, not only the first.
                            bindFlowSummary(flowListEntity);
                            setupFlowList();
                            layoutEmptyFlow.setVisibility(View.GONE);
                            flowList.setVisibility(View.VISIBLE);
                        } else if (flowRecords != null && flowRecords.size() > 0 && !resetFlow) {
                            flowList.loadMoreEnd();
                            return;
                        } else {
                            // For an empty flow result, every total is set to "0" as the list is
                            // hidden.
                            tvBottomTotal.setText("0");
                            resetSummary();
                            layoutEmptyFlow.setVisibility(View.VISIBLE);
                            flowList.setVisibility(View.GONE);
                        }
                    } else {
                        tvBottomTotal.setText("0");
                        resetSummary();
                        layoutEmptyFlow.setVisibility(View.VISIBLE);
                        flowList.setVisibility(View.GONE);
                    }
                    flowList.loadMoreComplete();
                    break;
                case 156:
                    // The flow filter conditions become the flow dialog's drawer, but only when at
                    // least one condition group arrives.
                    if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        CommonRespBean filterBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        flowFilterList = (List<FliterFlowEntity>) filterBean.getData();
                        if (flowFilterList != null && flowFilterList.size() > 0) {
                            setupFlowDrawer();
                        }
                    }
                    break;
                case 155:
                    // Warning page: the same append, end or empty pattern, using noticeRecords and
                    // resetNotice.
                    refreshNotice.setRefreshing(false);
                    if (null != bundle && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        StockNoticeEntity stockNoticeEntity = (StockNoticeEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        if (stockNoticeEntity.getRecords() != null && stockNoticeEntity.getRecords().size() > 0) {
                            if (noticeRecords == null) {
                                noticeRecords = new ArrayList<>();
                            }
                            if (resetNotice) {
                                noticeRecords.clear();
                                resetNotice = false;
                            }

                            noticeRecords.addAll(stockNoticeEntity.getRecords());
                            // The sticky header shows only while there are warning rows. The count
                            // line uses the summary's product count.
                            stickyHeader.setVisibility(View.VISIBLE);
                            StockNoticeEntity.ObjBean objBean = stockNoticeEntity.getObj();
                            tvWarningCount.setText("共" + objBean.getProductCount() + "个商品预警");
                            // setupNoticeList re-flattens every record received so far, not just
                            // this page.
                            setupNoticeList();
                            layoutEmptyNotice.setVisibility(View.GONE);
                            noticeList.setVisibility(View.VISIBLE);
                        } else if (noticeRecords != null && noticeRecords.size() > 0 && !resetNotice) {
                            noticeList.loadMoreEnd();
                            return;
                        } else {
                            layoutEmptyNotice.setVisibility(View.VISIBLE);
                            noticeList.setVisibility(View.GONE);
                            stickyHeader.setVisibility(View.GONE);
                        }
                    } else {
                        layoutEmptyNotice.setVisibility(View.VISIBLE);
                        noticeList.setVisibility(View.GONE);
                        stickyHeader.setVisibility(View.GONE);
                    }
                    noticeList.loadMoreComplete();
                    break;
                case 153:
                    // Product detail. The header is bound from every detail result, including one
                    // without SKUs.
                    refreshDetail.setRefreshing(false);
                    if (null != bundle && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                        StockDetialEntity stock = (StockDetialEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                        bindDetailHeader(stock);
                        if (stock.getSkuListVOS() != null && stock.getSkuListVOS().size() > 0) {
                            if (detailSkus == null) {
                                detailSkus = new ArrayList<>();
                            }
                            if (resetDetail) {
                                detailSkus.clear();
                                resetDetail = false;
                            }
                            detailSkus.addAll(stock.getSkuListVOS());

                            setupDetailList();
                            layoutEmptyDetail.setVisibility(View.GONE);
                            detailList.setVisibility(View.VISIBLE);
                        } else if (detailSkus != null && detailSkus.size() > 0 && !resetDetail) {
                            detailList.loadMoreEnd();
                            return;
                        } else {
                            layoutEmptyDetail.setVisibility(View.VISIBLE);
                            detailList.setVisibility(View.GONE);
                        }
                    } else {
                        layoutEmptyDetail.setVisibility(View.VISIBLE);
                        detailList.setVisibility(View.GONE);
                    }
                    detailList.loadMoreComplete();
                    break;
                case 120:
                    // The toast text is chosen by checkOnSale's current state, which the user's
                    // tap has already set.
                    boolean isOnSale = checkOnSale.isChecked();
                    String tip = isOnSale ? "上架成功" : "下架成功";
                    showCustomToast(tip);
                    break;
                default:
                    break;
            }
        } else {
            // Failures without a "msg" entry are dropped without any message.
            if (null == bundle || !bundle.containsKey("msg")) {
                return;
            }
            String msg = bundle.getString("msg");
            showCustomToast(msg);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the base init() once the view and its bound fields exist.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void bindListeners() {
        // Wires the screen's two search fields and the on-sale checkbox. Each text change points
        // the shared popup at the stock list before searching.
        super.bindListeners();

        etProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The popup appears only for non-empty text, but searchProducts runs on every
                // change, so clearing the field also drops the product filter.
                isProductMode = true;
                if (!TextUtils.isEmpty(s)) {
                    showProductPopup(etProduct);
                }
                searchProducts();
            }
        });
        etFactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The factory popup appears only for non-empty text, and searchFactories runs on
                // every change, so clearing the field drops the factory filter.
                isFactoryMode = true;
                if (!TextUtils.isEmpty(s)) {
                    showFactoryPopup(etFactory);
                }
                searchFactories();
            }
        });

        checkStockUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle restarts paging with the new on-sale filter.
                onSaleFilter = isChecked ? "1" : "0";
                pageNum = 1;
                isRefresh = true;
                requestStockList();
            }
        });

    }

    /**
     * 商品数据列表刷新回调监听
     */
    @Override
    public void initListener() {
        super.initListener();
        // Colours the refresh spinner and makes this fragment's onRefresh handle the pull.
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    /**
     * Builds the adapter once against stockRecords; later calls pass that same list back through
     * setDatas.
     */
    private void setupProductList() {
        if (null == stockRecords) {
            return;
        }
        if (productListAdapter == null) {
            // Footer views for the loading and end-of-list states. The end view appears when
            // result 157 calls loadMoreEnd.
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            productList.setFootLoadingView(progressView);
            TextView loadEndView = new TextView(mContext);
            loadEndView.setText("已经到底啦~");
            productList.setFootEndView(loadEndView);
            // This fragment's onLoadMore advances pageNum.
            productList.setLoadMoreListener(this);


            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            productListAdapter = new StockDetialListAdapter(getActivity(), stockRecords);

            productList.addItemDecoration(new SpaceItemDecoration(0, 0));

            layoutManager.setSmoothScrollbarEnabled(true);
            productList.setNestedScrollingEnabled(false);
            productList.setHasFixedSize(true);
            productList.setLayoutManager(layoutManager);
            productList.setAdapter(productListAdapter);
            productListAdapter.setOnItemClickListener(new StockDetialListAdapter.OnItemClickListener() {
                @Override
                public void onPictureClick(StockDetialListEntity.RecordsBean record) {
                }

                @Override
                public void onItemClick(StockDetialListEntity.RecordsBean record) {
                    // Remembers the clicked row for the on-sale toggle and flags the next detail
                    // result to replace the SKU list.
                    int position = stockRecords.indexOf(record);
                    resetDetail = true;
                    selectedRecord = stockRecords.get(position);
                }
            });
        } else {
            productListAdapter.setDatas(stockRecords);
        }
    }

    /**
     * Fills the shared product popup with the latest results and routes a click by isProductMode.
     * Any exception thrown in here is caught and printed.
     */
    private void updateProductList() {
        try {
            if (null == productInfos) {
                return;
            }

            tvProductEmpty.setVisibility(View.GONE);
            productRecycler.setVisibility(View.VISIBLE);
            if (productSearchAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                productSearchAdapter = new SearchProdListAdapter(getActivity(), productInfos);

                layoutManager.setSmoothScrollbarEnabled(true);
                productRecycler.setNestedScrollingEnabled(false);
                productRecycler.setHasFixedSize(true);
                productRecycler.setLayoutManager(layoutManager);
                productRecycler.setAdapter(productSearchAdapter);
                productSearchAdapter.setListener(new SearchProdListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(ProductInfoListBean infoListBean) {
                        if (productPopup != null && productPopup.isShowing()) {
                            productPopup.dismiss();
                        }
                        // Stock-list mode filters by product ID and reloads page 1. Flow mode
                        // stores the ID as nameFilter and reloads the flow list from page 1.
                        if (isProductMode) {
                            productIdFilter = infoListBean.getProductId();
                            pageNum = 1;
                            isRefresh = true;
                            requestStockList();
                        } else {
                            nameFilter = infoListBean.getProductId();
                            requestFlowList();
                        }
                    }
                });
            } else {
                productSearchAdapter.setDatas(productInfos);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the shared factory popup the same way and routes a pick by isFactoryMode. Exceptions
     * are caught and printed.
     */
    private void updateFactoryList() {
        try {
            if (null == factories) {
                return;
            }

            tvFactoryEmpty.setVisibility(View.GONE);
            factoryRecycler.setVisibility(View.VISIBLE);
            if (factorySearchAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                // The list is passed raw. Clicks arrive as ProviderSearchBean and are cast back to
                // FactoryBean.
                factorySearchAdapter = new SearchFactoryListAdapter(getActivity(), (List) factories);

                layoutManager.setSmoothScrollbarEnabled(true);
                factoryRecycler.setNestedScrollingEnabled(false);
                factoryRecycler.setHasFixedSize(true);
                factoryRecycler.setLayoutManager(layoutManager);
                factoryRecycler.setAdapter(factorySearchAdapter);
                factorySearchAdapter.setOnItemClickListener(new SearchFactoryListAdapter.FactoryItemClickListener() {
                    @Override
                    public void onItemClick(ProviderSearchBean bean) {
                        if (factoryPopup != null && factoryPopup.isShowing()) {
                            factoryPopup.dismiss();
                        }
                        FactoryBean factoryBean = (FactoryBean) bean;
                        if (isFactoryMode) {
                            // The numeric factory ID is sent as a string, for example 42 becomes
                            // "42", either as the stock filter or as the flow factory filter.
                            factoryFilter = factoryBean.getId() + "";
                            pageNum = 1;
                            isRefresh = true;
                            requestStockList();
                        } else {
                            factoryIdFilter = factoryBean.getId() + "";
                            requestFlowList();
                        }
                    }
                });
            } else {
                factorySearchAdapter.setDatas((List) factories);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the product popup lazily, dims the window while it shows, and places it beside the
     * anchor. The offsets shift it right by the anchor's width plus 10 px and up by its height;
     * for a 300×48 anchor that is (310, −48) from the anchor's bottom-left, level with its top and
     * just past its right edge. A popup that is already showing is left alone, so repeated
     * keystrokes do not dim or move it again.
     */
    private void showProductPopup(View dropView) {
        Activity mActivity = getActivity();
        if (productPopup == null) {
            LayoutInflater mLayoutInflater = mActivity.getLayoutInflater();
            View contentView = mLayoutInflater.inflate(R.layout.dialog_search_poup_two,
                    (ViewGroup) mActivity.findViewById(R.id.rl_search), false);
            tvProductEmpty = (TextView) contentView.findViewById(R.id.tv_no_content);
            productRecycler = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            // 创建一个PopuWidow对象
            productPopup = new PopupWindow();
            productPopup.setContentView(contentView);
            // 设置输入法的模式
            productPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            productPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            productPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 点击外部关闭
            productPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            // Dismissing the popup restores full window alpha.
            productPopup.setOnDismissListener(new PopupDismissListener());

        } else {
            if (productPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }
        productPopup.showAsDropDown(dropView, dropView.getWidth() + 10, -dropView.getHeight());
    }

    /**
     * Shared by all three search popups to undo the dimming applied when they open.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void setWindowAlpha(float bgAlpha) {
        Activity mActivity = getActivity();
        // Changes the alpha of the whole activity window, not of the popup, and adds
        // FLAG_DIM_BEHIND on each call.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Builds and places the factory popup the same way as showProductPopup, using the
     * dialog_search_poup layout. Its empty text and list are the views that updateFactoryList and
     * result 114 switch between.
     */
    private void showFactoryPopup(View dropView) {
        Activity mActivity = getActivity();
        if (factoryPopup == null) {
            LayoutInflater mLayoutInflater = mActivity.getLayoutInflater();
            View contentView = mLayoutInflater.inflate(R.layout.dialog_search_poup,
                    (ViewGroup) mActivity.findViewById(R.id.rl_search), false);
            tvFactoryEmpty = (TextView) contentView.findViewById(R.id.tv_no_content);
            factoryRecycler = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            // 创建一个PopuWidow对象
            factoryPopup = new PopupWindow();
            factoryPopup.setContentView(contentView);
            // 设置输入法的模式
            factoryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            factoryPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            factoryPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 点击外部关闭
            factoryPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            factoryPopup.setOnDismissListener(new PopupDismissListener());
        } else {
            if (factoryPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }
        factoryPopup.showAsDropDown(dropView, dropView.getWidth() + 10, -dropView.getHeight());

    }

    /**
     * Fills the customer popup. A picked customer's ID becomes codeFilter, and the flow list
     * reloads from page 1.
     */
    private void updateCustomerList() {
        try {
            if (null == customers) {
                return;
            }

            tvCustomerEmpty.setVisibility(View.GONE);
            customerRecycler.setVisibility(View.VISIBLE);
            if (customerSearchAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                customerSearchAdapter = new SearchCustomerListAdapter(getActivity(), customers);

                layoutManager.setSmoothScrollbarEnabled(true);
                customerRecycler.setNestedScrollingEnabled(false);
                customerRecycler.setHasFixedSize(true);
                customerRecycler.setLayoutManager(layoutManager);
                customerRecycler.setAdapter(customerSearchAdapter);
                customerSearchAdapter.setOnItemClickListener(new SearchCustomerListAdapter.CustomerItemClickListener() {
                    @Override
                    public void onItemClick(KhBean customer) {
                        if (customerPopup != null && customerPopup.isShowing()) {
                            customerPopup.dismiss();
                        }
                        codeFilter = customer.getId() + "";
                        requestFlowList();
                    }
                });
            } else {
                customerSearchAdapter.setDatas(customers);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A third popup of the same shape, anchored on the flow dialog's product-code field.
     */
    private void showCustomerPopup(View dropView) {
        Activity mActivity = getActivity();
        if (customerPopup == null) {
            LayoutInflater mLayoutInflater = mActivity.getLayoutInflater();
            View contentView = mLayoutInflater.inflate(R.layout.dialog_search_poup,
                    (ViewGroup) mActivity.findViewById(R.id.rl_search), false);
            tvCustomerEmpty = (TextView) contentView.findViewById(R.id.tv_no_content);
            customerRecycler = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            // 创建一个PopuWidow对象
            customerPopup = new PopupWindow();
            customerPopup.setContentView(contentView);
            // 设置输入法的模式
            customerPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            customerPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            customerPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 点击外部关闭
            customerPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            customerPopup.setOnDismissListener(new PopupDismissListener());
        } else {
            if (customerPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }
        customerPopup.showAsDropDown(dropView, dropView.getWidth() + 10, -dropView.getHeight());
    }


    /**
     * Sets all eleven flow totals to "0".
     */
    private void resetSummary() {
        tvTotal.setText("0");
        tvGrandTotalSum.setText("0");
        tvGrandTotalLess.setText("0");
        tvPurchase.setText("0");
        tvReturnedPurchase.setText("0");
        tvSalesOutBound.setText("0");
        tvSalesReturnedPurchase.setText("0");
        tvInSurplus.setText("0");
        tvLoss.setText("0");
        tvProductAdd.setText("0");
        tvBottomTotal.setText("0");
    }

    /**
     * Copies each summary total to its TextView, using "" for null values. One try covers all
     * eleven assignments, so a failure such as a null summary object stops there and leaves the
     * remaining views with their earlier text.
     */
    private void bindFlowSummary(StockFlowListEntity flowListEntity) {
        if (null == flowListEntity) {
            return;
        }
        try {
            String total = "";
            total = flowListEntity.getObj().getTotal() != null ? flowListEntity.getObj().getTotal() : "";
            tvTotal.setText(total);
            String grandTotalSum = "";
            grandTotalSum = flowListEntity.getObj().getGrandTotalSum() != null ? flowListEntity.getObj().getGrandTotalSum() : "";
            tvGrandTotalSum.setText(grandTotalSum);
            String grandTotalLess = "";
            grandTotalLess = flowListEntity.getObj().getGrandTotalLess() != null ? flowListEntity.getObj().getGrandTotalLess() : "";
            tvGrandTotalLess.setText(grandTotalLess);
            String purchase = "";
            purchase = flowListEntity.getObj().getPurchase() != null ? flowListEntity.getObj().getPurchase() : "";
            tvPurchase.setText(purchase);
            String returnedPurchase = "";
            returnedPurchase = flowListEntity.getObj().getReturnedPurchase() != null ? flowListEntity.getObj().getReturnedPurchase() : "";
            tvReturnedPurchase.setText(returnedPurchase);
            String salesOutBound = "";
            salesOutBound = flowListEntity.getObj().getSalesOutBound() != null ? flowListEntity.getObj().getSalesOutBound() : "";
            tvSalesOutBound.setText(salesOutBound);
            String salesReturnedPurchase = "";
            salesReturnedPurchase = flowListEntity.getObj().getSalesReturnedPurchase() != null ? flowListEntity.getObj().getSalesReturnedPurchase() : "";
            tvSalesReturnedPurchase.setText(salesReturnedPurchase);
            String inSurplus = "";
            inSurplus = flowListEntity.getObj().getInSurplus() != null ? flowListEntity.getObj().getInSurplus() : "";
            tvInSurplus.setText(inSurplus);
            String loss = "";
            loss = flowListEntity.getObj().getLoss() != null ? flowListEntity.getObj().getLoss() : "";
            tvLoss.setText(loss);
            String productAdd = "";
            productAdd = flowListEntity.getObj().getProductAdd() != null ? flowListEntity.getObj().getProductAdd() : "";
            tvProductAdd.setText(productAdd);
            String bottomTotal = "";
            bottomTotal = flowListEntity.getObj().getBottomTotal() != null ? flowListEntity.getObj().getBottomTotal() : "";
            tvBottomTotal.setText(bottomTotal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the count text on the event bus under the code "stock_detial_num" for any
     * subscriber to that code.
     */
    private void postStockCount(String data) {

        MessageEvent<String> messageEvent = new MessageEvent<>();
        messageEvent.setCode("stock_detial_num");
        messageEvent.setData(data);
        EventBusUtil.post(messageEvent);
    }

    /**
     * Fills the detail header: the title as "code,name" with nulls replaced by "", the on-sale
     * checkbox, and a subtotal line. The checkbox state is set before this call attaches its
     * listener. The listener sends 1 for checked and 0 for unchecked, and acts only while
     * selectedRecord is set.
     */
    private void bindDetailHeader(StockDetialEntity stockDetialEntity) {
        if (null == stockDetialEntity) {
            return;
        }
        String productName = stockDetialEntity.getProductName() == null ? "" : stockDetialEntity.getProductName();
        String productCode = stockDetialEntity.getProductCode() == null ? "" : stockDetialEntity.getProductCode();
        String storeName = stockDetialEntity.getStoreName() == null ? "" : stockDetialEntity.getStoreName();
        tvStoreName.setText(storeName);
        tvProductTitle.setText(productCode + "," + productName);
        int onSales = stockDetialEntity.getOnsales();
        boolean checked = onSales != 0;
        checkOnSale.setChecked(checked);
        final boolean[] check = {false};
        checkOnSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int status = isChecked ? 1 : 0;
                if (null != selectedRecord) {
                    changeStockStatus(status, selectedRecord.getProductId());
                }
            }
        });
        String subtotal = stockDetialEntity.getSubtotal();
        String realCost = stockDetialEntity.getStockCost();
        // The subtotal line appears only with a non-empty subtotal. The stock cost is passed
        // through StringUtil.formatAmountFen2Yuan and prefixed with ¥.
        if (!TextUtils.isEmpty(subtotal)) {
            tvSubtotal.setText("小计:" + subtotal + ",¥" + StringUtil.formatAmountFen2Yuan(realCost));
        }
    }

    /*初始化筛选抽屉数据*/
    private void setupProductDrawer() {
        // Turns each ProductFliterEntity into a collapsed group showing six items with select mode
        // 1, hands the groups to the ProductFilterManager singleton and opens the drawer. The
        // getVoList elements are added as they are, and confirm reads them as FliterItemBean, so
        // they must be of that type.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterGroups = new ArrayList<>();


        //根据分类和属性信息填充分组
        for (int i = 0; i < productFilters.size(); i++) {
            FilterGroupItem filterGroupBean = new FilterGroupItem();
            filterGroupBean.setName(productFilters.get(i).getName());
            filterGroupBean.setExpand(false);
            filterGroupBean.setDefaultName("店铺");
            filterGroupBean.setShowCount(6);
            filterGroupBean.setSelectMode(1);
            filterGroupBean.setType("1");

            List items = new ArrayList<>();

            for (int j = 0; j < productFilters.get(i).getVoList().size(); j++) {
                items.add(productFilters.get(i).getVoList().get(j));
            }


            filterGroupBean.setDataBeanList(items);


            filterGroups.add(filterGroupBean);
        }

        // The singleton is initialised again with these groups and this drawer each time filter
        // data arrives.
        ProductFilterManager.getInstance().init(filterGroups, drawerLayout, mContext);
        ProductFilterManager.getInstance().setOnFilterListener(new ProductFilterManager.OnTxtBtnsFlowClickListener() {
            @Override
            public void allClick(int position) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void confirm(List<FilterGroupItem> items, boolean isNeedSort) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Selections are rebuilt from scratch: every item in filterGroups with selectType
                // 1 adds its attribute ID. For example, picking items 3 and 7 gives [3, 7], and
                // the list then reloads from page 1.
                selectedIds.clear();
                for (int i = 0; i < filterGroups.size(); i++) {
                    List<FliterItemBean> fliterItemBeanList = filterGroups.get(i).getDataBeanList();
                    for (int j = 0; j < fliterItemBeanList.size(); j++) {
                        FliterItemBean fliterItemBean = fliterItemBeanList.get(j);
                        if (fliterItemBean.getSelectType() == 1) {
                            selectedIds.add(fliterItemBean.getAttrID());
                        }
                    }
                }
                pageNum = 1;
                isRefresh = true;
                requestStockList();
            }
        });
        //设置分组显示数据
        ProductFilterManager.getInstance().show(drawerLayout);
    }

    private void setupFlowDrawer() {
        // Groups the flow conditions the same way as the product drawer, but copies each condition
        // into a new FliterItemBean. The attribute ID is parsed from the condition's string ID, so
        // a non-numeric conditionId makes Integer.parseInt throw NumberFormatException.
        flowDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterGroups = new ArrayList<>();


        //根据分类和属性信息填充分组
        for (int i = 0; i < flowFilterList.size(); i++) {
            FilterGroupItem filterGroupBean = new FilterGroupItem();
            filterGroupBean.setName(flowFilterList.get(i).getName());
            filterGroupBean.setExpand(false);
            filterGroupBean.setDefaultName("店铺");
            filterGroupBean.setShowCount(6);
            filterGroupBean.setSelectMode(1);
            filterGroupBean.setType("1");

            List<FliterItemBean> items = new ArrayList<>();

            for (int j = 0; j < flowFilterList.get(i).getVoList().size(); j++) {
                FliterItemBean dataEntity = new FliterItemBean();
                dataEntity.setAttrID(Integer.parseInt(flowFilterList.get(i).getVoList().get(j).getConditionId()));
                dataEntity.setAttrName(flowFilterList.get(i).getVoList().get(j).getConditionName());
                items.add(dataEntity);
            }


            filterGroupBean.setDataBeanList(items);


            filterGroups.add(filterGroupBean);
        }

        if (filterGroups == null) {
            return;
        }
        FlowFilterManager.getInstance().init(filterGroups, flowDrawer, mContext);
        FlowFilterManager.getInstance().setOnFilterListener(new FlowFilterManager.OnTxtBtnsFlowClickListener() {
            @Override
            public void allClick(int position) {
                flowDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void confirm(List<FilterGroupItem> items, boolean isNeedSort) {
                flowDrawer.closeDrawer(Gravity.RIGHT);
                flowDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The picked flow type goes out as the request's conditionId (styleFilter's slot).
                styleFilter = "";
                // Only one value is kept. Scanning every group in order, the last selected item
                // wins; with nothing selected, styleFilter stays empty.
                for (FilterGroupItem group : items) {
                    for (FliterItemBean item : group.getDataBeanList()) {
                        if (item.getSelectType() == 1) {
                            styleFilter = item.getAttrID() + "";
                        }
                    }
                }
                requestFlowList();
            }
        });
        FlowFilterManager.getInstance().show(flowDrawer);
    }

    /**
     * Builds the query for the current page from the fields and sends it. Nothing happens before
     * the presenter exists.
     */
    final void requestStockList() {
        if (null != presenter) {
            // Each non-empty sort order becomes a key/value pair. For example, with only
            // stockOrder and newOrOldOrder set, the array holds those two pairs in that order.
            List<StockJsonBean> stockSortBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(sortBean.getStockOrder())) {
                StockJsonBean bean = new StockJsonBean();
                bean.setKey("stockOrder");
                bean.setValue(sortBean.getStockOrder());
                stockSortBeans.add(bean);
            }

            if (!TextUtils.isEmpty(sortBean.getBurstOrStagnationOrder())) {
                StockJsonBean bean = new StockJsonBean();
                bean.setKey("burstOrStagnationOrder");
                bean.setValue(sortBean.getBurstOrStagnationOrder());
                stockSortBeans.add(bean);
            }
            if (!TextUtils.isEmpty(sortBean.getNewOrOldOrder())) {
                StockJsonBean bean = new StockJsonBean();
                bean.setKey("newOrOldOrder");
                bean.setValue(sortBean.getNewOrOldOrder());
                stockSortBeans.add(bean);
            }

            if (stockSortBeans.size() > 0) {
                sortJson = new Gson().toJson(stockSortBeans);
            }
            String optionId = "";
            // Joins the attribute IDs with a comma after each one, so [3, 7] becomes "3,7," and an
            // empty selection sends "".
            if (selectedIds != null && selectedIds.size() > 0) {
                for (int id : selectedIds) {
                    optionId += id + ",";
                }
            }
            // All filters travel together, so each call carries every current filter, not only the
            // one that changed.
            presenter.requestStockDetailList(mContext, pageNum, pageSize, productIdFilter, factoryFilter, onSaleFilter, optionId, sortJson, extraFilter, orderType);
        }
    }

    /*库存流水*/
    final void requestFlowList() {
        // Always restarts the flow list at page 1 with resetFlow set, so result 154 replaces the
        // rows. It reads etSearch, which showFlowDialog assigns.
        resetFlow = true;
        flowPageNum = 1;
        String key = etSearch.getText().toString().trim();
        presenter.getStockFlowList(mContext, flowPageNum, flowPageSize, styleFilter, factoryIdFilter, codeFilter, nameFilter, brandFilter, sizeFilter, materialFilter, key, typeFilter, colorFilter);
    }

    private void requestFactories() {
        // Factory search with a fixed first page of 100 rows, filtered by factoryKeyword and an
        // empty final argument.
        if (null != presenter) {
            presenter.getFactoryList(mContext, 1, 100, factoryKeyword, "");
        }
    }

    /*库存流水列表*/
    private void setupFlowList() {
        // The flow adapter is built once per dialog, because showFlowDialog sets flowAdapter to
        // null; later pages only call notifyDataSetChanged.
        if (null == flowRecords) {
            return;
        }
        if (flowAdapter == null) {
            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            flowList.setFootLoadingView(progressView);
            TextView loadEndView = new TextView(mContext);
            loadEndView.setText("已经到底啦~");
            flowList.setFootEndView(loadEndView);
            flowList.setLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Load-more repeats the flow query for the next page without setting
                    // resetFlow, so that page is appended.
                    flowPageNum++;
                    String key = etSearch.getText().toString().trim();
                    presenter.getStockFlowList(mContext, flowPageNum, flowPageSize, styleFilter, factoryIdFilter, codeFilter, nameFilter, brandFilter, sizeFilter, materialFilter, key, typeFilter, colorFilter);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            flowAdapter = new StockFlowListAdapter(getActivity(), flowRecords);

            flowList.addItemDecoration(new SpaceItemDecoration(0, 0));

            layoutManager.setSmoothScrollbarEnabled(true);
            flowList.setNestedScrollingEnabled(false);
            flowList.setHasFixedSize(true);
            flowList.setLayoutManager(layoutManager);
            flowList.setAdapter(flowAdapter);
            flowAdapter.setOnItemClickListener(new StockFlowListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(StockFlowListEntity.RecordsBean record) {
                }

                @Override
                public void onPictureClick(StockFlowListEntity.RecordsBean record) {
                }
            });
        } else {
            flowAdapter.notifyDataSetChanged();
        }
    }

    private void showFlowDialog() {
        // Opens the stock-flow dialog at display width and display height minus 50 px. The flow
        // filters and the adapter are cleared first, so the new dialog's list gets a fresh
        // adapter. bindView assigns every dialog view field, wires the three search fields and
        // swipe refresh, then loads the first page.
        flowPageNum = 1;
        flowPageSize = 20;
        styleFilter = "";
        factoryIdFilter = "";
        codeFilter = "";
        nameFilter = "";
        brandFilter = "";
        seasonFilter = "";
        sizeFilter = "";
        materialFilter = "";
        flowAdapter = null;
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - 50;
        DialogHelper.showDialog(getActivity(), R.layout.dialog_stock_stream, width, height, "库存流水", new DialogHelper.OnBindViewListener() {
            @Override
            public void bindView(View dialogView) {
                etSearch = (EditText) dialogView.findViewById(R.id.et_search);
                etProductDialog = (EditText) dialogView.findViewById(R.id.et_keyword);
                etProductCode = (EditText) dialogView.findViewById(R.id.et_product_code);
                etFactoryDialog = (EditText) dialogView.findViewById(R.id.et_factory);
                tvTotal = (TextView) dialogView.findViewById(R.id.tv_total);
                tvGrandTotalSum = (TextView) dialogView.findViewById(R.id.tv_grand_total_sum);
                tvGrandTotalLess = (TextView) dialogView.findViewById(R.id.tv_grand_total_less);
                tvPurchase = (TextView) dialogView.findViewById(R.id.tv_purchase);
                tvReturnedPurchase = (TextView) dialogView.findViewById(R.id.tv_returned_purchase);
                tvSalesOutBound = (TextView) dialogView.findViewById(R.id.tv_sales_out_bound);
                tvSalesReturnedPurchase = (TextView) dialogView.findViewById(R.id.tv_sales_returned_purchase);
                tvInSurplus = (TextView) dialogView.findViewById(R.id.tv_in_surplus);
                tvLoss = (TextView) dialogView.findViewById(R.id.tv_loss);
                tvProductAdd = (TextView) dialogView.findViewById(R.id.tv_product_add);
                tvBottomTotal = (TextView) dialogView.findViewById(R.id.tv_bottom_total);
                layoutEmptyFlow = (LinearLayout) dialogView.findViewById(R.id.layout_empty_flow);
                refreshFlow = (SwipeRefreshLayout) dialogView.findViewById(R.id.swipRefresh_stock_ls);
                flowList = (RefreshRecyclerView) dialogView.findViewById(R.id.rv_stock_ls);
                flowDrawer = (MyDrawerLayout) dialogView.findViewById(R.id.drawer_layout);

                etProductDialog.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Points the shared product popup at the flow list.
                        isProductMode = false;
                        if (!TextUtils.isEmpty(s)) {
                            showProductPopup(etProductDialog);
                        }
                        searchProducts();
                    }
                });
                etFactoryDialog.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Points the shared factory popup at the flow list.
                        isFactoryMode = false;
                        if (!TextUtils.isEmpty(s)) {
                            showFactoryPopup(etFactoryDialog);
                        }
                        searchFactories();
                    }
                });
                etProductCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The customer popup appears for non-empty text, and searchProductCodes
                        // runs on every change.
                        if (!TextUtils.isEmpty(s)) {
                            showCustomerPopup(etProductCode);
                        }
                        searchProductCodes();
                    }
                });
                refreshFlow.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        requestFlowList();
                    }
                });
                // The first flow page is requested only after every dialog view field has been
                // assigned.
                requestFlowList();
            }
        }, new DialogHelper.OnDialogCreatedListener() {
            @Override
            public void onCreated(com.timmy.tdialog.TDialog dialog) {
                // Kept so the search methods can hide the keyboard inside this dialog.
                filterDialog = dialog;
            }
        });
    }

    /*库存预警列表*/
    private void setupNoticeList() {
        // Flattens the records into adapter rows. For example, record A with two SKUs, B with none
        // and C with one give [A-header, a1, a2, C-header, c1]. Header rows carry the record's
        // name, code, images and its index in noticeRecords, and records without SKUs produce no
        // rows.
        if (null == noticeRecords) {
            return;
        }
        if (noticeItems == null) {
            noticeItems = new ArrayList<>();
        } else {
            noticeItems.clear();
        }
        for (int z = 0; z < noticeRecords.size(); z++) {
            StockNoticeEntity.RecordsBean recordsBean = noticeRecords.get(z);
            List<StockNoticeEntity.RecordsBean.SkuListBean> dataList = recordsBean.getSkuList();
            if (dataList != null && dataList.size() > 0) {
                // The constructor argument 1 is the item type that marks a header row, which the
                // sticky decoration and getGroupName test for.
                StockNoticeEntity.RecordsBean.SkuListBean topRecord = new StockNoticeEntity.RecordsBean.SkuListBean(1);
                topRecord.setProductName(recordsBean.getProductName());
                topRecord.setProductCode(recordsBean.getProductCode());
                topRecord.setImgList(recordsBean.getImgList());
                topRecord.setImg(recordsBean.getImg());
                topRecord.setPosition(z);
                noticeItems.add(topRecord);
                noticeItems.addAll(dataList);
            }
        }
        if (noticeAdapter == null) {

            // The decoration and footers are set up once per adapter; later calls only notify,
            // because noticeItems is refilled in place.
            final StickyHeadDecoration decoration = new StickyHeadDecoration(stickyHeader, 1);
            decoration.setGroupCallback(new StickyHeadDecoration.GroupCallback() {

                @Override
                public boolean isFirstInGroup(int pos) {
                    // A row starts a group at position 0, or when its item type differs from that
                    // of the row before it.
                    if (pos == 0) {
                        return true;
                    } else {
                        StockNoticeEntity.RecordsBean.SkuListBean catalogBean = noticeItems.get(pos);
                        StockNoticeEntity.RecordsBean.SkuListBean lastPosBean = noticeItems.get(pos - 1);
                        long itemPosGroupId = catalogBean.getItemType();
                        long lastPosGroupId = lastPosBean.getItemType();
                        return itemPosGroupId != lastPosGroupId;
                    }
                }

                @Override
                public String getGroupName(int pos) {
                    // Only header rows, with item type 1, supply a group name; other rows give "".
                    return noticeItems.get(pos).getItemType() == 1 ? noticeItems.get(pos).getProductName() : "";
                }

                @Override
                public String getImgUrl(int pos) {
                    return noticeItems.get(pos).getImg();
                }

                @Override
                public String getProductCode(int pos) {
                    return noticeItems.get(pos).getProductCode();
                }
            });

            ProgressView progressView = new ProgressView(mContext);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            noticeList.setFootLoadingView(progressView);
            TextView loadEndView = new TextView(mContext);
            loadEndView.setText("已经到底啦~");
            noticeList.setFootEndView(loadEndView);
            noticeList.setLoadMoreListener(new LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Warning load-more asks for the next page without setting resetNotice, so the
                    // page is appended.
                    noticePageNum++;
                    requestWarningList();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            noticeAdapter = new StockNoticeAdapter(noticeItems);
            noticeAdapter.setOnItemClickListener(new StockNoticeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Clicking a row only updates the adapter's selected position.
                    noticeAdapter.setSelectedPosition(position);
                }
            });
            /*吸顶布局的回调*/
            stickyHeader.setDataCallback(new StickyHeadContainer.DataCallback() {
                @Override
                public void bindData(View head, String bannerUrl) {
                    head.setTag(bannerUrl);
                }

                @Override
                public void setCurrentPostion(int position, int groupId) {
                }
            });

            noticeList.addItemDecoration(decoration);
            layoutManager.setSmoothScrollbarEnabled(true);
            noticeList.setNestedScrollingEnabled(false);
            noticeList.setHasFixedSize(true);
            noticeList.setLayoutManager(layoutManager);
            noticeList.setAdapter(noticeAdapter);
        } else {
            noticeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the notice-type popup anchored on tvNoticeType and passes the remaining arguments to
     * PopupUtil. Its content view is not wired here.
     */
    final void showNoticeTypePopup() {
        PopupUtil.showPopup(getActivity(), R.layout.layout_stock_notice_type_pop, new PopupUtil.OnPopupViewListener() {
            @Override
            public void onViewCreated(View contentView, PopupWindow popupWindow) {
            }
        }, tvNoticeType, 2, 0, 0, 10);
    }

    private void showWarningDialog() {
        // Opens the warning dialog at display width and display height minus 50 px. noticeAdapter
        // is set to null first so setupNoticeList builds one for the new list, and dismissing the
        // dialog sets noticeRecords to null so the next opening starts empty. The first page is
        // requested with resetNotice set as soon as the views are bound.
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - 50;
        noticeAdapter = null;

        PopupUtil.showDialog(getActivity(), R.layout.dialog_stock_yujing, width, height, "库存预警列表", new PopupUtil.OnBindViewListener() {
            @Override
            public void bindView(View dialogView) {
                stickyHeader = (StickyHeadContainer) dialogView.findViewById(R.id.sticky_header);
                tvNoticeHeader = (TextView) dialogView.findViewById(R.id.tv_stock_notice_header);
                ivArrow = (ImageView) dialogView.findViewById(R.id.iv_arrow);
                tvNoticeType = (TextView) dialogView.findViewById(R.id.tv_notice_type);
                tvWarningCount = (TextView) dialogView.findViewById(R.id.tv_warning_count);
                layoutEmptyNotice = (LinearLayout) dialogView.findViewById(R.id.layout_empty_notice);
                refreshNotice = (SwipeRefreshLayout) dialogView.findViewById(R.id.swipRefresh_notice);
                noticeList = (RefreshRecyclerView) dialogView.findViewById(R.id.rv_or_stock_notice);
                tvNoticeType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNoticeTypePopup();
                    }
                });
                refreshNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh restarts at page 1 and flags the next non-empty page to replace
                        // the rows.
                        resetNotice = true;
                        noticePageNum = 1;
                        requestWarningList();
                    }
                });
                resetNotice = true;
                noticePageNum = 1;
                requestWarningList();
            }
        }, new PopupUtil.OnDismissListener() {
            @Override
            public void onDismiss() {
                noticeRecords = null;
            }
        });
    }

    /**
     * Requests the current warning page with warningFilter, once a presenter exists.
     */
    final void requestWarningList() {
        if (null != presenter) {
            presenter.getStockNoticeList(mContext, noticePageNum, noticePageSize, warningFilter);
        }
    }

    /**
     * Sends a status change for one product as {"type": op, "ids": [productId]}, for example op 1
     * when checkOnSale is checked.
     */
    private void changeStockStatus(int op, String productId) {
        if (null != presenter) {
            List<String> array = new ArrayList<>();
            array.add(productId);
            Map<String, Object> map = new HashMap<>();
            map.put("type", op);
            map.put("ids", array);
            presenter.updateProductStatus(mContext, map);
        }
    }

    /**
     * Looks up stock detail by the typed product code once a presenter exists.
     */
    private void requestProductByCode() {
        if (null != presenter) {
            presenter.stockDetail(mContext, productCodeKeyword);
        }
    }

    /**
     * Builds new footers, a new layout manager and a new adapter on every call, passing the whole
     * accumulated detailSkus list each time. The SKU action and stock input callbacks are empty.
     */
    private void setupDetailList() {
        if (null == detailSkus) {
            return;
        }
        ProgressView progressView = new ProgressView(mContext);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        detailList.setFootLoadingView(progressView);
        TextView loadEndView = new TextView(mContext);
        loadEndView.setText("已经到底啦~");
        detailList.setFootEndView(loadEndView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        detailAdapter = new StockDetialAdapter(getActivity(), detailSkus);

        detailList.addItemDecoration(new SpaceItemDecoration(0, 0));

        layoutManager.setSmoothScrollbarEnabled(true);
        detailList.setNestedScrollingEnabled(false);
        detailList.setHasFixedSize(true);
        detailList.setLayoutManager(layoutManager);
        detailList.setAdapter(detailAdapter);
        detailAdapter.setListener(new StockDetialAdapter.StockDetailListener() {
            @Override
            public void onSkuAction(StockDetialEntity.SkuListVOSBean entity) {
            }

            @Override
            public void onStockInput(String stock) {
            }
        });
    }

    /**
     * Reads the field for the current mode. Empty text clears that mode's product filter and
     * reloads its list: the stock list from page 1, or the flow list after hiding the dialog
     * keyboard. Any other text goes to presenter.findProduct.
     */
    final void searchProducts() {
        if (isProductMode) {
            productKeyword = etProduct.getText().toString();
            if (TextUtils.isEmpty(productKeyword)) {
                pageNum = 1;
                isRefresh = true;
                productKeyword = "";
                productIdFilter = "";
                requestStockList();
                return;
            }
        } else {
            productKeyword = etProductDialog.getText().toString();
            if (TextUtils.isEmpty(productKeyword)) {
                if (filterDialog != null) {
                    hideKeyboard(filterDialog.getDialog());
                }
                productKeyword = "";
                nameFilter = "";
                requestFlowList();
                return;
            }
        }
        presenter.findProduct(mContext, false, productKeyword);
    }

    /**
     * Code search and factory search in the flow dialog exclude each other. A non-empty code
     * disables the factory field and looks the code up; an empty one re-enables it, clears
     * codeFilter and reloads the flow list.
     */
    final void searchProductCodes() {
        productCodeKeyword = etProductCode.getText().toString();
        if (!TextUtils.isEmpty(productCodeKeyword)) {
            etFactoryDialog.setEnabled(false);
            requestProductByCode();
        } else {
            etFactoryDialog.setEnabled(true);
            if (filterDialog != null) {
                hideKeyboard(filterDialog.getDialog());
            }
            productCodeKeyword = "";
            codeFilter = "";
            requestFlowList();
        }
    }

    /**
     * Works like searchProducts but for factories. In flow mode, a non-empty factory keyword
     * disables the product-code field until the factory field is cleared, and an empty stock-mode
     * keyword drops factoryFilter and reloads from page 1.
     */
    final void searchFactories() {
        if (isFactoryMode) {
            factoryKeyword = etFactory.getText().toString();
            if (!TextUtils.isEmpty(factoryKeyword)) {
                requestFactories();
            } else {
                pageNum = 1;
                isRefresh = true;
                factoryFilter = "";
                requestStockList();
            }
        } else {
            factoryKeyword = etFactoryDialog.getText().toString();
            if (!TextUtils.isEmpty(factoryKeyword)) {
                requestFactories();
                etProductCode.setEnabled(false);
            } else {
                etProductCode.setEnabled(true);
                if (filterDialog != null) {
                    hideKeyboard(filterDialog.getDialog());
                }
                factoryKeyword = "";
                factoryIdFilter = "";
                requestFlowList();
            }
        }
    }
}
