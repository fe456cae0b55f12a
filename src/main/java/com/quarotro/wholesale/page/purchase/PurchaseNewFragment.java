/*
 * Runs the purchase-entry screen: the user picks a provider, adds products through a selector
 * dialog and a SKU dialog, adds extra fee rows, can settle open provider accounts, and then either
 * opens a balance screen with the assembled order or saves it as pending. Every entered row lives
 * in selectedProducts; real products carry a product id and fee rows have none, and updateTotals,
 * checkAndSubmit and submitOrder all branch on that difference. Presenter results arrive in
 * onPresenterResult under numeric codes, child screens answer in onFragmentResult under request
 * codes 0, 97 and 98, and EventBus keys reset or refill the order. Permission values from the
 * cached login info decide whether provider names, balances and amounts are shown or masked.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.quarotro.wholesale.bean.DetailAddFormEntity;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.FlactBean;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PendAddFormEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.purchase.dialog.PurchaseStockDialog;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewChildHolder;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewParentHolder;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.SerializableMap;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.filter.FilterItem;
import com.quarotro.wholesale.widget.filter.FilterDrawer;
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
 * Receives presenter callbacks through AccountView and paging requests from the product selector
 * list through LoadMoreListener; all screen state is kept in the fields below and rebuilt by the
 * clear and reset helpers.
 */
