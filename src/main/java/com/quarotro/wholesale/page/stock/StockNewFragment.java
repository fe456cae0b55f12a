/*
 * Stock list screen: it pages stock records from StockPresenter into a pull-to-refresh list, shows
 * total counts and cost, and offers a side drawer of filter options built from server-provided
 * filter types. The query state (pageNo, keyword, providerId, status, shopId, filterAttrIds) lives
 * in fields that requestStockList sends together. The package-private listener classes change
 * pageNo and call requestStockList or refreshFromStart. Results return through onPresenterResult,
 * where code 118 carries the filter types and 152 a stock page, and handleStockResult decides
 * whether rows are replaced or appended. Setup order matters: initData loads permissions before
 * creating the list and drawer adapters that the other init steps use.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductScreenAdapter;
import com.quarotro.wholesale.adapter.stock.StockAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FliterItemBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.quarotro.wholesale.presenter2.StockPresenter;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.quarotro.wholesale.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StockNewFragment extends BaseFragment implements ReportView {

    ImageView icTitleBack;
    ClearEditText prodEdit;
    RefreshRecyclerView rvStockList;
    SwipeRefreshLayout swipeRefresh;
    ImageView icTop;
    TextView tvStockNumber;
    TextView tvCost;
    ImageView icMore;
    RelativeLayout rlFactory;
    TextView tvFactory;
    DrawerLayout drawerLayout;
    RecyclerView screenList;
    TextView tvEliminate;
    TextView tvQuery;
    LinearLayout notAnyRecord;
    PopupWindow morePopup;
    private StockAdapter stockAdapter;
    private int popupWidth;
    private List<ProductFliterEntity> filterList;
    ProductScreenAdapter screenAdapter;
    private InventoryDetailsPresenter presenter;
    private ProviderSearchBean selectedFactory;
    /**
     * Page to request, starting at 1. StockLoadMoreListener increments it and both refresh paths
     * reset it to 1, so it always names the last page sent.
     */
    int pageNo = 1;
    private int pageSize = 20;
    private String keyword = "";
    private String providerId = "";
    private String sortField = "0";
    private String sortOrder = "0";
    String extraFilter = "";
    /**
     * Status filter sent to the server. "1" is the default that resetFilters restores;
     * applyScreenFilters sets it to "" when no status option with a nonzero attrID is checked.
     */
    private String status = "1";
    private String productCode = "";
    private List<Integer> filterAttrIds = new ArrayList<>();
    /**
     * Rows shown by the list. This same list object is given to StockAdapter and indexed by
     * StockListItemClickListener, so it is cleared in place rather than replaced.
     */
    List<StockListEntity.RecordsBean> stockRecords = new ArrayList<>();
    /**
     * Set by refreshFromStart so the next stock result replaces the rows instead of appending to
     * them. It is cleared when that result, or an error for it, arrives.
     */
    private boolean reloadPending = false;
    private long merchantId;
    List<ProdScreenListBean> screenItems = new ArrayList<>();
    int spanCount= 3;
    int sortMode = 0;
    /**
     * Permission flags from the cached login info. A value of 0 allows choosing a factory and
     * showing cost figures; any other value blocks the factory picker or masks the cost.
     */
    private int providerViewPerm = 0;
    private int costViewPerm = 0;
    /**
     * Shop filter sent with each request. It starts as the logged-in merchantId and becomes the
     * checked shop's attrID, or 0, in applyScreenFilters. buildScreenItems also uses it to decide
     * which shop cell is pre-checked.
     */
    long shopId=0;

    public StockNewFragment() {
    }

    public static StockNewFragment newInstance() {
        Bundle args = new Bundle();
        StockNewFragment fragment = new StockNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores every query field to its default and rebuilds the drawer so the default options are
     * checked again, but sends no request. screenAdapter must already exist, so this works only
     * after setupScreenList.
     */
    private void resetFilters() {
        status = "1";
        productCode = "";
        filterAttrIds.clear();
        pageNo = 1;
        keyword = "";
        shopId=merchantId;
        selectedFactory = null;
        providerId = "";
        tvFactory.setText("");
        // filterList stays null until the code 118 result arrives, and buildScreenItems iterates
        // it without a null check.
        if (filterList != null) {
            buildScreenItems();
        }
        screenAdapter.notifyDataSetChanged();
    }

    /**
     * Turns checked child cells into query fields. A nonzero attrID under "状态" becomes status,
     * under "店铺" becomes shopId, and under any other type is added to filterAttrIds. Example:
     * checking 状态 id 2 and 类别 ids 15 and 22 gives status "2", shopId 0 and filterAttrIds [15, 22].
     */
    private void applyScreenFilters() {
        this.filterAttrIds.clear();
        this.status = "";
        this.shopId=0;
        for(ProdScreenListBean item:this.screenItems){
            if(item.isChild() && item.isChecked()){
                String filterTypeName = item.getName();
                int attrID = item.getFliterItemBean().getAttrID();
                // Cells with attrID 0 are skipped, so choosing one leaves status "" or shopId 0
                // rather than a value.
                if(attrID != 0){
                    if(filterTypeName.equals("状态")){
                        this.status = ""+attrID;
                    }else if(filterTypeName.equals("店铺")){
                        this.shopId = attrID;
                    }else{
                        this.filterAttrIds.add(attrID);
                    }
                }
            }
        }
        // Clearing the keyword means drawer results are not narrowed by an earlier search.
        this.keyword = "";
        this.refreshFromStart();
        this.drawerLayout.closeDrawer(8388613);
    }

    /**
     * Flags reloadPending so that handleStockResult clears the old rows even when no swipe refresh
     * is running.
     */
    final void refreshFromStart() {
        reloadPending=true;
        this.pageNo = 1;
        this.requestStockList();
    }

    final void requestStockList() {
        // Joins filterAttrIds with a trailing comma: [15, 22] gives "15,22,", and an empty list
        // sends "".
        StringBuilder attrIds = new StringBuilder();
        if (this.filterAttrIds != null && this.filterAttrIds.size() > 0) {
            Iterator iterator = this.filterAttrIds.iterator();
            while(iterator.hasNext()) {
                Integer attrId = (Integer)iterator.next();
                attrIds.append(attrId);
                attrIds.append(",");
            }
        }
        presenter.getStockPreviewList(this.context, this.pageNo, this.pageSize, this.keyword, this.providerId, this.sortField, this.sortOrder, attrIds.toString(), this.extraFilter, this.status, this.productCode, this.shopId);
    }

    /**
     * When no login info is cached, merchantId, shopId and both permission flags all stay 0.
     */
    private void loadPermissions() {
        LoginInfoBean userInfo = (LoginInfoBean)CacheManager.getCache(this.context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
        if (userInfo != null) {
            this.merchantId = userInfo.getMerchantId();
            this.shopId=merchantId;
            LoginInfoBean.CommonPerms commonPerms = userInfo.getCommonPerms();
            if (commonPerms != null) {
                this.providerViewPerm = userInfo.getCommonPerms().getCommonLookOverProviderView();
            }

            List<LoginMenuBean> menuList = userInfo.getMenuList();
            if (menuList != null) {
                for(LoginMenuBean menu : menuList) {
                    // Only the first menu with id 3 supplies the cost permission.
                    if (menu.getMenuId() == 3) {
                        this.costViewPerm = menu.getPerms().getStockManageCostQuery();
                        break;
                    }
                }
            }
        }
    }

    private void bindScreenListeners(){
        this.drawerLayout.addDrawerListener(drawerListener);
        this.screenAdapter.setOnItemClickListener(new StockNewItemClickListener(this));
        this.screenAdapter.addChildClickViewIds(new int[]{R.id.tv_whole});
        this.screenAdapter.setOnItemChildClickListener(new StockNewScreenToggleListener(this));
    }

    /**
     * Builds the drawer grid with spanCount columns and cell widths from StockSpanSizeLookup. The
     * title layout and the child layout are both registered on the adapter.
     */
    private void setupScreenList(){
        this.drawerLayout.setDrawerLockMode(1);
        this.screenAdapter = new ProductScreenAdapter(screenItems);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new StockSpanSizeLookup(this));
        this.screenList.setLayoutManager(gridLayoutManager);
        this.screenList.setAdapter(this.screenAdapter);
        this.screenAdapter.addItemType(R.layout.product_screen_title_item);
        this.screenAdapter.addItemType(R.layout.product_attrs_child_item);
    }

    /**
     * Builds the more-options popup once and reuses it afterwards. measure(0, 0) measures the
     * content without limits so its width is known before it is shown. Example: a measured width
     * of 200 gives popupWidth 230 and a horizontal offset of -115 from icMore.
     */
    private void showMorePopup() {
        if (this.morePopup == null) {
            View popupView = LayoutInflater.from(this.getContext()).inflate(R.layout.more_stock, (ViewGroup)null);
            this.morePopup = new PopupWindow(popupView, -2, -2);
            this.morePopup.setFocusable(true);
            this.morePopup.setOutsideTouchable(true);
            Button btScreen = (Button)popupView.findViewById(R.id.bt_filter_product);
            Button btSort = (Button)popupView.findViewById(R.id.bt_stock_sort);
            Button btDetail = (Button)popupView.findViewById(R.id.bt_stock_detailed);
            Button btWarn = (Button)popupView.findViewById(R.id.bt_stock_early_warning);

            btScreen.setOnClickListener(new StockNewDrawerClickListener(this));
            btSort.setOnClickListener(new StockNewSortClickListener(this));
            btDetail.setOnClickListener(new InventoryDetailsMenuClickListener(this));
            btWarn.setOnClickListener(new EarlyWarningMenuClickListener(this));

            popupView.measure(0, 0);
            this.popupWidth = popupView.getMeasuredWidth() + 30;
        }

        this.morePopup.showAsDropDown(this.icMore, -this.popupWidth/2, 0);
    }

    /**
     * setPriceMode reads costViewPerm, so loadPermissions must run first, as it does in initData.
     */
    public void initRecyclerView() {
        ProgressView pv = new ProgressView(this.getContext());
        pv.setIndicatorId(0);
        pv.setIndicatorColor(ContextCompat.getColor(this.getContext(),
                R.color.them_color));
        this.rvStockList.setFootLoadingView(pv);

        TextView pf = new TextView(this.getContext());
        pf.setText("已经到底啦~");
        this.rvStockList.setFootEndView(pf);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(1);
        this.rvStockList.addItemDecoration(new SpaceItemDecoration(0, 0));
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        this.rvStockList.setNestedScrollingEnabled(false);
        this.rvStockList.setHasFixedSize(true);
        this.rvStockList.setLayoutManager(linearLayoutManager);
        this.stockAdapter = new StockAdapter(R.layout.stock_list_item, this.stockRecords);
        this.stockAdapter.setPriceMode(this.costViewPerm);
        this.rvStockList.setAdapter(this.stockAdapter);
        this.swipeRefresh.setColorSchemeResources(
                R.color.them_color,
                R.color.them_color,
                R.color.them_color,
                R.color.them_color);
    }

    /**
     * Wires refresh, load-more, row taps and taps on the product image view. stockAdapter must
     * already exist from initRecyclerView.
     */
    private void bindStockListeners(){
        this.swipeRefresh.setOnRefreshListener(new StockRefreshListener(this));
        this.rvStockList.setLoadMoreListener(new StockLoadMoreListener(this));
        this.stockAdapter.setOnItemClickListener(new StockListItemClickListener(this));
        this.stockAdapter.addChildClickViewIds(new int[]{R.id.iv_prod_default});
        this.stockAdapter.setOnItemChildClickListener(new StockNewImageClickListener(this));
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
    }

    /**
     * Every resume reloads from page 1 with the current filters, replacing the rows shown.
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        this.refreshFromStart();
    }

    /**
     * Sends the first stock request and asks for the filter types; their result (code 118) fills
     * the drawer.
     */
    @Override
    public void initViews() {
        super.initViews();
        this.requestStockList();
        this.presenter.loadFilters(this.getContext());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.bindStockListeners();
        this.bindScreenListeners();
    }

    /**
     * Order matters here: loadPermissions feeds initRecyclerView, and setupScreenList creates the
     * screenAdapter that bindScreenListeners and resetFilters use.
     */
    @Override
    public void initData() {
        super.initData();
        this.icTitleBack.setVisibility(8);
        this.prodEdit.setFocusable(false);
        this.loadPermissions();
        this.initRecyclerView();
        this.setupScreenList();
    }

    /**
     * Request code 0 matches the factory picker started from onClicks. Only providerId and the
     * label change, and the new factory is sent with the next request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0 && resultCode == 0 && data != null){
            Bundle bundle = data.getBundleExtra("bundle");
            if(bundle != null){
                this.selectedFactory = (ProviderSearchBean)bundle.getSerializable("KEY_SELECT_FACTORY");
                if(this.selectedFactory != null){
                    this.providerId = "" + this.selectedFactory.getProviderId();
                    this.tvFactory.setText(this.selectedFactory.getProviderName());
                }
            }
        }
    }

    public void onClicks(View view) {
        switch(view.getId()) {
            case R.id.ic_more:
                this.showMorePopup();
                break;
            case R.id.ic_top:
                this.rvStockList.smoothScrollToPosition(0);
                break;
            case R.id.prod_edit:
                this.startActivity(new Intent(this.getActivity(), ChoiceProductActivity.class));
                break;
            case R.id.rl_factory:
                // Factory selection is allowed only when providerViewPerm is 0; otherwise a toast
                // reports the missing permission.
                if(this.providerViewPerm == 0) {
                    this.startActivityForResult(new Intent(this.getActivity(), SelectFactoryActivity.class), 0);
                } else {
                    this.showCustomToast("您没有查看厂家权限，请联系店长添加");
                }
                break;
            case R.id.tv_eliminate:
                this.resetFilters();
                break;
            case R.id.tv_query:
                this.applyScreenFilters();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_root_stock, container, false);
        ButterKnife.bind(this, root);
        this.presenter = new StockPresenter(this);
        return root;
    }

    /**
     * Removing drawerListener here pairs with the addDrawerListener call in bindScreenListeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
        this.drawerLayout.removeDrawerListener(drawerListener);
    }

    /**
     * Opens a full-screen preview starting at the first image. An empty or null list shows a toast
     * instead, and any exception from building or opening the preview is only printed.
     */
    void previewImages(List<String> imgs) {
        try {
            List<LocalMedia> selectList = new ArrayList();
            if (imgs != null && imgs.size() > 0) {
                for(int i = 0; i < imgs.size(); ++i) {
                    String tempUrl = imgs.get(i);
                    LocalMedia media = new LocalMedia();
                    String img = imgs.get(i);
                    // Only the first address of a comma-separated entry is previewed
                    if (img.contains(",")) {
                        tempUrl = img.substring(0, img.indexOf(","));
                    }

                    media.setPath(tempUrl);
                    media.setCut(false);
                    selectList.add(media);
                }


                PictureSelector.create(this.getActivity()).setPictureStyle(PictureStyleConfig.buildPictureStyle(this.context)).loadImageEngine(GlideImageEngine.getInstance()).openExternalPreview(0, selectList);
            } else {
                this.showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If a stock request (152) fails, the swipe spinner, reloadPending and the load-more footer
     * are reset so the list can be refreshed again. For any error, a message under "msg" is shown.
     */
    @Override
    public void onPresenterResult(int msgCode, int errCode, Bundle m) {
        super.onPresenterResult(msgCode, errCode, m);
        if (errCode == 0) {
            CommonRespBean r;
            switch(msgCode) {
                case 118:
                    // Without StockPresenter.TAG in the bundle nothing changes, and the earlier
                    // filters stay in place.
                    if (m != null && m.containsKey(StockPresenter.TAG)) {
                        r = (CommonRespBean)m.getSerializable(StockPresenter.TAG);
                        this.filterList = (List)r.getData();
                        this.buildScreenItems();
                        this.screenAdapter.notifyDataSetChanged();
                    }
                    break;
                case 152:
                    this.handleStockResult(m);
            }
        } else {
            if (msgCode == 152) {
                this.swipeRefresh.setRefreshing(false);
                this.reloadPending = false;
                this.rvStockList.loadMoreComplete();
            }
            if (m != null && m.containsKey("msg")) {
                this.showCustomToast(m.getString("msg"));
            }
        }
    }

    
    /**
     * A running swipe refresh or a pending reload first clears the rows and zeroes the totals,
     * with cost masked when costViewPerm is nonzero. A page-1 reply whose server currentPage is
     * also 1 clears the rows too.
     */
    private void handleStockResult(Bundle m) {
        if(this.swipeRefresh.isRefreshing()){
            this.swipeRefresh.setRefreshing(false);
            this.stockRecords.clear();
            this.tvStockNumber.setText("共0款,0件");
            if(costViewPerm == 0){
                this.tvCost.setText("成本：0");
            }else{
                this.tvCost.setText("成本：******");
            }
        }
        if(reloadPending){
            this.stockRecords.clear();
            reloadPending=false;
            this.tvStockNumber.setText("共0款,0件");
            if(costViewPerm == 0){
                this.tvCost.setText("成本：0");
            }else{
                this.tvCost.setText("成本：******");
            }
        }
        // isLoadAll stays false when the bundle has no data, so load-more is only marked complete
        // and can fire again.
        boolean isLoadAll = false;
        if(m != null && m.containsKey(StockPresenter.TAG)) {
            StockListEntity stockList = (StockListEntity) m.getSerializable(StockPresenter.TAG);
            if (stockList != null) {
                StockListEntity.ObjBean obj = stockList.getObj();
                // The totals update only when both counts are present; otherwise the zeroed or
                // earlier summary stays.
                if (obj != null && obj.getTotalProductCode() != null && obj.getTotalProductNumber() != null) {
                    this.tvStockNumber.setText("共" + obj.getTotalProductCode() + "款," + obj.getTotalProductNumber() + "件");
                    if (this.costViewPerm == 0) {
                        this.tvCost.setText("成本：" + StringUtil.formatAmountFen2Yuan(obj.getTotalStockCost()));
                    } else {
                        this.tvCost.setText("成本：******");
                    }
                }
                List<StockListEntity.RecordsBean> records = stockList.getRecords();
                // Both the local page and the server page must be 1 to clear. A first-page reply
                // that arrives after pageNo has advanced therefore appends instead of wiping the
                // rows.
                if (this.pageNo == 1 && stockList.getCurrentPage() == 1) {
                    this.stockRecords.clear();
                }
                this.stockAdapter.addData(records);
                if (this.stockRecords.size() == 0) {
                    this.notAnyRecord.setVisibility(0);
                } else {
                    this.notAnyRecord.setVisibility(8);
                }
                // A short page ends paging. With pageSize 20, a page of 13 records calls
                // loadMoreEnd; a page of exactly 20 leaves load-more open, and an empty next page
                // then ends it.
                if (records.size() < this.pageSize) {
                    isLoadAll = true;
                }
            }
        }

        if (isLoadAll) {
            this.rvStockList.loadMoreEnd();
        } else {
            this.rvStockList.loadMoreComplete();
        }
    }

    /**
     * Rebuilds screenItems from filterList: for each kept filter type, one title cell followed by
     * one child cell per option. filterList must be non-null.
     */
    private void buildScreenItems() {
        this.screenItems.clear();
        Iterator filterIterator = this.filterList.iterator();

        while(true) {
            ProductFliterEntity item;
            String filterTypeName;
            do {
                if (!filterIterator.hasNext()) {
                    return;
                }

                item = (ProductFliterEntity)filterIterator.next();
                filterTypeName = item.getName();
            } while(filterTypeName.equals("季节") || filterTypeName.equals("品牌") || filterTypeName.equals("单位") || filterTypeName.equals("性别") || filterTypeName.equals("排序"));

            List<FliterItemBean> filterItems = item.getVoList();
            byte attrsSize = -1;
            // Each hash case is confirmed by equals, so only the exact names "店铺", "状态" and "类别"
            // select cases 2, 0 and 1; any other name keeps -1.
            switch(filterTypeName.hashCode()) {
                case 788803:
                    if (filterTypeName.equals("店铺")) {
                        attrsSize = 2;
                    }
                    break;
                case 934923:
                    if (filterTypeName.equals("状态")) {
                        attrsSize = 0;
                    }
                    break;
                case 1008912:
                    if (filterTypeName.equals("类别")) {
                        attrsSize = 1;
                    }
            }

            // The title's shown value matches the option checked by default below, for example
            // "已上架" for "状态".
            String filterTypeValue;
            switch(attrsSize) {
                case 0:
                    filterTypeValue = "已上架";
                    break;
                case 1:
                    filterTypeValue = "全部类别";
                    break;
                case 2:
                    // The shop title shows the name of the currently selected shop
                    filterTypeValue = "全部";
                    Iterator shopIterator = filterItems.iterator();
                    while(shopIterator.hasNext()) {
                        FliterItemBean fliterItemBean = (FliterItemBean) shopIterator.next();
                        if (this.shopId == fliterItemBean.getAttrID()) {
                            filterTypeValue = fliterItemBean.getAttrName();
                            break;
                        }
                    }
                    break;
                default:
                    filterTypeValue = "全部";
            }

            // The flag passed to the title cell is true when a type has more than six options.
            boolean isLT90 = filterItems.size() > 6;
            this.screenItems.add(new ProdScreenListBean(R.layout.product_screen_title_item, item.getName(), filterTypeValue, isLT90));
            for(int i = 0; i < filterItems.size(); i++){
                FliterItemBean fliterItemBean = filterItems.get(i);
                ProdScreenListBean cellBean = new ProdScreenListBean(
                        R.layout.product_attrs_child_item,
                        item.getName(),
                        fliterItemBean,
                        i);
                String attrName = fliterItemBean.getAttrName();
                if(filterTypeName.equals("类别") && attrName.equals("全部类别")){
                    cellBean.setChecked(true);
                }else if(filterTypeName.equals("状态")&&attrName.equals("已上架")){
                    cellBean.setChecked(true);
                }else if(filterTypeName.equals("店铺")&&(this.shopId == fliterItemBean.getAttrID())){
                    cellBean.setChecked(true);
                }
                this.screenItems.add(cellBean);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initPage();
    }

    /**
     * Created along with the fragment, so the same instance is added in bindScreenListeners and
     * removed in onDestroyView.
     */
    private DrawerLayout.DrawerListener drawerListener = new StockDrawerListener(this);
}
