/*
 * Shows one product's stock per store and per sku, with total stock, total cost and the product
 * image. initViews reads the product and merchant from the intent's "bundle" extra and permissions
 * from the cached login info. It sets the flow button's visibility and canViewCost, then calls
 * loadStockDetails. The presenter answers in onPresenterResult, which rebuilds stockList as a
 * header row for each store followed by that store's sku rows. initData creates the adapter and
 * initListeners uses it, so initData must run before initListeners.
 */
package com.quarotro.wholesale.page.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.StockDetailMultiAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.StockDetailsBean;
import com.quarotro.wholesale.bean.StockMultiBean;
import com.quarotro.wholesale.bean.StockSkuBean;
import com.quarotro.wholesale.presenter.InventoryDetailsPresenter;
import com.quarotro.wholesale.presenter.ReportView;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter2.StockPresenter;
import com.quarotro.wholesale.page.stock.dialog.StockFlowDialog;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.PictureStyleConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**查询库存
 */

public class StockDetailsActivity extends BaseActivity
						implements ReportView{
    /**
     * View fields are assigned by StockDetailsActivity_ViewBinding and set back to null by its
     * unbind.
     */
    ImageView icProdBack;
    TextView tvProductCode;
    TextView tvProductName;
    TextView tvComplete;
    ImageView ivProdDefault;
    TextView tvStock;
    TextView tvTotalCost;
    Switch swFilter;
    Button btInventoryFlow;
    RecyclerView rvStockDetails;
    LinearLayout notAnyRecord;

    /**
     * Declared as InventoryDetailsPresenter, but onCreate assigns a StockPresenter.
     */
    private InventoryDetailsPresenter presenter;
    /**
     * Comes from the "imgList" extra; when it is null, previewImages shows a toast instead of a
     * preview.
     */
    private List<String> imageList;
    private String imageUrl;

    /**
     * Starts as ""; initViews replaces it with the bundle's "productId", which is null if the
     * bundle lacks that key.
     */
    String productId = "";
    /**
     * Sent with every stock load and starts as "0".
     */
    String filterType = "0";
    private StockDetailMultiAdapter adapter;
    /**
     * 0 shows the flow button, and any other value hides it.
     */
    int flowViewPerm = 0;
    /**
     * 0 shows the total cost as an amount, and any other value masks it.
     */
    private int costViewPerm = 0;
    /**
     * Stays 0 when there is no bundle or no "merchantId" key, since Bundle.getLong defaults to 0.
     */
    long merchantId = 0;
    /**
     * The list handed to the adapter in initData; onPresenterResult clears and refills this same
     * instance and never assigns a new one.
     */
    List<StockMultiBean> stockList =new ArrayList<>();

    /**
     * Passed into every sku row; the permission checks in initViews can set it to false.
     */
    boolean canViewCost = true;


    public void onClicks(View view) {
        // The flow dialog covers the whole product, with empty size and color ids; the back icon
        // closes the screen; tapping the image opens the preview.
        switch (view.getId()) {
            case R.id.bt_inventory_flow:
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                bundle.putString("sizeId", "");
                bundle.putString("colorId", "");
                bundle.putLong("merchantId", merchantId);
                StockFlowDialog.newInstance(bundle).show(getSupportFragmentManager
                        (), "stockFlowDialog");
                break;
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.iv_prod_default:
                previewImages();
                break;
            default:
                break;

        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_details);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        presenter = new StockPresenter(this);
        init();
    }
    @Override
    public void initViews() {
        super.initViews();
        // Product data arrives nested inside a Bundle under the "bundle" extra, not as separate
        // extras.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            imageUrl = bundle.getString("img");
            // The image loads only when a URL was passed, and the default product icon shows while
            // it loads.
            if (imageUrl != null) {
                Glide.with(this).load(imageUrl)
                        .placeholder(R.mipmap.ic_prod_default)
                        .into(ivProdDefault);
            }
            imageList = bundle.getStringArrayList("imgList");

            productId = bundle.getString("productId");
            merchantId = bundle.getLong("merchantId");
        }
        // Login info is cached under a key built for the current user.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager
                .buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            List<LoginMenuBean> menus = loginInfoBean.getMenuList();
            if (menus != null) {
                // The first menu with id 3 supplies the stock permissions, and the loop stops
                // there.
                for (LoginMenuBean menuBean : menus) {
                    if (menuBean.getMenuId() == 3l) {
                        LoginMenuBean.Perms perms = menuBean.getPerms();
                        flowViewPerm = perms.getStockManageFlowView();
                        if (flowViewPerm == 0) {
                            btInventoryFlow.setVisibility(View.VISIBLE);
                        } else {
                            btInventoryFlow.setVisibility(View.GONE);
                        }
                        costViewPerm = perms.getStockManageCostQuery();
                        break;
                    }
                }
            }
            LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
            // When the warning-update flag is 0, cost and the flow button are hidden only if
            // merchantId is 0. For any other flag, cost is always hidden and the button is hidden
            // when merchantId is 0. Example: flag 1 with merchantId 5 hides cost but keeps the
            // button.
            if(commonPerms != null){
                if(commonPerms.getCommonSettingWarningUpdate() == 0){
                    if(merchantId == 0l){
                        canViewCost = false;
                        btInventoryFlow.setVisibility(View.GONE);
                    }
                }else{
                    canViewCost = false;
                    if(merchantId == 0l){
                        btInventoryFlow.setVisibility(View.GONE);
                    }
                }
            }
            // A merchant other than the logged-in one hides both, whatever came before: logged in
            // as 7 while viewing 5 gives no button and no cost.
            if(loginInfoBean.getMerchantId() != merchantId){
                btInventoryFlow.setVisibility(View.GONE);
                canViewCost = false;
            }
        }
        // Runs even without a bundle or login info, in which case it sends productId "" and
        // merchantId 0.
        loadStockDetails();
    }

    final void loadStockDetails(){
        // Sends the current productId, filterType and merchantId, so it must be called again after
        // any of them changes.
        presenter.loadStockDetails(context,productId,filterType,merchantId);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        swFilter.setOnCheckedChangeListener(new StockCheckedChangeListener(this));
        // Dereferences the adapter, which exists only after initData.
        adapter.setOnItemClickListener(new StockDetailsItemClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        tvComplete.setVisibility(View.GONE);
        rvStockDetails.setLayoutManager(new LinearLayoutManager(this));
        adapter=new StockDetailMultiAdapter(stockList);
        rvStockDetails.setAdapter(adapter);
        // Registers the store header and the sku row layouts; each StockMultiBean carries one of
        // these layout ids to select its row type.
        adapter.addItemType(R.layout.item_stock_details_father);
        adapter.addItemType(R.layout.item_stock_details);
    }



    @Override
    public void onPresenterResult(int requestId, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestId, resultCode, bundle);
        if (resultCode == 0) {
            // Only requestId 153 carrying a StockPresenter.TAG entry fills the list.
            if (requestId == 153 && bundle != null && bundle.containsKey(StockPresenter.TAG)) {
                // Clearing first means a null bean or a response with no stores leaves the list
                // empty and shows the no-record panel.
                stockList.clear();
                StockDetailsBean stockDetailsBean = (StockDetailsBean) bundle.getSerializable
                        (StockPresenter.TAG);
                if(stockDetailsBean != null){
                    tvProductCode.setText(stockDetailsBean.getProductCode());
                        tvProductName.setText(stockDetailsBean.getProductName());
                    tvStock.setText("总库存:" + stockDetailsBean.getTotal());
                    if(costViewPerm == 0){
                        // The total cost is converted from fen to yuan by StringUtil.
                        tvTotalCost.setText("总成本:"+ StringUtil.formatAmountFen2Yuan(stockDetailsBean.getTotalCost()));
                    }else{
                        tvTotalCost.setText("总成本:"+ "******");
                    }
                    List<StockDetailsBean.StoreList> list = stockDetailsBean.getStoreListVOS();
                    if(list != null && list.size() > 0){
                        // Stores are flattened in order. For example, store A with two skus and
                        // store B with one produce A, a1, a2, B, b1, which is five rows.
                        for(StockDetailsBean.StoreList store: list){
                            stockList.add(new StockMultiBean(R.layout.item_stock_details_father,store.getStoreName(),store.getSubtotal(),store.getStockCost()));
                            List<StockSkuBean> skus = store.getSkuListVOS();
                            for(StockSkuBean sku: skus){
                                stockList.add(new StockMultiBean(R.layout.item_stock_details,sku,canViewCost));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                }
                adapter.notifyDataSetChanged();
                // The panel shows only when no rows were added.
                notAnyRecord.setVisibility(stockList.size() == 0 ? View.VISIBLE:View.GONE);
            }
        } else {
            // Any nonzero resultCode shows the bundle's "msg" as a toast if it has one.
            if (bundle != null) {
                if (bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            }
        }
    }


    /**
     * Wraps each image path in an uncropped LocalMedia and opens the external preview at index 0.
     * A null list shows a toast, and any exception is printed.
     */
    private void previewImages() {
        try {
            if (imageList != null) {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia;
                for (String path : imageList) {
                    localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setCut(false);
                    selectList.add(localMedia);
                }
                PictureSelector.create(StockDetailsActivity.this)
                        .setPictureStyle(PictureStyleConfig.buildPictureStyle(context))
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .openExternalPreview(0, selectList);
            } else {
                showCustomToast("该商品没有图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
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




}
