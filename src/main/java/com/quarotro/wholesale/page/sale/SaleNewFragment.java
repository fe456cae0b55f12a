/*
 * Runs a sales-order entry screen: the user picks a customer, adds products through a selection
 * dialog and a per-SKU quantity dialog, adds special fees, may offset the customer's account
 * flows, and then saves the order as pending or moves on to the balance page. selectedProducts is
 * the shared state at the centre. Product rows carry a productId; special-fee rows have no
 * productId, keep the fee id in productCode and hold their amount in the xiaoji of a single SKU
 * entry. refreshSaleProducts rebinds that list and refreshTotals recomputes the totals from it.
 * Presenter results come back through onPresenterResult keyed by action number, and child pages
 * reply through onFragmentResult keyed by request code 0, 97 or 98. Permissions read in initData
 * decide whether amounts are shown or masked.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.adapter.ProductListAdapter;
import com.quarotro.wholesale.adapter.TsfyListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.DetailAddFormEntity;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.purchase.dialog.PurchaseStockDialog;
import com.quarotro.wholesale.page.sale.holder.SaleProdNewChildHolder;
import com.quarotro.wholesale.page.sale.holder.SaleProdNewParentHolder;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.SerializableMap;
import com.quarotro.wholesale.util.SerializationUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.FilterItem;
import com.quarotro.wholesale.widget.filter.FilterDrawer;
import com.quarotro.wholesale.widget.gallery.view.GalleryView;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;
import com.valnono.haide.lib_common.widget.refreshView.ProgressView;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 销售模块第一页
 */

