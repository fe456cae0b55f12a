/*
 * Batch-edit screen for products: it takes filter criteria from the launching intent, pages
 * matching products from the presenter 20 at a time, and lets the user select rows one by one or
 * all at once. The listing, delisting, price and stock-warning buttons each require a selection
 * first, then a permission value of 0, before opening their dialog. Results return through
 * onPresenterResult: code 112 appends a page, and codes 120 to 122 report a finished batch action,
 * after which the screen closes with RESULT_OK. Selected ids live in selectedIdSet and are copied
 * into selectedIds just before a dialog opens.
 */
package com.quarotro.wholesale.page.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.ProductGridAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.product.dialog.EarlyWarningDialog;
import com.quarotro.wholesale.page.product.dialog.MessageDialog;
import com.quarotro.wholesale.page.product.dialog.ModifyPriceDialog;
import com.quarotro.wholesale.presenter.ChartPresenter;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ProductBatchActivity extends BaseActivity implements ChartView {

    ImageView ivMultipleChoice; //多选
    TextView tvProdNumber;  //商品数量
    TextView tvCancel;
    RefreshRecyclerView productList;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout llUpperShelves;
    LinearLayout llLowerShelves;
    LinearLayout llModifyPrice;
    LinearLayout llEarlyWarning;
    LinearLayout notAnyRecord;

    ChartPresenter presenter;

    /**
     * Current page, starting at 1; a failed page request steps it back by one so the same page is
     * asked for again.
     */
    int pageNo = 1;
    private int pageSize = 20;//分页大小

    /**
     * Filter criteria sent with every list request; they keep these defaults unless the intent
     * carries a "bundle", and a key missing from that bundle turns its field null, attrIds
     * included.
     */
    private String productId = "";
    private long merchantId;

    private String productName = "";
    private String providerId = "";
    private String order;
    private String state;
    private String unitId;
    private List<Integer> attrIds = new ArrayList<>();

    ProductGridAdapter adapter;
    /**
     * Rows shown by the list; select-all counts and the empty-state check read this list.
     */
    ArrayList<ProductItemBean> productItems = new ArrayList<ProductItemBean>();

    boolean allChecked = false;//全选标识
    List<Integer> selectedIds = new ArrayList<>();//选中商品id集合
    /**
     * Holds the selection itself; being a set, a product id added again on a later page or refresh
     * is kept only once.
     */
    HashSet<Integer> selectedIdSet = new HashSet<>();

    /**
     * Each permission is 0 when its action is allowed and anything else blocks it with a toast;
     * all start at 0 and stay 0 if no cached login info exists.
     */
    private int earlyWarningPerm = 0;//预警设置
    private int salesPricePerm = 0;//销售价查看
    private int shelvesPerm = 0;//上下架
    private int modifyPricePerm = 0;//销售价修改

    /**
     * The filters are read before loadProductList, which sends them with the first page request.
     */
    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (null != bundle) {
            this.productName = bundle.getString("productName");
            this.providerId = bundle.getString("providerId");
            this.order = bundle.getString("order");
            this.state = bundle.getString("state");
            this.unitId = bundle.getString("unitId");
            this.productId = bundle.getString("productId");
            this.attrIds = bundle.getIntegerArrayList("attrIds");
            this.merchantId = bundle.getLong("merchantId");
        }

        loadProductList();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        bindListeners();
    }

    /**
     * Permissions load before the recycler view is built, so the adapter's price mode reflects the
     * cached sales-price permission.
     */
    @Override
    public void initData() {
        super.initData();
        loadPermissions();
        initRecyclerView();
    }

    /**
     * Handles one page result. If a pull-to-refresh is running, the list starts over, so the rows,
     * select-all state and whole selection are reset before the new page is added.
     */
    private void showProductRecords(Bundle data) {
        //刷新
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
            productItems.clear();

            ivMultipleChoice.setImageResource(R.mipmap.ic_white_circle);
            allChecked = false;
            selectedIdSet.clear();
            tvProdNumber.setText("已选0项");
        }

        if (null != data && data.containsKey("key_prod_info")) {
            ProductEntity productEntity = (ProductEntity) data.getSerializable("key_prod_info");
            if (null != productEntity) {
                List<ProductItemBean> productList = productEntity.getRecords();

                // Under select-all, newly loaded rows join the selection so the count covers
                // everything loaded: 20 selected plus a new page of 20 shows 已选40项.
                if (allChecked) {
                    for (ProductItemBean prod: productList) {
                        prod.setCheck(true);
                        selectedIdSet.add(prod.getProductId());
                    }

                    tvProdNumber.setText("已选" + selectedIdSet.size() + "项");
                }

                // A first page without select-all drops ids left from earlier loads, so the
                // selection names no rows that are no longer listed.
                if (pageNo == 1 && productEntity.getCurrentPage() == 1 && !allChecked) {
                    selectedIdSet.clear();
                }

                adapter.addData(productList);

                // The empty view is decided from productItems, the list the adapter was built on,
                // after this page has been added.
                if (productItems.size() == 0) {
                    notAnyRecord.setVisibility(View.VISIBLE);
                } else {
                    notAnyRecord.setVisibility(View.GONE);
                }

                // A short page is the last one: 13 records against a page size of 20 shows the end
                // footer and skips loadMoreComplete, while a full page of 20 leaves loading open,
                // so one more request may return nothing.
                if(productList.size() < pageSize){
                    this.productList.loadMoreEnd();
                    return;
                }
            }
        }

        // Reached for a full page, or when the result carries no usable entity, leaving the list
        // ready for another load.
        productList.loadMoreComplete();
    }

    private void initRecyclerView() {
        ProgressView progressView = new ProgressView(context);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
        productList.setFootLoadingView(progressView);

        TextView textView = new TextView(this.context);
        textView.setText("已经到底啦~");
        productList.setFootEndView(textView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productList.addItemDecoration(new SpaceItemDecoration(0,0));
        manager.setSmoothScrollbarEnabled(true);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setLayoutManager(manager);
        adapter = new ProductGridAdapter(R.layout.product_batch_item, productItems);
        // Reads salesPricePerm, so loadPermissions must already have run.
        adapter.setPriceMode(salesPricePerm);
        productList.setAdapter(adapter);

        swipeRefresh.setColorSchemeResources(R.color.them_color, R.color.them_color,
                R.color.them_color, R.color.them_color);
    }

    /**
     * Registers listeners on the adapter, which initRecyclerView creates, so this must run after
     * initData or the adapter is still null.
     */
    private void bindListeners(){
        //刷新
        swipeRefresh.setOnRefreshListener(new ProductBatchRefreshListener(this));
        //分页
        productList.setLoadMoreListener(new ProductBatchLoadMoreListener(this));

        adapter.setOnItemClickListener(new ProductBatchItemClickListener(this));
    }

    /**
     * Requests page pageNo with the current filters; the page comes back through onPresenterResult
     * as code 112. With no presenter the request is skipped without notice.
     */
    final void loadProductList() {
        if (null != presenter) {
            presenter.prodList(context, pageNo, pageSize, productName, providerId, order,
                    state, unitId, attrIds, productId, merchantId);
        }
    }

    /**
     * Click target for the bound views. Each batch button first calls hasSelectedProducts, which
     * also fills selectedIds, then checks the matching permission, and only then opens a dialog
     * whose listener receives this activity.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_multiple_choice:
                toggleSelectAll();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_upper_shelves:
                //上架
                if (hasSelectedProducts()) {
                    if (shelvesPerm == 0) {
                        MessageDialog messageDialog1 = MessageDialog.newInstance("确认将所选商品上架");
                        messageDialog1.setConfirmListener(new ProductBatchConfirmListener(this));
                        messageDialog1.show(getSupportFragmentManager(), "upperShelvesDialog");
                    } else {
                        showCustomToast("您没有商品上下架权限，请联系店长添加");
                    }
                }
                break;
            case R.id.ll_lower_shelves:
                //下架
                if (hasSelectedProducts()) {
                    if (shelvesPerm == 0) {
                        MessageDialog messageDialog2 = MessageDialog.newInstance("确认将所选商品下架");
                        messageDialog2.setConfirmListener(new ProductBatchCancelListener(this));
                        messageDialog2.show(getSupportFragmentManager(), "lowerShelvesDialog");
                    } else {
                        showCustomToast("您没有商品上下架权限，请联系店长添加");
                    }
                }
                break;
            case R.id.ll_modify_price:
                //修改销售价
                if (hasSelectedProducts()) {
                    if (modifyPricePerm == 0) {
                        ModifyPriceDialog modifyPriceDialog = ModifyPriceDialog.calcSheetHeight();
                        modifyPriceDialog.setResultListener(new ProductBatchModifyPriceListener(this));
                        modifyPriceDialog.show(getSupportFragmentManager(), "modifyPriceDialog");
                    } else {
                        showCustomToast("您没有修改销售价权限，请联系店长添加");
                    }
                }
                break;
            case R.id.ll_early_warning:
                //设置预警
                if (hasSelectedProducts()) {
                    if (earlyWarningPerm == 0) {
                        EarlyWarningDialog earlyWarningDialog = EarlyWarningDialog.calcSheetHeight();
                        earlyWarningDialog.setResultListener(new ProductBatchEarlyWarningListener(this));
                        earlyWarningDialog.show(getSupportFragmentManager(), "earlyWarningDialog");
                    } else {
                        showCustomToast("您没有设置预警权限，请联系店长添加");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_batch);
        ButterKnife.bind(this);
        // The presenter is created before init(), so list requests made during initialisation find
        // it instead of being skipped.
        presenter = new WholesalePresenter(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Copies the set into selectedIds, the list that requestBatchOperation sends, and reports
     * whether it is non-empty, showing a toast when it is empty. A HashSet gives no fixed order,
     * so the ids go out in no particular order.
     */
    private boolean hasSelectedProducts() {
        selectedIds.clear();
        selectedIds.addAll(selectedIdSet);

        if (selectedIds.size() > 0) {
            return true;
        }

        showCustomToast("请先选择商品");
        return false;
    }

    /**
     * Flips select-all and rewrites the check mark of every loaded row; the count shown is the
     * number of loaded rows, for example 40 after two pages, and later pages are added in
     * showProductRecords.
     */
    private void toggleSelectAll() {
        if (allChecked) {
            ivMultipleChoice.setImageResource(R.mipmap.ic_white_circle);
            allChecked = false;
            tvProdNumber.setText("已选0项");
        } else {
            ivMultipleChoice.setImageResource(R.mipmap.ic_select_all);
            allChecked = true;
            tvProdNumber.setText("已选" + productItems.size() + "项");
        }

        // The set is rebuilt in both branches, so turning select-all off also drops rows the user
        // had picked one by one.
        selectedIdSet.clear();
        for (ProductItemBean prod : productItems) {
            prod.setCheck(allChecked);
            if (allChecked) {
                selectedIdSet.add(prod.getProductId());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends type together with selectedIds as last filled by hasSelectedProducts; success comes
     * back as code 120, 121 or 122.
     */
    final void requestBatchOperation(int type) {
        if (null != presenter) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("ids", selectedIds);
            presenter.batchUpperOrLower( context, map);
        }
    }

    /**
     * Reads the cached login info under a key built for the current user; with no cache entry
     * every permission keeps its default of 0.
     */
    private void loadPermissions() {
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
        if (null != loginInfo) {
            LoginInfoBean.CommonPerms commonPerms = loginInfo.getCommonPerms();
            if (null != commonPerms) {
                earlyWarningPerm = commonPerms.getCommonSettingWarningUpdate();
                salesPricePerm = commonPerms.getCommonLookOverSalesPriceView();
            }

            List<LoginMenuBean> allMenus = loginInfo.getMenuList();
            if (null != allMenus) {
                for (LoginMenuBean menu : allMenus) {
                    // Only the first menu with id 1 supplies the shelving and price-edit
                    // permissions; the loop stops there.
                    if (menu.getMenuId() == 1) {    //1代表商品菜单
                        LoginMenuBean.Perms perms = menu.getPerms();
                        shelvesPerm = perms.getProductInfoOnSalesUpdate();
                        modifyPricePerm = perms.getProductInfoSalesPriceUpdate();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onPresenterResult(int what, int type, Bundle data) {
        super.onPresenterResult(what, type, data);

        // type 0 marks success and any other value marks failure.
        if (type == 0) {
            switch (what) {
                case 112:
                    showProductRecords(data);
                    break;
                case 120:
                case 121:
                case 122:
                    showCustomToast("数据同步成功");
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            // A failed page load stops both spinners and steps pageNo back, so a failed page 3
            // returns it to 2; it never drops below 1.
            if (what == 112) {
                swipeRefresh.setRefreshing(false);
                productList.loadMoreComplete();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
            // Any failure that carries a "msg" is shown to the user, whatever its code.
            if (null != data && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }
}
