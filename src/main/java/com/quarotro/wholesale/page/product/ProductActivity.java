/*
 * Shows a paged, searchable product list with a filter drawer on its right side, using a
 * WholesalePresenter whose replies all come back through onPresenterResult. initData reads the
 * cached login permissions and builds both lists. initViews asks for the first page and for the
 * filter conditions. The replies then go by tag to handleProductList (tag 112), appendProductList
 * (tag 172) or buildScreenList (tag 118). The filter fields (page, keyword, providerId, sortId,
 * statusId, brandId, selectedAttrIds, shopId) are shared state: loadProducts reads them, and the
 * search box, drawer and factory picker write them before calling resetAndReload. onCreate must
 * bind the views and create the presenter before init, and the listener setup needs the adapters
 * that initData creates.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.quarotro.wholesale.adapter.picture.ProductItemListAdapter;
import com.quarotro.wholesale.adapter.picture.ProductScreenAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.quarotro.wholesale.widget.ClearEditText;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends BaseActivity implements ChartView {
    ImageView icTitleBack;
    ClearEditText prodEdit;
    ImageView icMore;
    RefreshRecyclerView productList;
    ImageView icTop;
    TextView tvProductAmount;
    DrawerLayout drawerLayout;
    RelativeLayout rlFactory;
    TextView tvFactory;
    RecyclerView screenList;
    TextView tvEliminate;
    TextView tvQuery;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout notAnyRecord;
    // -----------------------------------------------------------------------------
    /**
     * 当前页码(从第1页开始计数)
     */
    int page = 1;
    /**
     * Size of each requested page, and also the end-of-list threshold: a tag-112 reply with fewer
     * records than this ends load-more.
     */
    private int pageSize = 20;
    String keyword = "";
    String productNo = "";
    String providerId = "";
    String sortId = "";
    /**
     * Default status filter, which resetFilters restores. applyScreenFilter empties it first and
     * then takes the id of the checked 状态 option.
     */
    String statusId = "1";
    String brandId = "";
    /**
     * Ids of checked, non-zero options in every drawer group except 排序, 状态 and 店铺;
     * applyScreenFilter rebuilds the list each time.
     */
    List<Integer> selectedAttrIds = new ArrayList<>();

    ArrayList<ProductItemBean> productItems = new ArrayList<>();
    private ProductItemListAdapter productAdapter;
    /**
     * Set by resetAndReload so that the next tag-112 reply clears the old rows before adding the
     * new ones, instead of appending.
     */
    private boolean needReload = false;

    PopupWindow morePopup;
    /**
     * Measured once when the popup is first built, plus 30 px. showMoreMenu shifts the popup left
     * by half of it.
     */
    private int morePopupWidth;
    private WholesalePresenter presenter;

    List<ProdScreenListBean> screenItems = new ArrayList<>();
    ProductScreenAdapter screenAdapter;
    /**
     * Number of grid columns in the filter drawer; ProductSpanSizeLookup decides how many columns
     * each row spans.
     */
    int spanCount = 3;
    int addPerm = 0;
    /**
     * 0 allows opening the factory picker in onClicks; any other value shows a toast instead.
     */
    private int providerViewPerm = 0;
    /**
     * Passed to the product adapter as its price mode, so it must be loaded before initProductList
     * runs.
     */
    private int salesPriceViewPerm = 0;
    int updatePerm = 0;
    /**
     * Set to merchantId when userType is not 1 and shareProduct is 1, and to 0 otherwise. A
     * checked 店铺 option in the drawer overrides it.
     */
    long shopId = 0;
    private long merchantId;
    private int userType, shareProduct;

    /**
     * Filter groups from the tag-118 reply. While this is null, buildScreenList leaves the drawer
     * empty.
     */
    private List<ProductFliterEntity> filterEntities;

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife(){
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        loadProducts();
        presenter.getCondition(context);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindListeners();
        bindScreenListeners();
    }

    @Override
    public void initData() {
        super.initData();
        // Permissions come first because initProductList reads salesPriceViewPerm.
        loadUserPermissions();
        initProductList();
        initScreenList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 only re-set the search text; this fires ProductSearchWatcher,
        // which reloads from page 1.
        if (resultCode == RESULT_OK && (requestCode == 2 || requestCode == 1)) {
            refreshSearchText();
        }
        // Request code 0 is the factory picker started from onClicks. The chosen provider only
        // updates providerId and its label, and the list is not refetched until the drawer query
        // runs.
        if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                Bundle bundleExtra = data.getBundleExtra("bundle");
                if (bundleExtra != null) {
                    selectedFactory = (ProviderSearchBean) bundleExtra.getSerializable("KEY_SELECT_FACTORY");
                    if (selectedFactory != null) {
                        String providerName = selectedFactory.getProviderName();
                        providerId = "" + selectedFactory.getProviderId();
                        tvFactory.setText(providerName);
                    }
                }
            }
        }
    }

    private void loadUserPermissions() {
        // Reads the login info cached under a per-user key. If none is cached, every permission
        // stays 0 and shopId stays 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            userType = loginInfoBean.getUserType();
            shareProduct = loginInfoBean.getShareProduct();
            merchantId = loginInfoBean.getMerchantId();
            // Same shop rule that resetFilters applies again.
            shopId = userType != 1 && shareProduct == 1 ? merchantId : 0;
            LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
            if (commonPerms != null) {
                addPerm = commonPerms.getCommonProductInfoAdd();
                providerViewPerm = commonPerms.getCommonLookOverProviderView();
                salesPriceViewPerm = commonPerms.getCommonLookOverSalesPriceView();
            }
            List<LoginMenuBean> menuBeans = loginInfoBean.getMenuList();
            if (menuBeans != null) {
                // Only the first menu with id 1 supplies updatePerm; the loop stops there.
                for (LoginMenuBean bean : menuBeans) {
                    int menuId = bean.getMenuId();
                    if (menuId == 1) {
                        updatePerm = bean.getPerms().getProductInfoUpdate();
                        break;
                    }
                }
            }
        }
    }

    private void initScreenList() {
        // Locked closed, so a swipe gesture cannot open the drawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        screenAdapter = new ProductScreenAdapter(screenItems);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new ProductSpanSizeLookup(this));
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(screenAdapter);
        // Registers the two row types that buildScreenList produces: group titles and option
        // children.
        screenAdapter.addItemType(R.layout.product_screen_title_item);
        screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    private void bindScreenListeners() {
        drawerLayout.addDrawerListener(drawerListener);
        screenAdapter.setOnItemClickListener(new ProductFilterItemClickListener(this));
        // Among the children of a row, only the tv_whole view reports child clicks.
        screenAdapter.addChildClickViewIds(new int[]{R.id.tv_whole});
        screenAdapter.setOnItemChildClickListener(new ProductFilterChildClickListener(this));
    }

    /**
     * Flattens the filter groups into rows: a title, then one child per option, carrying the
     * option's index. Groups 季节, 品牌 and 单位 are skipped. The title's label shows the default
     * choice. For example, a 状态 group with 8 options gives a title labelled 已上架 with hasMore true,
     * then children 0 to 7, and the child named 已上架 is checked.
     */
    private void buildScreenList() {
        screenItems.clear();
        if (filterEntities == null) {
            return;
        }
        for (ProductFliterEntity productFliterEntity : filterEntities) {
            String attrName = productFliterEntity.getName();
            if (attrName.equals("季节") || attrName.equals("品牌") || attrName.equals("单位")) {
                continue;
            }
            List<FliterItemBean> fliterVoList = productFliterEntity.getVoList();
            String categoryName = "全部";
            switch (attrName) {
                case "状态":
                    categoryName = "已上架";
                    break;
                case "类别":
                    categoryName = "全部类别";
                    break;
                case "排序":
                    categoryName = "默认";
                    break;
                case "店铺":
                    // For a shared-shop user, the label is the name of the option whose attrID
                    // equals shopId, or 全部 if none matches.
                    if (userType != 1 && shareProduct == 1) {
                        categoryName = "全部";
                        for (FliterItemBean bean : fliterVoList) {
                            if (shopId == bean.getAttrID()) {
                                categoryName = bean.getAttrName();
                                break;
                            }
                        }
                    } else {
                        categoryName = "全部店铺";
                    }
                    break;
            }
            // A group counts as having more options when it has over 6, e.g. 7 options gives true
            // and 6 gives false.
            boolean hasMore = fliterVoList.size() > 6;
            ProdScreenListBean titleItem = new ProdScreenListBean(R.layout.product_screen_title_item,
                    productFliterEntity.getName(), categoryName, hasMore);
            screenItems.add(titleItem);
            for (int i = 0; i < fliterVoList.size(); i++) {
                FliterItemBean fliterItemBean = fliterVoList.get(i);
                ProdScreenListBean listBean = new ProdScreenListBean(R.layout.product_attrs_child_item, productFliterEntity.getName(), fliterItemBean, i);
                String fliterBeanName = fliterItemBean.getAttrName();
                // These default checks match the title labels, so a fresh or reset drawer shows
                // the defaults as selected. A 店铺 option is checked when its id equals the current
                // shopId.
                if (attrName.equals("类别") && fliterBeanName.equals("全部类别")) {
                    listBean.setChecked(true);
                } else if (attrName.equals("状态") && fliterBeanName.equals("已上架")) {
                    listBean.setChecked(true);
                } else if (attrName.equals("排序") && fliterBeanName.equals("默认")) {
                    listBean.setChecked(true);
                } else if (attrName.equals("性别") && fliterBeanName.equals("全部")) {
                    listBean.setChecked(true);
                } else if (attrName.equals("店铺") && shopId == fliterItemBean.getAttrID()) {
                    listBean.setChecked(true);
                }
                screenItems.add(listBean);
            }
        }
    }

    final void loadProducts() {
        // Does nothing until onCreate has created the presenter.
        if (presenter != null) {
            presenter.prodListWithProgress(context, page, pageSize, productNo,
                    providerId, sortId, statusId, brandId, selectedAttrIds,
                    keyword, shopId);
        }
    }

    /**
     * 以当前筛选条件一次请求第1页的最多100款商品
     */
    final void loadProductBatch() {
        if (presenter != null) {
            presenter.prodListBatch(context, 1, 100, productNo,
                    providerId, sortId, statusId, brandId, selectedAttrIds,
                    keyword, shopId);
        }
    }

    /**
     * Restores every filter to its default and rebuilds the drawer from the cached groups so the
     * checks match, but sends no request.
     */
    private void resetFilters() {
        sortId = "";
        statusId = "1";
        brandId = "";
        selectedAttrIds.clear();
        page = 1;
        keyword = "";
        shopId = userType != 1 && shareProduct == 1 ? merchantId : 0;
        selectedFactory = null;
        providerId = "";
        tvFactory.setText("");
        buildScreenList();
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * Always restarts at page 1 with the current filters; needReload makes the reply replace the
     * rows.
     */
    final void resetAndReload() {
        needReload = true;
        page = 1;
        loadProducts();
    }

    /**
     * Setting the same text again fires the text watcher, and so a reload. The cursor is then put
     * back at the end.
     */
    final void refreshSearchText() {
        int i = prodEdit.getText().length();
        String string = prodEdit.getText().toString();
        prodEdit.setText(string);
        prodEdit.setSelection(i);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_more:
                showMoreMenu();
                break;
            case R.id.ic_title_back:
                finish();
                break;
            case R.id.ic_top:
                productList.smoothScrollToPosition(0);
                break;
            case R.id.rl_factory:
                // Only permission value 0 may open the factory picker; its result comes back with
                // request code 0.
                if (providerViewPerm == 0) {
                    Intent intent = new Intent(this, SelectFactoryActivity.class);
                    startActivityForResult(intent, 0);
                } else {
                    showCustomToast("您没有查看厂家权限，请联系店长添加");
                }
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

    private void showMoreMenu() {
        // The popup is built once and reused on later taps.
        if (morePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_product, null);
            // -2 is WRAP_CONTENT for both width and height.
            morePopup = new PopupWindow(view, -2, -2);
            morePopup.setFocusable(true);
            morePopup.setOutsideTouchable(true);
            Button btnAddProduct = (Button) view.findViewById(R.id.bt_add_product);
            Button btnFliterProduct = (Button) view.findViewById(R.id.bt_filter_product);
            Button btnBulkOperation = (Button) view.findViewById(R.id.bt_bulk_operation);
            btnAddProduct.setOnClickListener(new ProductAddClickListener(this));
            btnFliterProduct.setOnClickListener(new DrawerCloseClickListener(this));
            btnBulkOperation.setOnClickListener(new BatchNavigateClickListener(this));
            // An unspecified measure gives the content's natural width, which is needed for the
            // left offset below.
            view.measure(0, 0);
            morePopupWidth = view.getMeasuredWidth() + 30;
        }
        morePopup.showAsDropDown(icMore, -morePopupWidth / 2, 0);
    }

    private void bindListeners() {
        swipeRefresh.setOnRefreshListener(new ProductRefreshListener(this));
        productList.setLoadMoreListener(new ProductLoadMoreListener(this));
        prodEdit.addTextChangedListener(new ProductSearchWatcher(this));
        productAdapter.setOnItemClickListener(new ProductItemClickListener(this));
        productAdapter.addChildClickViewIds(new int[]{R.id.iv_product_picture});
        // Tapping a product's picture opens a preview of that product's images.
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_product_picture) {
                ProductItemBean product = productItems.get(position);
                previewImages(product);
            }
        });
    }

    /**
     * Each image string is cut at its first comma, e.g. "a.jpg,b.jpg" becomes "a.jpg". The preview
     * opens at the first image. Any exception is printed and swallowed.
     */
    void previewImages(ProductItemBean product) {
        try {
            List<LocalMedia> data = new ArrayList<>();
            List<String> collection = product.getImgList();
            if (collection != null && collection.size() > 0) {
                for (int i = 0; i < collection.size(); i++) {
                    String imgUrl = collection.get(i);
                    String substring = imgUrl;
                    if (collection.get(i).contains(",")) {
                        imgUrl = collection.get(i);
                        substring = imgUrl.substring(0, collection.get(i).indexOf(","));
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(substring);
                    localMedia.setCut(false);
                    data.add(localMedia);
                }
                PictureSelectionModel selectionModel = PictureSelector.create(this)
                        .setPictureStyle(PictureStyleConfig.buildPictureStyle
                                (context)).loadImageEngine(GlideImageEngine.getInstance());
                selectionModel.openExternalPreview(0, data);
            } else {
                showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops a running pull-to-refresh and clears the rows first. Unlike handleProductList, it
     * leaves page and the load-more footer unchanged.
     */
    private void appendProductList(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            productItems.clear();
        }
        if (bundle != null && bundle.containsKey("key_prod_info")) {
            ProductEntity productEntity = (ProductEntity) bundle.getSerializable("key_prod_info");
            if (productEntity == null) {
                return;
            }
            productAdapter.addData(productEntity.getRecords());
            // Shows the server's total and the number of rows now held, e.g. "共57款 当前20款".
            tvProductAmount.setText("共" + productEntity.getTotalRecords() + "款 当前" +
                    productItems.size() + "款");
            if (productItems.size() == 0) {
                notAnyRecord.setVisibility(View.VISIBLE);
            } else {
                notAnyRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows are cleared on pull-to-refresh, after resetAndReload, or when both the local page and
     * the server's currentPage are 1. New records are then added. With pageSize 20, a reply of 13
     * records shows the end footer, and a reply of 20 lets loading continue.
     */
    private void handleProductList(Bundle bundle) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            productItems.clear();
        }
        if (needReload) {
            productItems.clear();
            needReload = false;
        }
        if (bundle != null && bundle.containsKey("key_prod_info")) {
            ProductEntity productEntity = (ProductEntity) bundle.getSerializable("key_prod_info");
            if (productEntity != null) {
                List<ProductItemBean> elements = productEntity.getRecords();
                if (page == 1 && productEntity.getCurrentPage() == 1) {
                    productItems.clear();
                }
                productAdapter.addData(elements);
                tvProductAmount.setText("共" + productEntity.getTotalRecords() + "款 当前" +
                        productItems.size() + "款");
                if (productItems.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }
                // A short page means the server has no more rows, so load-more switches to the end
                // view and loadMoreComplete is skipped.
                if (elements.size() < pageSize) {
                    productList.loadMoreEnd();
                    return;
                }
            }
        }
        // Also reached when the reply has no product entity, so the loading footer still stops.
        productList.loadMoreComplete();
    }

    Handler handler = new Handler((Handler.Callback) new WeakReference(new ProductActivityMessageHandler(this)).get());

    /**
     * Kept in a field so that onDestroy removes the same listener instance it added.
     */
    private DrawerLayout.DrawerListener drawerListener = new ProductDrawerListener(this);

    private void initProductList() {
        // Footers for the list: a themed spinner while loading and the text 已经到底啦~ once
        // loadMoreEnd is called.
        ProgressView loadingView = new ProgressView(context);
        loadingView.setIndicatorId(0);
        loadingView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
        productList.setFootLoadingView(loadingView);
        TextView fotterView = new TextView(context);
        fotterView.setText("已经到底啦~");
        productList.setFootEndView(fotterView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.addItemDecoration(new SpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setLayoutManager(linearLayoutManager);
        productAdapter = new ProductItemListAdapter(R.layout.product_list_item, productItems);
        // Uses salesPriceViewPerm, which loadUserPermissions must set first.
        productAdapter.setPriceMode(salesPriceViewPerm);
        productList.setAdapter(productAdapter);
        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_product);
        // Fills the view fields through ProductActivity_ViewBinding. The presenter is created
        // before init, because loadProducts does nothing while it is null.
        ButterKnife.bind(this);
        presenter = new WholesalePresenter(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending handler messages and the drawer listener along with the event-bus
        // registration.
        EventBusUtil.unregisterIfRegistered(this);
        handler.removeCallbacksAndMessages(null);
        drawerLayout.removeDrawerListener(drawerListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics pause here pairs with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    /**
     * retCode 0 is success: tag 112 replaces the page, 172 appends, and 118 delivers the filter
     * groups. Other tags are ignored. On failure, a product load stops its spinner and footer and
     * steps back its page, and the server message is toasted if present.
     */
    @Override
    public void onPresenterResult(int tag, int retCode, Bundle bundle) {
        super.onPresenterResult(tag, retCode, bundle);
        if (retCode == 0) {
            switch (tag) {
                case 112:
                    handleProductList(bundle);
                    break;
                case 172:
                    appendProductList(bundle);
                    break;
                case 118:
                    if (bundle != null && bundle.containsKey(WholesalePresenter.TAG)) {
                        CommonRespBean<List<ProductFliterEntity>> data = (CommonRespBean) bundle.getSerializable(WholesalePresenter.TAG);
                        // New groups replace the old ones, and the drawer is rebuilt with default
                        // checks, dropping any unapplied selection.
                        filterEntities = data.getData();

                        buildScreenList();
                        screenAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else {
            if (tag == 112) {
                swipeRefresh.setRefreshing(false);
                productList.loadMoreComplete();
                // The failed page is given back so the next load-more asks for it again; page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Every edit, including a programmatic setText, replaces the keyword and reloads from page 1,
     * so each keystroke sends a request.
     */
    class ProductSearchWatcher implements TextWatcher {
        private ProductActivity activity;

        public ProductSearchWatcher(ProductActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (activity != null) {
                activity.keyword = editable.toString();
                activity.resetAndReload();
            }
        }
    }

    // 下面为筛选---------------------------------------------------------------
    private ProviderSearchBean selectedFactory;

    /**
     * Rebuilds the query from the checked child rows. sortId, statusId and shopId are emptied
     * first, so a group with nothing checked sends "" or 0. For example, checked 排序 3, 状态 1 and 性别
     * 12 give sortId "3", statusId "1" and selectedAttrIds [12]. Options with attrID 0 add
     * nothing.
     */
    private void applyScreenFilter() {
        selectedAttrIds.clear();
        sortId = "";
        statusId = "";
        shopId = 0;
        for (ProdScreenListBean item : screenItems) {
            boolean isChild = item.isChild();
            boolean checked = item.isChecked();
            if (isChild && checked) {
                String categoryName = item.getName();
                FliterItemBean attrVo = item.getFliterItemBean();
                int oneAttrId = attrVo.getAttrID();
                if (oneAttrId != 0) {
                    switch (categoryName) {
                        case "排序":
                            sortId = "" + oneAttrId;
                            break;
                        case "状态":
                            statusId = "" + oneAttrId;
                            break;
                        case "店铺":
                            shopId = oneAttrId;
                            break;
                        default:
                            selectedAttrIds.add(oneAttrId);
                            break;
                    }
                }
            }
        }
        // The keyword is cleared before the reload, so the drawer query runs without the search
        // text.
        keyword = "";
        resetAndReload();
        drawerLayout.closeDrawer(GravityCompat.END);
    }
}
