/*
 * Shows one purchase order. After the view is created, a loader is posted with a delay; the order
 * detail then arrives through onPresenterResult, which stores it in orderEntity and calls
 * bindOrderData. bindOrderData fills the header texts, status icons, button states and the grouped
 * product list. It merges the order's extra charge items and its products into productList, which
 * the adapter shares, and collects payment, customer and total data into formData. Two view-mode
 * fields, read from the cached login permissions, decide whether provider names and prices are
 * shown or masked. Clicks in onClicks void the order, reopen it in PurchaseNewFragment, pick a
 * payment price type, or print it locally or by a pushed print message.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PrintDataBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialParentHolder;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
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
 * 采购单详情
 */
public class PurchaseOrderDetialFragment extends BaseFragment implements AccountView {

    /**
     * Set only by a successful request code 143 reply in onPresenterResult. While it is null, the
     * reopen click and the reopen-confirm event do nothing.
     */
    GetOrderEntity orderEntity; //接口请求回来的
    /**
     * List-row record for this order. It supplies the count, price, order number, void and settle
     * flags, and the order id used for printing. bindOrderData does nothing while this or
     * orderEntity is null.
     */
    PurchaseOrderEntity.RecordsBean purchaseRecord;

    /**
     * Built in onCreateView with this fragment as its view; sharePrintData skips its request while
     * this is null.
     */
    AccountPresenter printPresenter;
    private ThreadPoolManager printerHelper;

    /**
     * The adapter is given this same list instance. bindOrderData appends extra-charge rows first
     * and then the order's real products.
     */
    List<ProductInfoListBean> productList = new ArrayList<>();
    GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderDetialChildHolder> adapter;
    /**
     * Rebuilt on every bindOrderData call. Keys are written only when their source data is
     * present, so readers must tolerate missing keys such as payForms, prodData or
     * flatAccountPrice.
     */
    Map<String, Object> formData;
    /**
     * Index into the DeviceConnFactoryManager array. It stays at slot 0 here and is used by both
     * the print click and startSharePrint.
     */
    int printerIndex=0;

    /**
     * 0 shows the provider name; any other value masks it with asterisks. It stays 0 when the
     * login cache or its permissions are missing.
     */
    int providerViewMode =0;
    /**
     * Same rule for prices: 0 shows amounts, and any other value masks the total, should-pay, paid
     * and balance figures.
     */
    int entryPriceViewMode =0;

