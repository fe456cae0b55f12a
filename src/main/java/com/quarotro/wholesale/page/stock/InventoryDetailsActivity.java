/*
 * Shows a paged stock list for one merchant, narrowed by a keyword, a chosen factory, a status, a
 * shop and attribute ids picked in a side drawer. Setup reads the cached login to get the merchant
 * id and the factory-view permission, then asks the presenter for page one and for the drawer's
 * filter options. Both answers come back through onPresenterResult, which either renders a page or
 * rebuilds the drawer rows. Filters live in fields that every requestStockList call reads, so a
 * change only takes effect on the next request. reloadData sets pageNumber to 1 and
 * reloadRequired, so the next response replaces the list instead of appending to it.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductScreenAdapter;
import com.quarotro.wholesale.adapter.stock.StockDetailAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.quarotro.wholesale.presenter2.StockPresenter;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailsActivity extends BaseActivity implements ReportView {
    //标题
    ImageView icTitleBack;

    //商品搜索框
    EditText prodEdit;

    //商品列表
    RefreshRecyclerView rvStockList;

    //下拉刷新
    SwipeRefreshLayout swipeRefresh;

    /**
     * Tapping it scrolls the stock list back to its first row.
     */
    ImageView icTop;

    //商品数量详情
    TextView tvStockNumber;

    //更多按钮
    ImageView icMore;

    //供应商选择按钮
    RelativeLayout rlFactory;

    //供应商显示
    TextView tvFactory;

    //侧滑
    DrawerLayout drawerLayout;

    /**
     * Grid of header and option rows inside the drawer, fed from screenItems.
     */
    RecyclerView screenList;

    //重置按钮
    TextView tvEliminate;

    //查询按钮
    TextView tvQuery;

    /**
     * Empty-state view, shown only when stockRecords is still empty after a page has been
     * appended.
     */
    LinearLayout notAnyRecord;

    private StockDetailAdapter stockAdapter;
    //当前页
    int pageNumber = 1;
    //单页条数
    private int pageSize = 20;

    /**
     * Sent as is with each request; resetFilters and applyScreenFilter both set it back to the
     * empty string.
     */
    private String productKeyword = "";
    /**
     * Holds the provider id chosen in SelectFactoryActivity as a decimal string; resetFilters
     * empties it.
     */
    private String factoryId = "";
    private String sortType = "0";
    private String earlyWarningFlag = "0";
    String productFilter = "";
    /**
     * Holds the attr id of the checked 状态 row as a string; if several are checked, the last one in
     * list order wins.
     */
    private String statusFilter = "";
    private String typeFilter = "";
    /**
     * Joined with a trailing comma after each id when sent, e.g. [5, 9] goes out as "5,9,".
     */
    private List<Integer> attrIds = new ArrayList<>();

    private InventoryDetailsPresenter presenter;
    private List<StockDetialListEntity.RecordsBean> stockRecords = new ArrayList<>();

    /**
     * Set by reloadData; the next rendered page clears stockRecords and resets the flag, so one
     * reload replaces the list once.
     */
    private boolean reloadRequired = false;

    /**
     * Flat list of header and child rows shared with screenAdapter; buildScreenItems clears and
     * refills it in place, so the adapter must be notified afterwards.
     */
    List<ProdScreenListBean> screenItems = new ArrayList<>();
    private List<ProductFliterEntity> filterEntities;
    ProductScreenAdapter screenAdapter;

    /**
     * Column count of the drawer grid.
     */
    int spanCount = 3;
    int viewMode = 0;
    private ProviderSearchBean selectedFactory;
    PopupWindow moreWindow;
    private int moreWindowWidth;
    /**
     * 0 lets the user open the factory picker; any other value shows a no-permission toast
     * instead.
     */
    private int viewFactoryPermission = 0;
    /**
     * Starts as merchantId once the login is read; applyScreenFilter sets it to 0 unless a 店铺 row
     * is checked.
     */
    private long shopId = 0;
    private long merchantId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_details);
        setupTransparentStatusBar();
        // Binding fills the view fields, and the presenter is created before init();
        // requestStockList does nothing while presenter is null.
        ButterKnife.bind(this);
        presenter = new StockPresenter(this);
        init();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The login is cached per user; without it merchantId and shopId stay 0 and the permission
        // stays 0, which allows the factory picker.
        LoginInfoBean bean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (bean != null) {
            merchantId = bean.getMerchantId();
            shopId = merchantId;
            LoginInfoBean.CommonPerms perms = bean.getCommonPerms();
            if (perms != null) {
                viewFactoryPermission = perms.getCommonLookOverProviderView();
            }
        }
        // Page one is requested before the drawer options arrive; both replies come back through
        // onPresenterResult.
        requestStockList();
        presenter.loadFilters(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindRefreshListeners();
        // bindScreenListeners dereferences screenAdapter, so initScreenList must already have
        // created it.
        bindScreenListeners();
    }

    @Override
    public void initData() {
        super.initData();
        // Not focusable, so a tap raises no keyboard and reaches onClicks, which opens
        // ChoiceProductActivity.
        prodEdit.setFocusable(false);
        redirectToStartActivity();
        initScreenList();
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.prod_edit:
                Intent intent = new Intent(this, ChoiceProductActivity.class);
                // Passes shopId, which follows the shop picked in the drawer and is not always the
                // login merchant.
                intent.putExtra("merchantId", shopId);
                startActivity(intent);

                break;
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.rl_factory:
                if (viewFactoryPermission == 0) {
                    // Request code 0 is the one onActivityResult checks when reading the picked
                    // factory.
                    startActivityForResult(new Intent(this, SelectFactoryActivity.class), 0);
                } else {
                    showCustomToast("您没有查看厂家权限，请联系店长添加");
                }
                break;
            case R.id.ic_top:
                rvStockList.smoothScrollToPosition(0);
                break;
            case R.id.ic_more:
                showMorePopup();
                break;
            case R.id.tv_eliminate:
                resetFilters();
                break;
            case R.id.tv_query:
                applyScreenFilter();
                break;
            default:
                break;
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }


    /**
     * Sets up the stock list with footer views for the loading and end states, a vertical layout,
     * and an adapter over stockRecords.
     */
    public void redirectToStartActivity() {
        ProgressView progressView = new ProgressView(this);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(this, R.color.them_color));
        rvStockList.setFootLoadingView(progressView);

        TextView noMore = new TextView(this);
        noMore.setText("已经到底啦~");
        rvStockList.setFootEndView(noMore);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);

        rvStockList.addItemDecoration(new SpaceItemDecoration(0, 0));
        lm.setSmoothScrollbarEnabled(true);
        rvStockList.setNestedScrollingEnabled(false);
        rvStockList.setHasFixedSize(true);
        rvStockList.setLayoutManager(lm);
        // The adapter is given stockRecords, the same list that renderStockList clears and checks
        // for emptiness.
        stockAdapter = new StockDetailAdapter(R.layout.inventory_details_item, stockRecords);
        rvStockList.setAdapter(stockAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color, R.color.them_color, R.color.them_color);

    }

    @Override
    public void onPresenterResult(int action, int state, Bundle bundle) {
        super.onPresenterResult(action, state, bundle);
        // Any non-zero state is a failure; if the bundle has a message, it is shown as a toast.
        if (state == 0) {
            switch (action) {
                // stock list loaded
                case 157:
                    renderStockList(bundle);
                    break;
                // filter options loaded
                case 118:
                    if (bundle != null && bundle.containsKey(StockPresenter.TAG)) {
                        // The options come wrapped in a CommonRespBean; its data replaces
                        // filterEntities before the drawer rows are rebuilt.
                        CommonRespBean result = (CommonRespBean<List<ProductFliterEntity>>) bundle.getSerializable(StockPresenter.TAG);
                        filterEntities = (List<ProductFliterEntity>) result.getData();
                        buildScreenItems();
                        screenAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else if (bundle != null && bundle.containsKey("msg")) {
            showCustomToast(bundle.getString("msg"));
        }
    }

    /**
     * Renders one page response. The list is cleared first when a swipe refresh is running, when
     * reloadRequired is set, or when pageNumber is 1 and the response is page 1; then the records
     * are appended. Fewer records than pageSize end paging, e.g. 13 of 20 calls loadMoreEnd. A
     * full page, or a bundle with no result, calls loadMoreComplete so that more can be loaded.
     */
    private void renderStockList(Bundle bundle) {
        // A refreshed page replaces the old rows instead of being appended to them.
        if (this.swipeRefresh.isRefreshing()) {
            this.swipeRefresh.setRefreshing(false);
            this.stockRecords.clear();
        }

        if (this.reloadRequired) {
            this.stockRecords.clear();
            this.reloadRequired = false;
        }

        if (bundle != null && bundle.containsKey(StockPresenter.TAG)) {
            StockDetialListEntity result = (StockDetialListEntity) bundle.getSerializable(StockPresenter.TAG);
            if (result != null) {
                StockDetialListEntity.ObjBean obj = result.getObj();

                if (this.pageNumber == 1 && result.getCurrentPage() == 1) {
                    this.stockRecords.clear();
                }

                if (obj != null && obj.getProductCount() != null && obj.getProductNumber() != null) {
                    tvStockNumber.setText("共" + obj.getProductCount() + "款,"+obj.getProductNumber()+"件");
                }


                List<StockDetialListEntity.RecordsBean> records = result.getRecords();
                stockAdapter.addData((List) records);
                // Checked after appending, so it reflects the whole list and not just this page.
                notAnyRecord.setVisibility(this.stockRecords.size() == 0 ? View.VISIBLE : View.GONE);
                if (records.size() < this.pageSize) {
                    this.rvStockList.loadMoreEnd();
                    return;
                }
            }
        }

        this.rvStockList.loadMoreComplete();
    }

    private DrawerLayout.DrawerListener drawerListener = new InventoryDetailsDrawerListener(this);

    /**
     * Clears every filter, puts the shop back to the login merchant and rebuilds the drawer rows
     * so the defaults show as checked again; no request is sent here.
     */
    private void resetFilters() {
        this.statusFilter = "";
        this.typeFilter = "";
        this.attrIds.clear();
        pageNumber = 1;
        this.productKeyword = "";
        shopId = merchantId;
        this.selectedFactory = null;
        this.factoryId = "";
        this.tvFactory.setText("");
        buildScreenItems();
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * Turns checked option rows into request filters. A 状态 row sets statusFilter, a 店铺 row sets
     * shopId, and any other row adds its attr id to attrIds; rows with attr id 0 are skipped. With
     * no shop row checked, the request carries shopId 0. It then reloads from page one and closes
     * the end drawer.
     */
    private void applyScreenFilter() {
        this.attrIds.clear();
        this.statusFilter = "";
        shopId = 0;
        for (ProdScreenListBean item : screenItems) {
            if (item.isChild() && item.isChecked()) {
                // On an option row, getName gives the parent attribute name, because
                // buildScreenItems passes item.getName() for header and option rows alike.
                String parentName = item.getName();
                int attrId = item.getFliterItemBean().getAttrID();
                if (attrId != 0) {
                    if (parentName.equals("状态")) {
                        this.statusFilter = attrId + "";
                    } else if (parentName.equals("店铺")) {
                        shopId = attrId;
                    } else {
                        this.attrIds.add(attrId);
                    }
                }
            }
        }
        this.productKeyword = "";
        reloadData();
        this.drawerLayout.closeDrawer(GravityCompat.END);
    }

    private void bindRefreshListeners() {
        this.swipeRefresh.setOnRefreshListener(new InventoryDetailsRefreshListener(this));
        this.rvStockList.setLoadMoreListener(new InventoryDetailsLoadMoreListener(this));
    }

    private void initScreenList() {
        // Locked closed, so a swipe can't open it; only a call from code can.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        screenAdapter = new ProductScreenAdapter(screenItems);
        GridLayoutManager layoutManager = new GridLayoutManager(this, this.spanCount);
        layoutManager.setSpanSizeLookup(new InventoryDetailsSpanSizeLookup(this));
        screenList.setLayoutManager(layoutManager);
        screenList.setAdapter(screenAdapter);
        // Item types are registered with the same layout ids that buildScreenItems gives its
        // header and option rows.
        screenAdapter.addItemType(R.layout.product_screen_title_item);
        screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    /**
     * Produces one header row per attribute, followed by one child row per option. Attributes
     * named 季节, 品牌, 单位, 性别 and 排序 are left out. No rows are produced while filterEntities is not loaded.
     */
    private void buildScreenItems() {
        this.screenItems.clear();
        if (this.filterEntities == null) {
            return;
        }

        for (ProductFliterEntity item : this.filterEntities) {
            String attrName = item.getName();
            if (!attrName.equals("季节") &&
                    !attrName.equals("品牌") &&
                    !attrName.equals("单位") &&
                    !attrName.equals("性别") &&
                    !attrName.equals("排序")) {
                List<FliterItemBean> voList = item.getVoList();
                // The header text shows the default choice: 全部类别 for categories, 已上架 for status,
                // and 全部 for everything else.
                String attrTitle = "全部";
                switch (attrName) {
                    case "类别":
                        attrTitle = "全部类别";
                        break;
                    case "状态":
                        attrTitle = "已上架";
                        break;
                    case "店铺":
                        // For shops, the header takes the name of the option whose attr id equals
                        // shopId; if none matches, it stays 全部.
                        for (FliterItemBean perm : voList)
                            if (this.shopId == perm.getAttrID()) {
                                attrTitle = perm.getAttrName();
                                break;
                            }
                }
                // More than six options, e.g. seven shops, marks the header as oversize.
                boolean oversize = voList.size() > 6 ? true : false;
                this.screenItems.add(new ProdScreenListBean(R.layout.product_screen_title_item, item.getName(), attrTitle, oversize));

                for (int i = 0; i < voList.size(); i++) {
                    FliterItemBean fliterItemBean = voList.get(i);
                    // Each option row keeps its parent attribute name and its index within that
                    // attribute's options.
                    ProdScreenListBean screenListBean = new ProdScreenListBean(R.layout.product_attrs_child_item, item.getName(), fliterItemBean, i);
                    String attrName2 = fliterItemBean.getAttrName();
                    // Checked by default: the 全部类别 option, the 已上架 option and the shop that
                    // matches shopId; all other rows start unchecked.
                    if (attrName.equals("类别") && attrName2.equals("全部类别") ||
                            attrName.equals("状态") && attrName2.equals("已上架")) {
                        screenListBean.setChecked(true);
                    } else if (attrName.equals("店铺")) {
                        if (shopId == fliterItemBean.getAttrID()) {
                            screenListBean.setChecked(true);
                        }
                    }
                    this.screenItems.add(screenListBean);
                }
            }
        }
    }

    private void bindScreenListeners() {
        // The drawer listener added here is removed again in onDestroy.
        this.drawerLayout.addDrawerListener(this.drawerListener);
        this.screenAdapter.setOnItemClickListener(new InventoryDetailsItemClickListener(this));
        // Taps on tv_whole inside a row go to the toggle listener, apart from taps on the whole
        // row.
        this.screenAdapter.addChildClickViewIds(new int[]{R.id.tv_whole});
        this.screenAdapter.setOnItemChildClickListener(new InventoryDetailsScreenToggleListener(this));
    }

    /**
     * Page 1 plus reloadRequired makes the response replace the rows even when no swipe refresh is
     * running.
     */
    final void reloadData() {
        pageNumber = 1;
        this.reloadRequired = true;
        requestStockList();
    }

    /**
     * Sends every current filter field together with pageNumber and pageSize.
     */
    final void requestStockList() {
        if (presenter != null) {
            StringBuilder builder = new StringBuilder();
            // An empty attrIds list sends an empty string.
            if (this.attrIds != null && this.attrIds.size() > 0) {
                for (Integer id : this.attrIds) {
                    builder.append(id).append(",");
                }
            }
            presenter.getStockDetailList(
                    this.context, this.pageNumber, this.pageSize, this.productKeyword, this.factoryId,
                    this.sortType, builder.toString(), this.productFilter, this.statusFilter,
                    this.typeFilter, this.shopId);
        }
    }

    private void showMorePopup() {
        // The popup is built on first use and then reused, so its width is measured only once.
        if (this.moreWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.more_inventory_details, null);
            this.moreWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.moreWindow.setFocusable(true);
            this.moreWindow.setOutsideTouchable(true);
            Button btnFilter = popupView.findViewById(R.id.bt_filter_product);
            Button btnSort = popupView.findViewById(R.id.bt_stock_sort);
            Button btnEarly = popupView.findViewById(R.id.bt_stock_early_warning);

            btnFilter.setOnClickListener(new InventoryDetailsDrawerClickListener(this));
            btnSort.setOnClickListener(new InventoryDetailsSortClickListener(this));
            btnEarly.setOnClickListener(new InventoryDetailsEarlyWarningClickListener(this));

            // measure(0, 0) passes unspecified specs to get the content's natural width before the
            // popup is shown. A measured width of 200 gives 230, and the popup then opens 115 px
            // to the left of icMore's left edge.
            popupView.measure(0, 0);
            this.moreWindowWidth = popupView.getMeasuredWidth() + 30;
        }
        this.moreWindow.showAsDropDown(this.icMore, -this.moreWindowWidth / 2, 0);
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent it) {
        super.onActivityResult(reqCode, resCode, it);
        // Only the factory picker's result under request code 0 is handled; the pick is stored and
        // shown, but no reload starts here.
        if (reqCode == 0 && resCode == 0 && it != null) {
            Bundle factoryBundle = it.getBundleExtra("bundle");
            if (factoryBundle != null) {
                this.selectedFactory = (ProviderSearchBean) factoryBundle.getSerializable("KEY_SELECT_FACTORY");
                if (this.selectedFactory != null) {
                    this.factoryId = this.selectedFactory.getProviderId() + "";
                    this.tvFactory.setText(this.selectedFactory.getProviderName());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Umeng pause call is paired with the resume call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        // Removes the listener that bindScreenListeners added.
        this.drawerLayout.removeDrawerListener(this.drawerListener);
    }
}
