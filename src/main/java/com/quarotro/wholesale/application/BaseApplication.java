/*
 * Application singleton that sets up third-party SDKs and HTTP defaults, and turns push messages
 * into printed receipts and barcode labels. The push body's type picks the route. Sale, purchase
 * and dispatch types ask a presenter for the full record, which comes back through
 * onPresenterResult, is flattened into a map and goes to printOrder or printDispatch. Barcode
 * types build label records straight from the data and go to printBarCodes. Each print request is
 * queued on ThreadPoolManager as a task object, and the tasks read the shared printerIndex,
 * commonPrice and commonFac fields when they run. Receipt routes accept only a non-TSC printer and
 * label routes only a non-ESC one; pushes for the other kind are dropped.
 */
package com.quarotro.wholesale.application;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.quarotro.wholesale.bean.BarCodePrintBean;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PrintDataBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter.ExpendView;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.DispatchDetailPresenter;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.quarotro.wholesale.util.BetaUpdater;
import com.quarotro.wholesale.util.PreferencesManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.log.LogUtils;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Application基础类
 */

public class BaseApplication extends Application implements StockView, AccountView, ExpendView {
    final static String TAG = BaseApplication.class.getSimpleName();
    /**
     * Reassigned from ThreadPoolManager.getInstance() on each printOrder or printBarCodes call.
     */
    private ThreadPoolManager printHelper;
    /**
     * Set in onCreate, so getInstance returns null before that; the print tasks and presenter
     * calls pass it as their Context.
     */
    static BaseApplication instance;
    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Asked for sale order detail on type "1" pushes; PrintOrderTask also calls its printOrder
     * before a receipt when it is given an order number.
     */
    StockPresenter orderPrinter;
    /**
     * Asked for purchase order detail on type "3" pushes.
     */
    private AccountPresenter salesPrinter;
    /**
     * Asked for dispatch detail on type "6" pushes; the record is read back from the result bundle
     * under the DispatchDetailPresenter.TAG key.
     */
    private DispatchDetailPresenter labelPrinter;
    public boolean printing = false;
    /**
     * Starts at 0. Every connection and command check in this class and in the print tasks indexes
     * the DeviceConnFactoryManager array with it.
     */
    int printerIndex = 0;
    /**
     * Taken from the last receipt push's PrintDataBean. The print tasks read it when they run, not
     * when they are queued, so a newer push can change the value an already queued task prints
     * with.
     */
    int commonPrice = 0;
    /**
     * Set in the same way as commonPrice; only PrintOrderTask passes it on to the receipt.
     */
    int commonFac = 0;