    @BindView(R.id.recycler_order_detial)
    RecyclerView recyclerOrderDetial;
    @BindView(R.id.tv_purchase_emp)
    TextView tvPurchaseEmp;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_shoule_pay)
    TextView tvShoulePay;
    @BindView(R.id.tv_shi_pay)
    TextView tvShiPay;
    @BindView(R.id.tv_jieyu_lable)
    TextView tvJieyuLable;
    @BindView(R.id.tv_purchase_jieyu)
    TextView tvPurchaseJieyu;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_purchase_remark)
    TextView tvPurchaseRemark;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.iv_order_again)
    TextView ivOrderAgain;
    @BindView(R.id.iv_order_remove)
    TextView ivOrderRemove;
    @BindView(R.id.iv_order_print)
    TextView ivOrderPrint;
    @BindView(R.id.iv_order_state)
    ImageView ivOrderState;
    @BindView(R.id.iv_order_yichuli)
    ImageView ivOrderYichuli;
    @BindView(R.id.not_any_record)
    LinearLayout notAnyRecord;

    @BindView(R.id.titleBar)
    TitleBar titleBar;


    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Each time the page becomes visible, it defers to lazyLoad.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        lazyLoad();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViews() {
        super.initViews();
        // Permissions come from the per-user login cache. They are read here so that both view
        // modes are set before the delayed loader and any order binding run.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context,CacheManager.buildKeyByUser(context, "yidiantong"));
         if(loginInfoBean !=null){
             LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
             if(commonPerms !=null){
                 providerViewMode = commonPerms.getCommonLookOverProviderView();
                 entryPriceViewMode = commonPerms.getCommonLookOverEntryPriceView();
             }
         }

        Handler handler=new Handler();
        // PurchaseOrderDetialArgsLoader runs 200 ms after initViews, on the looper of the thread that
        // created this Handler.
        handler.postDelayed(new PurchaseOrderDetialArgsLoader(this),200);
    }

    @Override
    public void initListeners() {
        // The title bar's left button closes this page with pop.
        titleBar.setOnTitleBarListener(new TitleBar.SimpleTitleBarListener() {
            @Override
            protected void onLeftClick(View v) {
                pop();
            }
        });
    }

    /**
     * Handles order_is_again_sure on the main thread. The value must be a non-null Boolean,
     * because the cast unboxes it. When the value is true and the order has loaded, the order is
     * handed on as an order_again event and the stack is popped back to PurchaseNewFragment. When
     * false, a toast asks the user to finish the pending purchase first.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue keyValue) {
        if (keyValue != null) {
            if (!TextUtils.isEmpty(keyValue.getKey())
                    && keyValue.getKey().equals("order_is_again_sure")) { //重新开单
                boolean boo = (boolean) keyValue.getValue();
                if (boo) { //确定是重开
                    if(orderEntity !=null){ //订单数据对象不为空
                        KeyValue keyValue2 = new KeyValue();
                        keyValue2.setKey("order_again");
                        keyValue2.setValue(orderEntity);
                        EventBusUtil.post(keyValue2);
                        popTo(PurchaseNewFragment.class,false);
                    }

                } else { //不是重开，而是新开
                    showCustomToast("进货页有进货数据，请先结单");
                }
            }
        }
    }

    /**
     * Rapid repeat taps are dropped by isFastDoubleClick before the dispatch on the clicked view
     * id.
     */
    public void onClicks(View v) {
        if(isFastDoubleClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.iv_order_remove: //作废
                showDiscardConfirm();
                break;
            case R.id.iv_order_print: //打印
                // Local printing needs a device at printerIndex that is connected and reports the
                // ESC command set. Otherwise the order is sent as a print message through the
                // presenter.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] != null  && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    startSharePrint();
                } else {
                    try {
                        String merchantId = SharedPreferencesUtil.getString(context, "merchantId");
                        PrintDataBean printDataBean = new PrintDataBean();
                        String orderID = purchaseRecord.getPurchaseOrderId();
                        // An empty order id sends nothing. Any exception while building or sending
                        // the message is caught and only printed.
                        if(!TextUtils.isEmpty(orderID)){
                            printDataBean.setCommonFac(providerViewMode);
                            printDataBean.setCommonPrice(entryPriceViewMode);
                            printDataBean.setOrderId(orderID);
                            // The JSON carries both view modes along with the order id; the 3 is
                            // passed to pushPrintMessage as is.
                            String dataJson = new Gson().toJson(printDataBean);
                            printPresenter.pushPrintMessage(context, merchantId, dataJson, 3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_order_again: //reKai
                // More than two back-stack entries is read as a purchase form already open above.
                // In that case an order_is_again event with a null value is posted and the click
                // ends. The reopen continues only if an order_is_again_sure event later reaches
                // onBaseEvent.
                if(getActivity().getSupportFragmentManager().getBackStackEntryCount() >2) { //说明上面有一个采购开单页栈
                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey("order_is_again");
                    keyValue.setValue(null);
                    EventBusUtil.post(keyValue);
                    return ;
                }
                 // Otherwise a new PurchaseNewFragment receives the whole order under
                 // KEY_ORDER_AGAIN. Nothing happens before the detail has loaded.
                 if(orderEntity !=null){
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("KEY_ORDER_AGAIN", orderEntity);
                     start(PurchaseNewFragment.newInstanceWithArgs(bundle));
                 }
                break;
            case R.id.tv_shi_pay: //选择价格的类型
                showPriceTypeDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        printPresenter=new FlactPresenter(this);
        View view = inflater.inflate(R.layout.fragment_purchase_order_detial, container, false);
        // registerIfAbsent avoids a double registration if the view is recreated. It is paired
        // with unregisterIfRegistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtil.registerIfAbsent(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init2();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Used when the caller supplies arguments. newInstance attaches an empty bundle instead, so
     * getArguments is not null on either path.
     */
    public static PurchaseOrderDetialFragment newInstanceWithBundle(Bundle bundle) {
        PurchaseOrderDetialFragment fragment = new PurchaseOrderDetialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PurchaseOrderDetialFragment newInstance() {
        Bundle bundle=new Bundle();
        PurchaseOrderDetialFragment fragment = new PurchaseOrderDetialFragment();
       fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle resultData) {
        super.onPresenterResult(requestCode, resultCode, resultData);
        // resultCode 0 is the success path. Any other code shows the msg string from the result,
        // if present.
        if(resultCode==0){
            if(requestCode== 143){ //获取订单详情
                if(resultData !=null){
                    if(resultData.containsKey(FlactPresenter.dataKey)){
                       // Each successful detail reply replaces orderEntity and rebinds the whole
                       // screen.
                       orderEntity =(GetOrderEntity)resultData.getSerializable(FlactPresenter.dataKey);
                       bindOrderData();
                    }
                }

            }else if(requestCode== 145){ //作废
                //刷新list状态
                KeyValue keyValue = new KeyValue();
                // After a void, a refresh_pur_order event is posted so list pages can reload, and
                // this page closes.
                keyValue.setKey("refresh_pur_order");
                keyValue.setValue(true);
                EventBusUtil.post(keyValue);
                pop();

            }else if(requestCode == 206) { //正在打印
                showCustomToast("正在进行共享打印");
            }


        }else{
            if(resultData !=null){
                if(resultData.containsKey("msg")){
                    String msg = resultData.getString("msg");
                    showCustomToast(msg);
                }
            }
        }
    }

    /****
     * 绑定订单详情数据到界面中
     */
    private void bindOrderData() {
        // Requires both the fetched order and the list record; otherwise every view keeps its
        // layout default.
        if(orderEntity !=null && purchaseRecord !=null){
            formData = new HashMap<>();
            if(entryPriceViewMode ==0){
                tvTotal.setText(purchaseRecord.getCount() + ",¥" + StringUtil.formatAmountFen2Yuan(purchaseRecord.getPrice()+""));
            }else{
                tvTotal.setText(purchaseRecord.getCount() + ",¥******");
            }

            List<ExtAddFormEntity> extForms = new ArrayList<>();  //额外项

            Map<String,Object> tempProduct = new HashMap<>();
            formData.put("salesOrderNo",purchaseRecord.getPurchaseOrderNo());
            // The flags are strings tested only on their last character. A void flag ending in 1
            // hides and disables printing, disables voiding and shows the void stamp. An active
            // order shows the processed stamp only when its settle flag ends in 1.
            if(purchaseRecord.getWaste().endsWith("1")){
                ivOrderPrint.setVisibility(View.GONE);
                ivOrderRemove.setEnabled(false);
                ivOrderPrint.setEnabled(false);
                ivOrderState.setVisibility(View.VISIBLE);
                ivOrderYichuli.setVisibility(View.GONE);
            }else{ //未作废
                ivOrderPrint.setVisibility(View.VISIBLE);
                ivOrderRemove.setEnabled(true);
                ivOrderPrint.setEnabled(true);
                ivOrderState.setVisibility(View.GONE);
                if(purchaseRecord.getSettle().endsWith("1")){ //已处理
                    ivOrderYichuli.setVisibility(View.VISIBLE);
                }else{ //未处理
                    ivOrderYichuli.setVisibility(View.GONE);
                }
            }

            // Each extra item with a non-empty value becomes a pseudo-product whose product id is
            // never set. It has one SKU whose price and subtotal equal that value and whose count
            // is "0", so charges appear in the grouped list beside the goods.
            List<GetOrderEntity.DetailExtVOBean> detailExtVO = orderEntity.getDetailExtVO();
            if(detailExtVO !=null){
                if(detailExtVO.size() >0){
                    for (GetOrderEntity.DetailExtVOBean extVOBean : detailExtVO) {
                        ExtAddFormEntity extAddFormEntity = new ExtAddFormEntity();
                        extAddFormEntity.setEnumCodeName(extVOBean.getEnumCodeName());
                        extAddFormEntity.setEnumCodeValue(extVOBean.getEnumCodeValue());
                        extAddFormEntity.setEnumCodeId(extVOBean.getEnumCodeId());
                        extAddFormEntity.setRemark(extVOBean.getRemark());
                        extForms.add(extAddFormEntity);
                    }
                    tempProduct.put("extForms",extForms);
                    //将额外项展开为产品
                    for (ExtAddFormEntity ext : extForms) {
                        String name = ext.getEnumCodeName();
                        String price = ext.getEnumCodeValue();
                        if(!TextUtils.isEmpty(price)){
                            ProductInfoListBean productInfo = new ProductInfoListBean();
                            productInfo.setProductName(name);
                            //拼装第一个多属性
                            ProductInfoListBean.ToPendSkuAttrsBean attr =new ProductInfoListBean.ToPendSkuAttrsBean();
                            List<ProductInfoListBean.ToPendSkuAttrsBean> attrsList = new ArrayList<>();
                            attr.setXiaoji(price);
                            attr.setPrice(price);
                            attr.setRemark(ext.getRemark());
                            attr.setCount("0");
                            attrsList.add(attr);
                            productInfo.setToPendSkuAttrs(attrsList);
                            productList.add(productInfo);
                        }
                    }

                }
            }
            // Real products are appended after the charge rows. prodData is stored only when the
            // order has products, but it then also holds the charge rows.
            List<ProductInfoListBean> productInfoList = orderEntity.getProductInfoList();
            if(productInfoList !=null && productInfoList.size() >0){
                productList.addAll(productInfoList);
                formData.put("prodData",productList);
            }
            // 是否含有真实商品（有商品id）
            boolean hasProduct = false;
            // A row counts as a real product when its product id is non-empty. This excludes the
            // charge rows built above.
            for (ProductInfoListBean pdt : productList) {
                if(!TextUtils.isEmpty(pdt.getProductId())){
                    hasProduct = true;
                    break;
                }
            }
            // isOnlyReturn stays true only when no real product has a SKU stock of zero or more.
            // For example, stocks -2 and -1 leave it true, while a stock of 0 turns it false. SKUs
            // with empty stock are skipped, and a non-numeric stock throws NumberFormatException.
            // Without real products the value is false.
            if(hasProduct){
                boolean isonlyrepo = true;
                for (ProductInfoListBean pdt : productList) {
                    for (ProductInfoListBean.ToPendSkuAttrsBean sku : pdt.getToPendSkuAttrs()) {
                        if(!TextUtils.isEmpty(pdt.getProductId()) && !TextUtils.isEmpty(sku.getStock())){
                            if(Integer.parseInt(sku.getStock()) >=0){
                                isonlyrepo=false;
                                break;
                            }

                        }
                    }
                }

                formData.put("isOnlyReturn", isonlyrepo);
            }else{
                formData.put("isOnlyReturn", false);
            }
            // The list is shown only when at least one row exists. Otherwise the empty-state view
            // keeps whatever visibility it already had.
            if(productList !=null){
                if(productList.size() >0){
                    showProductList();
                }
            }
            //付款方式
            List<GetOrderEntity.DetailPayVOSBean> detailPayVOS = orderEntity.getDetailPayVOS();
            // Payment rows are copied into form entities that keep only price and type. payForms
            // is set only when at least one row exists.
            List<PayAddFormEntity> payFormList = new ArrayList<>();
            if(detailPayVOS !=null && detailPayVOS.size() >0){
                for (GetOrderEntity.DetailPayVOSBean dpvos :detailPayVOS) {
                    dpvos.getPayType();
                    PayAddFormEntity payAddFormEntity = new PayAddFormEntity();
                    payAddFormEntity.setPayPrice(dpvos.getPayPrice());
                    payAddFormEntity.setPayType(dpvos.getPayType());
                    payFormList.add(payAddFormEntity);
                }
            }
            if(payFormList !=null){
                if(payFormList.size() >0){
                    formData.put("payForms",payFormList);
                }
            }

            GetOrderEntity.DetailVOBean detailVO = orderEntity.getDetailVO();
            BasicFormEntity basicFormEntity=new BasicFormEntity();
            if(detailVO !=null) {
                // This check runs after the void check. An order from another store therefore has
                // reopen, void and print disabled, even when the void check just enabled them.
                if(detailVO.getIsThisStore()==0) { //此单并非本门店所开单据
                    ivOrderAgain.setEnabled(false);
                    ivOrderRemove.setEnabled(false);
                    ivOrderPrint.setEnabled(false);
                }
                String customerName = detailVO.getProviderName();
                formData.put("saleDate",detailVO.getPurchaseTime());
                formData.put("makeTime",detailVO.getCreateDate());
                if(!TextUtils.isEmpty(customerName)) {
                    // The provider name is masked when providerViewMode is non-zero.
                    if(providerViewMode ==0){
                        tvFactory.setText(customerName);
                    }else{
                        tvFactory.setText("******");
                    }

                    // The customer fields on the basic form are filled only when a provider name
                    // exists, so the previous and total balances are dropped without one.
                    basicFormEntity.setCustomerName(customerName);
                    basicFormEntity.setCustomerPrice(detailVO.getPreviousBalance());
                    basicFormEntity.setCustomerNewPrice(detailVO.getTotalBalance());
                }

                if(!TextUtils.isEmpty(detailVO.getRemark())) {
                    tvPurchaseRemark.setText(detailVO.getRemark());
                    basicFormEntity.setRemark(detailVO.getRemark());
                }
                // The flat account amount is parsed as a long and stored only when non-zero; a
                // non-numeric string throws.
                if(!TextUtils.isEmpty(detailVO.getFlatAccountPrice())){
                    long tmp_flatAccount=Long.parseLong(detailVO.getFlatAccountPrice());
                    if(tmp_flatAccount!=0){
                        formData.put("flatAccountPrice",tmp_flatAccount);
                    }
                }
                long shouldPrice;
                // With prices visible, the should-pay, paid and balance strings are parsed as
                // longs and displayed through formatAmountFen2Yuan.
                if(entryPriceViewMode ==0){
                    shouldPrice = Long.parseLong(detailVO.getShouldPrice());
                    tvShoulePay.setText(StringUtil.formatAmountFen2Yuan(shouldPrice+""));
                    long actualPrice = Long.parseLong(detailVO.getActualPrice());
                    tvShiPay.setText(StringUtil.formatAmountFen2Yuan(actualPrice+""));
                    long balancePrice = Long.parseLong(detailVO.getBalancePrice());
                    // The sign of the balance picks the label. A positive balance shows 结余 with
                    // the amount; exactly zero falls to the second branch and shows 结余 with 0. A
                    // negative balance shows 结欠 with the absolute value, so -1500 is displayed as
                    // formatAmountFen2Yuan of "1500".
                    if(balancePrice >0){ //结余
                        tvJieyuLable.setText("结余");
                        tvPurchaseJieyu.setText(StringUtil.formatAmountFen2Yuan(balancePrice+""));
                    }else if(balancePrice >=0){
                        tvJieyuLable.setText("结余");
                        tvPurchaseJieyu.setText("0");
                    } else{ //算作欠款
                        tvJieyuLable.setText("结欠");
                        tvPurchaseJieyu.setText(StringUtil.formatAmountFen2Yuan(Math.abs(balancePrice)+""));
                    }
                }else{
                    tvShoulePay.setText("******");
                    tvShiPay.setText("******");
                    // With prices masked, the balance is still parsed so that the label matches
                    // its sign, while the amount itself stays masked.
                    long balancePrice = Long.parseLong(detailVO.getBalancePrice());
                    if(balancePrice >0){ //结余
                        tvJieyuLable.setText("结余");
                    }else if(balancePrice >=0){
                        tvJieyuLable.setText("结余");
                    } else{ //算作欠款
                        tvJieyuLable.setText("结欠");
                    }
                    tvPurchaseJieyu.setText("******");

                }

                basicFormEntity.setShouldPrice(detailVO.getShouldPrice());
                basicFormEntity.setActualPrice(detailVO.getActualPrice());
                basicFormEntity.setBalancePrice(detailVO.getBalancePrice());

                // The operation time drops the first five and last three characters of createDate.
                // For a value shaped like yyyy-MM-dd HH:mm:ss this leaves MM-dd HH:mm. A string
                // shorter than eight characters throws.
                tvPurchaseDate.setText(detailVO.getPurchaseTime() + "\n操作:" + detailVO.getCreateDate().substring(5, detailVO.getCreateDate().length() - 3));
                tempProduct.put("basicForm",basicFormEntity);
                formData.put("saleData",tempProduct);
                tvPurchaseEmp.setText(detailVO.getEmpName());
                formData.put("staffName",detailVO.getEmpName());
                // Store name and mobile come from the same login cache read in initViews. They are
                // added only when that cache entry exists.
                LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context,
                        CacheManager.buildKeyByUser(context, "yidiantong"));
                if(loginInfoBean !=null){
                    formData.put("storeName",loginInfoBean.getStoreName());
                    formData.put("mobile",loginInfoBean.getMobile());
                }

            }
        }

    }

    /**
     * 选择实付价格的类型
     */
    private void showPriceTypeDialog() {
        // Opens the price type picker beside the paid-amount view, with a binder that receives
        // this fragment. The numeric arguments are passed to showRightPopup as is.
        DialogUtils.showRightPopup(getActivity(),R.layout.dialog_price_type,
                new PayTypePopupBinder(this), tvShiPay, 2,1,0,10);
    }


    @SuppressLint("WrongConstant")
    private void showProductList() {
        // The adapter is created once and attached with a vertical layout. Later calls only hand
        // it the same productList through setGroups. Any exception is printed and swallowed.
        try{
            notAnyRecord.setVisibility(View.GONE);
            recyclerOrderDetial.setVisibility(View.VISIBLE);
            if(adapter ==null){
                LayoutInflater mInflater = LayoutInflater.from(context);
                adapter = new OrderDetialChildAdapter(this, productList,mInflater);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                recyclerOrderDetial.setLayoutManager(linearLayoutManager);
                recyclerOrderDetial.setAdapter(adapter);
                recyclerOrderDetial.setNestedScrollingEnabled(false); //子list 要关掉这个
                recyclerOrderDetial.setHasFixedSize(true);

            }else{
                adapter.setGroups(productList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /***
     * 作废确认的提示
     */
    private void showDiscardConfirm() {
       // The notice dialog's listener receives this fragment; voiding goes ahead only through that
       // listener.
       DialogUtils.showNoticeDialog(getActivity(),"确认作废该单据吗？",new PurchaseOrderDialogListener(PurchaseOrderDetialFragment.this));
    }




    /****
     *  开启共享打印
     */
    public void startSharePrint() {
       // Unlike the print click, this checks only the connection and not the command set. A
       // connected printer gets a PurchaseOrderPrintTask queued on the shared ThreadPoolManager
       // instance; otherwise a toast reports that no device is connected.
       if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
            printerHelper = ThreadPoolManager.getInstance();
            printerHelper.addTask2(new PurchaseOrderPrintTask(PurchaseOrderDetialFragment.this));
        } else {
            showCustomToast("未连接外设");
        }
    }


    /**
     * Requests the purchase order detail for orderId from the presenter. The request is skipped
     * while the presenter is null, which is the case before onCreateView.
     */
    void sharePrintData(String orderId) {
        if(printPresenter !=null){
            printPresenter.getPurchaseOrderDetail(context,orderId);
        }

    }


}
