/*
 * Runs the stock screen. It shows a paged stock list with sort toggles, search boxes and a filter
 * drawer, plus dialogs for stock detail, stock flow and stock warnings, and drop-down popups for
 * product, factory and customer search. Every request goes through the StockPresenter created in
 * onCreateView. Every answer comes back through onPresenterResult, which branches on the request
 * code and fills the matching list, popup or drawer. Each paged list works the same way: a new
 * search sets its reset flag and page 1, and the result handler clears the stored records only
 * when that flag is set, otherwise appending the page. Dialog and popup views are plain fields
 * that ButterKnife does not bind, so a result for one of them may only arrive after its views
 * exist.
 */
package com.quarotro.wholesale.page.stock;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quarotro.wholesale.adapter.StockFlowListAdapter;
import com.quarotro.wholesale.adapter.StockListAdapter;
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
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockJsonBean;
import com.quarotro.wholesale.bean.StockListEntity;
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
import com.quarotro.wholesale.widget.filter.ProductFilterManager;
import com.quarotro.wholesale.widget.filter.FilterGroupItem;
import com.quarotro.wholesale.widget.filter.FlowFilterManager;
import com.google.gson.Gson;
import com.timmy.tdialog.TDialog;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockZlFragment extends BaseFragment implements StockView, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    /**
     * Refresh stops in onInvisible and at the start of every main-list result (code 152), whatever
     * that result holds.
     */
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    /**
     * Main paged stock list. This fragment becomes its load-more listener once, when showStockList
     * first builds the adapter.
     */
    @BindView(R.id.product_list)
    RefreshRecyclerView productList;
    @BindView(R.id.not_any_record)
    LinearLayout notAnyRecord;
    @BindView(R.id.all_bottom)
    LinearLayout allBottom;

    // 顶部搜索
    @BindView(R.id.et_product)
    EditText etProduct;
    @BindView(R.id.et_factory)
    EditText etFactory;
    /**
     * The two sort checkboxes are flipped from onClicks, which first enables only the one being
     * flipped. Their change listeners are attached in initListener.
     */
    @BindView(R.id.check_stock_up)
    CheckBox checkStockUp;
    @BindView(R.id.check_stock_cbup)
    CheckBox checkStockCbup;
    /**
     * onClicks swaps ivStockUp and ivStockCbup between VISIBLE and GONE, but only when the tapped
     * row's own icon is the visible one.
     */
    @BindView(R.id.iv_stock_up)
    ImageView ivStockUp;
    @BindView(R.id.iv_stock_cbup)
    ImageView ivStockCbup;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.rl_prod_fliter)
    RelativeLayout rlProdFliter;
    /**
     * Kept in LOCK_MODE_LOCKED_CLOSED, so a swipe cannot open it. The filter content is shown
     * through ProductFilterManager.show once filter data has arrived.
     */
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;

    // 分页数据
    int pageNo = 1;
    private int pageSize = 20;
    /**
     * Holds every page received so far. It is created on the first non-empty result and handed to
     * StockListAdapter.
     */
    private List<StockListEntity.RecordsBean> stockRecords;
    /**
     * Set together with pageNo = 1 when a new search starts. The next non-empty result clears
     * stockRecords and drops the flag, so page 1 replaces the old rows instead of being appended.
     */
    boolean resetList = false;
    StockListAdapter stockAdapter;

    // 搜索参数
    String productKeyword = "";
    String typeId = "";
    String productCode = "";
    String factoryCode = "";
    String factoryKeyword = "";

    // 高级筛选
    private List<ProductFliterEntity> productFilterList;
    private List<FliterFlowEntity> flowFilterList;
    /**
     * Shared by both drawers. initFilterDrawer and initFlowFilterDrawer each replace it with a
     * fresh list before handing it to their manager.
     */
    List<FilterGroupItem> filterItems;

    private String keyword = "";
    /**
     * Gson JSON of the sort keys built in loadStockList. When no sort field is set, the value from
     * the previous request is kept.
     */
    String sortJson = "";           //排序
    String styleCode = "";
    String storeCode = "";

    /**
     * Both start at "0" and are passed as given into getStockList.
     */
    String upFlag = "0";
    String downFlag = "0";
    /**
     * Joined into a comma string for getStockList. For example, [3, 7] becomes "3,7," with a
     * trailing comma, and an empty list sends "".
     */
    List<Integer> typeIds = new ArrayList<>();
    /**
     * Its four order fields decide which sort keys loadStockList puts into sortJson. An empty
     * field is left out.
     */
    StockSortBean sortBean = new StockSortBean();

    /**
     * Chooses which box onProductSearch reads: true means etProduct on the main screen, false
     * means etProductAlt in the flow dialog. searchByFactory does the same for onFactorySearch.
     */
    boolean searchByProduct = true;
    boolean searchByFactory = true;

    /**
     * Created in onCreateView, before the layout is bound. Its answers return through
     * onPresenterResult, keyed by request code.
     */
    StockPresenter presenter;
    /**
     * When set, an emptied product, factory or customer box hides the keyboard of its inner dialog
     * before searching again.
     */
    TDialog dialog;

    // 库存详情-列表
    StockListEntity.RecordsBean selectedRecord;
    List<StockDetialEntity.SkuListVOSBean> detailSkuList;
    StockDetialAdapter detailAdapter;
    boolean resetDetail = false;
    /**
     * showStockDetail resets it to "0" each time the detail dialog opens.
     */
    String detailStatus = "0";
    /**
     * ButterKnife does not bind these detail-dialog views. The code-153 branch and bindDetail
     * dereference them, so they must be assigned before a detail result arrives.
     */
    RefreshRecyclerView detailList;
    SwipeRefreshLayout detailRefresh;
    LinearLayout detailEmptyLayout;
    TextView tvStoreName;
    TextView tvProductName;
    TextView tvSubtotal;
    CheckBox cbOnSale;
    CheckBox cbDetail;
    ImageView ivProduct;

    // 库存流水-列表
    EditText etProductAlt;
    EditText etCustomerAlt;
    EditText etFactoryAlt;
    EditText etFlowSearch;
    RefreshRecyclerView flowList;
    SwipeRefreshLayout flowRefresh;
    LinearLayout flowEmptyLayout;
    MyDrawerLayout flowDrawerLayout;
    StockFlowListAdapter flowAdapter;
    TextView tvTotal;
    TextView tvGrandSum;
    TextView tvGrandLess;
    TextView tvPurchase;
    TextView tvReturnedPurchase;
    TextView tvSalesOut;
    TextView tvSalesReturned;
    TextView tvInSurplus;
    TextView tvLoss;
    TextView tvProductAdd;
    TextView tvBottomTotal;

    private boolean resetFlow = false;
    /**
     * onClicks clears it before opening the flow dialog from the main screen.
     */
    boolean flowOnly = false;

    // 库存流水搜索
    String customerKeyword = "";
    /**
     * Flow paging. showFlowDialog sets it to page 1 with 20 rows, and searchFlow resets it to page
     * 1.
     */
    int flowPage = 1;
    int flowPageSize = 20;
    /**
     * Accumulated flow rows. The adapter is given this same list, so showFlowList only notifies
     * after new rows are appended.
     */
    private List<StockFlowListEntity.RecordsBean> flowRecords;
    /**
     * Flow filters sent by searchFlow. showFlowDialog clears all of them, and an emptied product,
     * factory or customer box clears its own name before searching again.
     */
    String flowCategory = "";
    String flowGroup = "";
    String flowBrand = "";
    String flowFactoryName = ""; // 厂商名称
    String flowCustomerName = ""; // 客户名称
    String flowProductName = "";
    String flowType = "";
    String flowStyle = "";
    String flowSpec = "";

    // 厂商下拉弹窗
    TextView factoryEmpty;
    RecyclerView factoryRecycler;
    PopupWindow factoryPopup;
    SearchFactoryListAdapter factoryAdapter;
    List<FactoryBean> factoryList;

    // 客户下拉弹窗
    TextView customerEmpty;
    RecyclerView customerRecycler;
    PopupWindow customerPopup;
    SearchCustomerListAdapter customerAdapter;
    List<KhBean> customerList;

    // 推荐搜索商品弹窗
    TextView productEmpty;
    RecyclerView productPopupList;
    PopupWindow productPopup;
    SearchProdListAdapter productAdapter;
    List<ProductInfoListBean> productInfoList;

    // 库存预警
    RefreshRecyclerView noticeList;
    SwipeRefreshLayout noticeRefresh;
    LinearLayout noticeEmptyLayout;
    StickyHeadContainer noticeStickyHead;
    StickyHeadContainer noticeContainer;
    TextView tvNoticeCount;
    TextView tvNoticeType;
    TextView tvNoticeTitle;
    ImageView ivNoticeType;
    /**
     * noticeRecords holds the raw pages received. noticeRows is the flattened row list the adapter
     * draws, and showNoticeList rebuilds it from noticeRecords on each result.
     */
    List<StockNoticeEntity.RecordsBean> noticeRecords;
    List<StockNoticeEntity.RecordsBean.SkuListBean> noticeRows;
    StockNoticeAdapter noticeAdapter;
    /**
     * Same replace-or-append flag as resetList, but for noticeRecords in the code-155 branch.
     */
    boolean resetNotice = false;
    String noticeKeyword = "";
    int noticePage = 1;
    int noticePageSize = 20;

    /**
     * The argument bundle is empty, and nothing in this class reads it.
     */
    public static StockZlFragment newInstance() {
        Bundle bundle = new Bundle();
        StockZlFragment fragment = new StockZlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops a spinner left running by a refresh whose result has not arrived yet.
        swiperefresh.setRefreshing(false);
    }

    @Override
    public void initData() {
        super.initData();
        // The drawer stays locked closed until filter data arrives. The first load runs with
        // pageNo 1 and no reset pending, so its result creates stockRecords.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 加载商品数据
        loadStockList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each watcher and listener gets this fragment, so search text and sort toggles can drive
        // the fragment's search and load methods.
        etProduct.addTextChangedListener(new ProductTextWatcher(this));
        etFactory.addTextChangedListener(new FactoryTextWatcher(this));
        checkStockUp.setOnCheckedChangeListener(new StockUpCheckedListener(this));
        checkStockCbup.setOnCheckedChangeListener(new StockCbupCheckedListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        swiperefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);
        swiperefresh.setOnRefreshListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard, then returns true on every back press.
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        resetList = true;
        pageNo = 1;
        loadStockList();
    }

    @Override
    public void onRequestResult(int requestCode, int resultCode, Bundle bundle) {
        super.onRequestResult(requestCode, resultCode, bundle);
    }

    @OnClick({R.id.rl_stock_cbup, R.id.rl_stock_up, R.id.tv_select, R.id.tv_stock_ls, R.id.tv_stock_notice})
    public void onClicks(View view) {
        int id = view.getId();
        // Taps that come in quick succession are dropped before any branch runs.
        if (BaseFragment.isFastDoubleClick()) return;
        switch (id) {
            case R.id.rl_stock_cbup:
                // Makes this sort the active one. The other checkbox is disabled, this one is
                // enabled and flipped, and the flip fires the change listener set in initListener.
                if (ivStockCbup.getVisibility() == View.VISIBLE) {
                    ivStockCbup.setVisibility(View.GONE);
                    ivStockUp.setVisibility(View.VISIBLE);
                }
                checkStockUp.setEnabled(false);
                checkStockCbup.setEnabled(true);
                checkStockCbup.setChecked(!checkStockCbup.isChecked());
                break;
            case R.id.rl_stock_up:
                // Mirror of the branch above, with the roles of the two checkboxes and icons
                // swapped.
                if (ivStockUp.getVisibility() == View.VISIBLE) {
                    ivStockCbup.setVisibility(View.VISIBLE);
                    ivStockUp.setVisibility(View.GONE);
                }
                checkStockUp.setEnabled(true);
                checkStockCbup.setEnabled(false);
                checkStockUp.setChecked(!checkStockUp.isChecked());
                break;
            case R.id.tv_select:    // 选择
                // The answer arrives as code 118, which builds the product filter drawer when the
                // list is non-empty.
                presenter.getProductFilter(mContext);
                break;
            case R.id.tv_stock_ls:
                // 库存流水
                flowOnly = false;
                showFlowDialog();
                break;
            case R.id.tv_stock_notice:  // 库存预警
                showNoticeDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("WrongConstant")
    private void showNoticeList() {
        // Nothing to show until the first warning page has arrived.
        if (noticeRecords == null)
            return;

        if (noticeRows == null) {
            noticeRows = new ArrayList<>();
        } else {
            noticeRows.clear();
        }

        // 每个商品前插入一行标题, 后接其SKU
        for (int a = 0; a < noticeRecords.size(); a++) {
            StockNoticeEntity.RecordsBean record = noticeRecords.get(a);
            List<StockNoticeEntity.RecordsBean.SkuListBean> size = record.getSkuList();
            // A product with no SKUs adds no rows, not even a title. Example: records A (2 SKUs),
            // B (none) and C (1 SKU) give five rows: title A, A1, A2, title C, C1. The title rows
            // carry positions 0 and 2, pointing back into noticeRecords.
            if (size != null && size.size() > 0) {
                // The title row copies the product's name, code and images from its record, and
                // setPosition stores the record index.
                StockNoticeEntity.RecordsBean.SkuListBean title = new StockNoticeEntity.RecordsBean.SkuListBean(1);
                title.setProductName(record.getProductName());
                title.setProductCode(record.getProductCode());
                title.setImg(record.getImg());
                title.setImgList(record.getImgList());
                title.setPosition(a);
                noticeRows.add(title);
                noticeRows.addAll(size);
            }
        }

        // Built once per dialog, because showNoticeDialog nulls noticeAdapter. The first result
        // after opening wires a fresh decoration, footers, load-more listener and adapter.
        // noticeRows is refilled in place, so later pages only need a notify.
        if (noticeAdapter == null) {
            StickyHeadDecoration decoration = new StickyHeadDecoration(noticeStickyHead, 1);
            decoration.setStickyListener(new NoticeStickyChangeListener(this));

            // 底部loading
            ProgressView loadingView = new ProgressView(mContext);
            loadingView.setIndicatorId(0);
            loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            noticeList.setFootLoadingView(loadingView);  // 底部加载样式

            // 没有更多数据
            TextView tvEnd = new TextView(mContext);
            tvEnd.setText("已经到底啦~");
            noticeList.setFootEndView(tvEnd); // 已经末尾标志

            // Load-more for warnings goes through NoticeLoadMoreListener, not through this
            // fragment's own onLoadMore, which pages the main list.
            noticeList.setLoadMoreListener(new NoticeLoadMoreListener(this));    // 上拉加载更多

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            noticeAdapter = new StockNoticeAdapter(noticeRows);
            noticeAdapter.setOnItemClickListener(new NoticeItemClickListener(this));

            // 黏性头Data提供
            noticeStickyHead.setDataCallback(new NoticeHeadDataCallback(this));

            noticeList.addItemDecoration(decoration);
            layoutManager.setSmoothScrollbarEnabled(true);
            noticeList.setNestedScrollingEnabled(false);
            noticeList.setHasFixedSize(true);
            noticeList.setLayoutManager(layoutManager);
            noticeList.setAdapter(noticeAdapter);
        }
        else {
            noticeAdapter.notifyDataSetChanged();
        }
    }

    private void initFilterDrawer() {
        // Runs only from the code-118 result with a non-empty productFilterList. Each filter group
        // becomes one collapsed FilterGroupItem, and the group's voList items are copied as they
        // are into a raw list.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 构造项数据
        filterItems = new ArrayList<>();
        for (int a = 0; a < productFilterList.size(); a++) {
            // 构造某一项
            FilterGroupItem item = new FilterGroupItem();
            item.setName(productFilterList.get(a).getName());
            item.setExpand(false);
            item.setDefaultName("店铺");
            item.setShowCount(6);
            item.setSelectMode(1);
            item.setType("1");
            // 类别项
            List list = new ArrayList<>();
            for (int j = 0; j < productFilterList.get(a).getVoList().size(); j++) {
                list.add(productFilterList.get(a).getVoList().get(j));
            }
            item.setDataBeanList(list);
            filterItems.add(item);
        }

        // getInstance is called for each step, so init, the listener and show all act on the same
        // shared manager.
        ProductFilterManager.getInstance().init(filterItems, drawerLayout, mContext);
        ProductFilterManager.getInstance().setOnFilterListener(new StockFilterResultListener(this));
        ProductFilterManager.getInstance().show(drawerLayout);
    }

    private void initFlowFilterDrawer() {
        // Works like initFilterDrawer, but each option is rebuilt as a FliterItemBean: conditionId
        // becomes the int attrID and conditionName becomes the attrName. An id that is not a
        // decimal integer makes Integer.parseInt throw NumberFormatException, which ends the
        // method before the drawer is shown.
        flowDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 构造项数据
        filterItems = new ArrayList<>();
        for (int a = 0; a < flowFilterList.size(); a++) {
            // 构造某一项
            FilterGroupItem item = new FilterGroupItem();
            item.setName(flowFilterList.get(a).getName());
            item.setExpand(false);
            item.setDefaultName("店铺");
            item.setShowCount(6);
            item.setSelectMode(1);
            item.setType("1");
            List<FliterItemBean> list = new ArrayList<>();
            for (int j = 0; j < flowFilterList.get(a).getVoList().size(); j++) {
                FliterItemBean itemBean = new FliterItemBean();
                itemBean.setAttrID(Integer.parseInt(((FliterFlowEntity.VoListBean) flowFilterList.get(a).getVoList().get(j))
                        .getConditionId()));
                itemBean.setAttrName(((FliterFlowEntity.VoListBean) flowFilterList.get(a).getVoList().get(j)).getConditionName());
                list.add(itemBean);
            }
            item.setDataBeanList(list);
            filterItems.add(item);
        }

        if (filterItems == null) {
            return;
        }
        FlowFilterManager.getInstance().init(filterItems, flowDrawerLayout, mContext);
        FlowFilterManager.getInstance().setOnFilterListener(new FlowFilterResultListener(this));
        FlowFilterManager.getInstance().show(flowDrawerLayout);
    }

    final void searchFlow() {
        // Starts the flow list over. resetFlow makes the code-154 handler replace the records, and
        // the current filter fields go with the trimmed keyword.
        resetFlow = true;
        flowPage = 1;
        // Only the keyword box is trimmed. The drawer's flow type goes in flowCategory; typeId fills
        // the fifth slot, which the request leaves out, and showFlowDialog clears both.
        String key = etFlowSearch.getText().toString().trim();
        presenter.getStockFlowList(mContext, flowPage, flowPageSize, flowCategory, flowFactoryName, flowCustomerName,
                flowProductName, typeId, flowStyle, flowSpec, key, flowGroup, flowBrand);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter exists before onViewCreated runs init, and that callback follows this
        // method.
        presenter = new StockDetialPresenterImpl(StockZlFragment.this);
        View view = inflater.inflate(R.layout.fragment_stock_zl, container, false);
        ButterKnife.bind(this, view);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        // 加载更多
        pageNo++;
        loadStockList();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Result code 0 leads to the success branches below. Any other code only shows the
        // bundle's "msg" text as a toast, when the bundle has one.
        if (resultCode == 0) {
            if (requestCode == 114) {
                // 厂商搜索
                if (bundle == null || !bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    return;
                }
                // Casts KEY_DATA to FactoryEntity and takes its records. The visibility switches
                // below need the views that showFactoryPopup created.
                factoryList = ((FactoryEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA)).getRecords();
                if (factoryList != null && factoryList.size() > 0) {
                    showFactoryList();
                    factoryRecycler.setVisibility(View.VISIBLE);
                    factoryEmpty.setVisibility(View.GONE);
                }
                else {
                    factoryRecycler.setVisibility(View.GONE);
                    factoryEmpty.setVisibility(View.VISIBLE);
                }
            }
            else if (requestCode == 118) {
                // 商品筛选条件
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    // Unchecked cast: the response's data is taken as a list of
                    // ProductFliterEntity without checking element types.
                    productFilterList = (List<ProductFliterEntity>) ((CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA)).getData();
                    if (productFilterList != null && productFilterList.size() > 0) {
                        initFilterDrawer();
                    }
                }
            }
            else if (requestCode == 124) {
                // 客户搜索
                if (bundle == null || !bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    return;
                }
                // The customer answer is a CommonRespBean whose data is cast to a list of KhBean.
                CommonRespBean customerRespBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                customerList = (List<KhBean>) customerRespBean.getData();
                if (customerList != null && customerList.size() > 0) {
                    showCustomerList();
                    customerRecycler.setVisibility(View.VISIBLE);
                    customerEmpty.setVisibility(View.GONE);
                }
                else {
                    customerRecycler.setVisibility(View.GONE);
                    customerEmpty.setVisibility(View.VISIBLE);
                }
            }
            else if (requestCode == 140) {
                // 搜索商品
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    productInfoList = (List<ProductInfoListBean>) commonRespBean.getData();
                    // An empty suggestion list keeps the old adapter but hides the list behind the
                    // empty text.
                    if (productInfoList != null && productInfoList.size() > 0) {
                        showProductList();
                    }
                    else {
                        productEmpty.setVisibility(View.VISIBLE);
                        productPopupList.setVisibility(View.GONE);
                    }
                }
            }
            else if (requestCode == 120) {
                // 更新上/下架
                showCustomToast(!cbOnSale.isChecked() ? "下架成功" : "上架成功");
            }
            else if (requestCode == 121) {
                showCustomToast("修改成功");
                // After an edit, the list reloads from page 1 and replaces the current rows.
                resetList = true;
                pageNo = 1;
                // 加载商品数据
                loadStockList();
            }
            else if (requestCode == 152) {
                // 获取商品列表
                swiperefresh.setRefreshing(false);
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    StockListEntity stockListEntity = (StockListEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    if (stockListEntity.getRecords() != null && stockListEntity.getRecords().size() > 0) {
                        if (stockRecords == null) {
                            stockRecords = new ArrayList<>();
                        }

                        // Clearing only when a reset is pending is what separates a new search,
                        // whose page replaces the rows, from a load-more page, which is appended.
                        if (resetList) {
                            resetList = false;
                            stockRecords.clear();
                        }

                        stockRecords.addAll(stockListEntity.getRecords());
                        showStockList();

                        // Builds the summary sent through postStockNum. With 12 product codes and
                        // 340 pieces it reads 共12款,340件,库存成本 followed by the total stock cost as
                        // StringUtil.formatAmountFen2Yuan returns it.
                        StringBuilder text = new StringBuilder();
                        String val = "" + stockListEntity.getObj().getTotalProductCode();
                        text.append("共").append(!TextUtils.isEmpty(val) ? val : "0").append("款,");
                        val = "" + stockListEntity.getObj().getTotalProductNumber();
                        text.append(!TextUtils.isEmpty(val) ? val : "0").append("件,");
                        text.append("库存成本");
                        String cost = "" + stockListEntity.getObj().getTotalStockCost();
                        text.append(StringUtil.formatAmountFen2Yuan(!TextUtils.isEmpty(cost) ? cost : "0"));
                        postStockNum(text.toString()); // 刷新库存数量文本

                        notAnyRecord.setVisibility(View.GONE);
                        productList.setVisibility(View.VISIBLE);
                    }
                    else {
                        // An empty page means nothing was found when no rows exist yet or a reset
                        // is pending. When rows are already shown, it means the last page was
                        // reached: the footer switches to its end view, and the early return skips
                        // loadMoreComplete.
                        if (stockRecords == null || stockRecords.size() == 0 || resetList) {
                            postStockNum("共0款,0件");
                            notAnyRecord.setVisibility(View.VISIBLE);
                            productList.setVisibility(View.GONE);
                        } else {
                            productList.loadMoreEnd();
                            return;
                        }
                    }
                }
                else {
                    postStockNum("共0款,0件");
                    notAnyRecord.setVisibility(View.VISIBLE);
                    productList.setVisibility(View.GONE);
                }
                // Runs on every path through this branch except the end-of-list return above.
                productList.loadMoreComplete();
            }
            else if (requestCode == 153) {
                // 获取库存详情
                detailRefresh.setRefreshing(false);
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    StockDetialEntity detialEntity = (StockDetialEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    // The header fields are bound before the SKU check, so store, product and sale
                    // state update even when the page has no SKUs.
                    bindDetail(detialEntity);
                    if (detialEntity.getSkuListVOS() != null && detialEntity.getSkuListVOS().size() > 0) {
                        if (detailSkuList == null) {
                            detailSkuList = new ArrayList<>();
                        }

                        // A pending reset, set when showStockDetail opens a new product, drops the
                        // previous product's SKUs before the new ones are added.
                        if (resetDetail) {
                            resetDetail = false;
                            detailSkuList.clear();
                        }

                        detailSkuList.addAll(detialEntity.getSkuListVOS());
                        showDetailList();

                        detailEmptyLayout.setVisibility(View.GONE);
                        detailList.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Same end-of-list rule as the main list. An empty page after earlier
                        // SKUs, with no reset pending, only marks the end. Otherwise the empty
                        // layout replaces the list.
                        if (detialEntity.getSkuListVOS() == null || detialEntity.getSkuListVOS().size() == 0) {
                            if (detailSkuList != null && detailSkuList.size() > 0 && !resetDetail) {
                                detailList.loadMoreEnd();
                                return;
                            }
                        }
                        detailEmptyLayout.setVisibility(View.VISIBLE);
                        detailList.setVisibility(View.GONE);
                    }
                }
                else {
                    detailEmptyLayout.setVisibility(View.VISIBLE);
                    detailList.setVisibility(View.GONE);
                }
                detailList.loadMoreComplete();
            }
            else if (requestCode == 154) {
                // 获取库存流水列表
                flowRefresh.setRefreshing(false);
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    StockFlowListEntity flowEntity = (StockFlowListEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    if (flowEntity.getRecords() != null && flowEntity.getRecords().size() > 0) {
                        if (flowRecords == null) {
                            flowRecords = new ArrayList<>();
                        }

                        if (resetFlow) {
                            resetFlow = false;
                            flowRecords.clear();
                        }

                        flowRecords.addAll(flowEntity.getRecords());
                        // The summary row is rewritten from every non-empty page, so it shows the
                        // latest response's totals.
                        bindFlowSummary(flowEntity);
                        showFlowList();

                        flowEmptyLayout.setVisibility(View.GONE);
                        flowList.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Every empty outcome zeroes the summary and shows the empty layout, with
                        // one exception. When rows are already loaded and no reset is pending, the
                        // code marks the end of the list and returns before hiding it.
                        if (flowEntity.getRecords() == null || flowEntity.getRecords().size() == 0) {
                            if (flowRecords != null && flowRecords.size() > 0) {
                                if (resetFlow) {
                                    tvBottomTotal.setText("0");
                                    resetFlowSummary();
                                    flowEmptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    flowList.loadMoreEnd();
                                    return;
                                }
                            }
                            else {
                                flowEmptyLayout.setVisibility(View.VISIBLE);
                                tvBottomTotal.setText("0");
                                resetFlowSummary();
                            }
                        }
                        else {
                            tvBottomTotal.setText("0");
                            resetFlowSummary();
                            flowEmptyLayout.setVisibility(View.VISIBLE);
                        }
                        flowList.setVisibility(View.GONE);
                    }
                }
                else {
                    tvBottomTotal.setText("0");
                    resetFlowSummary();
                    flowEmptyLayout.setVisibility(View.VISIBLE);
                    flowList.setVisibility(View.GONE);
                }
                flowList.loadMoreComplete();
            }
            else if (requestCode == 155) {
                // 库存预警列表
                noticeRefresh.setRefreshing(false);
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    StockNoticeEntity noticeEntity = (StockNoticeEntity) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    if (noticeEntity.getRecords() != null && noticeEntity.getRecords().size() > 0) {
                        if (noticeRecords == null) {
                            noticeRecords = new ArrayList<>();
                        }

                        if (resetNotice) {
                            resetNotice = false;
                            noticeRecords.clear();
                        }

                        noticeRecords.addAll(noticeEntity.getRecords());
                        StockNoticeEntity.ObjBean mObj = noticeEntity.getObj();
                        // The count comes from the response's obj field, not from counting the
                        // rows loaded so far.
                        tvNoticeCount.setText("共" + mObj.getProductCount() + "个商品预警");

                        showNoticeList();

                        noticeStickyHead.setVisibility(View.VISIBLE);
                        noticeContainer.setVisibility(View.VISIBLE);
                        noticeEmptyLayout.setVisibility(View.GONE);
                        noticeList.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Same rule as the flow list. An empty page with rows already loaded and
                        // no reset pending ends the list. Every other empty case hides the sticky
                        // header and container and shows the empty layout.
                        if (noticeEntity.getRecords() == null || noticeEntity.getRecords().size() == 0) {
                            if (noticeRecords != null && noticeRecords.size() > 0) {
                                if (!resetNotice) {
                                    noticeList.loadMoreEnd();
                                    return;
                                }
                                noticeStickyHead.setVisibility(View.GONE);
                                noticeEmptyLayout.setVisibility(View.VISIBLE);
                                noticeList.setVisibility(View.GONE);
                                tvNoticeCount.setText("共0个商品预警");
                                noticeContainer.setVisibility(View.GONE);
                            }
                            else {
                                noticeStickyHead.setVisibility(View.GONE);
                                noticeEmptyLayout.setVisibility(View.VISIBLE);
                                tvNoticeCount.setText("共0个商品预警");
                                noticeContainer.setVisibility(View.GONE);
                                noticeList.setVisibility(View.GONE);
                            }
                        }
                        else {
                            noticeStickyHead.setVisibility(View.GONE);
                            noticeEmptyLayout.setVisibility(View.VISIBLE);
                            noticeList.setVisibility(View.GONE);
                            noticeContainer.setVisibility(View.GONE);
                        }
                    }
                }
                else {
                    noticeStickyHead.setVisibility(View.GONE);
                    noticeEmptyLayout.setVisibility(View.VISIBLE);
                    noticeList.setVisibility(View.GONE);
                    noticeContainer.setVisibility(View.GONE);
                }
                noticeList.loadMoreComplete();
            }
            else if (requestCode == 156) {
                // 流水筛选条件
                if (bundle != null && bundle.containsKey(StockDetialPresenterImpl.KEY_DATA)) {
                    // A non-empty flow filter list builds the flow drawer, which uses the flow
                    // dialog's own drawer layout.
                    CommonRespBean commonRespBean = (CommonRespBean) bundle.getSerializable(StockDetialPresenterImpl.KEY_DATA);
                    flowFilterList = (List<FliterFlowEntity>) commonRespBean.getData();
                    if (flowFilterList != null && flowFilterList.size() > 0) {
                        initFlowFilterDrawer();
                    }
                }
            }
        }
        else {
            if (bundle != null && bundle.containsKey("msg")) {
                String msg = bundle.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void showProductList() {
        // The whole body is wrapped, so any exception while wiring the suggestion list is printed
        // and the popup keeps its earlier state.
        try {
            if (productInfoList == null)
                return;

            productEmpty.setVisibility(View.GONE);
            productPopupList.setVisibility(View.VISIBLE);

            // The adapter is built once for the lifetime of the popup. Later suggestion lists are
            // swapped in through setDatas.
            if (productAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                productAdapter = new SearchProdListAdapter(getActivity(), productInfoList);
                layoutManager.setSmoothScrollbarEnabled(true);
                productPopupList.setNestedScrollingEnabled(false);
                productPopupList.setHasFixedSize(true);
                productPopupList.setLayoutManager(layoutManager);
                productPopupList.setAdapter(productAdapter);
                productAdapter.setListener(new ProductItemClickListener(this));
            } else {
                productAdapter.setDatas(productInfoList);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void showFactoryList() {
        try {
            if (factoryList == null)
                return;

            factoryEmpty.setVisibility(View.GONE);
            factoryRecycler.setVisibility(View.VISIBLE);

            if (factoryAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // factoryList is passed through a raw List cast to match the adapter's constructor
                // and setDatas.
                factoryAdapter = new SearchFactoryListAdapter(getActivity(), (List) factoryList);
                layoutManager.setSmoothScrollbarEnabled(true);
                factoryRecycler.setNestedScrollingEnabled(false);
                factoryRecycler.setHasFixedSize(true);
                factoryRecycler.setLayoutManager(layoutManager);
                factoryRecycler.setAdapter(factoryAdapter);
                factoryAdapter.setOnItemClickListener(new FactoryItemClickListener(this));
            } else {
                factoryAdapter.setDatas((List) factoryList);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void showCustomerList() {
        try {
            if (customerList == null)
                return;

            customerEmpty.setVisibility(View.GONE);
            customerRecycler.setVisibility(View.VISIBLE);

            // Same build-once pattern as the product and factory popups, using the customer
            // popup's own recycler.
            if (customerAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                customerAdapter = new SearchCustomerListAdapter(getActivity(), customerList);
                layoutManager.setSmoothScrollbarEnabled(true);
                customerRecycler.setNestedScrollingEnabled(false);
                customerRecycler.setHasFixedSize(true);
                customerRecycler.setLayoutManager(layoutManager);
                customerRecycler.setAdapter(customerAdapter);
                customerAdapter.setOnItemClickListener(new CustomerItemClickListener(this));
            } else {
                customerAdapter.setDatas(customerList);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void showStockList() {
        if (stockRecords == null)
            return;

        // Footer views, load-more listener and spacing decoration are attached only here, when the
        // adapter is first made, so each is added once.
        if (stockAdapter == null) {

            // 底部loading
            ProgressView loadingView = new ProgressView(mContext);
            loadingView.setIndicatorId(0);
            loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            productList.setFootLoadingView(loadingView);  // 底部加载样式

            // 没有更多数据
            TextView tvEnd = new TextView(mContext);
            tvEnd.setText("已经到底啦~");
            productList.setFootEndView(tvEnd); // 已经末尾标志

            productList.setLoadMoreListener(this);    // 上拉加载更多

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            stockAdapter = new StockListAdapter(getActivity(), stockRecords);
            productList.addItemDecoration(new SpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            productList.setNestedScrollingEnabled(false);
            productList.setHasFixedSize(true);
            productList.setLayoutManager(layoutManager);
            productList.setAdapter(stockAdapter);
            stockAdapter.setOnItemClickListener(new StockItemClickListener(this));
        }
        else {
            // Later results hand the same stockRecords list back to the adapter through setDatas.
            stockAdapter.setDatas(stockRecords);
        }
    }

    /**
     * Posts the summary text on the event bus tagged "stock_zl_num" instead of writing it to a
     * view in this fragment.
     */
    private void postStockNum(String num) {
        MessageEvent<String> messageEvent = new MessageEvent<>();
        messageEvent.setTag("stock_zl_num");
        messageEvent.setData(num);
        EventBusUtil.post(messageEvent);
    }

    @SuppressLint("WrongConstant")
    private void showFlowList() {
        if (flowRecords == null) return;

        if (flowAdapter == null) {
            // 底部loading
            ProgressView loadingView = new ProgressView(mContext);
            loadingView.setIndicatorId(0);
            loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
            flowList.setFootLoadingView(loadingView);  // 底部加载样式

            // 没有更多数据
            TextView tvEnd = new TextView(mContext);
            tvEnd.setText("已经到底啦~");
            flowList.setFootEndView(tvEnd); // 已经末尾标志

            flowList.setLoadMoreListener(new FlowLoadMoreListener(this));    // 上拉加载更多

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            flowAdapter = new StockFlowListAdapter(getActivity(), flowRecords);
            flowList.addItemDecoration(new SpaceItemDecoration(0, 0));
            layoutManager.setSmoothScrollbarEnabled(true);
            flowList.setNestedScrollingEnabled(false);
            flowList.setHasFixedSize(true);
            flowList.setLayoutManager(layoutManager);
            flowList.setAdapter(flowAdapter);
            flowAdapter.setOnItemClickListener(new FlowItemClickListener(this));
        }
        else {
            // The adapter holds flowRecords itself, so after appending only a notify is needed.
            // showFlowDialog nulls flowAdapter so each new dialog gets its own adapter.
            flowAdapter.notifyDataSetChanged();
        }
    }

    final void showNoticeTypePopup() {
        // Anchors the notice-type popup to tvNoticeType. The layout's handling is done by
        // NoticeTypePopupListener.
        PopupUtil.showPopup(getActivity(), R.layout.layout_stock_notice_type_pop, new NoticeTypePopupListener(this),
                tvNoticeType, 2, 0, 0, 10);
    }

    // 库存详情列表(每次重新创建)
    @SuppressLint("WrongConstant")
    private void showDetailList() {
        // Unlike the other lists, this method makes new footers, a new layout manager and a new
        // adapter on every call, including for each appended page.
        if (detailSkuList == null) return;

        ProgressView loadingView = new ProgressView(mContext);
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(mContext, R.color.them_color));
        detailList.setFootLoadingView(loadingView);  // 底部加载样式

        // 没有更多数据
        TextView tvEnd = new TextView(mContext);
        tvEnd.setText("已经到底啦~");
        detailList.setFootEndView(tvEnd); // 已经末尾标志

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailAdapter = new StockDetialAdapter(getActivity(), detailSkuList);
        detailList.addItemDecoration(new SpaceItemDecoration(0, 0));
        layoutManager.setSmoothScrollbarEnabled(true);
        detailList.setNestedScrollingEnabled(false);
        detailList.setHasFixedSize(true);
        detailList.setLayoutManager(layoutManager);
        detailList.setAdapter(detailAdapter);
        detailAdapter.setListener(new DetailItemClickListener(this));
    }

    // 显示库存详情
    final void showStockDetail() {
        if (selectedRecord == null) return;

        // A new detail starts with status "0" and a pending reset, so its first result replaces
        // the previous product's SKUs.
        detailStatus = "0";
        resetDetail = true;

        // The dialog spans the display width and the display height less 50 pixels.
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - 50;

        PopupUtil.showDialog(getActivity(), R.layout.dialog_stock_detial, width, height, "库存详情",
                new DetailDialogInitListener(this), new DetailDialogCloseListener(this));
    }

    // 流水搜索对话框
    final void showFlowDialog() {
        // 重置搜索条件
        flowPage = 1;
        flowPageSize = 20;
        flowCategory = "";
        flowGroup = "";
        flowBrand = "";
        flowFactoryName = "";
        flowCustomerName = "";
        flowProductName = "";
        typeId = "";
        flowType = "";
        flowStyle = "";
        flowSpec = "";

        // Dropping the adapter makes showFlowList rebuild the footers, the load-more listener and
        // the adapter on the new dialog's flowList. typeId is cleared above because searchFlow
        // sends it with the flow request.
        flowAdapter = null;

        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - 50;

        DialogHelper.showDialog(getActivity(), R.layout.dialog_stock_stream, width, height, "库存流水",
                new FlowDialogInitListener(this), new FlowDialogCloseListener(this));
    }

    private void showNoticeDialog() {
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - 50;

        // Cleared so that the first warning result after opening rebuilds the list wiring on the
        // new dialog's views.
        noticeAdapter = null;
        PopupUtil.showDialog(getActivity(), R.layout.dialog_stock_yujing, width, height, "库存预警列表",
                new NoticeDialogInitListener(this), new NoticeDialogCloseListener(this));
    }

    /**
     * The body carries the new state under "type" and a one-item "ids" list, for example type 1
     * with ids ["P100"]. The answer comes back as code 120. Nothing is sent without a presenter.
     */
    private void updateProductStatus(int onSales, String prodId) {
        if (presenter != null) {
            List<String> selectIds = new ArrayList<String>();
            selectIds.add(prodId);
            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("type", onSales);
            bodyMap.put("ids", selectIds);
            // 更新商品状态
            presenter.updateProductStatus(mContext, bodyMap);
        }
    }

    /**
     * Static forwarder that takes the fragment as its first argument and calls its private
     * updateProductStatus.
     */
    static void access$8100(StockZlFragment fragment, int onSales, String prodId) {
        fragment.updateProductStatus(onSales, prodId);
    }

    /**
     * Static forwarder to the private showProductPopup, anchored to the given view.
     */
    static void access$8200(StockZlFragment fragment, View view) {
        fragment.showProductPopup(view);
    }

    /**
     * Static forwarder to the private setWindowAlpha, taking the alpha as a boxed Float.
     */
    static void access$8300(StockZlFragment fragment, Float attr) {
        fragment.setWindowAlpha(attr);
    }

    /**
     * Static forwarder to the private showCustomerPopup, anchored to the given view.
     */
    static void access$9200(StockZlFragment fragment, View view) {
        fragment.showCustomerPopup(view);
    }

    /**
     * Static forwarder to the private showFactoryPopup, anchored to the given view.
     */
    static void access$10000(StockZlFragment fragment, View view) {
        fragment.showFactoryPopup(view);
    }

    // 商品搜索弹窗
    private void showProductPopup(View v) {
        // The popup is built once, and later calls reuse it. A call while it is showing returns
        // without dimming again. Every show that goes ahead first sets the activity window alpha
        // to 0.5.
        if (productPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_two,
                    (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            productEmpty = (TextView) view.findViewById(R.id.tv_no_content);
            productPopupList = (RecyclerView) view.findViewById(R.id.recycler_view);
            productPopup = new PopupWindow();
            productPopup.setContentView(view);
            productPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            productPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            productPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            productPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            productPopup.setOnDismissListener(new ProductPopupDismissListener(this));
        } else if (productPopup.isShowing()) {
            return;
        } else {
            setWindowAlpha(0.5f);
        }

        // showAsDropDown places the popup below the anchor's left edge. Shifting x by the anchor's
        // width plus 10 and y by minus its height puts it beside the anchor, top edges aligned, 10
        // pixels to the right.
        productPopup.showAsDropDown(v, v.getWidth() + 10, -v.getHeight());
    }

    // 厂商搜索弹窗
    private void showFactoryPopup(View v) {
        // Same pattern as showProductPopup but with the single-list search layout. The customer
        // popup inflates the same layout into views of its own.
        if (factoryPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup,
                    (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            factoryEmpty = (TextView) view.findViewById(R.id.tv_no_content);
            factoryRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
            factoryPopup = new PopupWindow();
            factoryPopup.setContentView(view);
            factoryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            factoryPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            factoryPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            factoryPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            factoryPopup.setOnDismissListener(new FactoryPopupDismissListener(this));
        } else if (factoryPopup.isShowing()) {
            return;
        } else {
            setWindowAlpha(0.5f);
        }

        factoryPopup.showAsDropDown(v, v.getWidth() + 10, -v.getHeight());
    }

    // 客户搜索弹窗
    private void showCustomerPopup(View v) {
        // Built once, like the other two popups. Its recycler and empty text are needed before the
        // customer answer (code 124) arrives.
        if (customerPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup,
                    (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            customerEmpty = (TextView) view.findViewById(R.id.tv_no_content);
            customerRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
            customerPopup = new PopupWindow();
            customerPopup.setContentView(view);
            customerPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            customerPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            customerPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            customerPopup.setOutsideTouchable(true);
            setWindowAlpha(0.5f);
            customerPopup.setOnDismissListener(new CustomerPopupDismissListener(this));
        } else if (customerPopup.isShowing()) {
            return;
        } else {
            setWindowAlpha(0.5f);
        }

        customerPopup.showAsDropDown(v, v.getWidth() + 10, -v.getHeight());
    }

    // 绑定库存详情数据
    private void bindDetail(StockDetialEntity detialEntity) {
        if (detialEntity == null) return;

        // Null names become empty strings, and the product line reads code then name, as in
        // "P100,Coat".
        String productName = detialEntity.getProductName() == null ? "" : detialEntity.getProductName();
        String productCode = detialEntity.getProductCode() == null ? "" : detialEntity.getProductCode();
        String shopName = detialEntity.getStoreName() != null ? detialEntity.getStoreName() : "";
        tvStoreName.setText(shopName);
        tvProductName.setText(productCode + "," + productName);

        // 更新上下架状态, 初始化期间不触发监听
        boolean isOnSales = detialEntity.getOnsales() != 0;
        boolean[] isInit = new boolean[]{true};
        cbOnSale.setChecked(isOnSales);
        isInit[0] = false;
        cbOnSale.setOnCheckedChangeListener(new OnSaleCheckedListener(this, isInit));

        // 更新小计
        String subValue = detialEntity.getSubtotal();
        String costValue = detialEntity.getStockCost();
        // When the subtotal is empty, the earlier subtotal text stays on screen.
        if (!TextUtils.isEmpty(subValue)) {
            tvSubtotal.setText("小计:" + subValue + ",¥" + StringUtil.formatAmountFen2Yuan(costValue));
        }
    }

    //更新流水Bottom显示
    private void bindFlowSummary(StockFlowListEntity flowEntity) {
        if (flowEntity == null) return;
        // Each missing value is shown as an empty string. Any exception, such as a null obj, is
        // printed, and the fields written before it keep their new values.
        try {
            String total = flowEntity.getObj().getTotal() != null ? flowEntity.getObj().getTotal() : "";
            tvTotal.setText(total);
            String grandTotalSum = flowEntity.getObj().getGrandTotalSum() != null ? flowEntity.getObj().getGrandTotalSum() : "";
            tvGrandSum.setText(grandTotalSum);
            String grandTotalLess = flowEntity.getObj().getGrandTotalLess() != null ? flowEntity.getObj().getGrandTotalLess() : "";
            tvGrandLess.setText(grandTotalLess);
            String purchase = flowEntity.getObj().getPurchase() != null ? flowEntity.getObj().getPurchase() : "";
            tvPurchase.setText(purchase);
            String returnedPurchase = flowEntity.getObj().getReturnedPurchase() != null ? flowEntity.getObj().getReturnedPurchase() : "";
            tvReturnedPurchase.setText(returnedPurchase);
            String salesOutBound = flowEntity.getObj().getSalesOutBound() != null ? flowEntity.getObj().getSalesOutBound() : "";
            tvSalesOut.setText(salesOutBound);
            String salesReturnedPurchase = flowEntity.getObj().getSalesReturnedPurchase() != null ? flowEntity.getObj().getSalesReturnedPurchase() : "";
            tvSalesReturned.setText(salesReturnedPurchase);
            String inSurplus = flowEntity.getObj().getInSurplus() != null ? flowEntity.getObj().getInSurplus() : "";
            tvInSurplus.setText(inSurplus);
            String loss = flowEntity.getObj().getLoss() != null ? flowEntity.getObj().getLoss() : "";
            tvLoss.setText(loss);
            String productAdd = flowEntity.getObj().getProductAdd() != null ? flowEntity.getObj().getProductAdd() : "";
            tvProductAdd.setText(productAdd);
            String bottomTotal = flowEntity.getObj().getBottomTotal() != null ? flowEntity.getObj().getBottomTotal() : "";
            tvBottomTotal.setText(bottomTotal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重置流水Bottom
    private void resetFlowSummary() {
        // Shows a zero in every summary field. Every empty or failed flow result in the code-154
        // branch calls it.
        tvTotal.setText("0");
        tvGrandSum.setText("0");
        tvGrandLess.setText("0");
        tvPurchase.setText("0");
        tvReturnedPurchase.setText("0");
        tvSalesOut.setText("0");
        tvSalesReturned.setText("0");
        tvInSurplus.setText("0");
        tvLoss.setText("0");
        tvProductAdd.setText("0");
        tvBottomTotal.setText("0");
    }

    // 设置窗口透明度
    private void setWindowAlpha(Float attr) {
        // Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND. The popups call
        // it with 0.5 as they open.
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = attr;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
    }

    //交互搜索框
    final void onProductSearch() {
        // An empty main box reloads the whole list from page 1 with productCode cleared. An empty
        // flow box clears flowProductName and reruns the flow search. Any other text asks for
        // product suggestions, which come back as code 140.
        if (searchByProduct) {
            productKeyword = etProduct.getText().toString();
            if (TextUtils.isEmpty(productKeyword)) {
                pageNo = 1;
                resetList = true;
                productKeyword = "";
                productCode = "";
                // 加载数据
                loadStockList();
                return;
            }
        }
        else {
            productKeyword = etProductAlt.getText().toString();
            if (TextUtils.isEmpty(productKeyword)) {
                if (dialog != null) {
                    hideKeyboard(dialog.getDialog());
                }

                productKeyword = "";
                flowProductName = "";
                searchFlow();
                return;
            }
        }

        presenter.findProduct(mContext, false, productKeyword);
    }

    final void onFactorySearch() {
        // In the flow dialog, factory and customer search exclude each other: text in one box
        // disables the other until it is emptied again. On the main screen, an emptied box clears
        // factoryCode and reloads from page 1.
        if (searchByFactory) {
            factoryKeyword = etFactory.getText().toString();
            if (!TextUtils.isEmpty(factoryKeyword)) {
                searchFactory();
            }
            else {
                pageNo = 1;
                resetList = true;
                factoryCode = "";
                // 加载数据
                loadStockList();
            }
        }
        else {
            factoryKeyword = etFactoryAlt.getText().toString();
            if (!TextUtils.isEmpty(factoryKeyword)) {
                searchFactory();
                etCustomerAlt.setEnabled(false);
            }
            else {
                etCustomerAlt.setEnabled(true);
                if (dialog != null) {
                    hideKeyboard(dialog.getDialog());
                }

                factoryKeyword = "";
                flowFactoryName = "";
                searchFlow();
            }
        }
    }

    final void onCustomerSearch() {
        // Mirror of the flow-dialog half of onFactorySearch. Text here disables the factory box
        // and asks for matching customers.
        customerKeyword = etCustomerAlt.getText().toString();
        if (!TextUtils.isEmpty(customerKeyword)) {
            etFactoryAlt.setEnabled(false);
            searchCustomer();
        }
        else {
            etFactoryAlt.setEnabled(true);
            if (dialog != null) {
                hideKeyboard(dialog.getDialog());
            }

            customerKeyword = "";
            flowCustomerName = "";
            searchFlow();
        }
    }

    private void searchFactory() {
        // 搜索厂商编码或名称
        if (presenter != null) {
            // Asks for page 1 of up to 100 factories matching the keyword. The answer is code 114.
            presenter.getFactoryList(mContext, 1, 100, factoryKeyword, "");
        }
    }

    private void searchCustomer() {
        // 搜索客户编码或名称
        if (presenter != null) {
            // The answer comes back as code 124 and fills the customer popup.
            presenter.khSearch(mContext, customerKeyword);
        }
    }

    // 加载库存预警
    final void loadNoticeList() {
        if (presenter != null) {
            // The answer comes back as code 155. The noticePage and noticePageSize fields set the
            // page asked for.
            presenter.getStockNoticeList(mContext, noticePage, noticePageSize, noticeKeyword);
        }
    }

    // 加载商品
    final void loadStockList() {
        if (presenter != null) {
            // Sort keys are added in a fixed order (maxStock, stockOrder, burstOrStagnationOrder,
            // newOrOldOrder), each only when its sortBean value is non-empty. For example, with
            // only a max order set, the list holds the single key maxStock.
            List<StockJsonBean> stockJsonList = new ArrayList<>();
            if (!TextUtils.isEmpty(sortBean.getMaxOrder())) {
                StockJsonBean stockJsonBean = new StockJsonBean();
                stockJsonBean.setKey("maxStock");
                stockJsonBean.setValue(sortBean.getMaxOrder());
                stockJsonList.add(stockJsonBean);
            }
            if (!TextUtils.isEmpty(sortBean.getStockOrder())) {
                StockJsonBean stockJsonBean = new StockJsonBean();
                stockJsonBean.setKey("stockOrder");
                stockJsonBean.setValue(sortBean.getStockOrder());
                stockJsonList.add(stockJsonBean);
            }
            if (!TextUtils.isEmpty(sortBean.getBurstOrStagnationOrder())) {
                StockJsonBean stockJsonBean = new StockJsonBean();
                stockJsonBean.setKey("burstOrStagnationOrder");
                stockJsonBean.setValue(sortBean.getBurstOrStagnationOrder());
                stockJsonList.add(stockJsonBean);
            }
            if (!TextUtils.isEmpty(sortBean.getNewOrOldOrder())) {
                StockJsonBean stockJsonBean = new StockJsonBean();
                stockJsonBean.setKey("newOrOldOrder");
                stockJsonBean.setValue(sortBean.getNewOrOldOrder());
                stockJsonList.add(stockJsonBean);
            }
            if (stockJsonList.size() > 0) {
                sortJson = new Gson().toJson(stockJsonList);
            }

            String typeStr = "";
            if (typeIds != null && typeIds.size() > 0) {
                for (int type : typeIds) {
                    typeStr += type + ",";
                }
            }
            // The answer comes back as code 152, which either replaces or appends rows depending
            // on resetList.
            presenter.getStockList(mContext, pageNo, pageSize, productCode, factoryCode, upFlag, downFlag, typeStr, sortJson, styleCode, storeCode);
        }
    }

    /**
     * A stock row picked: its detail dialog opens; the picture is not acted on here.
     */
    static class StockItemClickListener implements StockListAdapter.OnItemClickListener {
        /**
         * Fragment whose selectedRecord is set on click and whose detail dialog is opened.
         */
        final StockZlFragment fragment;

        StockItemClickListener(StockZlFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(StockListEntity.RecordsBean record) {
            // The record is stored first because showStockDetail returns at once without one.
            fragment.selectedRecord = record;
            fragment.showStockDetail();
        }

        @Override
        public void onPictureClick(StockListEntity.RecordsBean record) {
        }
    }
}