public class SaleNewFragment extends BaseFragment implements StockView,
        LoadMoreListener {


    /**
     * Customer picker entry. It is visible while no customer is chosen, and linCustomInfo replaces
     * it once a customer is set.
     */
    @BindView(R.id.edt_custom)
    TextView edtCustom;
    /**
     * Opens the account-flow list with request code 98. It is visible only while a customer is
     * selected.
     */
    @BindView(R.id.tv_pingzhang)
    TextView tvPingzhang;
    @BindView(R.id.tv_custom_info)
    TextView tvCustomInfo;
    @BindView(R.id.lin_custom_info)
    LinearLayout linCustomInfo;
    /**
     * Shows the summed offset of the checked flows, labelled 清余 or 清欠 by its sign, or masked when
     * priceViewPerm is not 0.
     */
    @BindView(R.id.tv_pingzhang_amount)
    TextView tvPingzhangAmount;
    ClearEditText edtSearch;
    @BindView(R.id.iv_other_funtion)
    ImageView ivOtherFuntion;
    @BindView(R.id.prod_list)
    RecyclerView prodList;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * The unannotated view fields here (drawerLayout, refreshRecycler, emptyView, galleryView,
     * tsfyRecycler) are not set by ButterKnife. Methods that use them need them assigned first.
     */
    MyDrawerLayout drawerLayout;
    RefreshRecyclerView refreshRecycler;
    /**
     * Pre-sale flag. It switches on the extra count checks in checkSaleData, the reserve counts in
     * submitSale and isReserve in the basic form, and it is passed to the stock dialog.
     */
    @BindView(R.id.check_pre_sale)
    CheckBox checkPreSale;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    LinearLayout emptyView;
    /**
     * Pending-order count badge, filled by presenter action 136.
     */
    @BindView(R.id.tv_pend_num)
    TextView tv_pend_num;
    GalleryView galleryView;
    RecyclerView tsfyRecycler;


    /**
     * Sort argument passed last to getSalesProducts. resetQueryParams sets it back to "".
     */
    String sortType;
    //1 批发价，2 零售价，3 商家价，4 最近价
    private String priceType = "1";
    String brandId;
    String categoryId;
    /**
     * Filter groups from presenter action 118. initFilterDrawer reads them.
     */
    private List<ProductFliterEntity> filterList;
    /**
     * Store default price type from action 132. Its string form overwrites priceType.
     */
    private int defaultPriceType = 1;
    /**
     * One-based page of the selectable-product list. onLoadMore increments it, and onSearch and
     * resetQueryParams set it back to 1.
     */
    int pageNum = 1;
    private int pageSize = 20;
    /**
     * Order used to refill the screen. It comes from the KEY_ORDER_AGAIN argument, an order_again
     * event, or a pending-order detail (action 138).
     */
    private SalesGetOrderEntity orderEntity;
    /**
     * Created in onCreateView as a ProductPresenter. Its results arrive in onPresenterResult.
     */
    StockPresenter presenter;
    /**
     * Sets an empty Bundle as arguments. Because it lacks KEY_ORDER_AGAIN, initViews takes its
     * else branch and sets the title icon.
     */
    public static SaleNewFragment newInstance() {

        Bundle args = new Bundle();
        SaleNewFragment fragment = new SaleNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //筛选条件的菜单
    List<FilterItem> filterItems;
    //搜索相关
    boolean isRefresh = true;
    //是否根据关键字搜索
    boolean searchMode = false;
    //搜索的关键字
    String searchKeyword = "";
    /**
     * Keyword sent to getSalesProducts. onSearch copies it from edtSearch and resetQueryParams
     * clears it.
     */
    private String searchText = "";
    /**
     * Customer chosen by picker or order refill. The tv_pingzhang click needs it to be non-null to
     * open the flow list.
     */
    KhBean selectedCustomer;
    //请求清单的结果
    List<ProductInfoListBean> productList;
    /**
     * An empty customerId together with an empty customerName is treated as "no customer" by
     * onPendingOrderClick, onBaseEvent and checkSaleData.
     */
    String customerId = "";
    String customerName = "";
    /**
     * Joined into a comma list and passed to getSalesProducts. resetQueryParams clears it.
     */
    List<Integer> selectedIds = new ArrayList<>();//用与选择货品的时候下拉过滤条件使用
    /**
     * Product rows and fee rows in display order. The group adapter is built on this same list
     * reference, and clearSaleData clears it in place.
     */
    List<ProductInfoListBean> selectedProducts = new ArrayList<>();//用于下订单中显示的货品，生成订单时使用
    /**
     * Extra entries copied from a refilled order. fillOrderData turns the ones with a value into
     * fee rows.
     */
    List<ExtAddFormEntity> extraList = new ArrayList<>();//用于下订单中的附加信息
    /**
     * Rebuilt from the settings cache each time showTsfyDialog opens. initTsfyList binds it to
     * tsfyRecycler.
     */
    List<ExtAddFormEntity> specialCostList = new ArrayList<>();//特殊费用展示数据
    /**
     * Updated only when the settings cache lists at least one child setting.
     */
    private int specialCostCount = 0;//特殊费用数量
    String lastKeyword = "";
    //订单再来一单
    boolean isOrderAgain = false;
    //是否包含客户
    boolean hasCustomer = false;
    //传给结算页的打印数据
    Map<String, Object> saleParams = new HashMap<>();
    //产品列表adapter
    ProductListAdapter productListAdapter;
    //订单流水
    ArrayList<SalesFlactBean> flactList = new ArrayList<>();
    //是否选中了全部流水
    boolean checkedAll = false;
    //选中的流水ids
    String flatAccountIds = "";
    /**
     * Sum of noSettlement over the checked flows. refreshTotals subtracts it from totalAmount, and
     * it can be negative.
     */
    long flatAccountAmount = 0;//流水的冲销总额
    //总金额小计
    long totalAmount = 0;
    /**
     * Parsed from the customer's price field. Its sign picks 余款 or 欠款 in customerBalanceText, and
     * submitSale sends it as customerPrice.
     */
    long customerBalance = 0;
    //总数量小记
    long totalQuantity = 0;

    /**
     * Created on the first refreshSaleProducts call. After that, only setGroups is called on it.
     */
    GroupRecyclerAdapter<ProductInfoListBean, SaleProdNewParentHolder,
            SaleProdNewChildHolder> saleProdAdapter;

    /**
     * Colour-by-size grid rebuilt by showStockAttrs for the product whose quantities are being
     * edited.
     */
    List<StockAttrBean> stockAttrList = new ArrayList<>();

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * Hides any loading indicator after the base lazy load runs.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        dismissLoading();
    }

    /**
     * Shows the popup anchored to the other-function icon. SalePopupCallback gets this fragment so
     * it can call back into it.
     */
    private void showOtherFunctionDialog() {
        DialogUtils.showRightPopup(getActivity(), R.layout.dialog_other_funtion,
                new SalePopupCallback(this),
                ivOtherFuntion, 1, 1, 35, 10);
    }


    /**
     * Replaces the current sale with orderEntity. It clears first, then appends fee rows, then
     * product rows, then sets the customer. Fee rows therefore come before products in
     * selectedProducts.
     */
    private void fillOrderData() {
        clearSaleData();
        if (orderEntity != null) {
            SalesGetOrderEntity.BasicVOBean basicVO = orderEntity
                    .getBasicVO();
            if (basicVO != null) {
                //填充基本信息中是否预售
                if (basicVO.getIsReserve() == 1) {
                    checkPreSale.setChecked(true);
                } else {
                    checkPreSale.setChecked(false);
                }
            }

            //填充附加信息中的赋值
            List<SalesGetOrderEntity.ExtVOSBean> extVOS = orderEntity.getExtVOS();
            // Each ext entry is copied into extraList in order, whether or not it has a value.
            if (extVOS != null && extVOS.size() > 0) {
                for (SalesGetOrderEntity.ExtVOSBean bean : extVOS) {
                    ExtAddFormEntity formEntity = new ExtAddFormEntity();
                    formEntity.setEnumCodeName(bean.getEnumCodeName());
                    formEntity.setEnumCodeValue(bean.getEnumCodeValue());
                    formEntity.setEnumCodeId(bean.getEnumCodeId());
                    formEntity.setRemark(bean.getRemark());
                    extraList.add(formEntity);
                }
                for (ExtAddFormEntity bean : extraList) {
                    // Only entries with a non-empty value become visible fee rows. Entries without
                    // a value stay in extraList only.
                    if (!TextUtils.isEmpty(bean.getEnumCodeValue())) {
                        ProductInfoListBean productInfoListBean = new ProductInfoListBean();
                        productInfoListBean.setProductName(bean.getEnumCodeName());
                        // The fee's enum id goes into productCode and productId stays empty. An
                        // empty productId is what marks the row as a fee in refreshTotals,
                        // checkSaleData and submitSale.
                        productInfoListBean.setProductCode(bean.getEnumCodeId());
                        //小计
                        ProductInfoListBean.ToPendSkuAttrsBean bean1 = new ProductInfoListBean.ToPendSkuAttrsBean();
                        List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = new ArrayList<>();
                        // The single SKU entry carries the fee amount in xiaoji, which
                        // refreshTotals and submitSale read. Price mirrors it.
                        bean1.setXiaoji(bean.getEnumCodeValue());
                        bean1.setPrice(bean.getEnumCodeValue());
                        bean1.setStock("0");
                        toPendSkuAttrs.add(bean1);
                        productInfoListBean.setToPendSkuAttrs(toPendSkuAttrs);
                        selectedProducts.add(productInfoListBean);
                    }
                }
            }
            //填入货品信息
            List<ProductInfoListBean> productInfoList = orderEntity.getProductInfoList();
            if (productInfoList != null && productInfoList.size() > 0) {
                selectedProducts.addAll(productInfoList);
            }
            // refreshSaleProducts also recomputes totals, so the totals match the refilled rows.
            if (selectedProducts != null && selectedProducts.size() > 0) {
                refreshSaleProducts();
            }
            //赋值客户信息
            if (basicVO != null) {
                // The customer is taken only when both id and name are present and neither is the
                // literal string "null", and the id is not "0". clearSaleData has just emptied
                // both fields, so otherwise the no-customer branch runs.
                if (!TextUtils.isEmpty(basicVO.getCustomerId()) && !TextUtils.isEmpty(basicVO.getCustomerName())
                        && !basicVO.getCustomerId().equals("0")
                        && !basicVO.getCustomerId().equals("null")
                        && !basicVO.getCustomerName().equals("null")) {
                    customerId = basicVO.getCustomerId();
                    customerName = basicVO.getCustomerName();
                }
                if (!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(customerName)) {
                    selectedCustomer = new KhBean();
                    selectedCustomer.setCustomerName(customerName);
                    selectedCustomer.setCustomerId(customerId);
                    // Long.parseLong requires getCustomerPrice to hold an integer string. A
                    // decimal or null value throws NumberFormatException.
                    customerBalance = Long.parseLong(basicVO.getCustomerPrice());
                    String balanceContent = customerBalanceText();
                    tvCustomInfo.setText(customerName + "\n"
                            + balanceContent);
                    edtCustom.setVisibility(View.GONE);
                    linCustomInfo.setVisibility(View.VISIBLE);
                    tvPingzhang.setVisibility(View.VISIBLE);
                    hasCustomer = true;
                }else {
                    edtCustom.setText("");
                    tvCustomInfo.setText("");
                    linCustomInfo.setVisibility(View.GONE);
                    edtCustom.setVisibility(View.VISIBLE);
                    tvPingzhang.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        //重置价格计算
        if (presenter != null) {
            // Requests the pending-order count, which returns as action 136 and updates
            // tv_pend_num.
            presenter.getSalesPendingOrders(context);
        }
        // The store detail returns as action 132. It caches the store fields and sets priceType
        // from the store default.
        requestPresenterData();
        //再来一单
        if (getArguments() != null && getArguments().containsKey("KEY_ORDER_AGAIN")) {
            // An order passed in arguments refills the screen straight away and is flagged with
            // isOrderAgain.
            orderEntity = (SalesGetOrderEntity) getArguments().getSerializable("KEY_ORDER_AGAIN");
            if (orderEntity != null) {
                isOrderAgain = true;
                fillOrderData();
            }

        } else {
            // Set only when the fragment is not opened to repeat an order.
            titleBar.setRightIcon(R.mipmap.ic_oder_red);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        expandTouchArea(ivOtherFuntion, 30);
        // Title-bar events and pre-sale toggles are handled by helper classes that hold this
        // fragment.
        titleBar.setOnTitleBarListener(new SaleNewFragmentTitleListener(this));
        checkPreSale.setOnCheckedChangeListener(new PreSaleCheckListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        //从缓存中获取到信息
        LoginInfoBean loginInfoBean = (LoginInfoBean)
                CacheManager.getCache(context, CacheManager.buildKeyByUser(context,
                        "yidiantong"));
        // With no cached login info, all three permission fields stay 0. For priceViewPerm, 0
        // means amounts are shown.
        if (loginInfoBean != null) {
            List<LoginMenuBean> menuList = loginInfoBean.getMenuList();
            // priceViewPerm comes from the common permissions. refreshTotals, customerBalanceText
            // and the flow result show real amounts only when it is 0.
            priceViewPerm = loginInfoBean.getCommonPerms().getCommonLookOverSalesPriceView();
            if (menuList != null) {
                for (LoginMenuBean bean : menuList) {
                    LoginMenuBean.Perms perms = bean.getPerms();
                    // Only the menu entry with id 5 supplies the invoice and change-price
                    // permissions. The loop stops at the first such entry.
                    if (bean.getMenuId() == 5) {
                        //销售管理权限
                        invoiceViewPerm = perms.getSalesBillingInvoiceView();//开票按钮权限
                        changePricePerm = perms.getSalesBillingChangePriceUpdate();//折扣和单价权限
                        break;
                    }
                }
            }
        }

    }

    @SuppressLint("WrongConstant")
    final void initTsfyList() {
        try {
            // Binds specialCostList to tsfyRecycler with a vertical layout and nested scrolling
            // off. Any exception is printed and swallowed, which leaves the fee list unbound.
            if (specialCostList == null) return;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) linearLayoutManager).setOrientation(OrientationHelper.VERTICAL);
            TsfyListAdapter adapter = new TsfyListAdapter(getActivity(), specialCostList);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            tsfyRecycler.setNestedScrollingEnabled(false);
            tsfyRecycler.setHasFixedSize(true);
            tsfyRecycler.setLayoutManager(linearLayoutManager);
            tsfyRecycler.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadSpecialCostSettings() {
        try {
            // Reads the per-user settings from CacheManagerSetting, a cache separate from the
            // login cache that initData reads.
            SettingEntity settingEntity = (SettingEntity)
                    CacheManagerSetting.getCache(context,
                            CacheManagerSetting.buildKeyByUser(context, "yidiantongSetting"));
            if (settingEntity != null) {
                List<SettingEntity.SpecialCostBean.ChildSettingsBean> childSettingsBeans = settingEntity.getSpecial_cost().getChildSettings();
                // The list is cleared before parsing, so repeated calls do not duplicate fees.
                // Exceptions, such as a null value, are printed and swallowed.
                specialCostList.clear();
                if (childSettingsBeans != null && childSettingsBeans.size() > 0) {
                    //解析数据
                    for (SettingEntity.SpecialCostBean.ChildSettingsBean bean : childSettingsBeans) {
                        // Only child settings whose value is the string "1" become selectable
                        // fees. Each one is keyed by its settings id and named by its name.
                        if (bean.getValue().equals("1")) {
                            ExtAddFormEntity formEntity = new ExtAddFormEntity();
                            formEntity.setEnumCodeId(bean.getSettingsId());
                            formEntity.setEnumCodeName(bean.getName());
                            specialCostList.add(formEntity);
                        }
                    }
                    specialCostCount = specialCostList.size();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initFilterDrawer() {
        //锁定关闭抽屉
        drawerLayout.setDrawerLockMode(1);
        //解析得到筛选项
        filterItems = new ArrayList<>();
        // Every filter group except those named 状态 and 店铺 becomes a drawer item, with its voList
        // copied into a new list.
        for (int i = 0; i < filterList.size(); i++) {
            String name = filterList.get(i).getName();
            if (name.equals("状态") || name.equals("店铺")) continue;
            FilterItem filterItem = new FilterItem();
            filterItem.setName(name);
            filterItem.setExpanded(false);
            filterItem.setCategory("店铺");
            filterItem.setLimit(6);
            filterItem.setSelectType(1);
            filterItem.setTag("1");
            List filterInfoList = new ArrayList<>();
            for (int k = 0; k < filterList.get(i).getVoList().size(); k++) {
                filterInfoList.add(filterList.get(i).getVoList().get(k));
            }
            filterItem.setItems(filterInfoList);
            filterItems.add(filterItem);
        }
        // The FilterDrawer singleton is set up with these items and this drawer before its
        // callback is attached and it is toggled. onDestroyView resets it.
        FilterDrawer.getInstance().init(filterItems, drawerLayout, context);
        FilterDrawer.getInstance().setCallback(new SaleNewFilterListener(this));
        FilterDrawer.getInstance().toggle(drawerLayout);
    }

    private void requestProductPrices() {
        // Collects the productIds of the product rows as a comma list with a trailing comma, for
        // example "11,42,". Fee rows are skipped.
        if (selectedProducts != null && selectedProducts.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (ProductInfoListBean bean : selectedProducts) {
                if (!TextUtils.isEmpty(bean.getProductId()))
                    stringBuffer.append(bean.getProductId() + ",");
            }
            // No request is sent when there are no product rows. The reply comes back as action
            // 178 and updates prices for the current customerId.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                //请求销售接口
                presenter.getProductInfoList(context, customerId, stringBuffer.toString());
            }
        }
    }

    /**
     * 分页加载可选择的货品
     */
    final void loadSaleProducts() {
        // Joins selectedIds without a trailing comma, for example [3, 7] gives "3,7" and an empty
        // list gives "". The page returns as action 150.
        if (presenter != null) {
            String ids = "";
            if (selectedIds != null && selectedIds.size() > 0) {
                for (Integer integer : selectedIds) {
                    ids += integer + ",";
                }
            }
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            presenter.getSalesProducts(context, pageNum, pageSize, customerId,
                    searchText,
                    ids, categoryId, "1", sortType);
        }
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request, so the next action 150 result is appended
        // unless isRefresh is set.
        pageNum++;
        loadSaleProducts();
    }

    @SuppressLint("WrongConstant")
    final void refreshSaleProducts() {
        // A null list returns without touching the totals. Otherwise the totals are always
        // recomputed after the rebind.
        if (selectedProducts == null) return;
        if (saleProdAdapter == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The adapter is built on the selectedProducts reference and the fragment. Later calls
            // only hand the same list back through setGroups.
            saleProdAdapter = new SaleProductGroupAdapter(this, selectedProducts, inflater);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) linearLayoutManager).setOrientation(OrientationHelper.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            prodList.setLayoutManager(linearLayoutManager);
            prodList.setAdapter(saleProdAdapter);
            prodList.setNestedScrollingEnabled(false);
            prodList.setHasFixedSize(true);
            prodList.addItemDecoration(new SpaceItemDecoration(0,
                    TransformDpiUtils.dip2px(context, 0)));
        } else {
            saleProdAdapter.setGroups(selectedProducts);
        }

        refreshTotals();
    }

    @SuppressLint("WrongConstant")
    private void initProductList() {
        if (productList == null) return;
        // The footer views, the load-more listener and the layout are attached once, when the
        // adapter is created. showSelectProductDialog nulls the adapter so each newly opened
        // dialog gets fresh setup.
        if (productListAdapter == null) {
            //设置刷新View和加载更多的View
            ProgressView progressView = new ProgressView(context);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
            refreshRecycler.setFootLoadingView(progressView);
            TextView emptyView = new TextView(context);
            emptyView.setText("已经到底啦~");
            refreshRecycler.setFootEndView(emptyView);
            refreshRecycler.setLoadMoreListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            ((LinearLayoutManager) linearLayoutManager).setOrientation(OrientationHelper.VERTICAL);
            productListAdapter = new ProductListAdapter(getActivity(), productList);
            refreshRecycler.addItemDecoration(new SpaceItemDecoration(0, 0));
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            refreshRecycler.setNestedScrollingEnabled(false);
            refreshRecycler.setHasFixedSize(true);
            refreshRecycler.setLayoutManager(linearLayoutManager);
            refreshRecycler.setAdapter(productListAdapter);
            // Product clicks in the selection list go to SaleProductActionListener, which holds
            // this fragment.
            productListAdapter.setOnProductClickListener(new SaleProductActionListener(this));
        } else {
            // Later pages reuse the adapter and pass it the grown productList.
            productListAdapter.setDatas(productList);
        }
    }


    private void requestPresenterData() {
        if (presenter != null) {
            // The store detail is handled in onPresenterResult action 132.
            presenter.getStoreDetail(context);
        }
    }

    /**
     * 选择额外的费用费用
     */
    final void showTsfyDialog() {
        // Reloads fees from settings on each opening, so changes to the settings cache are picked
        // up here.
        loadSpecialCostSettings();
        if (specialCostList == null || specialCostList.size() == 0) {
            showCustomToast("暂无额外费用");
            return;
        }
        // Blanks every fee value so the dialog starts with no amounts entered.
        for (ExtAddFormEntity entity : specialCostList) {
            entity.setEnumCodeValue("");
        }
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // The dialog uses the full screen width and a fixed dp250 height. TsfyRecyclerInitCallback
        // prepares its list and SaleDialogClickCallback handles its buttons.
        int height = (int) this.getResources().getDimension(R.dimen.dp250);
        DialogUtils.showBottomDialog(getActivity(), R.layout.dialog_add_tsfy,
                width, height, "",
                new TsfyRecyclerInitCallback(this),
                new SaleDialogClickCallback(this));
    }

    private void resetQueryParams() {
        // Returns the product query to its first page with no keyword, category, sort or filter
        // ids. isRefresh is set so the next result replaces the list.
        pageNum = 1;
        pageSize = 20;
        isRefresh = true;
        searchMode = false;
        searchKeyword = "";
        searchText = "";
        categoryId = "";
        brandId = "";
        sortType = "";
        selectedIds.clear();
    }

    private void showSelectProductDialog() {
        // Dropping the adapter makes initProductList rebuild its setup for the new dialog's views.
        productListAdapter = null;
        resetQueryParams();
        WindowManager wm = getActivity().getWindowManager();
        // The dialog is the screen width minus dp50 and the screen height minus the status bar.
        int width = wm.getDefaultDisplay().getWidth() - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        int height = wm.getDefaultDisplay().getHeight() - (getStatusBarHeight());
        DialogUtils.showRightDialog(getActivity(), R.layout.dialog_select_prod_purchase,
                width, height,
                "商品选择",
                new SaleSearchDialogBinder(this),
                new SaleNewDialogClickListener(this));
    }

    /**
     * 结单前校验货品数据
     */
    private void checkSaleData() {
        // Runs the checks in order and shows a toast for the first one that fails. It calls
        // submitSale(false) only when all pass.
        String message;
        // Pre-sale orders need a customer, and every product SKU with a skuId needs both a sales
        // count and an issued count.
        if (checkPreSale.isChecked()) {
            if (TextUtils.isEmpty(customerId) || TextUtils.isEmpty(customerName)) {
                message = "预售订单请先选择客户";
                showCustomToast(message);
                return;
            }
            if (selectedProducts != null) {
                for (ProductInfoListBean bean : selectedProducts) {
                    if (!TextUtils.isEmpty(bean.getProductId())) {
                        for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                            if (!TextUtils.isEmpty(skuBean.getSkuId())) {
                                // When both counts are empty, the combined message is shown
                                // instead of the two separate ones below.
                                if (TextUtils.isEmpty(skuBean.getReserveCountIssued())
                                        && TextUtils.isEmpty(skuBean.getCount())) {
                                    message = "订单数量不符合要求，请重新核对";
                                    showCustomToast(message);
                                    return;
                                }
                                if (TextUtils.isEmpty(skuBean.getCount())) {
                                    message = "请填写销售数量";
                                    showCustomToast(message);
                                    return;
                                }
                                if (TextUtils.isEmpty(skuBean.getReserveCountIssued())) {
                                    message = "请填写发货数量";
                                    showCustomToast(message);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        //是否只有特殊费用，没有货品
        boolean onlySpecial = true;
        // onlySpecial stays true when every row is a fee row, including when selectedProducts is
        // empty.
        for (ProductInfoListBean bean : selectedProducts) {
            if (!TextUtils.isEmpty(bean.getProductId())) {
                onlySpecial = false;
                break;
            }
        }
        // Continues when there is at least one product or a customer is set. So a sale of only
        // fees is accepted with a customer and refused without one.
        if (!onlySpecial || !TextUtils.isEmpty(customerId) || !TextUtils.isEmpty(customerName)) {
            if (!onlySpecial) {
                //是否全部为退货
                boolean onlyReturn = true;
                // onlyReturn ends true only when no product SKU has a non-empty stock of 0 or
                // more. For example, stocks -2 and -1 give true, while -2 and 3 give false.
                for (ProductInfoListBean bean : selectedProducts) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                        if (!TextUtils.isEmpty(bean.getProductId()) && !TextUtils.isEmpty(skuBean.getStock())
                                && Integer.parseInt(skuBean.getStock()) >= 0) {
                            onlyReturn = false;
                            break;
                        }
                    }
                }
                saleParams.put("isOnlyReturn", onlyReturn);
            } else {
                saleParams.put("isOnlyReturn", false);
            }
            // Any product SKU with an empty stock blocks the sale before price and subtotal are
            // checked.
            boolean stockEmpty = false;
            for (ProductInfoListBean bean : selectedProducts) {
                for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                    if (!TextUtils.isEmpty(bean.getProductId()) && TextUtils.isEmpty(skuBean.getStock())) {
                        stockEmpty = true;
                        break;
                    }
                }
            }
            if (stockEmpty) {
                message = "数量不符合要求，请重新核对。";
            } else {
                boolean priceEmpty = false;
                for (ProductInfoListBean bean : selectedProducts) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                        if (!TextUtils.isEmpty(bean.getProductId()) && TextUtils.isEmpty(skuBean.getPrice())) {
                            priceEmpty = true;
                            break;
                        }
                    }
                }
                if (priceEmpty) {
                    message = "单价不符合要求，请重新核对。";
                } else {
                    //特殊费用的小计不能为0
                    boolean xiaojiZero = false;
                    // A fee row blocks the sale when its xiaoji is exactly the string "0". Other
                    // spellings of zero pass this test.
                    for (ProductInfoListBean bean : selectedProducts) {
                        if (TextUtils.isEmpty(bean.getProductId())
                                && bean.getToPendSkuAttrs().get(0).getXiaoji().equals("0")) {
                            xiaojiZero = true;
                            break;
                        }
                    }
                    if (!xiaojiZero) {
                        // All checks passed, so the order goes to the balance page rather than
                        // being saved as pending.
                        submitSale(false);
                        return;
                    }
                    message = "小计不符合要求，请重新核对。";
                }
            }
        } else {
            // Reached when there are only fee rows (or none) and no customer is set.
            message = "只选择了特殊商品不能结单!";
        }
        showCustomToast(message);
    }

    private void resetOrder() {
        // Clears the whole sale along with the remembered keyword. It runs after a pending save
        // succeeds and on the refresh_pur_order event.
        lastKeyword = "";
        clearSaleData();
    }

    final void onPendingOrderClick() {
        //销售界面没有数据时才能加载挂单
        if (TextUtils.isEmpty(customerId) && TextUtils.isEmpty(customerName)
                && selectedProducts.size() <= 0) {
            // The pending list replies with request code 97, and onFragmentResult then loads that
            // order's detail.
            startForResult(SalePendListFragment.newInstance(), 97);
        } else {
            showCustomToast("销售界面存在数据，请结单后再加载挂单");
        }

    }

    public static SaleNewFragment createWithArgs(Bundle bundle) {
        // Unlike newInstance, it keeps the caller's Bundle, so a KEY_ORDER_AGAIN entry in it is
        // read by initViews.
        SaleNewFragment fragment = new SaleNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    final void onSearch() {
        // Restarts at page 1 with isRefresh set, so the result replaces the product list rather
        // than being appended.
        searchText = edtSearch.getText().toString();
        isRefresh = true;
        pageNum = 1;
        loadSaleProducts();
    }

    private void parseFilterData(Bundle bundle) {
        // Expects a CommonRespBean whose data is the filter list. The drawer is built only when
        // that list is non-empty.
        if (bundle != null && bundle.containsKey(ProductPresenter.EXTRA_KEY)) {
            filterList = (List) ((CommonRespBean) bundle.getSerializable(ProductPresenter.EXTRA_KEY)).getData();
            if (filterList != null && filterList.size() > 0) {
                initFilterDrawer();
            }
        }
    }


    void showStockAttrs(ProductInfoListBean productInfoListBean) {
        // Builds one row per colour, each holding one item per size. A product with no colours or
        // no sizes gets a single placeholder, 均色 or 均码, with id 0.
        if (productInfoListBean == null) return;
        List<ProductInfoListBean.AttrBean> colourAttrs = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> sizeAttrs = new ArrayList<>();
        colourAttrs.addAll(productInfoListBean.getColours());
        sizeAttrs.addAll(productInfoListBean.getSizes());
        stockAttrList.clear();
        // For example, 2 colours and no sizes give 2 rows of one 均码 item each. 0 colours and 3
        // sizes give one 均色 row of 3 items.
        if (colourAttrs.size() == 0) {
            ProductInfoListBean.AttrBean attrBean = new ProductInfoListBean.AttrBean();
            attrBean.setAttrName("均色");
            attrBean.setAttrId("");
            colourAttrs.add(attrBean);
        }
        if (sizeAttrs.size() == 0) {
            ProductInfoListBean.AttrBean attrBean = new ProductInfoListBean.AttrBean();
            attrBean.setAttrName("均码");
            attrBean.setAttrId("");
            sizeAttrs.add(attrBean);
        }

        for (ProductInfoListBean.AttrBean colour : colourAttrs) {
            List<AttrItemBean> attrItemBeans = new ArrayList<>();
            StockAttrBean stockAttrBean = new StockAttrBean();
            if (TextUtils.isEmpty(colour.getAttrId())) {
                stockAttrBean.setAttrName("均色");
                stockAttrBean.setSpecsAttrId(0);
            } else {
                stockAttrBean.setAttrName(colour.getAttrName());
                // Integer.parseInt requires a numeric attrId. Any other non-empty id throws
                // NumberFormatException.
                stockAttrBean.setSpecsAttrId(Integer.parseInt(colour.getAttrId()));
            }
            for (ProductInfoListBean.AttrBean size2 : sizeAttrs) {
                AttrItemBean attrItem = new AttrItemBean();
                if (TextUtils.isEmpty(size2.getAttrId())) {
                    attrItem.setAttrName("均码");
                    attrItem.setSpecsAttrId(0);
                } else {
                    attrItem.setAttrName(size2.getAttrName());
                    attrItem.setSpecsAttrId(Integer.parseInt(size2.getAttrId()));
                }
                attrItemBeans.add(attrItem);
            }
            stockAttrBean.setListRow(attrItemBeans);
            stockAttrList.add(stockAttrBean);
        }

        // The dialog that is currently open is dismissed before the stock dialog is shown.
        DialogUtils.dismissDialog();
        //开始属性的解析
        showStockDialog(stockAttrList, productInfoListBean);
    }

    private void showStockDialog(List<StockAttrBean> stockAttrBeans, ProductInfoListBean productInfoListBean) {
        // The stock dialog is full width and the screen height minus the status bar.
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - (getStatusBarHeight());
        PurchaseStockDialog purchaseStockDialog = new PurchaseStockDialog(getActivity());
        // The pre-sale flag decides which count fields the dialog offers. SkuStockUpdater receives
        // the product whose SKUs the dialog edits.
        purchaseStockDialog.show(checkPreSale.isChecked(), width, height, stockAttrBeans, productInfoListBean,
                new SkuStockUpdater(this, productInfoListBean));
    }

    /**
     * 组装订单数据，挂单或者进入结算
     */
    void submitSale(boolean isPending) {
        // Builds the request map from selectedProducts and the current totals. With isPending true
        // it saves a pending order (result action 137); otherwise it opens the balance page,
        // asking for confirmation first when needed.
        Map<String, Object> params = new HashMap<>();
        boolean returnExceed = false;
        if (selectedProducts != null) {
            List<DetailAddFormEntity> detailForms = new ArrayList<>();
            List<ExtAddFormEntity> extForms = new ArrayList<>();
            for (ProductInfoListBean bean : selectedProducts) {
                // Each product SKU with a skuId becomes one detail form. The continue keeps
                // product rows out of the fee branch below.
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                        if (!TextUtils.isEmpty(skuBean.getSkuId())) {
                            DetailAddFormEntity detailForm = new DetailAddFormEntity();
                            detailForm.setCount(skuBean.getStock());
                            detailForm.setPrice(skuBean.getPrice());
                            detailForm.setSkuId(skuBean.getSkuId());
                            detailForm.setRemark(skuBean.getRemark());
                            detailForm.setReturnsExceedCount(skuBean.getReturnsExceedCount());
                            detailForm.setOverdueDays(skuBean.getOverdueDays());
                            detailForm.setReplenishType(skuBean.getReplenishType());
                            detailForm.setProductId(bean.getProductId());
                            detailForm.setProductName(bean.getProductName());
                            detailForm.setProductCode(bean.getProductCode());
                            // Reserve counts are sent only for pre-sale orders.
                            if (checkPreSale.isChecked()) {
                                detailForm.setReserveCountIssued(skuBean.getReserveCountIssued());
                                detailForm.setReserveCountOwe(skuBean.getReserveCountOwe());
                            }
                            detailForms.add(detailForm);
                        }
                    }
                    continue;
                }
                //特殊费用
                if (!TextUtils.isEmpty(bean.getProductCode())) {
                    ExtAddFormEntity extForm = new ExtAddFormEntity();
                    extForm.setEnumCodeName(bean.getProductName());
                    extForm.setEnumCodeId(bean.getProductCode());
                    extForm.setRemark(bean.getToPendSkuAttrs().get(0).getRemark());
                    String xiaoji = bean.getToPendSkuAttrs().get(0).getXiaoji();
                    // A fee whose code is "1" is always sent as negative. For example, "500"
                    // becomes "-500", while "-500" is left as it is.
                    if (bean.getProductCode().equals("1") && !xiaoji.contains("-")) {
                        xiaoji = "-" + xiaoji;
                    }
                    extForm.setEnumCodeValue(xiaoji);
                    extForms.add(extForm);
                }
            }
            if (detailForms.size() > 0) {
                params.put("detailForms", detailForms);
            }
            if (extForms.size() > 0) {
                params.put("extForms", extForms);
            }
        }
        BasicFormEntity basicForm = new BasicFormEntity();
        // totalAmount already has flatAccountAmount subtracted by refreshTotals.
        basicForm.setShouldPrice("" + totalAmount);
        if (checkPreSale.isChecked()) {
            basicForm.setIsReserve(1);
        } else {
            basicForm.setIsReserve(0);
        }
        // The customer fields, including the balance as customerPrice, are sent only when both id
        // and name are set.
        if (!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(customerName)) {
            basicForm.setCustomerId(customerId);
            basicForm.setCustomerName(customerName);
            basicForm.setCustomerPrice("" + customerBalance);
        }
        // The trailing comma is stripped. For example, "12,15," is sent as "12,15".
        if (!TextUtils.isEmpty(flatAccountIds)) {
            basicForm.setFlatAccount(flatAccountIds.substring(0, flatAccountIds.length() - 1));
            params.put("totalPingzhang", flatAccountAmount);
        }
        params.put("basicForm", basicForm);
        if (isPending) {
            presenter.saveSalesPendingOrder(context, params);
        } else {
            // Only the path to the balance page gets the totals and the print data. Both maps are
            // wrapped in SerializableMap so they can go into a Bundle.
            params.put("totalAccount", totalQuantity);
            params.put("totalJine", totalAmount);
            SerializableMap saleMap = new SerializableMap();
            saleMap.setMap(params);
            SerializableMap printMap = new SerializableMap();
            printMap.setMap(saleParams);
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SALE_DATA", saleMap);
            bundle.putSerializable("KEY_PRINT_DATA", printMap);
            // Any product SKU flagged as low-priced triggers the low-price confirmation.
            boolean hasLowPrice = false;
            for (ProductInfoListBean bean : selectedProducts) {
                for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                    if (!TextUtils.isEmpty(bean.getProductId()) && skuBean.isPriceLow()) {
                        hasLowPrice = true;
                        break;
                    }
                }
            }
            //退货数是否大于销售数
            for (ProductInfoListBean bean : selectedProducts) {
                for (ProductInfoListBean.ToPendSkuAttrsBean skuBean : bean.getToPendSkuAttrs()) {
                    if (!TextUtils.isEmpty(bean.getProductId())) {
                        long stockNum = !TextUtils.isEmpty(skuBean.getStock()) ?
                                Long.parseLong(skuBean.getStock()) : 0;
                        // A return exceeds the sale when the stock is negative and larger than
                        // backCount. For example, backCount 3 and stock -5 gives -2, which is
                        // flagged, while stock -2 gives 1, which is not. backCount must parse as a
                        // long.
                        if (Long.parseLong(skuBean.getBackCount()) + stockNum < 0 && stockNum < 0) {
                            returnExceed = true;
                            break;
                        }
                    }
                }
            }
            // printList comes from SerializationUtil.deepCopy of selectedProducts. It is handed to
            // the print data or to the confirm-dialog listeners.
            List printList = SerializationUtil.deepCopy(selectedProducts);
            FragmentActivity activity;
            DialogUtils.DialogViewBindListener callback;
            String message;
            // The low-price prompt takes precedence over the return-exceeds prompt. The page opens
            // directly only when neither applies.
            if (hasLowPrice) {
                activity = getActivity();
                callback = new ProdSaleLowPriceDialogClickListener(this, printList, bundle);
                message = "销售单价过低，是否继续交易？";
            } else {
                if (!returnExceed) {
                    saleParams.put("prodData", printList);
                    start(ProdSaleBalanceFragment.newInstance(bundle));
                    return;
                }
                activity = getActivity();
                callback = new ProdSaleReturnExceedDialogClickListener(this, printList, bundle);
                message = "存在退货数大于商品销售数，确认结单？";
            }
            DialogUtils.showConfirmDialog(activity, "提示", message, callback);
        }
    }

    /**
     * 清除数据，清除账单中的所有的数据
     */
    private void clearSaleData() {
        // saleParams gets a new map, so a map captured earlier keeps its old entries.
        saleParams = new HashMap<>();
        flatAccountIds = "";
        flatAccountAmount = 0;
        customerBalance = 0;
        flatAccountAmount = 0;
        // Resets the offset, totals and customer views to the empty-sale state.
        tvPingzhangAmount.setVisibility(View.GONE);
        tvPingzhangAmount.setText("");
        tvTotalAmount.setText("0");
        tvSaleNum.setVisibility(View.GONE);
        customerName = "";
        customerId = "";
        edtCustom.setText("");
        edtCustom.setVisibility(View.VISIBLE);
        linCustomInfo.setVisibility(View.GONE);
        tvPingzhang.setVisibility(View.GONE);
        if (flactList != null) {
            flactList.clear();
        }
        extraList.clear();
        selectedProducts.clear();
        // Rebinds the now-empty list, which also zeroes the totals and sets hasReturn to false.
        refreshSaleProducts();
        // The pending count is requested again after every clear.
        presenter.getSalesPendingOrders(context);
    }

    final void refreshTotals() {
        // Sums stock times price over product SKUs and adds each fee row's xiaoji, then subtracts
        // flatAccountAmount. Quantity sums product stock only, and a negative stock marks a
        // return.
        totalAmount = 0;
        totalQuantity = 0;
        long minusNum = 0;
        if (selectedProducts.size() <= 0) {
            minusNum = 0;
            totalAmount = 0;
            totalQuantity = 0;
        } else {
            // For example, SKUs of stock 2 and stock -1 at price 1000, a fee of "300.7" and an
            // offset of 500 give 2000 - 1000 + 300 - 500 = 800. The quantity is 1 and hasReturn is
            // true.
            for (ProductInfoListBean bean : selectedProducts) {
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean bean1 : bean.getToPendSkuAttrs()) {
                        long stockNum = !TextUtils.isEmpty(bean1.getStock()) ?
                                Long.parseLong(bean1.getStock()) : 0;
                        long price = !TextUtils.isEmpty(bean1.getPrice()) ?
                                Long.parseLong(bean1.getPrice()) : 0;
                        // Stock and price must parse as longs. A decimal string such as "12.5"
                        // throws NumberFormatException.
                        totalAmount += stockNum * price;
                        totalQuantity += stockNum;
                        if (stockNum < 0) {
                            minusNum += stockNum;
                        }
                    }
                } else {
                    // Fee subtotals are parsed as doubles and truncated toward zero, so "300.7"
                    // adds 300.
                    if (!TextUtils.isEmpty(bean.getToPendSkuAttrs().get(0).getXiaoji()))
                        totalAmount += (long) Double.parseDouble(bean.getToPendSkuAttrs().get(0).getXiaoji());
                }
            }
        }
        //显示总数量
        if (totalQuantity == 0) {
            // The quantity badge is hidden when quantities sum to 0, which includes returns that
            // cancel out sales.
            tvSaleNum.setVisibility(View.GONE);
            tvSaleNum.setText("0");
        } else {
            tvSaleNum.setVisibility(View.VISIBLE);
            tvSaleNum.setText(totalQuantity + "");
        }

        // The offset is subtracted after the quantity display, so it changes only the amount.
        totalAmount -= flatAccountAmount;

        // Any priceViewPerm other than 0 masks the total, whether or not it is zero.
        if (totalAmount == 0) {
            if (priceViewPerm == 0) {
                tvTotalAmount.setText("0");
            } else {
                tvTotalAmount.setText("******");
            }
        } else {
            if (priceViewPerm == 0) {
                tvTotalAmount.setText(StringUtil.formatAmountFen2Yuan(totalAmount + ""));
            } else {
                tvTotalAmount.setText("******");
            }
        }
        //是否包含退货
        if (minusNum < 0) {
            // Read through saleParams by the balance and print data.
            saleParams.put("hasReturn", true);
        } else {
            saleParams.put("hasReturn", false);
        }
    }

    private void clearCustomer() {
        // Removes the customer and every flow selection. It then resets each SKU price to the
        // product price for priceType and recomputes totals.
        edtCustom.setVisibility(View.VISIBLE);
        linCustomInfo.setVisibility(View.GONE);
        tvPingzhang.setVisibility(View.GONE);
        flactList.clear();
        checkedAll = false;
        hasCustomer = false;
        flatAccountIds = "";
        customerName = "";
        customerId = "";
        tvPingzhangAmount.setVisibility(View.GONE);
        // The offset is taken out of the shown total before it is zeroed. The refreshSaleProducts
        // at the end then recomputes the total from the rows anyway.
        totalAmount -= flatAccountAmount;
        tvTotalAmount.setText(StringUtil.formatAmountFen2Yuan(totalAmount + ""));
        flatAccountAmount = 0;
        //将货品单价恢复为默认价格类型的价格
        for (ProductInfoListBean bean : selectedProducts) {
            // The local priceType holds the chosen price value, while this.priceType selects it: 1
            // wholesale, 2 retail, 3 merchant, 4 recent.
            for (ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean : bean.getToPendSkuAttrs()) {
                String priceType = "";
                switch (this.priceType) {
                    case "1":
                        priceType = bean.getWholesalePrice();
                        break;
                    case "2":
                        priceType = bean.getRetailPrice();
                        break;
                    case "3":
                        priceType = bean.getMerchantPrice();
                        break;
                    case "4":
                        priceType = bean.getRecentPrice();
                        break;
                    // An unknown price type skips the SKU and leaves its price unchanged.
                    default:
                        continue;
                }
                skuAttrsBean.setPrice(priceType);
            }
        }
        // Rebinding recomputes the totals with the restored prices and no offset.
        refreshSaleProducts();
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue event) {
        // Runs on the main thread. Only the three keys below are handled, and any other key is
        // ignored.
        if (event != null && !TextUtils.isEmpty(event.getKey())) {
            String key = event.getKey();
            if (key.equals("refresh_pur_order")) {
                resetOrder();
            } else if (key.equals("order_is_again")) {
                //销售界面没有数据时才能再来一单
                KeyValue result = new KeyValue<>();
                // Replies with order_is_again_sure set to true only when no customer is set and
                // selectedProducts is empty.
                result.setKey("order_is_again_sure");
                // The same emptiness test as onPendingOrderClick, so a repeat order never
                // overwrites a sale in progress.
                if (TextUtils.isEmpty(customerId) && TextUtils.isEmpty(customerName)
                        && selectedProducts.size() <= 0) {
                    result.setValue(true);
                } else {
                    result.setValue(false);
                }
                EventBusUtil.post(result);
            } else if (key.equals("order_again") && event.getValue() != null
                    && event.getValue() instanceof SalesGetOrderEntity) {
                // Refills the screen from the order carried by the event. fillOrderData clears the
                // current sale first.
                orderEntity = (SalesGetOrderEntity) event.getValue();
                if (orderEntity != null) {
                    SalesGetOrderEntity.BasicVOBean basicVOBean = orderEntity.getBasicVO();
                    // The newer customer price replaces the stored one before filling, so the
                    // balance shown comes from getCustomerNewPrice.
                    basicVOBean.setCustomerPrice(basicVOBean.getCustomerNewPrice());
                    isOrderAgain = true;
                    fillOrderData();
                }
            }
        }
    }

    @OnClick({R.id.edt_custom, R.id.iv_add_custom, R.id.iv_add_prod, R.id.iv_delete_custom,
            R.id.iv_other_funtion, R.id.tv_next_step, R.id.tv_pingzhang})
    public void onClicks(View view) {
        // Stays 0 for the customer select and add pages, so their result is handled by case 0 in
        // onFragmentResult.
        int requestCode = 0;
        BaseFragment fragment;
        switch (view.getId()) {
            case R.id.edt_custom:
                fragment = SelectCustomFragment.newInstance();
                break;
            case R.id.iv_add_custom:
                fragment = AddCustomFragment.newInstance();
                break;
            // The cases that return here open dialogs or act in place and start no child page.
            case R.id.iv_add_prod:
                showSelectProductDialog();
                return;
            case R.id.iv_delete_custom:
                clearCustomer();
                return;
            case R.id.iv_other_funtion:
                showOtherFunctionDialog();
                return;
            case R.id.tv_next_step:
                // Repeated fast taps on the next-step button are dropped.
                if (isFastDoubleClick()) {
                    return;
                }
                // With a customer, validation runs even when there are no rows. checkSaleData then
                // lets a sale of only fees through.
                if (!TextUtils.isEmpty(customerId) && !TextUtils.isEmpty(customerName)) {
                    checkSaleData();
                    return;
                }
                // Without a customer, at least one row is required before validation.
                if (selectedProducts.size() <= 0) {
                    showCustomToast("请先录入销售信息");
                    return;
                }
                checkSaleData();
                return;
            case R.id.tv_pingzhang:
                // The flow list receives the customer, the current flows and the select-all flag,
                // and replies with request code 98.
                if (selectedCustomer != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_CUSTOM_DATA", selectedCustomer);
                    bundle.putSerializable("KEY_FLACT_DATA", flactList);
                    bundle.putBoolean("KEY_FLACT_CHECKED_ALL", checkedAll);
                    fragment = CustomPingZhangListFragment.newInstance(bundle);
                    requestCode = 98;
                    break;
                }
                showCustomToast("请先选择客户");
                return;
            default:
                return;
        }
        // Reached only from the customer and flow-list branches, which set fragment.
        startForResult(fragment, requestCode);
    }


    @Override
    public void onDestroyView() {
        // Undoes the setup done for this view, in the same order each time it is destroyed.
        super.onDestroyView();
        // Matches the registerIfAbsent call in onCreateView.
        EventBusUtil.unregisterIfRegistered(this);//解绑EventBus事件接受者
        // The FilterDrawer singleton was set up with this fragment's drawer and callback.
        FilterDrawer.getInstance().reset();
        // Drops any messages still queued for the handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPresenterResult(int action, int code, Bundle data) {
        super.onPresenterResult(action, code, data);
        // Dispatches on the presenter action number. Each case reads its payload from the
        // ProductPresenter.EXTRA_KEY entry of data, except that action 137 reads msg on failure.
        switch (action) {
            case 150: {
                //可选择货品的列表数据
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    // Action 150 returns one page of selectable products. A non-empty page is
                    // appended to productList, or replaces it on a refresh or on a first page.
                    try {
                        SalesProductListEntity salesProductList = (SalesProductListEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (salesProductList != null) {
                            if (salesProductList.getRecords() != null && salesProductList.getRecords().size() > 0) {
                                if (productList == null) {
                                    productList = new ArrayList<>();
                                }
                                // Either flag clears the list. isRefresh is set by onSearch and
                                // resetQueryParams, and page 1 also clears when the server reports
                                // currentPage 1.
                                if (isRefresh) {
                                    productList.clear();
                                }
                                if (pageNum == 1) {
                                    if (salesProductList.getCurrentPage() == 1) {
                                        productList.clear();
                                    }
                                }
                                // Cleared after the first page lands, so later pages from
                                // onLoadMore are appended.
                                isRefresh = false;
                                productList.addAll(salesProductList.getRecords());
                                initProductList();
                                emptyView.setVisibility(View.GONE);
                                refreshRecycler.setVisibility(View.VISIBLE);
                                refreshRecycler.loadMoreComplete();
                            } else if (salesProductList.getRecords() != null && salesProductList.getRecords().size() != 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                refreshRecycler.setVisibility(View.GONE);
                                refreshRecycler.loadMoreComplete();
                            } else {
                                // An empty page after earlier results ends loading more. After a
                                // refresh it shows the empty view instead.
                                if (productList != null && productList.size() > 0) {
                                    // Not in refresh mode, so the empty page is past the last page
                                    // and the footer shows its end view.
                                    if (!isRefresh) {
                                        refreshRecycler.loadMoreEnd();
                                        return;
                                    }
                                    // On a refresh with no results, the old list is emptied and
                                    // rebound before the empty view is shown.
                                    productList.clear();
                                    productList.addAll(salesProductList.getRecords());
                                    //首先刷新基本的list
                                    initProductList();
                                    emptyView.setVisibility(View.VISIBLE);
                                    refreshRecycler.setVisibility(View.GONE);
                                    return;
                                }
                                emptyView.setVisibility(View.VISIBLE);
                                refreshRecycler.setVisibility(View.GONE);
                                refreshRecycler.loadMoreComplete();
                            }
                        } else {
                            // A null page body is shown as an empty list.
                            emptyView.setVisibility(View.VISIBLE);
                            refreshRecycler.setVisibility(View.GONE);
                            refreshRecycler.loadMoreComplete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while reading the page is printed and shown as an empty
                        // list, with loading stopped.
                        emptyView.setVisibility(View.VISIBLE);
                        refreshRecycler.setVisibility(View.GONE);
                        refreshRecycler.loadMoreComplete();
                    }

                }
            }
            break;
            case 137:
                //新增挂单
                if (code == 0) {
                    // Action 137 reports the pending save. Success clears the sale, which also
                    // asks for a new pending count.
                    dismissLoading();
                    showCustomToast("新增挂单成功");
                    resetOrder();
                } else {
                    // On failure, a msg entry in data is shown as a toast. Without msg, nothing is
                    // shown.
                    if (data != null && data.containsKey("msg")) {
                        String msg = data.getString("msg");
                        showCustomToast(msg);
                    }
                }
                break;
            case 138:
                // Action 138 carries a pending order's detail. It replaces the current sale as an
                // ordinary refill, not a repeat order.
                if (data != null) {
                    if (data.containsKey(ProductPresenter.EXTRA_KEY)) {
                        orderEntity = (SalesGetOrderEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                        isOrderAgain = false;
                        fillOrderData();
                    }
                }
                break;
            case 132: {
                if (data != null) {
                    if (data.containsKey(ProductPresenter.EXTRA_KEY)) {
                        // Action 132 carries the store detail. Each field is written to
                        // SharedPreferences, with "" when it is missing, so stale values are
                        // overwritten.
                        StoreDetialEntity detialEntity = (StoreDetialEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (detialEntity != null) {
                            //写入地址缓存
                            String address = !TextUtils.isEmpty(detialEntity.getAddress()) ? detialEntity.getAddress() : "";
                            if (!TextUtils.isEmpty(address)) {
                                SharedPreferencesUtil.putString(context, "store_address", address);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_address", "");
                            }
                            //写入联系电话缓存
                            String mobile = !TextUtils.isEmpty(detialEntity.getContactPhone()) ? detialEntity.getContactPhone() : "";
                            if (!TextUtils.isEmpty(mobile)) {
                                SharedPreferencesUtil.putString(context, "store_mobile", mobile);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_mobile", "");
                            }
                            //写入提醒缓存
                            String notice = !TextUtils.isEmpty(detialEntity.getWarnDesc()) ? detialEntity.getWarnDesc() : "";
                            if (!TextUtils.isEmpty(notice)) {
                                SharedPreferencesUtil.putString(context, "store_notice", notice);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_notice", "");
                            }
                            //写入微信二维码介绍的缓存
                            String wechart = !TextUtils.isEmpty(detialEntity.getWxQrCode()) ? detialEntity.getWxQrCode() : "";
                            if (!TextUtils.isEmpty(wechart)) {
                                SharedPreferencesUtil.putString(context, "store_wechart", wechart);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_wechart", "");
                            }
                            //写入微信支付二维码的缓存
                            String payWechart = !TextUtils.isEmpty(detialEntity.getWxPaymentCode()) ?
                                    detialEntity.getWxPaymentCode() : "";
                            if (!TextUtils.isEmpty(payWechart)) {
                                SharedPreferencesUtil.putString(context, "pay_wechart", payWechart);
                            } else {
                                SharedPreferencesUtil.putString(context, "pay_wechart", "");
                            }

                            //写入支付宝二维码的缓存
                            String aliCode = !TextUtils.isEmpty(detialEntity.getZfbPaymentCode()) ? detialEntity.getZfbPaymentCode() : "";
                            if (!TextUtils.isEmpty(aliCode)) {
                                SharedPreferencesUtil.putString(context, "pay_ali", aliCode);
                            } else {
                                SharedPreferencesUtil.putString(context, "pay_ali", "");
                            }
                            //写入银行卡信息的缓存
                            if (detialEntity.getCardForm() != null) {
                                // Stored as the bank name, a newline, the holder, two spaces and
                                // the card number, but only when a card number is present.
                                String bankCardNo = detialEntity.getCardForm().getBankCardNo();
                                String bankName = detialEntity.getCardForm().getBankName();
                                String necessaryContent = detialEntity.getCardForm().getHolder();
                                if (!TextUtils.isEmpty(bankCardNo)) {
                                    SharedPreferencesUtil.putString(context, "store_bank_num", bankName
                                            + "\n" + necessaryContent + "  " + bankCardNo);
                                } else {
                                    SharedPreferencesUtil.putString(context, "store_bank_num", "");
                                }
                            } else {
                                SharedPreferencesUtil.putString(context, "store_bank_num", "");
                            }

                            // The store's default price type becomes priceType, which
                            // clearCustomer uses to restore prices.
                            defaultPriceType = detialEntity.getDefaultPriceType();
                            priceType = defaultPriceType + "";
                        }
                    }
                }
            }
            break;
            case 178: {
                // Action 178 carries customer-specific product info. Each returned product and SKU
                // is matched to selectedProducts by productId and then skuId.
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    CommonRespBean<List<ProductInfoListBean>> dataBean = (CommonRespBean) data.getSerializable(ProductPresenter.EXTRA_KEY);
                    if (dataBean != null && dataBean.getData() != null) {
                        List<ProductInfoListBean> beanList = dataBean.getData();
                        if (beanList != null && beanList.size() > 0) {
                            if (selectedProducts != null && selectedProducts.size() > 0) {
                                for (ProductInfoListBean bean : beanList) {
                                    for (ProductInfoListBean bean2 : selectedProducts) {
                                        if (bean.getProductId().equals(bean2.getProductId())) {
                                            List<ProductInfoListBean.ToPendSkuAttrsBean> pendSkuAttrsBeans = bean.getToPendSkuAttrs();
                                            List<ProductInfoListBean.ToPendSkuAttrsBean> pendSkuAttrsBeans2 = bean2.getToPendSkuAttrs();
                                            //设置recentPrice
                                            bean2.setRecentPrice(bean.getRecentPrice());
                                            // The default price type is taken from the reply and
                                            // stored on the row, so the price choice below uses
                                            // the reply's type.
                                            bean2.setDefaultPriceType(bean.getDefaultPriceType());
                                            // The SKU merge runs only when both the reply and the
                                            // row list at least one SKU.
                                            if (pendSkuAttrsBeans != null && pendSkuAttrsBeans.size() > 0
                                                    && pendSkuAttrsBeans2 != null && pendSkuAttrsBeans2.size() > 0) {
                                                for (ProductInfoListBean.ToPendSkuAttrsBean bean3 : pendSkuAttrsBeans) {
                                                    for (ProductInfoListBean.ToPendSkuAttrsBean bean4 : pendSkuAttrsBeans2) {
                                                        //查询查看属性中是否存在同样的属性
                                                        if (bean3.getSkuId().equals(bean4.getSkuId())) {
                                                            //更新第二个集合中吧replenishType和overdueDays属性
                                                            bean4.setReplenishType(bean3.getReplenishType());
                                                            // Replenish, overdue, back-count, remark and
                                                            // last-replenish data on each matching row SKU are
                                                            // overwritten from the reply.
                                                            bean4.setOverdueDays(bean3.getOverdueDays());
                                                            bean4.setBackCount(bean3.getBackCount());
                                                            bean4.setReplenishCount(bean3.getReplenishCount());
                                                            bean4.setLastReplenishTime(bean3.getLastReplenishTime());
                                                            bean4.setRemark(bean3.getRemark());
                                                            String priceType = "";
                                                            // Picks the row's price by its type: "1" wholesale,
                                                            // "2" retail, "3" merchant, "4" recent. Any other
                                                            // type skips to the next SKU and keeps its price.
                                                            switch (bean2.getDefaultPriceType()) {
                                                                case "1":
                                                                    priceType = bean2.getWholesalePrice();
                                                                    break;
                                                                case "2":
                                                                    priceType = bean2.getRetailPrice();
                                                                    break;
                                                                case "3":
                                                                    priceType = bean2.getMerchantPrice();
                                                                    break;
                                                                case "4":
                                                                    priceType = bean2.getRecentPrice();
                                                                    break;
                                                                default:
                                                                    continue;
                                                            }
                                                            bean4.setPrice(priceType);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Rebinds once after all matches, which also recomputes the totals
                                // with the new prices.
                                refreshSaleProducts();
                            }
                        }
                    }
                }
            }
            break;
            case 149: {
                //货品的规格信息
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    // Action 149 returns product specs. Only the first product in the list is used
                    // to open the stock dialog.
                    CommonRespBean responseEntity = (CommonRespBean) data.getSerializable(ProductPresenter.EXTRA_KEY);
                    if (responseEntity.getData() != null && ((List) responseEntity.getData()).size() > 0) {
                        List<ProductInfoListBean> productInfoListBeans = (List<ProductInfoListBean>) responseEntity.getData();
                        // showStockAttrs builds the colour-by-size grid from it.
                        showStockAttrs(productInfoListBeans.get(0));
                    }
                }
            }
            break;
            case 118:
                //列表筛选
                parseFilterData(data);
                // Action 118 builds the filter drawer from the filter groups.
                break;
            case 136:
                //挂单数量
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    List pendList = (List) ((CommonRespBean) data.getSerializable(ProductPresenter.EXTRA_KEY))
                            .getData();
                    // Action 136 carries the pending orders. A list of 100 or more shows "99+" and
                    // a shorter one shows its size, for example 42 shows "42".
                    if (pendList != null && pendList.size() > 0) {
                        int size = pendList.size();
                        if (size >= 100) {
                            tv_pend_num.setText("99+");
                        } else {
                            tv_pend_num.setText(size + "");
                        }
                        tv_pend_num.setVisibility(View.VISIBLE);
                    } else {
                        tv_pend_num.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created before the view is bound. The bound fields are usable only
        // after ButterKnife.bind.
        setupStatusBar();
        presenter = new ProductPresenter(this);
        View view = inflater.inflate(R.layout.fragment_sale, container, false);
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBusUtil.registerIfAbsent(this);//注册EventBus事件接受者
        // Binds the @BindView fields to the inflated fragment_sale layout and wires the @OnClick
        // handler.
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Messages are handled by a SaleNewFragmentHandler that holds this fragment. onDestroyView
     * removes any that are still queued.
     */
    Handler handler = new Handler(new WeakReference<Handler.Callback>(new SaleNewFragmentHandler(this)).get());


    /**
     * @param hidden: hidden == false 当前显示的是自己
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again rebinds the sale list and recomputes the totals, so changes made
        // to selectedProducts while hidden are shown.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshSaleProducts();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Defers the rest of the setup to initFragment in the base class.
        super.onViewCreated(view, savedInstanceState);
        //视图加载完毕时候的回调
        initFragment();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /** The chosen customer's balance line: 余款 or 欠款 in yuan, or *** without the price permission. */
    private String customerBalanceText() {
        // For example, with the permission, 12345 gives 余款 plus formatAmountFen2Yuan("12345"), and
        // -500 gives 欠款 plus the formatted 500. Zero gives "余款: 0".
        String balanceContent;
        //权限不足的时候显示***
        if (priceViewPerm == 0) {
            if (customerBalance > 0) {
                balanceContent = "余款:" + StringUtil.formatAmountFen2Yuan(customerBalance + "");
            } else if (customerBalance >= 0) {
                balanceContent = "余款: 0";
            } else {
                balanceContent = "欠款:" + StringUtil.formatAmountFen2Yuan(Math.abs(customerBalance) + "");
            }
        } else {
            // Without the permission, only the sign of the balance is shown.
            if (customerBalance > 0) {
                balanceContent = "余款:***";
            } else if (customerBalance < 0) {
                balanceContent = "欠款:***";
            } else {
                balanceContent = "余款: ***";
            }
        }
        return balanceContent;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Handles replies from child pages by request code: 0 for a customer, 97 for a pending
        // order, 98 for account flows.
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0: {
                // Request code 0 is used by both the customer select page and the add page. Either
                // sets the customer when KEY_SELECT_CUSTOM is present.
                if (data != null && data.containsKey("KEY_SELECT_CUSTOM")) {
                    selectedCustomer = (KhBean) data.getSerializable("KEY_SELECT_CUSTOM");
                    // The customer's price must be an integer string, or Long.parseLong throws.
                    customerBalance = Long.parseLong(selectedCustomer.getPrice());
                    String balanceContent = customerBalanceText();
                    customerName = selectedCustomer.getCustomerName();
                    customerId = selectedCustomer.getCustomerId() + "";
                    tvCustomInfo.setText(selectedCustomer.getCustomerName() + "\n"
                            + balanceContent);
                    edtCustom.setVisibility(View.GONE);
                    linCustomInfo.setVisibility(View.VISIBLE);
                    tvPingzhang.setVisibility(View.VISIBLE);
                    hasCustomer = true;
                    // A newly chosen customer starts with no flow offset in the print data.
                    saleParams.put("flatAccountPrice", 0L);
                    // Asks for prices tied to this customer. The reply (action 178) updates the
                    // rows already chosen.
                    requestProductPrices();
                }
            }
            break;
            case 97: {
                if (data != null && data.containsKey("KEY_PENDD_DATA")) {
                    String PRICE = data.getString("KEY_PENDD_DATA");
                    // An empty value from the pending list does nothing; otherwise it is passed on
                    // to getSalesPendingDetail.
                    if (!TextUtils.isEmpty(PRICE)) {
                        presenter.getSalesPendingDetail(context, PRICE);
                    }
                }
            }
            break;
            case 98:
                if (data != null && data.containsKey("KEY_FLACT_DATA")) {
                    flactList = (ArrayList<SalesFlactBean>) data.getSerializable("KEY_FLACT_DATA");
                    checkedAll = data.getBoolean("KEY_FLACT_CHECKED_ALL");
                    // The offset and ids are rebuilt from scratch from the returned flows, so
                    // earlier selections do not add up.
                    flatAccountAmount = 0;
                    flatAccountIds = "";
                    if (flactList != null && flactList.size() > 0) {
                        // For example, checked flows with noSettlement "300" and "-1000" give ids
                        // "a,b," and an amount of -700, shown as 清欠 with 700.
                        for (SalesFlactBean bean : flactList) {
                            if (bean.isChecked()) {
                                flatAccountIds += bean.getSalesId() + ",";
                                flatAccountAmount += Long.parseLong(bean.getNoSettlement());
                            }
                        }
                        tvPingzhangAmount.setVisibility(View.VISIBLE);
                        // The total is recomputed only after the new offset is known, so the total
                        // shown has it subtracted.
                        refreshTotals();
                        String amountContent = "";
                        //权限不足的时候显示***
                        if (priceViewPerm == 0) {
                            // A non-negative offset is labelled 清余 and a negative one 清欠. Both are
                            // stored as flatAccountPrice.
                            if (flatAccountAmount >= 0) {
                                saleParams.put("flatAccountPrice", flatAccountAmount);
                                amountContent = "清余:" + StringUtil.formatAmountFen2Yuan(flatAccountAmount + "");
                            } else {
                                saleParams.put("flatAccountPrice", flatAccountAmount);
                                amountContent = "清欠:" + StringUtil.formatAmountFen2Yuan(Math.abs(flatAccountAmount) + "");
                            }
                        } else {
                            if (flatAccountAmount >= 0) {
                                saleParams.put("flatAccountPrice", flatAccountAmount);
                                amountContent = "清余:******";
                            } else {
                                saleParams.put("flatAccountPrice", flatAccountAmount);
                                amountContent = "清欠:******";
                            }
                        }
                        tvPingzhangAmount.setText(amountContent);
                    } else {
                        // An empty or missing flow list hides the offset line and stores a zero
                        // flatAccountPrice.
                        tvPingzhangAmount.setVisibility(View.GONE);
                        flatAccountIds = "";
                        saleParams.put("flatAccountPrice", 0L);
                        tvPingzhangAmount.setText("");
                    }
                }
                break;
        }
    }

    //权限控制字段
    int invoiceViewPerm = 0;//销售订单开票权限
    /**
     * invoiceViewPerm and changePricePerm are filled by initData from the menu entry with id 5.
     * priceViewPerm of 0 shows amounts, and any other value masks them.
     */
    int changePricePerm = 0;//修改价格的权限
    //是否展示金额的权限
    int priceViewPerm = 0;

}