    /**
     * Starts the beta updater, sets the channel and then initialises Bugly. It runs at launch only
     * when the red_agent preference is set; otherwise it runs when an init_third event arrives.
     */
    private void initBugly() {
        BetaUpdater.initBeta();
        Context context = getInstance();
        Bugly.setAppChannel(context, "guanwang");
        Bugly.init(getInstance(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initFragmentation() {
        me.yokeyword.fragmentation.Fragmentation.FragmentationBuilder config = me.yokeyword.fragmentation.Fragmentation.builder();
        config.stackViewMode(2);
        config.debug(false);
        // Exceptions the Fragmentation library catches go to FragmentErrorHandler.
        config.handleException(new FragmentErrorHandler(this));
        config.install();
    }

    private void initLogger() {
        // Sends Logger output to Logcat through AndroidLogAdapter.
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
    }

    /**
     * Sets the base URL from ServerHost.WEB_HOST and a fixed default header set for requests made
     * through RxHttpUtils, and turns request logging off.
     */
    private void initHttp() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("User-Agent", "818");
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        headers.put("Connection", "keep-alive");
        headers.put("Accept", "*/*");
        headers.put("Cookie", "add cookies here");
        RxHttpUtils
                .getInstance()
                .init(this)
                .config()
                .setBaseUrl(ServerHost.WEB_HOST.getHost())
                .setHeaders(headers);
        RxHttpUtils.setIsShowLog(false);
    }

    /**
     * Full analytics and push setup that follows UMConfigure.preInit from initSdks. The resource
     * package is set on the push agent before UMConfigure.init. Registration and the click and
     * message handlers come last, and each handler is built with this application.
     */
    private void initUmeng() {
        PushAgent pushAgent = PushAgent.getInstance(this);
//初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        pushAgent.setResourcePackageName("com.quarotro.wholesalemobile");
        UMConfigure.init(getInstance(),"YOUR_UMENG_APPKEY","guanwang", UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setLogEnabled(false);
//页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setScenarioType(getInstance(), MobclickAgent.EScenarioType.E_UM_NORMAL);


//注册推送服务，每次调用register方法都会回调该接口
        pushAgent.register(new PushRegisterCallback(this));
        pushAgent.setNotificationClickHandler(new PushClickHandler(this));
        pushAgent.setMessageHandler(new PushMessageHandler(this));
    }

    /**
     * preInit runs on every launch, but full Bugly and Umeng setup waits for the stored red_agent
     * flag; when that flag is false, an init_third event in onBaseEvent starts them later. HTTP
     * setup runs in both cases and comes last.
     */
    private void initSdks() {
        initFragmentation();
        initLogger();
        UMConfigure.preInit(getInstance(), "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setLogEnabled(false);
        if (SharedPreferencesUtil.getBoolean(getInstance(), "red_agent")) {
            initBugly();
            initUmeng();
        }
        initHttp();
    }


    /**
     * Returns without any notice when the selected printer slot is empty or disconnected.
     * Otherwise it queues a PrintDispatchTask, which prints only if the printer uses ESC when the
     * task runs.
     */
    public  void printDispatch(final Map<String, Object> printMap) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
            return;
        }
        ThreadPoolManager.getInstance().addTask2(new PrintDispatchTask(this, printMap));
    }

    /**
     * Same silent drop as printDispatch. An empty orderNo makes the task skip printOrder and only
     * print the receipt.
     */
    public  void printOrder(final Map<String, Object> printData, final boolean allowSplit, final String orderNo) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
            return;
        }
        // PrintOrderTask checks connection and ESC mode again when it runs, because the printer
        // can change between this check and the run.
        printHelper = ThreadPoolManager.getInstance();
        printHelper.addTask2(new PrintOrderTask(this, orderNo, printData, allowSplit));

    }