public class PurchaseNewFragment extends BaseFragment implements AccountView, LoadMoreListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * These views carry no binding annotation, so they must be assigned before refreshProductList,
     * refreshTsfyList, onSearch, setupFilterMenu or the paging result branch touch them.
     */
    MyDrawerLayout drawerLayout;
    @BindView(R.id.iv_other_funtion)
    ImageView ivOtherFuntion;
    ClearEditText searchEdit;
    RefreshRecyclerView refreshRecycler;
    RecyclerView tsfyRecyclerView;
    LinearLayout emptyLayout;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;
    @BindView(R.id.tv_pend_num)
    TextView tv_pend_num;
    @BindView(R.id.rv_purchase_prod)
    RecyclerView prodList;
    @BindView(R.id.iv_add_fac)
    ImageView ivAddFac;
    @BindView(R.id.iv_delete_fac)
    ImageView ivDeleteFac;
    @BindView(R.id.edt_factory)
    TextView edtFactory;
    @BindView(R.id.tv_pingzhang_money)
    TextView tvPingzhangAmount;
    @BindView(R.id.lin_fac_info)
    LinearLayout linFacInfo;
    @BindView(R.id.tv_factory_info)
    TextView tvFactoryInfo;
    @BindView(R.id.tv_pingzhang)
    TextView tvPingzhang;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.rl_purchase_bottom)
    RelativeLayout rlPurchaseBottom;
    @BindView(R.id.lin_purchase_top)
    LinearLayout linPurchaseTop;
    @BindView(R.id.lin_purchase_title)
    LinearLayout linPurchaseTitle;
    @BindView(R.id.iv_add_prod)
    ImageView ivAddProd;
    /**
     * Order being restored; it comes from the KEY_ORDER_AGAIN argument, the code 138 presenter
     * result, or an order_again event, and fillFromOrder reads it.
     */
    private GetOrderEntity orderEntity;
    /**
     * Filter groups from the code 118 presenter result; setupFilterMenu turns them into drawer
     * items.
     */
    private List<ProductFliterEntity> filterList;
    AccountPresenter presenter;
    /**
     * Provider settlement rows returned by the screen opened with request code 98; they are sent
     * back to that screen on the next open so earlier choices are kept.
     */
    ArrayList<FlactBean> flatAccountList = new ArrayList<>();
    boolean flatCheckedAll = false;
    /**
     * Ids of checked settlement rows, each followed by a comma, for example "11,12,"; submitOrder
     * drops the last character before sending.
     */
    String flatAccountIds = "";
    /**
     * Sum of the checked rows' unsettled amounts; updateTotals subtracts it from the order total,
     * so it may be negative.
     */
    long flatAmount = 0;
    /**
     * Provider balance parsed from the selected provider or the restored order; positive and
     * negative values are shown with different labels.
     */
    long providerBalance = 0;
    /**
     * Both totals are recomputed from scratch by updateTotals and later copied into the submit
     * map.
     */
    long totalAmount = 0;
    long totalCount = 0;
    List<FilterItem> filterMenuItems;
    /**
     * Paging state for the product selector; pageNum starts at 1, onLoadMore increments it, and
     * firstPage tells the code 150 handler to replace rather than append.
     */
    int pageNum = 1;
    private int pageSize = 20;
    boolean firstPage = true;
    boolean loadingMore = false;
    String queryKey = "";
    private String searchText = "";
    String searchCategoryId;
    String brandId;
    String sortType;
    /**
     * An empty string means no provider; the checks across the class require both id and name to
     * be non-empty before treating a provider as chosen.
     */
    String providerId = "";
    String providerName = "";
    /**
     * Selected filter ids, joined with commas by requestPurchaseList.
     */
    List<Integer> selectedIds = new ArrayList<>();
    /**
     * Products shown in the selector dialog; filled page by page by the code 150 result and shared
     * with productListAdapter.
     */
    List<ProductInfoListBean> productList;
    //采购的商品选项
    List<StockAttrBean> stockAttrs = new ArrayList<>();
    //选择好的商品
    List<ProductInfoListBean> selectedProducts = new ArrayList<>();
    /**
     * Fee entries copied from a restored order; only those with a value become fee rows in
     * selectedProducts.
     */
    List<ExtAddFormEntity> extraCostList = new ArrayList<>();
    //特殊费用列表
    List<ExtAddFormEntity> tsfyList = new ArrayList<>();
    /**
     * Count of enabled fee types, updated only when the settings list is non-empty.
     */
    private int tsfyCount = 0;
    String remark = "";
    /**
     * Created on the first refreshGroupList call around selectedProducts itself, then refreshed
     * through setGroups.
     */
    GroupRecyclerAdapter<ProductInfoListBean, PurchaseProdNewParentHolder, PurchaseProdNewChildHolder> groupAdapter;
    ProductListAdapter productListAdapter;
    /**
     * True when the order came from the order-again argument or event, false when loaded from a
     * pending order.
     */
    boolean isOrderAgain = false;
    /**
     * For these permission values 0 means allowed; any other value masks the related text with
     * asterisks or blocks the action.
     */
    private int viewProviderPerm = 0;
    int invoiceViewPerm = 0;
    int specialAddPerm = 0;
    int entryPriceViewPerm = 0;
    /**
     * Provider object passed to the settlement screen; the settlement button toasts instead of
     * opening it while this is null.
     */
    ProviderSearchBean selectedProvider;

    /**
     * An empty argument bundle means initViews finds no KEY_ORDER_AGAIN entry and sets up normal
     * purchase mode.
     */
    public static PurchaseNewFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseNewFragment fragment = new PurchaseNewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * When args hold a GetOrderEntity under KEY_ORDER_AGAIN, initViews restores that order instead
     * of starting blank.
     */
    public static PurchaseNewFragment newInstanceWithArgs(Bundle args) {
        PurchaseNewFragment fragment = new PurchaseNewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initViews() {
        super.initViews();
        // Permissions come from the cached login info; if no cache exists every permission field
        // keeps its default 0, which shows all values.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
            if (commonPerms != null) {
                viewProviderPerm = commonPerms.getCommonLookOverProviderView();
                entryPriceViewPerm = commonPerms.getCommonLookOverEntryPriceView();
                // The remove-provider button works only for users who may view providers, matching
                // the check on the provider field click.
                if (viewProviderPerm == 0) {
                    ivDeleteFac.setEnabled(true);
                } else {
                    ivDeleteFac.setEnabled(false);
                }
            }
            List<LoginMenuBean> menuBeans = loginInfoBean.getMenuList();
            if (menuBeans != null) {
                for (LoginMenuBean menu : menuBeans) {
                    // Only the first menu with id 2 supplies the warehousing permissions; the loop
                    // stops there.
                    if (menu.getMenuId() == 2) {
                        LoginMenuBean.Perms perms = menu.getPerms();
                        invoiceViewPerm = perms.getProductWarehousingInvoiceView();
                        specialAddPerm = perms.getProductWarehousingSpecialAdd();
                        break;
                    }
                }
            }
        }
        // The presenter is created in onCreateView, so this request runs only once that has
        // happened.
        if (presenter != null) {
            //重置状态。
            presenter.getPendingOrders(context);
        }
        // Despite its name, this asks the presenter for store details; the code 132 branch saves
        // such details to shared preferences.
        cancelRequest();
        //重新进货，还原进货单。
        if (getArguments() != null && getArguments().containsKey("KEY_ORDER_AGAIN")) {
            orderEntity = (GetOrderEntity) getArguments().getSerializable("KEY_ORDER_AGAIN");
            if (orderEntity != null) {
                isOrderAgain = true;
                fillFromOrder();
            }
        } else {
            //正常进货，没有重新进货数据。
            titleBar.setRightIcon(R.mipmap.ic_oder_red);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Title bar clicks go to a listener holding this fragment.
        titleBar.setOnTitleBarListener(new PurchaseTitleBarListener(this));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init2();
    }

    //获取加载的数据。
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Hides the keyboard each time the page is lazily loaded.
        hideSoftInput();
    }

    //更新合计信息。
    final void updateTotals() {
        // Sums real product rows as price times stock per SKU and fee rows by their subtotal, then
        // subtracts flatAmount; for example SKUs of 3 at 1500 and 2 at 2000 plus a fee subtotal of
        // 300 give 8800, count 5, and with flatAmount 1000 the total becomes 7800.
        totalAmount = 0;
        totalCount = 0;
        if (selectedProducts.size() > 0) {
            for (ProductInfoListBean prod : selectedProducts) {
                if (TextUtils.isEmpty(prod.getProductId())) {
                    //这是收费项目。
                    String jine = prod.getToPendSkuAttrs().get(0).getXiaoji();
                    if (!TextUtils.isEmpty(jine)) {
                        // The subtotal is parsed as a double and cast to long, so any fractional
                        // part is truncated, for example 12.9 adds 12.
                        totalAmount += (long) Double.parseDouble(jine);
                    }
                } else {
                    for (ProductInfoListBean.ToPendSkuAttrsBean price : prod.getToPendSkuAttrs()) {
                        long num = 0;
                        if (!TextUtils.isEmpty(price.getStock())) {
                            // Empty stock or price counts as 0, so an unfilled SKU adds nothing;
                            // non-numeric text would throw from parseLong.
                            num = Long.parseLong(price.getStock());
                        }
                        long pr = 0;
                        if (!TextUtils.isEmpty(price.getPrice())) {
                            pr = Long.parseLong(price.getPrice());
                        }
                        totalAmount += pr * num;
                        totalCount += num;
                    }
                }
            }
        } else {
            totalCount = 0;
            totalAmount = 0;
        }
        // The count badge is hidden when nothing is counted, including when only fee rows exist.
        if (totalCount == 0) {
            tvPurchaseNum.setVisibility(View.GONE);
            tvPurchaseNum.setText("0");
        } else {
            tvPurchaseNum.setVisibility(View.VISIBLE);
            tvPurchaseNum.setText(totalCount + "");
        }
        // Settlement is applied after counting so it affects only the amount, never the item
        // count.
        totalAmount = totalAmount - flatAmount;
        if (totalAmount == 0) {
            // Without entry-price permission the amount is masked whether it is zero or not; with
            // permission zero shows as plain 0 and other values go through formatAmountFen2Yuan.
            if (entryPriceViewPerm != 0) {
                tvTotalAmount.setText("******");
            } else {
                tvTotalAmount.setText("0");
            }
        } else {
            if (entryPriceViewPerm != 0) {
                tvTotalAmount.setText("******");
            } else {
                tvTotalAmount.setText(StringUtil.formatAmountFen2Yuan(totalAmount + ""));
            }
        }
    }

    /**
     * Single click handler for the bound buttons; the menu icon and pending badge open the same
     * popup.
     */
    @OnClick({R.id.iv_other_funtion, R.id.iv_delete_fac, R.id.iv_add_fac, R.id.edt_factory, R.id.tv_pend_num,
            R.id.tv_next_step, R.id.tv_pingzhang, R.id.iv_add_prod})
    public void onClicks(View v) {
        BaseFragment fragment = null;
        switch (v.getId()) {
            case R.id.iv_other_funtion:
            case R.id.tv_pend_num:
                showOtherFunctionMenu();
                break;
            case R.id.iv_add_prod:
                showProductSelector();
                break;
            case R.id.iv_delete_fac:
                clearFactoryData();
                break;
            case R.id.iv_add_fac:
                // Both the add-provider and select-provider screens use request code 0, so their
                // result is handled in the same onFragmentResult branch.
                fragment = AddFactoryFragment.newInstance();
                startFragment(fragment, 0);
                break;
            case R.id.edt_factory:
                // Blocked for users lacking provider-view permission, before the select screen
                // opens.
                if (viewProviderPerm != 0) {
                    showCustomToast("您没有查看厂家权限，请联系店长添加");
                    return;
                }
                fragment = SelectFactoryFragment.newInstance();
                startFragment(fragment, 0);
                break;
            case R.id.tv_next_step:
                // Repeated quick taps are ignored so only one submit check runs.
                if (BaseFragment.isFastDoubleClick()) {
                    return;
                }
                // With a provider set, checkAndSubmit runs even with no rows; without one, at
                // least one row is required first.
                if (!TextUtils.isEmpty(providerId) && !TextUtils.isEmpty(providerName)) {
                    checkAndSubmit();
                } else {
                    if (selectedProducts.size() > 0) {
                        checkAndSubmit();
                    } else {
                        showCustomToast("请先录入进货信息");
                    }
                }
                break;
            case R.id.tv_pingzhang:
                // Passes the provider, current settlement rows and the check-all flag so the
                // settlement screen can restore its state; the answer comes back under request
                // code 98.
                if (selectedProvider != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_FACTORY_DATA", selectedProvider);
                    bundle.putSerializable("KEY_FLACT_DATA", flatAccountList);
                    bundle.putBoolean("KEY_FLACT_CHECKED_ALL", flatCheckedAll);
                    fragment = FactoryPingZhangListFragment.newInstanceWithArgs(bundle);
                    startFragment(fragment, 98);
                } else {
                    showCustomToast("请先选择厂家");
                }
                break;
        }
    }

    //打开其它功能弹出框。
    private void showOtherFunctionMenu() {
        // Popup anchored at the menu icon; its views are set up by PopupViewInitializer with this
        // fragment.
        DialogUtils.showRightPopup(getActivity(), R.layout.dialog_other_funtion, new PopupViewInitializer(this), ivOtherFuntion, 1, 1, 35, 10);
    }

    //填充商品、特殊费用和厂家信息。
    private void fillFromOrder() {
        // Wipes provider, settlement and all rows first, so the order replaces rather than merges
        // with anything already entered.
        clearOrderData();
        //特殊费用。
        List<GetOrderEntity.DetailExtVOBean> extAddForms = orderEntity.getDetailExtVO();
        //添加特殊费用。
        if (extAddForms != null && extAddForms.size() > 0) {
            for (GetOrderEntity.DetailExtVOBean bean : extAddForms) {
                ExtAddFormEntity entity = new ExtAddFormEntity();
                entity.setEnumCodeName(bean.getEnumCodeName());
                entity.setEnumCodeValue(bean.getEnumCodeValue());
                entity.setEnumCodeId(bean.getEnumCodeId());
                entity.setRemark(bean.getRemark());
                extraCostList.add(entity);
            }
            // Each fee with a value becomes a pseudo product with no product id, the fee id as
            // product code and a single SKU whose price and subtotal are the fee value.
            for (ExtAddFormEntity entity : extraCostList) {
                if (!TextUtils.isEmpty(entity.getEnumCodeValue())) {
                    ProductInfoListBean bean = new ProductInfoListBean();
                    bean.setProductName(entity.getEnumCodeName());
                    bean.setProductCode(entity.getEnumCodeId());
                    ProductInfoListBean.ToPendSkuAttrsBean itemBean = new ProductInfoListBean.ToPendSkuAttrsBean();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> toPendSkuAttrs = new ArrayList<>();
                    itemBean.setXiaoji(entity.getEnumCodeValue());
                    itemBean.setPrice(entity.getEnumCodeValue());
                    // Stock 0 keeps fee rows out of the item count.
                    itemBean.setStock("0");
                    toPendSkuAttrs.add(itemBean);
                    bean.setToPendSkuAttrs(toPendSkuAttrs);
                    selectedProducts.add(bean);
                }
            }
        }
        //商品。
        List<ProductInfoListBean> list = orderEntity.getProductInfoList();
        if (list != null && list.size() > 0) {
            // Restored product rows are appended after the fee rows, so fee rows appear first in
            // the list.
            selectedProducts.addAll(list);
        }
        if (selectedProducts != null && selectedProducts.size() > 0) {
            refreshGroupList();
        }
        //入库信息。
        GetOrderEntity.DetailVOBean detailVO = orderEntity.getDetailVO();
        if (detailVO != null) {
            // Ids of 0 and the literal text null are treated as no provider, so the provider
            // fields stay cleared.
            if (!TextUtils.isEmpty(detailVO.getProviderId()) &&
                    !TextUtils.isEmpty(detailVO.getProviderName()) && !detailVO.getProviderId().equals("0") &&
                    !detailVO.getProviderId().equals("null") &&
                    !detailVO.getProviderName().equals("null")) {
                providerId = detailVO.getProviderId();
                providerName = detailVO.getProviderName();
            }
            // Because clearOrderData emptied both fields, this branch runs only when the order
            // itself supplied a provider.
            if (!TextUtils.isEmpty(providerId) && !TextUtils.isEmpty(providerName)) {
                selectedProvider = new ProviderSearchBean();
                selectedProvider.setProviderName(providerName);
                // Assumes the provider id parses as an int and the provider price as a long.
                selectedProvider.setProviderId(Integer.parseInt(providerId));
                providerBalance = Long.parseLong(detailVO.getProviderPrice());
                String balance = "";
                // A balance of 2500 shows under the surplus label, -2500 under the debt label
                // using the absolute value, and 0 as a plain zero.
                if (providerBalance > 0) {
                    balance += "余款:" + StringUtil.formatAmountFen2Yuan(providerBalance + "");
                } else {
                    if (providerBalance < 0) {
                        balance += "欠款:" + StringUtil.formatAmountFen2Yuan(Math.abs(providerBalance) + "");
                    } else {
                        balance += "余款: 0";
                    }
                }
                // Without provider-view permission the name is masked but the balance line stays.
                if (viewProviderPerm != 0) {
                    tvFactoryInfo.setText("******" + "\n" + balance);
                } else {
                    tvFactoryInfo.setText(providerName + "\n" + balance);
                }
                edtFactory.setVisibility(View.GONE);
                linFacInfo.setVisibility(View.VISIBLE);
                tvPingzhang.setVisibility(View.VISIBLE);
            } else {
                edtFactory.setText("");
                tvFactoryInfo.setText("");
                linFacInfo.setVisibility(View.GONE);
                edtFactory.setVisibility(View.VISIBLE);
                tvPingzhang.setVisibility(View.GONE);
            }
        }
    }

    // 刷新商品列表。
    @SuppressLint("WrongConstant")
    final void refreshGroupList() {
        // Re-renders the entered rows and always finishes with updateTotals so the footer matches
        // the list.
        if (selectedProducts == null) return;
        if (groupAdapter == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The adapter is given the selectedProducts list itself, so later additions to that
            // list are seen once setGroups or a redraw runs.
            groupAdapter = new PurchaseProdGroupAdapter(this,
                    selectedProducts, inflater);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            prodList.setLayoutManager(layoutManager);
            prodList.setAdapter(groupAdapter);
            prodList.setNestedScrollingEnabled(false);
            prodList.setHasFixedSize(true);
            SpaceItemDecoration decoration = new SpaceItemDecoration(0, TransformDpiUtils.dip2px(context, 0));
            prodList.addItemDecoration(decoration);
        } else {
            // Later calls reuse the existing adapter and decoration, so decorations are not added
            // twice.
            groupAdapter.setGroups(selectedProducts);
        }
        //更新底部合计信息。
        updateTotals();
    }

    //更新商品列表。
    @SuppressLint("WrongConstant")
    void refreshProductList() {
        // Builds the selector adapter, footers and load-more listener only on the first call after
        // productListAdapter is cleared; later calls just pass the list.
        if (productList == null) return;
        if (productListAdapter == null) {
            // Footers shown while a page loads and after the last page.
            ProgressView progressView = new ProgressView(context);
            progressView.setIndicatorId(0);
            progressView.setIndicatorColor(ContextCompat.getColor(context, R.color.them_color));
            refreshRecycler.setFootLoadingView(progressView);
            TextView textFooter = new TextView(context);
            textFooter.setText("已经到底啦~");
            refreshRecycler.setFootEndView(textFooter);
            refreshRecycler.setLoadMoreListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            productListAdapter = new ProductListAdapter(getActivity(), productList);
            SpaceItemDecoration decoration = new SpaceItemDecoration(0, 0);
            refreshRecycler.addItemDecoration(decoration);
            layoutManager.setSmoothScrollbarEnabled(true);
            refreshRecycler.setNestedScrollingEnabled(false);
            refreshRecycler.setHasFixedSize(true);
            refreshRecycler.setLayoutManager(layoutManager);
            refreshRecycler.setAdapter(productListAdapter);
            // Product taps go to ProductItemCallback with this fragment.
            productListAdapter.setOnProductClickListener(new ProductItemCallback(this));
        } else {
            productListAdapter.setDatas(productList);
        }
    }

    //更新特殊费用列表。
    @SuppressLint("WrongConstant")
    final void refreshTsfyList() {
        // Builds a new adapter and layout manager on every call; any exception is printed and the
        // list is left unchanged.
        try {
            if (tsfyList == null) return;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            TsfyListAdapter adapter = new TsfyListAdapter(getActivity(), tsfyList);
            layoutManager.setSmoothScrollbarEnabled(true);
            tsfyRecyclerView.setNestedScrollingEnabled(false);
            tsfyRecyclerView.setHasFixedSize(true);
            tsfyRecyclerView.setLayoutManager(layoutManager);
            tsfyRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载店铺特殊费用列表。
    private void loadSpecialCosts() {
        try {
            // Fee types come from the cached store settings; without a cache the current tsfyList
            // is left untouched.
            SettingEntity entity = (SettingEntity) CacheManagerSetting.getCache(context
                    , CacheManagerSetting.buildKeyByUser(context, "yidiantongSetting"));
            if (entity == null) return;
            List<SettingEntity.SpecialCostBean.ChildSettingsBean> pres = entity.getSpecial_cost().getChildSettings();
            tsfyList.clear();
            //启用的特殊费用加入到需要填写的特殊费用中。
            if (pres != null && pres.size() > 0) {
                for (SettingEntity.SpecialCostBean.ChildSettingsBean bean : pres) {
                    // Only fee types whose setting value is 1 are offered.
                    if (bean.getValue().equals("1")) {
                        ExtAddFormEntity addFormEntity = new ExtAddFormEntity();
                        addFormEntity.setEnumCodeId(bean.getSettingsId());
                        addFormEntity.setEnumCodeName(bean.getName());
                        tsfyList.add(addFormEntity);
                    }
                }
                // Exceptions, such as a missing special cost block, are printed and leave whatever
                // entries were added so far.
                tsfyCount = tsfyList.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds drawer items from filterList and opens the drawer; filterList must be non-null, which
     * handleCachedBundle checks before calling.
     */
    private void setupFilterMenu() {
        // The drawer cannot be opened by swiping and opens only through FilterDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        filterMenuItems = new ArrayList<>();
        for (int i = 0; i < filterList.size(); i++) {
            String name = filterList.get(i).getName();
            // Groups with these two names are skipped; every other group becomes one collapsed
            // item.
            if (name.equals("状态") || name.equals("店铺")) {
                continue;
            }
            FilterItem filterMenuItem = new FilterItem();
            filterMenuItem.setName(name);
            filterMenuItem.setExpanded(false);
            // Each item is given the same category, a limit of 6, select type 1 and tag 1, with
            // the group's entries copied in order.
            filterMenuItem.setCategory("店铺");
            filterMenuItem.setLimit(6);
            filterMenuItem.setSelectType(1);
            filterMenuItem.setTag("1");
            List voListBeans = new ArrayList<>();
            for (int j = 0; j < filterList.get(i).getVoList().size(); j++) {
                voListBeans.add(filterList.get(i).getVoList().get(j));
            }
            filterMenuItem.setItems(voListBeans);
            filterMenuItems.add(filterMenuItem);
        }
        //这里将外部的filterMenuItems设置给FilterDrawer使用。
        FilterDrawer.getInstance().init(filterMenuItems, drawerLayout, context);
        FilterDrawer.getInstance().setCallback(new FilterResultCallback(this));
        // The drawer is locked against swipes, so this toggle is how it opens after filters load.
        FilterDrawer.getInstance().toggle(drawerLayout);
    }

    //请求获取商品数据。
    final void requestPurchaseList() {
        // Joins filter ids with commas and drops the trailing one, for example [3, 7] gives
        // "3,7,", then "3,7"; no ids gives an empty string.
        if (presenter != null) {
            String ids = "";
            if (selectedIds != null && selectedIds.size() > 0) {
                for (int id : selectedIds) {
                    ids += id + ",";
                }
            }
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            // Requests page pageNum of pageSize items with the current search text, filter ids,
            // category and sort; the result is handled by the code 150 branch.
            presenter.getSalesProducts(context, pageNum, pageSize, "", searchText, ids, searchCategoryId, "1", sortType);
        }
    }

    private void cancelRequest() {
        if (presenter != null) {
            presenter.getStoreDetail(context);
        }
    }

    //添加额外费用。
    final void onAddFeeClick() {
        // Reloads enabled fee types from settings each time so the dialog reflects current
        // settings.
        loadSpecialCosts();
        if (tsfyList == null || tsfyList.size() == 0) {
            showCustomToast("暂无额外费用");
            return;
        }
        // Values are blanked so an earlier dialog's input does not reappear.
        for (ExtAddFormEntity entity : tsfyList) {
            entity.setEnumCodeValue("");
        }
        // The dialog spans the screen width with a fixed height; its views go to
        // DialogViewCallback and the confirm button to ConfirmDialogListener.
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = (int) getResources().getDimension(R.dimen.dp250);
        DialogUtils.showBottomDialog(getActivity(), R.layout.dialog_add_tsfy, width, height, "", new DialogViewCallback(this),
                new ConfirmDialogListener(this));
    }

    //商品选择。
    private void showProductSelector() {
        // Clearing the adapter makes the next refreshProductList rebuild footers and adapter for
        // the new dialog's list.
        productListAdapter = null;
        resetQueryState();
        WindowManager wm = getActivity().getWindowManager();
        // The selector dialog is the screen width less a margin and the screen height less the
        // status bar.
        int width = wm.getDefaultDisplay().getWidth() - (int) getActivity().getResources().getDimension(R.dimen.dp50);
        int height = wm.getDefaultDisplay().getHeight() - getStatusBarHeight();
        DialogUtils.showCenterDialog(getActivity(), R.layout.dialog_select_prod_purchase, width, height, "商品选择",
                new PurchaseNewDialogBinder(this), new PurchaseNewDialogClickHandler(this));
    }

    //检查录入的数据是否符合要求，并提交。
    private void checkAndSubmit() {
        // Checks in order and stops at the first failure with a toast: rows must include a real
        // product unless a provider is chosen, every real product SKU needs a stock and a price,
        // and no fee row may have a subtotal of 0.
        String msg = "";
        boolean Only = true;
        for (ProductInfoListBean prod : selectedProducts) {
            if (!TextUtils.isEmpty(prod.getProductId())) {
                Only = false;
                break;
            }
        }
        // With no rows and no provider the list is also only fee rows, so this message shows then
        // too.
        if (Only && TextUtils.isEmpty(providerId) && TextUtils.isEmpty(providerName)) {
            msg = "只选择了特殊商品不能结单!";
            showCustomToast(msg);
            return;
        }
        //数量检查。
        boolean zero = false;
        // The inner break leaves only the current product's SKUs; the flag stays set, so one empty
        // stock is enough.
        for (ProductInfoListBean bean : selectedProducts) {
            for (ProductInfoListBean.ToPendSkuAttrsBean attrsBean : bean.getToPendSkuAttrs()) {
                if (!TextUtils.isEmpty(bean.getProductId()) && TextUtils.isEmpty(attrsBean.getStock())) {
                    zero = true;
                    break;
                }
            }
        }
        if (zero) {
            msg = "数量不符合要求，请重新核对。";
            showCustomToast(msg);
            return;
        }
        //单价检查。
        boolean priceZero = false;
        for (ProductInfoListBean bean : selectedProducts) {
            for (ProductInfoListBean.ToPendSkuAttrsBean attrsBean : bean.getToPendSkuAttrs()) {
                if (!TextUtils.isEmpty(bean.getProductId()) && TextUtils.isEmpty(attrsBean.getPrice())) {
                    priceZero = true;
                    break;
                }
            }
        }
        if (priceZero) {
            msg = "单价不符合要求，请重新核对。";
            showCustomToast(msg);
            return;
        }
        //小计检查。
        boolean jineZero = false;
        // Only fee rows are checked here; their single SKU's subtotal is compared with the text 0.
        for (ProductInfoListBean bean : selectedProducts) {
            if (TextUtils.isEmpty(bean.getProductId())) {
                if (bean.getToPendSkuAttrs()
                        .get(0).getXiaoji().equals("0") || bean.getToPendSkuAttrs()
                        .get(0).getXiaoji().equals("0")) {
                    jineZero = true;
                    break;
                }
            }
        }
        if (jineZero) {
            msg = "小计不符合要求，请重新核对。";
            showCustomToast(msg);
            return;
        }
        // All checks passed, so the order goes to the balance screen rather than the pending
        // store.
        submitOrder(false);
    }

    /**
     * Builds a colour by size grid for the SKU dialog; with 2 colours and no sizes it yields 2
     * rows, each with one placeholder size of id 0.
     */
    void showStockAttrDialog(ProductInfoListBean selectedProduct) {
        if (selectedProduct == null) return;
        List<ProductInfoListBean.AttrBean> colors = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> sizes = new ArrayList<>();
        List<ProductInfoListBean.AttrBean> attrGroup1 = selectedProduct.getColours(); // 颜色
        List<ProductInfoListBean.AttrBean> attrGroup2 = selectedProduct.getSizes(); // 尺码
        colors.addAll(attrGroup1);
        sizes.addAll(attrGroup2);
        stockAttrs.clear();
        // A product with no colours or no sizes gets one placeholder entry with an empty id so the
        // grid is never empty.
        if (colors.size() == 0) {
            ProductInfoListBean.AttrBean bean = new ProductInfoListBean.AttrBean();
            bean.setAttrName("均色");
            bean.setAttrId("");
            colors.add(bean);
        }
        if (sizes.size() == 0) {
            ProductInfoListBean.AttrBean bean = new ProductInfoListBean.AttrBean();
            bean.setAttrName("均码");
            bean.setAttrId("");
            sizes.add(bean);
        }
        for (ProductInfoListBean.AttrBean one : colors) {
            List<AttrItemBean> itemBeans = new ArrayList<>();
            StockAttrBean optionBean = new StockAttrBean();
            // An empty id maps to attribute id 0; other ids must parse as int.
            if (TextUtils.isEmpty(one.getAttrId())) {
                optionBean.setAttrName("均色");
                optionBean.setSpecsAttrId(0);//attrId = 0, 表示均码。
            } else {
                optionBean.setAttrName(one.getAttrName());
                optionBean.setSpecsAttrId(Integer.parseInt(one.getAttrId()));
            }
            for (ProductInfoListBean.AttrBean two : sizes) {
                AttrItemBean attrItemBean = new AttrItemBean();
                if (TextUtils.isEmpty(two.getAttrId())) {
                    attrItemBean.setAttrName("均码");
                    attrItemBean.setSpecsAttrId(0);//attrId = 0, 表示均码。
                } else {
                    attrItemBean.setAttrName(two.getAttrName());
                    attrItemBean.setSpecsAttrId(Integer.parseInt(two.getAttrId()));
                }
                itemBeans.add(attrItemBean);
            }
            optionBean.setListRow(itemBeans);
            stockAttrs.add(optionBean);
        }
        // Any open dialog, such as the product selector, is closed before the SKU dialog opens.
        DialogUtils.dismissDialog();
        showStockPicker(stockAttrs, selectedProduct);
    }

    //商品选项弹框。
    private void showStockPicker(List<StockAttrBean> stockAttrs, ProductInfoListBean selectedProduct) {
        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight() - getStatusBarHeight();
        PurchaseStockDialog dialog = new PurchaseStockDialog(getActivity());
        // The SKU dialog fills the screen below the status bar; its result goes to
        // PendingSkuMerger with the chosen product.
        dialog.show(false, width, height, stockAttrs, selectedProduct, new PendingSkuMerger(this, selectedProduct));
    }

    //结单或者挂单提交。
    void submitOrder(boolean pending) {
        // Builds one map for both outcomes: detail rows for real product SKUs, fee entries for fee
        // rows, and a header with amount, provider and settlement ids.
        Map<String, Object> map = new HashMap<>();
        if (selectedProducts != null) {
            List<DetailAddFormEntity> productInfoList = new ArrayList<>();
            List<ExtAddFormEntity> extAddFormEntities = new ArrayList<>();
            for (ProductInfoListBean prod : selectedProducts) {
                if (!TextUtils.isEmpty(prod.getProductId())) { // 普通商品。
                    for (ProductInfoListBean.ToPendSkuAttrsBean sub : prod.getToPendSkuAttrs()) {
                        // SKU entries without a SKU id are left out of the detail rows.
                        if (TextUtils.isEmpty(sub.getSkuId())) {
                            continue;
                        }
                        DetailAddFormEntity detail = new DetailAddFormEntity();
                        detail.setCount(sub.getStock());
                        detail.setPrice(sub.getPrice());
                        detail.setSkuId(sub.getSkuId());
                        detail.setRemark(sub.getRemark());
                        detail.setProductId(prod.getProductId());
                        detail.setProductName(prod.getProductName());
                        detail.setProductCode(prod.getProductCode());
                        productInfoList.add(detail);
                    }
                } else { // 特殊商品。
                    // Fee rows without a product code are left out.
                    if (!TextUtils.isEmpty(prod.getProductCode())) {
                        ExtAddFormEntity especial = new ExtAddFormEntity();
                        especial.setEnumCodeId(prod.getProductCode());
                        especial.setRemark(prod.getToPendSkuAttrs().get(0).getRemark());
                        String amount = prod.getToPendSkuAttrs().get(0).getXiaoji();
                        // Fee code 1 is always sent as a negative amount: 500 becomes -500, while
                        // -500 is kept as it is.
                        if (prod.getProductCode().equals("1")) {
                            if (!amount.contains("-")) {
                                amount = "-" + amount;
                            }
                        }
                        especial.setEnumCodeValue(amount);
                        extAddFormEntities.add(especial);
                    }
                }
            }
            // Empty lists are left out of the map rather than sent empty.
            if (productInfoList.size() > 0) {
                map.put("detailAddForm", productInfoList);
            }
            if (extAddFormEntities.size() > 0) {
                map.put("extAddForm", extAddFormEntities);
            }
        }
        PendAddFormEntity pennEntity = new PendAddFormEntity();
        // totalAmount already has flatAmount subtracted by updateTotals.
        pennEntity.setShouldPrice(totalAmount + "");
        if (!TextUtils.isEmpty(providerId) && !TextUtils.isEmpty(providerName)) {
            pennEntity.setProviderId(providerId);
            pennEntity.setProviderName(providerName);
        }
        // The trailing comma is dropped, so "11,12," is sent as "11,12" with the balance flag set
        // to 1.
        if (!TextUtils.isEmpty(flatAccountIds)) {
            pennEntity.setFlatAccount(flatAccountIds.substring(0, flatAccountIds.length() - 1));
            pennEntity.setIsBalance(1);
        } else {
            pennEntity.setIsBalance(0);
        }
        map.put("pendAddForm", pennEntity);
        // Pending saves go straight to the presenter; a final submit adds totals and the raw rows
        // and opens the balance screen with the map wrapped in a SerializableMap.
        if (pending) {
            presenter.savePendingOrder(context, map);
        } else {
            map.put("totalAccount", totalCount); // 总数量
            map.put("prodData", selectedProducts);
            map.put("totalJine", totalAmount); // 总金额
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_PURCHASE_DATA", serializableMap);
            BaseFragment fragment = ProdPurchcseBalanceFragment.newInstance(bundle);
            startFragment(fragment);
        }
    }

    /**
     * Handles the code 118 filter result; the drawer is built only when at least one filter group
     * came back.
     */
    private void handleCachedBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
            CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(FlactPresenter.dataKey);
            filterList = (List<ProductFliterEntity>) respBean.getData();
            if (filterList != null && filterList.size() > 0) {
                setupFilterMenu();
            }
        }
    }

    /**
     * Returns selector paging and filters to their first-page state before a new selector dialog
     * opens.
     */
    private void resetQueryState(){
        pageNum = 1;
        pageSize = 20;
        firstPage = true;
        loadingMore = false;
        queryKey = "";
        searchText = "";
        searchCategoryId = "";
        brandId = "";
        sortType = "";
        selectedIds.clear();
    }

    /**
     * Clears the remark and everything clearOrderData covers; used after a pending save succeeds
     * and on a refresh event.
     */
    private void resetOrderState(){
        remark = "";
        clearOrderData();
    }

    /**
     * Clears provider, settlement and rows, then re-renders the empty list with zero totals and
     * asks again for the pending order count.
     */
    private void clearOrderData(){
        flatAccountIds = "";
        flatAmount = 0L;
        providerBalance = 0;
        flatAmount = 0;
        tvPingzhangAmount.setVisibility(View.GONE);
        tvPingzhangAmount.setText("");
        tvTotalAmount.setText("0");
        tvPurchaseNum.setVisibility(View.GONE);
        providerName = "";
        providerId = "";
        edtFactory.setText("");
        edtFactory.setVisibility(View.VISIBLE);
        linFacInfo.setVisibility(View.GONE);
        tvPingzhang.setVisibility(View.GONE);
        if(flatAccountList != null){
            flatAccountList.clear();
        }
        extraCostList.clear();
        selectedProducts.clear();
        refreshGroupList();
        presenter.getPendingOrders(context);
    }

    /**
     * Removes the provider and settlement choices but keeps entered rows.
     */
    private void clearFactoryData(){
        edtFactory.setVisibility(View.VISIBLE);
        linFacInfo.setVisibility(View.GONE);
        tvPingzhang.setVisibility(View.GONE);
        flatAccountList.clear();
        flatCheckedAll = false;
        flatAccountIds = "";
        providerName = "";
        providerId = "";
        tvPingzhangAmount.setVisibility(View.GONE);
        flatAmount = 0;
        totalAmount = totalAmount - flatAmount;
        tvTotalAmount.setText(StringUtil.formatAmountFen2Yuan(totalAmount + ""));
        // Re-renders rows and recomputes totals with the settlement amount now zero.
        refreshGroupList();
    }

    /**
     * A new search starts again at page 1 with firstPage set, so the result replaces the list.
     */
    final void onSearch() {
        searchText = searchEdit.getText().toString();
        firstPage = true;
        pageNum = 1;
        requestPurchaseList();
    }

    /**
     * Pending orders can be loaded only into an empty form; the chosen one returns under request
     * code 97.
     */
    final void openPendingList() {
        if (TextUtils.isEmpty(providerId) && TextUtils.isEmpty(providerName) && selectedProducts.size() <= 0) {
            startFragment(PurchasePendListFragment.newInstance(), 97);
        } else {
            showCustomToast("进货界面存在数据，请结单后再加载挂单");
        }
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-renders rows and totals whenever the fragment becomes visible again, since child
        // screens may have changed them.
        if (!hidden) {
            refreshGroupList();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request codes match those used in startFragment: 97 for the pending list, 98 for
        // settlement and 0 for provider selection.
        switch (requestCode) {
            case 97:// 加载进货挂单。
                // The returned id is passed to getPendingOrderDetail; a pending order detail is
                // applied in the code 138 branch through fillFromOrder.
                if (data != null && data.containsKey("KEY_PENDD_DATA")) {
                    String prodJine = data.getString("KEY_PENDD_DATA");
                    if (!TextUtils.isEmpty(prodJine)) {
                        presenter.getPendingOrderDetail(context, prodJine);
                    }
                }
                break;
            case 98: // 厂家平账。
                if (data != null && data.containsKey("KEY_FLACT_DATA")) {
                    // Settlement choices replace the old ones; amount and ids are rebuilt only
                    // from rows marked as checked.
                    flatAccountList = (ArrayList<FlactBean>) data.getSerializable("KEY_FLACT_DATA");
                    flatCheckedAll = data.getBoolean("KEY_FLACT_CHECKED_ALL");
                    flatAmount = 0;
                    flatAccountIds = "";
                    // An empty or missing list hides the settlement label, while flatAmount stays
                    // 0, so the total is unchanged.
                    if (flatAccountList != null && flatAccountList.size() > 0) {
                        for (FlactBean bean : flatAccountList) {
                            if (bean.isIcChecked()) {
                                flatAccountIds += bean.getFlatAccountId() + ",";
                                // Each unsettled amount must parse as a long; rows of 1000 and
                                // -300 give a flatAmount of 700.
                                flatAmount += Long.parseLong(bean.getNoSettlement());
                            }
                        }
                        tvPingzhangAmount.setVisibility(View.VISIBLE);
                        // Totals are recomputed after flatAmount is rebuilt so the footer shows
                        // the settled amount.
                        updateTotals();
                        // Non-negative sums get the surplus label and negative ones the debt label
                        // with the absolute value; without entry-price permission the amount is
                        // masked.
                        if (entryPriceViewPerm != 0) {
                            if (flatAmount >= 0) {
                                tvPingzhangAmount.setText("清余:******");
                            } else {
                                tvPingzhangAmount.setText("清欠:******");
                            }
                        } else {
                            if (flatAmount >= 0) {
                                tvPingzhangAmount.setText("清余:" + StringUtil.formatAmountFen2Yuan(flatAmount + ""));
                            } else {
                                tvPingzhangAmount.setText("清欠:" + StringUtil.formatAmountFen2Yuan(Math.abs(flatAmount) + ""));
                            }
                        }
                    } else {
                        tvPingzhangAmount.setVisibility(View.GONE);
                        flatAccountIds = "";
                        tvPingzhangAmount.setText("");
                    }
                }
                break;
            case 0: // 查询供应商。
                if (data != null && data.containsKey("KEY_SELECT_FACTORY")) {
                    // An empty balance leaves providerBalance at 0; otherwise it must parse as a
                    // long.
                    selectedProvider = (ProviderSearchBean) data.getSerializable("KEY_SELECT_FACTORY");
                    // An empty balance resets providerBalance to 0.
                    providerBalance = 0;
                    if (!TextUtils.isEmpty(selectedProvider.getBalance())) {
                        providerBalance = Long.parseLong(selectedProvider.getBalance());
                    }
                    String balance = "";
                    // Balance masking follows the entry-price permission, while name masking below
                    // follows the provider-view permission.
                    if (entryPriceViewPerm != 0) {
                        if (providerBalance > 0) {
                            balance += "余款:***";
                        } else {
                            if (providerBalance < 0) {
                                balance += "欠款:***";
                            } else {
                                balance += "余款: ***";
                            }
                        }
                    } else {
                        if (providerBalance > 0) {
                            balance += "余款:" + StringUtil.formatAmountFen2Yuan(providerBalance + "");
                        } else {
                            if (providerBalance < 0) {
                                balance += "欠款:" + StringUtil.formatAmountFen2Yuan(Math.abs(providerBalance) + "");
                            } else {
                                balance += "余款: 0";
                            }
                        }
                    }
                    // The id is stored as text, for example 42 becomes "42", to match how the
                    // order fields are checked and sent.
                    providerName = selectedProvider.getProviderName();
                    providerId = selectedProvider.getProviderId() + "";
                    if (viewProviderPerm != 0) {
                        tvFactoryInfo.setText("******" + "\n" + balance);
                    } else {
                        tvFactoryInfo.setText(providerName + "\n" + balance);
                    }
                    edtFactory.setVisibility(View.GONE);
                    linFacInfo.setVisibility(View.VISIBLE);
                    tvPingzhang.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPresenterResult(int code, int result, Bundle data) {
        super.onPresenterResult(code, result, data);
        switch (code) {
            // Saves store contact and payment details to shared preferences, writing an empty
            // string for each value that is missing so no stale value remains.
            case 132:
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    StoreDetialEntity scb = (StoreDetialEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                    if (scb != null) {
                        String address = scb.getAddress();
                        if (!TextUtils.isEmpty(address)) {
                            SharedPreferencesUtil.putString(context, "store_address", address);
                        } else {
                            SharedPreferencesUtil.putString(context, "store_address", "");
                        }
                        String storeMobile = scb.getContactPhone();
                        if (!TextUtils.isEmpty(storeMobile)) {
                            SharedPreferencesUtil.putString(context, "store_mobile", storeMobile);
                        } else {
                            SharedPreferencesUtil.putString(context, "store_mobile", "");
                        }
                        String warnDesc = scb.getWarnDesc();
                        if (!TextUtils.isEmpty(warnDesc)) {
                            SharedPreferencesUtil.putString(context, "store_notice", warnDesc);
                        } else {
                            SharedPreferencesUtil.putString(context, "store_notice", "");
                        }
                        String wechart = scb.getWxQrCode();
                        if (!TextUtils.isEmpty(wechart)) {
                            SharedPreferencesUtil.putString(context, "store_wechart", wechart);
                        } else {
                            SharedPreferencesUtil.putString(context, "store_wechart", "");
                        }
                        String payWechart = scb.getWxPaymentCode();
                        if (!TextUtils.isEmpty(payWechart)) {
                            SharedPreferencesUtil.putString(context, "pay_wechart", payWechart);
                        } else {
                            SharedPreferencesUtil.putString(context, "pay_wechart", "");
                        }
                        String alPay = scb.getZfbPaymentCode();
                        if (!TextUtils.isEmpty(alPay)) {
                            SharedPreferencesUtil.putString(context, "pay_ali", alPay);
                        } else {
                            SharedPreferencesUtil.putString(context, "pay_ali", "");
                        }
                        // Bank details are saved only when a card number exists, as the bank name
                        // on one line followed by holder and card number.
                        if (scb.getCardForm() != null) {
                            String cardno = scb.getCardForm().getBankCardNo();
                            String bankname = scb.getCardForm().getBankName();
                            String bankUser = scb.getCardForm().getHolder();
                            if (!TextUtils.isEmpty(cardno)) {
                                SharedPreferencesUtil.putString(context, "store_bank_num", bankname + "\n" + bankUser + "  " + cardno);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_bank_num", "");
                            }
                        } else {
                            SharedPreferencesUtil.putString(context, "store_bank_num", "");
                        }
                    }
                }
                break;
            // Loads a pending order into the form; fillFromOrder clears the current data first.
            case 138:
                if (data != null && data.containsKey(FlactPresenter.dataKey)) {
                    orderEntity = (GetOrderEntity) data.getSerializable(FlactPresenter.dataKey);
                    isOrderAgain = false;
                    fillFromOrder();
                }
                break;
            // The first returned product opens the colour by size SKU dialog.
            case 149:
                if (data != null && data.containsKey(FlactPresenter.dataKey)) {
                    CommonRespBean respBean = (CommonRespBean) data.getSerializable(FlactPresenter.dataKey);
                    List<ProductInfoListBean> selectedProductOptions = (List<ProductInfoListBean>) respBean.getData();
                    if (selectedProductOptions != null && selectedProductOptions.size() > 0) {
                        showStockAttrDialog(selectedProductOptions.get(0));
                    }
                }
                break;
            // Paged selector results; unexpected data or a cast failure is printed and shows the
            // empty view.
            case 150:
                if (data != null && data.containsKey(FlactPresenter.dataKey)) {
                    try {
                        SalesProductListEntity entity = (SalesProductListEntity) data.getSerializable(FlactPresenter.dataKey);
                        if (entity != null) {
                            if (entity.getRecords() != null && entity.getRecords().size() > 0) {
                                if (productList == null) {
                                    productList = new ArrayList<>();
                                }
                                // A first page or a response that reports page 1 while pageNum is
                                // 1 replaces the list; later pages are appended.
                                if (firstPage) {
                                    productList.clear();
                                }
                                if (pageNum == 1 && entity.getCurrentPage() == 1) {
                                    productList.clear();
                                }
                                firstPage = false;
                                productList.addAll(entity.getRecords());
                                refreshProductList();//更新Recyclerview视图。
                                emptyLayout.setVisibility(View.GONE);
                                refreshRecycler.setVisibility(View.VISIBLE);
                                refreshRecycler.loadMoreComplete();
                            } else {
                                if (entity.getRecords() != null && entity.getRecords().size() != 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    refreshRecycler.setVisibility(View.GONE);
                                    refreshRecycler.loadMoreComplete();
                                } else {
                                    //没有数据。
                                    if (productList != null && productList.size() > 0) {
                                        // An empty result on a first page clears the list and
                                        // shows the empty view, while an empty later page marks
                                        // the end of paging.
                                        if (firstPage) {
                                            productList.clear();
                                            productList.addAll(entity.getRecords());
                                            refreshProductList();//更新Recyclerview视图。
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            refreshRecycler.setVisibility(View.GONE);
                                        } else {
                                            refreshRecycler.loadMoreEnd();
                                        }
                                    } else {
                                        // With nothing loaded so far, an empty result shows the
                                        // empty view.
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        refreshRecycler.setVisibility(View.GONE);
                                        refreshRecycler.loadMoreComplete();
                                    }
                                }
                            }
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            refreshRecycler.setVisibility(View.GONE);
                            refreshRecycler.loadMoreComplete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshRecycler.setVisibility(View.GONE);
                        refreshRecycler.loadMoreComplete();
                    }
                }
                break;
            case 137:
                // Result 0 means the pending save succeeded, so the form is cleared; otherwise the
                // presenter's message is shown when present.
                if (result == 0) {
                    hideSoftInput();
                    showCustomToast("新增挂单成功");
                    resetOrderState();
                } else {
                    if (data != null && data.containsKey("msg")) {
                        showCustomToast(data.getString("msg"));
                    }
                }
                break;
            // Pending order count badge: 42 shows as 42, any count from 100 up shows as 99+, and
            // none hides it.
            case 136:
                if (data != null && data.containsKey(FlactPresenter.dataKey)) {
                    List pendList = (List) ((CommonRespBean) data.getSerializable(FlactPresenter.dataKey)).getData();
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
            case 118:
                handleCachedBundle(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The next page uses the current search and filters; the code 150 branch appends it since
        // firstPage is already false.
        pageNum++;
        requestPurchaseList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setupStatusBar();
        // The presenter must exist before initViews and the click handlers, which call it
        // directly.
        presenter = new FlactPresenter(this);
        View view = inflater.inflate(R.layout.fragment_purchase, container, false);
        // EventBus registration is undone in onDestroyView.
        EventBusUtil.registerIfAbsent(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations from onCreateView. FilterDrawer is a singleton, so it is
        // unbound and reset here so it does not keep this drawer after the view is gone.
        EventBusUtil.unregisterIfRegistered(this);
        FilterDrawer.getInstance().clearSelected();
        FilterDrawer.getInstance().reset();
        // Drops queued handler messages so none reach this fragment after its view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue event) {
        // Events without a key are ignored.
        if (event == null || TextUtils.isEmpty(event.getKey())) return;
        String eventType = event.getKey();
        if (eventType.equals("refresh_pur_order")) {
            resetOrderState();
        } else if (eventType.equals("order_is_again")) {
            if (TextUtils.isEmpty(providerId) && TextUtils.isEmpty(providerName) && selectedProducts.size() <= 0) {
                KeyValue result = new KeyValue();
                result.setKey("order_is_again_sure");
                result.setValue(true);
                EventBusUtil.post(result);
            } else {
                KeyValue result = new KeyValue();
                result.setKey("order_is_again_sure");
                result.setValue(false);
                EventBusUtil.post(result);
            }
        } else if (eventType.equals("order_again")) {
            // Only a GetOrderEntity value is accepted; anything else is ignored.
            if (event != null && event.getValue() != null && event.getValue() instanceof GetOrderEntity) {
                orderEntity = (GetOrderEntity) event.getValue();
                if (orderEntity != null) {
                    GetOrderEntity.DetailVOBean bean = orderEntity.getDetailVO();
                    // fillFromOrder reads getProviderPrice for the balance, so the newer balance
                    // is copied into that field first. The copy must stay before fillFromOrder.
                    // An order without a detail block is filled without this copy.
                    if (bean != null) {
                        bean.setProviderPrice(bean.getProviderNewPrice());
                    }
                    isOrderAgain = true;
                    fillFromOrder();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handler messages are passed to PurchaseMessageCallback, which receives this fragment.
     */
    Handler handler = new Handler((Handler.Callback) new WeakReference<>(new PurchaseMessageCallback(this)).get());

}
