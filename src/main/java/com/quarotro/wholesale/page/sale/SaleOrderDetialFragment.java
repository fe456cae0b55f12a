/*
 * Shows one sales order's details and lets the user void, copy, print or inspect it. ButterKnife
 * binds the views in onCreateView, and a SaleOrderArgsLoader is posted 200 ms after initViews.
 * Presenter results arrive in onPresenterResult: action 143 stores the SalesGetOrderEntity, and
 * fillOrderData merges it with saleRecord to fill the views and build orderParams. In orderParams,
 * charge rows and product rows share productList. onClicks routes the buttons to the dialogs, the
 * presenter or the local printer, and EventBus is registered from onCreateView until
 * onDestroyView.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PrintDataBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialParentHolder;
import com.quarotro.wholesale.page.sale.holder.OrderSaleDetialChildHolder;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.util.DialogUtils;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售订单详情
 */
public class SaleOrderDetialFragment extends BaseFragment implements StockView {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recycler_order_detial)
    RecyclerView recyclerOrderDetial;
    @BindView(R.id.tv_purchase_remark)
    TextView tvPurchaseRemark;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_purchase_emp)
    TextView tvPurchaseEmp;
    @BindView(R.id.iv_order_remove)
    TextView ivOrderRemove;
    @BindView(R.id.iv_order_again)
    TextView ivOrderAgain;
    @BindView(R.id.iv_order_print)
    TextView ivOrderPrint;
    @BindView(R.id.tv_purchase_jieyu)
    TextView tvPurchaseJieyu;
    @BindView(R.id.tv_jieyu_lable)
    TextView tvJieyuLable;
    @BindView(R.id.tv_should_pay)
    TextView tvShoulePay;
    @BindView(R.id.tv_shi_pay)
    TextView tvShiPay;
    @BindView(R.id.rl_orde_detial)
    RelativeLayout rl_orde_detial;

    /**
     * Rows shown in the recycler: fillOrderData appends one row per non-empty charge, then the
     * order's own products, and never clears the list. The same list object is stored in
     * orderParams under "prodData".
     */
    List<ProductInfoListBean> productList = new ArrayList<>();
    @BindView(R.id.not_any_record)
    LinearLayout notAnyRecord;
    @BindView(R.id.iv_order_yichuli)
    ImageView ivOrderYichuli;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_order_ptint_state)
    ImageView ivOrderPtintState;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    /**
     * Created on the first refreshProductList call; later calls hand it the same list through
     * setGroups.
     */
    GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderSaleDetialChildHolder> adapter;
    /**
     * Summary record of the order. fillOrderData does nothing while this or orderDetail is null.
     */
    SaleOrderEntity.RecordsBean saleRecord;
    /**
     * Replaced by the Serializable carried in a successful action 143 result.
     */
    SalesGetOrderEntity orderDetail;
    private ThreadPoolManager printHelper;
    /**
     * Index into DeviceConnFactoryManager's manager array that is used for both the connection
     * check and local printing; it stays 0 in this class.
     */
    int printerIndex = 0;
    /**
     * Built as a ProductPresenter in onCreateView, so requestOrderDetail and the print request do
     * nothing or fail before that point.
     */
    StockPresenter presenter;
    /**
     * Set to true only when the basic info carries a non-empty customer name.
     */
    boolean hasCustomer = false;
    //判断是不是复制创建销售订单
    boolean isAgain = false;
    //是不是作废的订单
    boolean isWaste = false;
    /**
     * 0 shows real amounts. Any other value replaces the prices in the summary and the receivable,
     * received and balance fields with asterisks, and it is also sent as commonPrice in print
     * requests. It keeps 0 when the cached login or its common permissions are missing.
     */
    int priceViewLevel = 0;

    /**
     * Created fresh by fillOrderData. updateHasReturn writes into it, so that method is only valid
     * after fillOrderData has built the map.
     */
    Map<String, Object> orderParams;


    /**
     * Confirming sends deleteSaleOrder for this order; the result comes back in onPresenterResult as
     * action 145.
     */
    private void showVoidConfirm() {
        DialogUtils.showNoticeDialog(getActivity(), "确认作废该单据吗？",
                new SaleOrderDetailDialogListener(this));
    }


    /**
     * For every SKU of every product that has a non-empty replenishCount, parses the count,
     * subtracts one and stores it back as a string, e.g. "3" becomes "2" and "0" becomes "-1".
     * Non-numeric counts are left unchanged and only logged, and a null orderDetail skips the
     * method entirely.
     */
    final void decrementReplenishCount() {
        if (orderDetail != null) {
            for (int i = 0; i < orderDetail.getProductInfoList().size(); i++) {
                ProductInfoListBean childListBean = orderDetail.getProductInfoList().get(i);
                //补充货号减去1
                for (int y = 0; y < childListBean.getToPendSkuAttrs().size(); y++) {
                    String repCount = orderDetail.getProductInfoList().get(i).getToPendSkuAttrs().get(y).getReplenishCount();
                    if (!TextUtils.isEmpty(repCount)) {
                        int currentCount = 0;
                        try {
                            currentCount = Integer.parseInt(repCount);
                            currentCount -= 1;
                            orderDetail.getProductInfoList().get(i).getToPendSkuAttrs().get(y).setReplenishCount(currentCount + "");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * A null presenter makes the request silently skip.
     */
    void requestOrderDetail(String salesOrderId) {
        if (presenter != null) {
            presenter.getSaleOrderDetail(context, salesOrderId);
        }
    }


    /**
     * Attaches the caller's bundle unchanged as the fragment arguments.
     */
    public static SaleOrderDetialFragment createWithArguments(Bundle args) {
        SaleOrderDetialFragment saleOrderFragment = new SaleOrderDetialFragment();
        saleOrderFragment.setArguments(args);
        return saleOrderFragment;
    }

    public static SaleOrderDetialFragment newInstance() {
        Bundle args = new Bundle();
        SaleOrderDetialFragment saleOrderDetialFragment = new SaleOrderDetialFragment();
        saleOrderDetialFragment.setArguments(args);
        return saleOrderDetialFragment;
    }


    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Adds up only the negative stock values of rows that have a product id, so charge rows are
     * skipped and an empty stock counts as 0. For example, stocks "2", "-1" and "-3" give -4,
     * which sets hasReturn to true. A non-numeric stock throws, and refreshProductList catches
     * that.
     */
    private void updateHasReturn() {
        long stockCount = 0;
        if (productList.size() > 0) {
            for (ProductInfoListBean productInfo : productList) {
                if (!TextUtils.isEmpty(productInfo.getProductId())) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean skuAttr :
                            productInfo.getToPendSkuAttrs()) {
                        long itemStock = 0;
                        if (!TextUtils.isEmpty(skuAttr.getStock())) {
                            itemStock = Long.parseLong(skuAttr.getStock());
                        }
                        if (itemStock < 0) {
                            stockCount += itemStock;
                        }
                    }
                }
            }
        }

        if (stockCount < 0) {
            orderParams.put("hasReturn", true);
        } else {
            orderParams.put("hasReturn", false);
        }
    }

    private void fillOrderData() {
        if (orderDetail == null || saleRecord == null) {
            return;
        }
        // The map is replaced here, so any values put in by an earlier call are dropped.
        orderParams = new HashMap<>();
        StringBuilder builder;
        // The summary reads as the count, a comma, "¥" and the price passed through
        // formatAmountFen2Yuan. When priceViewLevel is not 0, the price is masked.
        if (priceViewLevel == 0) {
            builder = new StringBuilder();
            builder.append(saleRecord.getCount()).append(",").append("¥")
                    .append(StringUtil.formatAmountFen2Yuan(saleRecord.getPrice() + ""));
        } else {
            builder = new StringBuilder();
            builder.append(saleRecord.getCount()).append(",").append("¥******");
        }

        tvTotal.setText(builder.toString());

        List<ExtAddFormEntity> extProps = new ArrayList<>();
        Map<String, Object> newParams = new HashMap<>();
        orderParams.put("salesOrderNo", saleRecord.getSalesOrderNo());
        orderParams.put("salesOrderId", saleRecord.getSalesOrderId());
        // A waste flag ending in "1" marks the order as voided: printing is hidden, voiding is
        // disabled and the state icon appears. Otherwise the settle flag ending in "1" decides
        // whether the processed icon shows.
        if (saleRecord.getWaste().endsWith("1")) {
            isWaste = true;
            ivOrderPrint.setVisibility(View.GONE);
            ivOrderRemove.setEnabled(false);
            ivOrderState.setVisibility(View.VISIBLE);
            ivOrderYichuli.setVisibility(View.GONE);
        } else {
            isWaste = false;
            ivOrderPrint.setVisibility(View.VISIBLE);
            ivOrderRemove.setEnabled(true);
            ivOrderState.setVisibility(View.GONE);
            if (saleRecord.getSettle().endsWith("1")) {
                ivOrderYichuli.setVisibility(View.VISIBLE);
            } else {
                ivOrderYichuli.setVisibility(View.GONE);
            }
        }

        // The print-state icon shows only when the print flag is exactly "0".
        if (saleRecord.getPrint().equals("0")) {
            ivOrderPtintState.setVisibility(View.VISIBLE);
        } else {
            ivOrderPtintState.setVisibility(View.GONE);
        }
        List<SalesGetOrderEntity.ExtVOSBean> propFormList = orderDetail.getExtVOS();
        // Each ext entry is copied field by field into an ExtAddFormEntity, and the list goes into
        // newParams as "extForms".
        if (propFormList != null && propFormList.size() > 0) {
            for (SalesGetOrderEntity.ExtVOSBean salePropForm : propFormList) {
                ExtAddFormEntity extProp = new ExtAddFormEntity();
                extProp.setEnumCodeName(salePropForm.getEnumCodeName());
                extProp.setEnumCodeValue(salePropForm.getEnumCodeValue());
                extProp.setEnumCodeId(salePropForm.getEnumCodeId());
                extProp.setRemark(salePropForm.getRemark());
                extProps.add(extProp);

            }
            newParams.put("extForms", extProps);
            //费用需要显示在销售商品列表中
            for (ExtAddFormEntity extAddForm : extProps) {
                if (!TextUtils.isEmpty(extAddForm.getEnumCodeValue())) {
                    ProductInfoListBean group = new ProductInfoListBean();
                    group.setProductName(extAddForm.getEnumCodeName());
                    ProductInfoListBean.ToPendSkuAttrsBean skuAttr = new ProductInfoListBean.ToPendSkuAttrsBean();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> list = new ArrayList<>();
                    skuAttr.setXiaoji(extAddForm.getEnumCodeValue());
                    skuAttr.setPrice(extAddForm.getEnumCodeValue());
                    skuAttr.setRemark(extAddForm.getRemark());
                    skuAttr.setCount("0");
                    list.add(skuAttr);
                    group.setToPendSkuAttrs(list);
                    productList.add(group);
                }
            }
        }

        List<ProductInfoListBean> childList = orderDetail.getProductInfoList();
        if (childList != null && childList.size() > 0) {
            // The products follow the charge rows. "prodData" is put only when the order has
            // products, and it then holds the whole list, charges included.
            productList.addAll(childList);
            orderParams.put("prodData", productList);
        }
        boolean isOnlyReturn = true;
        boolean onlyAddExt = true;
        // The scan sees the charge rows and the order's products. If no row has a product id,
        // isOnlyReturn ends up false.
        for (ProductInfoListBean group : productList) {
            if (!TextUtils.isEmpty(group.getProductId())) {
                onlyAddExt = false;
                break;
            }
        }
        // isOnlyReturn stays true only if no product row has a non-negative stock; empty stocks
        // are ignored. For example, stocks -1 and -2 keep it true, while any 0 or positive stock
        // clears it. The break leaves only the inner loop, which still yields the same result.
        if (!onlyAddExt) {
            for (ProductInfoListBean group : productList) {
                for (ProductInfoListBean.ToPendSkuAttrsBean child : group.getToPendSkuAttrs()) {
                    if (!TextUtils.isEmpty(group.getProductId())) {
                        if (!TextUtils.isEmpty(child.getStock())) {
                            int childCount = Integer.parseInt(child.getStock());
                            if (childCount >= 0) {
                                isOnlyReturn = false;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            isOnlyReturn = false;
        }

        orderParams.put("isOnlyReturn", isOnlyReturn);

        // productList is never null here, so this only checks that at least one charge or product
        // row exists.
        if (productList != null && productList.size() > 0) {
            refreshProductList();
        }

        //pay
        List<SalesGetOrderEntity.PayVOSBean> payForms = orderDetail.getPayVOS();
        List<PayAddFormEntity> addPayForms = new ArrayList<>();
        // Only the pay price and pay type of each payment are copied; "payForms" is put only when
        // at least one payment exists.
        if (payForms != null && payForms.size() > 0) {
            for (SalesGetOrderEntity.PayVOSBean payForm : payForms) {
                String payMode = payForm.getPayType();
                PayAddFormEntity payAddForm = new PayAddFormEntity();
                payAddForm.setPayPrice(payForm.getPayPrice());
                payAddForm.setPayType(payForm.getPayType());
                addPayForms.add(payAddForm);
            }
        }
        if (addPayForms.size() > 0) {
            orderParams.put("payForms", addPayForms);
        }

        // Permissions come from the login cached per user. Only the first menu whose id is 5 is
        // checked: if its SalesBillingRemoveUpdate value is 1, the void button is hidden.
        LoginInfoBean loginBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context,
                "yidiantong"));
        if (loginBean != null) {
            List<LoginMenuBean> menus = loginBean.getMenuList();
            if (menus != null) {
                for (LoginMenuBean menu : menus) {
                    if (menu.getMenuId() == 5) {
                        if (menu.getPerms().getSalesBillingRemoveUpdate() == 1) {
                            ivOrderRemove.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        }

        //basic
        SalesGetOrderEntity.BasicVOBean basicInfo = orderDetail.getBasicVO();
        BasicFormEntity addFormEntity = new BasicFormEntity();
        if (basicInfo != null) {
            // An isThisStore value of 0 disables the copy, void and print buttons together.
            int isThisStore = basicInfo.getIsThisStore();
            if (isThisStore == 0) {
                ivOrderAgain.setEnabled(false);
                ivOrderRemove.setEnabled(false);
                ivOrderPrint.setEnabled(false);
            }
            String customerName = basicInfo.getCustomerName();
            orderParams.put("saleDate", basicInfo.getDate());
            orderParams.put("makeTime", basicInfo.getCreateDate());
            if (!TextUtils.isEmpty(customerName)) {
                hasCustomer = true;
                tvCustom.setText(customerName);
                addFormEntity.setCustomerName(customerName);
                addFormEntity.setCustomerPrice(basicInfo.getPreviousBalance());
                addFormEntity.setCustomerNewPrice(basicInfo.getTotalBalance());
            }
            if (!TextUtils.isEmpty(basicInfo.getRemark())) {
                tvPurchaseRemark.setText(basicInfo.getRemark());
                addFormEntity.setRemark(basicInfo.getRemark());
            }

            // The flat-account amount is stored only when it parses to a nonzero value, so "0"
            // leaves the key absent.
            if (!TextUtils.isEmpty(basicInfo.getFlatAccountPrice())) {
                long flatPrice = Long.parseLong(basicInfo.getFlatAccountPrice());
                if (flatPrice != 0) {
                    orderParams.put("flatAccountPrice", flatPrice);
                }
            }

            // The balance text is chosen by sign: a positive value shows 结余 with the formatted
            // amount, 0 shows 结余 "0", and a negative value shows 结欠 with its absolute value, e.g.
            // -2500 is formatted from 2500. All three values must parse as longs.
            if (priceViewLevel == 0) {
                //应收
                long shoulPrice = Long.parseLong(basicInfo.getShouldPrice());
                tvShoulePay.setText(StringUtil.formatAmountFen2Yuan(shoulPrice + ""));
                //实收
                long shiPrice = Long.parseLong(basicInfo.getActualPrice());
                tvShiPay.setText(StringUtil.formatAmountFen2Yuan(shiPrice + ""));
                //结欠
                long jiequePrice = Long.parseLong(basicInfo.getBalancePrice());
                if (jiequePrice > 0) {
                    tvJieyuLable.setText("结余");
                    tvPurchaseJieyu.setText(StringUtil.formatAmountFen2Yuan(jiequePrice + ""));
                } else if (jiequePrice >= 0) {
                    tvJieyuLable.setText("结余");
                    tvPurchaseJieyu.setText("0");
                } else {
                    tvJieyuLable.setText("结欠");
                    tvPurchaseJieyu.setText(StringUtil.formatAmountFen2Yuan(Math.abs(jiequePrice) + ""));
                }
            } else {
                //应收
                tvShoulePay.setText("******");
                //实收
                tvShiPay.setText("******");
                //结欠
                long jiequePrice = Long.parseLong(basicInfo.getBalancePrice());
                if (jiequePrice < 0) {
                    tvJieyuLable.setText("结欠");
                } else {
                    tvJieyuLable.setText("结余");
                }
                tvPurchaseJieyu.setText("******");
            }
            addFormEntity.setShouldPrice(basicInfo.getShouldPrice());
            addFormEntity.setActualPrice(basicInfo.getActualPrice());
            addFormEntity.setBalancePrice(basicInfo.getBalancePrice());
            // Shows the sale date, a line break, then "操作:" and the create date without its first
            // five characters. A create date shorter than five characters would throw here.
            tvPurchaseDate.setText(basicInfo.getDate() + "\n" + "操作:"
                    + basicInfo.getCreateDate().substring(5, basicInfo.getCreateDate().length()));
            // "saleData" carries both "extForms" and "basicForm", and is set only when the basic
            // info exists.
            newParams.put("basicForm", addFormEntity);
            orderParams.put("saleData", newParams);
            tvPurchaseEmp.setText(basicInfo.getEmpName());
            orderParams.put("staffName", basicInfo.getEmpName());
            if (loginBean != null) {
                orderParams.put("storeName", loginBean.getStoreName());
                orderParams.put("mobile", loginBean.getMobile());
            }
        }
    }

    /**
     * The popup is anchored to the received-amount field, which is also the view whose click opens
     * it.
     */
    private void showPriceTypeDialog() {
        DialogUtils.showRightPopup(getActivity(), R.layout.dialog_price_type,
                new PayTypeDisplayCallback(this), tvShiPay, 2, 1, 0, 10);

    }


    /**
     * The first call builds the vertical layout manager and the adapter; later calls only pass the
     * list again. Any exception, including a stock parse failure in updateHasReturn, is caught and
     * printed, so "hasReturn" may then be left unset.
     */
    @SuppressLint("WrongConstant")
    private void refreshProductList() {
        try {
            notAnyRecord.setVisibility(View.GONE);
            recyclerOrderDetial.setVisibility(View.VISIBLE);
            if (adapter == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                adapter = new SaleOrderDetialAdapter(this, productList, inflater);

                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                manager.setSmoothScrollbarEnabled(true);

                recyclerOrderDetial.setLayoutManager(manager);
                recyclerOrderDetial.setAdapter(adapter);
                recyclerOrderDetial.setNestedScrollingEnabled(false);
                recyclerOrderDetial.setHasFixedSize(true);
            } else {
                adapter.setGroups(productList);
            }
            updateHasReturn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onClicks opens this dialog for orders that are not voided.
     */
    private void showRemoveDialog() {
        DialogUtils.showBottomPopup(getActivity(), R.layout.dialog_order_remove,
                new SaleOrderFullPopupInitializer(this), rl_orde_detial, 0, 0, 0, 0);
    }

    /**
     * onClicks opens this variant for voided orders instead of the full dialog.
     */
    private void showRemoveCopyDialog() {
        DialogUtils.showBottomPopup(getActivity(), R.layout.dialog_order_remove_copy,
                new SaleOrderPartialPopupInitializer(this), rl_orde_detial, 0, 0, 0, 0);
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * Triggers the base class lazyLoad every time the fragment becomes visible.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        lazyLoad();
    }


    @Override
    public void initViews() {
        super.initViews();
        // priceViewLevel is read here, before the loader posted below runs, so the level is
        // already in place when that loader starts.
        LoginInfoBean loginBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context,
                "yidiantong"));
        if (loginBean != null) {
            LoginInfoBean.CommonPerms commonPerms = loginBean.getCommonPerms();
            if (commonPerms != null) {
                priceViewLevel = commonPerms.getCommonLookOverSalesPriceView();
            }
        }
        // The loader runs 200 ms later on the looper of the thread that created this Handler.
        Handler objectHandler = new Handler();
        objectHandler.postDelayed(new SaleOrderArgsLoader(this), 200);
    }

    @Override
    public void initListeners() {
        titleBar.setOnTitleBarListener(new SaleOrderTitleListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before ButterKnife binds the views, and the fragment is
        // registered with EventBus only if it is not already registered.
        presenter = new ProductPresenter(this);
        View contentView = inflater.inflate(R.layout.fragment_sale_order_detial, container, false);
        EventBusUtil.registerIfAbsent(this);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Handles only the "order_is_again_sure" key, whose value must be a Boolean. True with a
     * loaded order posts "order_again" carrying the order and pops back to SaleNewFragment; false
     * only shows a toast. Other keys are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue event) {
        if (event != null) {
            if (TextUtils.isEmpty(event.getKey())) {
                return;
            }
            if (event.getKey().equals("order_is_again_sure")) {
                boolean isCanAdd = (Boolean) event.getValue();
                if (isCanAdd) {
                    if (orderDetail != null) {
                        KeyValue eventData = new KeyValue<>();
                        eventData.setKey("order_again");
                        eventData.setValue(orderDetail);
                        EventBusUtil.post(eventData);
                        popTo(SaleNewFragment.class, false);
                    }
                } else {
                    showCustomToast("商品销售页有销售数据，请先结单");
                }
            }
        }
    }


    /**
     * Taps within the fast-double-click window are dropped.
     */
    public void onClicks(View view) {
        if (BaseFragment.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_order_remove:
                showVoidConfirm();
                break;
            case R.id.iv_order_again:
                if (isWaste) {
                    showRemoveCopyDialog();
                } else {
                    showRemoveDialog();
                }
                break;
            case R.id.tv_shi_pay:
                showPriceTypeDialog();
                break;
            case R.id.iv_order_print:
                /***判断打印机是否连接**/
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState() &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    printSharedOrder();
                    return;
                }
                // Otherwise a print message is sent through the presenter. It carries the merchant
                // id from preferences and, as JSON, the order id with commonFac 0 and the current
                // priceViewLevel. An empty order id sends nothing, and any exception, such as a
                // missing order, is only logged.
                try {
                    String merchantId = SharedPreferencesUtil.getString(context, "merchantId");
                    PrintDataBean printData = new PrintDataBean();
                    String orderId = orderDetail.getBasicVO().getSaleOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        printData.setCommonFac(0);
                        printData.setCommonPrice(priceViewLevel);
                        printData.setOrderId(orderId);
                        String para = new Gson().toJson(printData);
                        presenter.pushPrintMessage(context, merchantId, para, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no events reach the fragment once its
        // view is gone.
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init2 comes from BaseFragment and runs once the view exists.
        init2();
    }


    @Override
    public void onPresenterResult(int action, int resultCode, Bundle data) {
        super.onPresenterResult(action, resultCode, data);
        String msg = "";
        if (resultCode == 0) {
            if (action == 143) {
                if (data != null && data.containsKey(ProductPresenter.EXTRA_KEY)) {
                    // The detail arrives as a Serializable under ProductPresenter.EXTRA_KEY, and
                    // only then is the order filled in.
                    orderDetail = (SalesGetOrderEntity) data.getSerializable(ProductPresenter.EXTRA_KEY);
                    //调用api获取到详细信息之后，显示订单数据
                    fillOrderData();
                }
                return;
            }
            if (action == 145) {
                // A successful void first posts the delete event, then either closes this page or
                // continues with the copy flow when isAgain is set.
                KeyValue baseEvent = new KeyValue<>();
                baseEvent.setKey("order_delete ");
                baseEvent.setValue(null);
                EventBusUtil.post(baseEvent);
                //如果是作废，则删除当前fragment
                if (!isAgain) {
                    finishFragment();
                    return;
                }
                //调用复制两步到下单页面，需要通知2将数据显示到页面
                int stackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                // With more than two back-stack entries, an "order_is_again" event is posted so an
                // existing order page can take over the data. Otherwise a new SaleNewFragment is
                // opened with the order under "KEY_ORDER_AGAIN".
                if (stackCount > 2) {
                    KeyValue event = new KeyValue<>();
                    event.setKey("order_is_again");
                    event.setValue(null);
                    EventBusUtil.post(event);

                } else {
                    if (orderDetail != null) {
                        Bundle saleOrderArgs = new Bundle();
                        saleOrderArgs.putSerializable("KEY_ORDER_AGAIN", orderDetail);
                        SaleNewFragment saleNew = SaleNewFragment.createWithArgs(saleOrderArgs);
                        startFragment(saleNew);
                    }
                }
                return;
            }
            if (action == 206) {
                msg = "正在进行共享打印";
            } else {
                return;
            }
        } else {
            if (data == null) {
                return;
            }
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            } else {
                return;
            }
        }
        showCustomToast(msg);
    }

    /**
     * Checks the connection again because this method is public. A missing or disconnected printer
     * only gets a toast; otherwise a SaleOrderPrintRunnable is queued on the ThreadPoolManager
     * singleton.
     */
    public void printSharedOrder() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null ||
                !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
            showCustomToast("未连接外设");
            return;
        }
        printHelper = ThreadPoolManager.getInstance();
        printHelper.addTask2(new SaleOrderPrintRunnable(this));
    }


}