    /**
     * Builds a purchase order into the map that printSaleReceipt reads. The map holds the order
     * number, the products, an isOnlyReturn flag, payments, dates, a basicForm under saleData, and
     * staff and store details from the cached login. printOrder is called only inside the detailVO
     * branch, so nothing prints when the order has no detail VO.
     */
    private void printPurchaseOrder(GetOrderEntity order) {
        Map<String, Object> printData = new HashMap<>();
        Map<String, Object> saleData = new HashMap<>();
        // Posts purchase_order_notice with the value false on the event bus before the receipt is
        // built.
        KeyValue keyValue2 = new KeyValue<>();
        keyValue2.setKey("purchase_order_notice");
        keyValue2.setValue(false);
        EventBusUtil.post(keyValue2);

        printData.put("salesOrderNo", order.getDetailVO().getPendOrderNo());
        List<ProductInfoListBean> productList = order.getProductInfoList();
        if (productList != null && productList.size() > 0) {
            printData.put("prodData", productList);
        }
        //只显示吊牌仅退货单
        boolean hasProduct = false;
        // isOnlyReturn is true when no SKU line has both a product id and a count of zero or more.
        // For example, one product whose only SKU has count "-2" leaves hasProduct false, so
        // isOnlyReturn is true. Counts must be integer text for Integer.parseInt. The break exits
        // only the inner loop, which is enough because hasProduct never turns back to false.
        for (ProductInfoListBean bean:productList) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> props= bean.getToPendSkuAttrs();
            for (ProductInfoListBean.ToPendSkuAttrsBean prop:props) {
                if (!TextUtils.isEmpty(bean.getProductId()) && !TextUtils.isEmpty(prop.getCount()) && Integer.parseInt(prop.getCount()) >=0) {
                    hasProduct = true;
                    break;
                }
            }
        }
        boolean isOnlyReturn = !hasProduct;
        printData.put("isOnlyReturn", isOnlyReturn);
        List<GetOrderEntity.DetailPayVOSBean> payVOS = order.getDetailPayVOS();
        List<PayAddFormEntity> payForms = new ArrayList<>();
        // Only price and type are copied from each payment VO, and payForms goes into the map only
        // when it holds at least one entry.
        if (payVOS != null && payVOS.size() >0) {
            for (GetOrderEntity.DetailPayVOSBean payVO : payVOS) {
                PayAddFormEntity formEntity = new PayAddFormEntity();
                formEntity.setPayPrice(payVO.getPayPrice());
                formEntity.setPayType(payVO.getPayType());
                payForms.add(formEntity);
            }
        }
        if (payForms.size() > 0) {
            printData.put("payForms", payForms);
        }
        GetOrderEntity.DetailVOBean detailVO = order.getDetailVO();
        BasicFormEntity basicForm = new BasicFormEntity();
        if (detailVO != null) {
            printData.put("saleDate", detailVO.getPurchaseTime());
            printData.put("makeTime", detailVO.getCreateDate());
            String remark = detailVO.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                basicForm.setRemark(detailVO.getRemark());
            }
            // Purchase receipts reuse the customer fields: the provider name fills the customer
            // name, and the previous and total balances fill the old and new customer balance.
            basicForm.setCustomerName(detailVO.getProviderName());
            basicForm.setShouldPrice(detailVO.getShouldPrice());
            basicForm.setActualPrice(detailVO.getActualPrice());
            basicForm.setBalancePrice(detailVO.getBalancePrice());
            basicForm.setCustomerPrice(detailVO.getPreviousBalance());
            basicForm.setCustomerNewPrice(detailVO.getTotalBalance());
            saleData.put("basicForm", basicForm);
            printData.put("saleData", saleData);
            // Staff, store and mobile come from the per-user login cache entry; when that entry is
            // missing, the receipt has none of them.
            LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(instance, CacheManager.buildKeyByUser(instance, "yidiantong"));
            if (infoBean != null) {
                printData.put("staffName",infoBean.getEmpName());
                printData.put("storeName",infoBean.getStoreName());
                printData.put("mobile",infoBean.getMobile());
            }
            // allowSplit is false here, while printSalesOrder passes true.
            printOrder(printData, false, "");

        }
    }

    /**
     * Builds the receipt map for a sale order in the same shape as printPurchaseOrder, and adds
     * ext lines, the sale order id and an optional flat account price. Each ext VO is copied into
     * an ExtAddFormEntity under saleData's extForms. Ext VOs that have a value also become pseudo
     * product lines placed ahead of the real products.
     */
    private void printSalesOrder(SalesGetOrderEntity order) {
        Map<String, Object> printData = new HashMap<>();
        Map<String, Object> saleData = new HashMap<>();
        List<ProductInfoListBean> prodData = new ArrayList<>();
        List<ExtAddFormEntity> extForms = new ArrayList<>();
        KeyValue keyValue2 = new KeyValue<>();
        keyValue2.setKey("purchase_order_notice");
        keyValue2.setValue(false);
        EventBusUtil.post(keyValue2);


        printData.put("salesOrderNo", order.getBasicVO().getSaleOrderNo());
        printData.put("salesOrderId", order.getBasicVO().getSalesId());
        //显示备注吧
        List<SalesGetOrderEntity.ExtVOSBean> extVOSList = order.getExtVOS();
        if ( extVOSList != null && extVOSList.size() > 0) {
            for (SalesGetOrderEntity.ExtVOSBean bean:extVOSList) {
                ExtAddFormEntity extForm = new ExtAddFormEntity();
                extForm.setEnumCodeName(bean.getEnumCodeName());
                extForm.setEnumCodeValue(bean.getEnumCodeValue());
                extForm.setEnumCodeId(bean.getEnumCodeId());
                extForm.setRemark(bean.getRemark());
                extForms.add(extForm);
            }
            saleData.put("extForms", extForms);

            // Each ext form with a non-empty value becomes a product line with no product id. Its
            // name is the ext name, both price and xiaoji are the value, the remark is copied and
            // the count is "0". For example, an ext with value "15" prints as one line priced 15.
            for (ExtAddFormEntity e: extForms
            ) {
                if (!TextUtils.isEmpty(e.getEnumCodeValue())) {
                    ProductInfoListBean productInfoListBean = new ProductInfoListBean();
                    productInfoListBean.setProductName(e.getEnumCodeName());
                    ProductInfoListBean.ToPendSkuAttrsBean attrsBeans = new ProductInfoListBean.ToPendSkuAttrsBean();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> attrsBeanList = new ArrayList<>();
                    attrsBeans.setXiaoji(e.getEnumCodeValue());
                    attrsBeans.setPrice(e.getEnumCodeValue());
                    attrsBeans.setRemark(e.getRemark());
                    attrsBeans.setCount("0");
                    attrsBeanList.add(attrsBeans);
                    productInfoListBean.setToPendSkuAttrs(attrsBeanList);
                    prodData.add(productInfoListBean);
                }
            }
        }
        List<ProductInfoListBean> productList = order.getProductInfoList();
        // prodData, ext lines included, goes into the map only when the order also has real
        // products; when it has none, the ext data reaches the receipt only through saleData's
        // extForms.
        if (productList != null && productList.size() > 0) {
            prodData.addAll(productList);
            printData.put("prodData", prodData);
        }
        // remarks stays true when no line that has SKU entries carries a product id, which is the
        // case when only ext lines are present; isOnlyReturn then stays false.
        boolean remarks = true;
        for (ProductInfoListBean bean:prodData) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> props= bean.getToPendSkuAttrs();
            for (ProductInfoListBean.ToPendSkuAttrsBean prop:props) {
                if (!TextUtils.isEmpty(bean.getProductId())){
                    remarks = false;
                    break;
                }
            }
        }
        boolean isOnlyReturn = false;
        // When real products are present, isOnlyReturn follows the purchase rule but tests stock
        // instead of count. For example, one ext line plus a product whose SKU stock is "-1" gives
        // remarks false, hasProduct false and isOnlyReturn true.
        if (!remarks) {
            boolean hasProduct = false;
            for (ProductInfoListBean bean:prodData) {
                List<ProductInfoListBean.ToPendSkuAttrsBean> props= bean.getToPendSkuAttrs();
                for (ProductInfoListBean.ToPendSkuAttrsBean prop:props) {
                    if (!TextUtils.isEmpty(bean.getProductId()) && !TextUtils.isEmpty(prop.getStock()) && Integer.parseInt(prop.getStock()) >=0) {
                        hasProduct = true;
                        break;
                    }
                }
            }
            isOnlyReturn = !hasProduct;
        }

        printData.put("isOnlyReturn", isOnlyReturn);
        List<SalesGetOrderEntity.PayVOSBean> payVOS = order.getPayVOS();
        List<PayAddFormEntity> payForms = new ArrayList<>();
        if (payVOS != null && payVOS.size() >0) {
            for (SalesGetOrderEntity.PayVOSBean payVO : payVOS) {
                String type = payVO.getPayType();
                PayAddFormEntity formEntity = new PayAddFormEntity();
                formEntity.setPayPrice(payVO.getPayPrice());
                formEntity.setPayType(payVO.getPayType());
                payForms.add(formEntity);
            }
        }
        if (payForms.size() > 0) {
            printData.put("payForms", payForms);
        }
        SalesGetOrderEntity.BasicVOBean basicVO = order.getBasicVO();
        BasicFormEntity basicForm = new BasicFormEntity();
        if (basicVO != null) {
            printData.put("saleDate", basicVO.getDate());
            printData.put("makeTime", basicVO.getCreateDate());
            String customerName = basicVO.getCustomerName();
            // The customer name and both balances are set only when the name is non-empty; with an
            // empty name they stay unset.
            if (!TextUtils.isEmpty(customerName)) {
                basicForm.setCustomerName(customerName);
                basicForm.setCustomerPrice(basicVO.getPreviousBalance());
                basicForm.setCustomerNewPrice(basicVO.getTotalBalance());
            }
            String remark = basicVO.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                basicForm.setRemark(remark);
            }
            // flatAccountPrice must be integer text for Long.parseLong. "0" is left out of the
            // map, while "-30" is stored as the long -30.
            String flatPrice = basicVO.getFlatAccountPrice();
            if (!TextUtils.isEmpty(flatPrice)) {
                long flat = Long.parseLong(flatPrice);
                if(flat > 0 || flat < 0) {
                    printData.put("flatAccountPrice", flat);
                }
            }
            basicForm.setShouldPrice(basicVO.getShouldPrice());
            basicForm.setActualPrice(basicVO.getActualPrice());
            basicForm.setBalancePrice(basicVO.getBalancePrice());
            saleData.put("basicForm", basicForm);
            printData.put("saleData", saleData);
            LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(instance, CacheManager.buildKeyByUser(instance, "yidiantong"));
            if (infoBean != null) {
                printData.put("staffName",infoBean.getEmpName());
                printData.put("storeName",infoBean.getStoreName());
                printData.put("mobile",infoBean.getMobile());
            }
        }
        LogUtils.logD(TAG, "收到消息：-------->  printData:"+printData.toString());

        // Passing the sale order id makes the task call printOrder with it before printing.
        printOrder(printData, true, order.getBasicVO().getSaleOrderId());
    }

    /**
     * Unlike the receipt entry points, this reports a missing or disconnected printer through
     * showCustomToast. Otherwise it queues a TscPrintRunnable with the labels and the
     * single-barcode flag.
     */
    private void printBarCodes(final List<BarCodeSkuEntity.RecordsBean> barCodes, final boolean isSingleBarcode) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
            showCustomToast("未连接外设");
            return;
        }
        printHelper = ThreadPoolManager.getInstance();
        printHelper.addTask2(new TscPrintRunnable(this, barCodes, isSingleBarcode));
    }


    /**
     * The push body needs both a type and a non-empty data entry; if either is missing the body is
     * ignored, and unknown types fall through the switch with no effect. Types 1, 3 and 6 need a
     * connected printer that is not in TSC mode and fetch a record to print as a receipt. Types 4
     * and 5 need a connected printer that is not in ESC mode and build labels directly from the
     * data.
     */
    final void handlePushData(Map<String, String> body) {
        if (body == null ) {
            return;
        }
        if ( !body.containsKey("type") ||  !body.containsKey("data")) {
            return;
        }
        String data = body.get("data");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String type = body.get("type");
        switch (type) {
            case "1":
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    return;
                }
                // data can be a JSON PrintDataBean or a plain order id. If Gson yields null or
                // throws JsonSyntaxException, for example on a plain id that is not a JSON object,
                // the whole data string is used as the id.
                try {
                    Gson gson = new Gson();
                    Type type2 = new SalesOrderPrintDataTypeToken(this).getType();
                    PrintDataBean bean = gson.fromJson(data, type2);
                    if (bean != null) {
                        // commonFac and commonPrice are stored before the detail request, so the
                        // receipt printed for this order uses them.
                        commonFac = bean.getCommonFac();
                        commonPrice = bean.getCommonPrice();
                        orderPrinter.getSaleOrderDetail(instance, bean.getOrderId());
                    } else {
                        orderPrinter.getSaleOrderDetail(instance, data);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    orderPrinter.getSaleOrderDetail(instance, data);
                }
                break;
            case "3":
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    return;
                }
                // Handles the payload in the same way as type 1, but asks salesPrinter for
                // purchase order detail.
                try {
                    Gson gson = new Gson();
                    Type type2 = new PurchaseOrderPrintDataTypeToken(this).getType();
                    PrintDataBean bean = gson.fromJson(data, type2);
                    if (bean != null) {
                        commonFac = bean.getCommonFac();
                        commonPrice = bean.getCommonPrice();
                        salesPrinter.getPurchaseOrderDetail(instance, bean.getOrderId());
                    } else {
                        salesPrinter.getPurchaseOrderDetail(instance, data);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    salesPrinter.getPurchaseOrderDetail(instance, data);
                }
                break;
            case "4":
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
                    return;
                }
                //打印机状态不一致  吊牌打印机是TSC TSC
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    return;
                }
                {
                    Gson gson = new Gson();
                    Type type2 = new BarCodePrintListToken(this).getType();
                    // The list is parsed with no catch, so a JsonSyntaxException leaves
                    // handlePushData. Each record is copied into a RecordsBean marked as checked,
                    // and type 4 prints with the single-barcode flag set.
                    List<BarCodePrintBean> bean = gson.fromJson(data, type2);
                    if (bean != null && bean.size() > 0) {
                        List<BarCodeSkuEntity.RecordsBean> barCodeList = new ArrayList<>();
                        for (BarCodePrintBean record:bean) {
                            BarCodeSkuEntity.RecordsBean bd = new BarCodeSkuEntity.RecordsBean();
                            bd.setProductCode(record.getProductCode());
                            bd.setProductName(record.getProductName());
                            bd.setColor(record.getColor());
                            bd.setSize(record.getSize());
                            bd.setPrintNum(record.getPrintNum());
                            bd.setRetailPrice(record.getRetailPrice());
                            bd.setBarcode(record.getBarcode());
                            bd.setBarcodeSingle(record.getBarcodeSingle());
                            bd.setCheck(true);
                            barCodeList.add(bd);
                        }
                        if (barCodeList.size() > 0) {
                            printBarCodes(barCodeList, true);
                        }
                    }
                }
                break;
            case "5":
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
                    return;
                }
                //打印机状态不一致  吊牌打印机是TSC TSC
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    return;
                }
                {
                    Gson gson = new Gson();
                    // Same as type 4, except that printBarCodes gets isSingleBarcode false.
                    Type type2 = new BarCodePrintListTokenSecond(this).getType();
                    List<BarCodePrintBean> bean = gson.fromJson(data, type2);
                    if (bean != null && bean.size() > 0) {
                        List<BarCodeSkuEntity.RecordsBean> barCodeList = new ArrayList<>();
                        for (BarCodePrintBean record:bean) {
                            BarCodeSkuEntity.RecordsBean bd = new BarCodeSkuEntity.RecordsBean();
                            bd.setProductCode(record.getProductCode());
                            bd.setProductName(record.getProductName());
                            bd.setColor(record.getColor());
                            bd.setSize(record.getSize());
                            bd.setPrintNum(record.getPrintNum());
                            bd.setRetailPrice(record.getRetailPrice());
                            bd.setBarcode(record.getBarcode());
                            bd.setBarcodeSingle(record.getBarcodeSingle());
                            bd.setCheck(true);
                            barCodeList.add(bd);
                        }
                        if (barCodeList.size() > 0) {
                            printBarCodes(barCodeList,false);
                        }
                    }
                }
                break;
            case "6":
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    return;
                }
                // Unlike types 1 and 3, a null or unparseable payload has no fallback, so no
                // dispatch detail is requested.
                try {
                    Gson gson = new Gson();
                    Type type2 = new DispatchPrintDataTypeToken(this).getType();
                    PrintDataBean bean = gson.fromJson(data, type2);
                    if (bean != null) {
                        commonFac = bean.getCommonFac();
                        commonPrice = bean.getCommonPrice();
                        labelPrinter.queryDispatchDetail(instance, bean.getOrderId());

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setPrinting(boolean printing) {
        this.printing = printing;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }



    public void initExtra() {
        // 有需要单独在Application初始化的第三方
    }

    @Override
    public void showCustomToast(String msg) {

    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(KeyValue<String> event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getKey())) {
            return;
        }
        if (event.getKey().equals("init_third")) {
            initBugly();
            initUmeng();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EventBusUtil.registerIfAbsent(this);
        orderPrinter = new ProductPresenter(this);
        salesPrinter = new FlactPresenter(this);
        labelPrinter = new DispatchDetailPresenter(this);
        initSdks();
        initExtra();
        PreferencesManager.getInstance().init(this, "appData");
    }
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        if (resultCode == 0) {
            switch (requestCode) {
                case 143:
                    if (bundle != null && bundle.containsKey(ProductPresenter.EXTRA_KEY)) {
                        SalesGetOrderEntity order = (SalesGetOrderEntity) bundle.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (order != null) {
                            printSalesOrder(order);
                        }
                        LogUtils.logD(TAG, "收到消息：-------->  end");
                    } else if (bundle != null && bundle.containsKey(FlactPresenter.dataKey)) {
                        GetOrderEntity order = (GetOrderEntity) bundle.getSerializable(FlactPresenter.dataKey);
                        if (order != null) {
                            printPurchaseOrder(order);
                        }
                    }
                    break;
                case 219:
                    if (bundle != null) {
                        DispatchDetailBean order = (DispatchDetailBean) bundle.getSerializable(DispatchDetailPresenter.TAG);
                        if (order != null) {
                            Map<String, Object> printData = new HashMap<>();
                            printData.put("dispatchType", order.getDispatchType());
                            printData.put("dispatchOrderNo", order.getDispatchOrderNo());
                            printData.put("storeName", order.getStoreName());
                            printData.put("targetStoreName", order.getTargetStoreName());
                            printData.put("dispatchTime", order.getDispatchTime());
                            printData.put("empName", order.getEmpName());
                            printData.put("detailForms", order.getDetailForms());
                            printData.put("dispatchTotalPrice", order.getDispatchTotalPrice());
                            printData.put("remark", order.getRemark());
                            printData.put("createEmpName", order.getCreateEmpName());
                            printDispatch(printData);
                        }
                    }
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }
}
