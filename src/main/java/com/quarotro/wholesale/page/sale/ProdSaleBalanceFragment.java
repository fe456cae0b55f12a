/*
 * Runs the checkout step of a sale. It takes the sale and print maps passed in its arguments, lets
 * the user split the amount due across five payment inputs, and submits the order through the
 * product presenter. The payment texts are summed into actualTotal in hundredths, and
 * balanceAmount (actualTotal minus totalAmount) drives the surplus/debt labels and an extra
 * balance payment entry at submit. Presenter replies arrive in onPresenterResult: a successful
 * save fills printData and then either asks for the order detail, which buildPrintMap turns into a
 * receipt map that printSaleReceipt queues, or pushes a JSON print request. Any result code 174
 * carries a JSON array of changed products, which is shown in a modify dialog, while a staff list
 * reply fills a drop-down popup anchored to the staff field.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ModifyProdListAdapter;
import com.quarotro.wholesale.adapter.StaffListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.BasicFormEntity;
import com.quarotro.wholesale.bean.ExtAddFormEntity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.ModifyProdBean;
import com.quarotro.wholesale.bean.PayAddFormEntity;
import com.quarotro.wholesale.bean.PrintDataBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.page.print.DeviceConnFactoryManager;
import com.quarotro.wholesale.page.print.PrinterCommand;
import com.quarotro.wholesale.page.print.ThreadPoolManager;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter.SummaryPresenter;
import com.quarotro.wholesale.presenter.SummaryView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.presenter2.StaffPresenter;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.SerializableMap;
import com.quarotro.wholesale.util.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter view interfaces so the ProductPresenter and StaffPresenter created
 * with this fragment in onCreateView can report back through onPresenterResult.
 */
public class ProdSaleBalanceFragment extends BaseFragment implements StockView, SummaryView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_custom)
    TextView etCustom;
    @BindView(R.id.et_staff)
    TextView etStaff;
    /**
     * Enabled only when the sale carries a customer name; clicking it clears every payment input.
     */
    @BindView(R.id.tv_qiankaung)
    TextView tvQiankaung;
    @BindView(R.id.recyler_view)
    RecyclerView recyclerView;

    /**
     * tvShiFu shows the summed payment and tvJieYu the surplus or debt; both are masked with
     * asterisks when priceViewMode is not 0.
     */
    @BindView(R.id.tv_shi_fu)
    TextView tvShiFu;
    @BindView(R.id.tv_jie_yu)
    TextView tvJieYu;
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.et_mark_text)
    EditText edtMark;

    /**
     * The five payment inputs are parsed as decimal amounts and become pay types at submit: cash
     * 1, card 2, hui 3, wechart 4, ali 5.
     */
    @BindView(R.id.et_pay_card)
    EditText etPayCard;
    @BindView(R.id.et_pay_hui)
    EditText etPayHui;
    @BindView(R.id.et_pay_carsh)
    EditText etPayCarsh;
    @BindView(R.id.et_pay_ali)
    EditText etPayAli;
    @BindView(R.id.et_pay_wechart)
    EditText etPayWechart;
    @BindView(R.id.iv_pay_card)
    ImageView ivPayCard;
    @BindView(R.id.iv_pay_hui)
    ImageView ivPayHui;
    @BindView(R.id.iv_pay_carsh)
    ImageView ivPayCarsh;
    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_pay_wechart)
    ImageView ivPayWechart;
    /**
     * Tapping one of these payment rows calls fillPayAmount with that row's id.
     */
    @BindView(R.id.rl_carsh)
    RelativeLayout rlCarsh;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.rl_hui)
    RelativeLayout rlHui;
    @BindView(R.id.rl_wechart)
    RelativeLayout rlWechart;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.tv_pay_card)
    TextView tvPayCard;
    @BindView(R.id.tv_pay_hui)
    TextView tvPayHui;
    @BindView(R.id.tv_pay_carsh)
    TextView tvPayCarsh;
    @BindView(R.id.tv_pay_ali)
    TextView tvPayAli;
    @BindView(R.id.tv_pay_wechart)
    TextView tvPayWechart;


    /**
     * Assigned the ThreadPoolManager singleton only when a receipt is actually queued.
     */
    private ThreadPoolManager printManager;
    /**
     * Taken from the cached login info and used for the staff list request; the JSON print push
     * reads its own merchant id from shared preferences instead.
     */
    private long merchantId;
    private String customerName = "";
    /**
     * Customer's previous balance as an integer string; it is parsed with Long.parseLong at submit
     * whenever a customer is set, so it must stay numeric.
     */
    private String customerPrice = "0";

    ModifyProdListAdapter prodListAdapter;
    /**
     * staffPresenter holds a StaffPresenter and salePresenter a ProductPresenter, both created in
     * onCreateView before the views are bound.
     */
    private SummaryPresenter staffPresenter;
    StockPresenter salePresenter;


    /**
     * Measured width of the staff popup content, used to shift the drop-down left of the staff
     * field.
     */
    private int popupOffset;
    PopupWindow staffPopup;
    StaffListAdapter staffAdapter;

    /**
     * Amounts in hundredths: actualTotal is the summed inputs, totalAmount the sale total,
     * balanceAmount their difference (positive shows as 结余, negative as 结欠), and totalSettled an
     * optional amount subtracted from the customer's new balance.
     */
    long actualTotal = 0, totalAmount = 0, balanceAmount = 0, totalSettled = 0;
    /**
     * Slot in DeviceConnFactoryManager's manager array that is checked for a connected printer;
     * nothing here changes it from 0.
     */
    int printerIndex = 0;
    /**
     * Replaced by the KEY_PRINT_DATA map in loadArguments; submit and the save result add payment,
     * order and staff entries to it.
     */
    Map<String, Object> printData = new HashMap<>();
    /**
     * Replaced by the KEY_SALE_DATA map; this is the body passed to saveSalesOrder and must hold
     * basicForm, totalAccount and totalJine.
     */
    Map<String, Object> saleData = new HashMap<>();
    int priceViewMode = 0;//默认价格可见模式 1 价格不可见状态
    /**
     * Initial backing list of staffAdapter; staff replies swap the adapter's data through
     * setNewData rather than filling this list.
     */
    List<StaffBean> staffList = new ArrayList<>();
    /**
     * Logged-in employee id as a string, compared with each staff record's id to preselect it and
     * sent as empId with the order.
     */
    String empId = "";


    /**
     * Does nothing while the popup is already showing. Needs initStaffPopup to have run, since
     * staffPopup is created there; the activity window is set to half alpha while the popup is up.
     */
    private void showStaffPopup() {
        if (!staffPopup.isShowing()) {
            // The x offset is minus the popup width minus 20, so with END gravity the list opens
            // to the left of the staff field's end.
            staffPopup.showAsDropDown(etStaff, -popupOffset - 20, -10, Gravity.END);
            ViewUtil.setWindowAlpha(getActivity().getWindow(), 0.5f);
        }
    }


    /**
     * Converts a fetched order into a fresh receipt map, kept apart from printData, and hands it
     * to printSaleReceipt. Extra charge entries with a value become pseudo product rows placed
     * ahead of the real products, and basic, payment and login fields are copied across.
     */
    private void buildPrintMap(SalesGetOrderEntity bean) {
        //构建打印数据
        Map<String, Object> mData = new HashMap<>();
        //构建销售单数据Map
        Map<String, Object> printsaleData = new HashMap<>();
        //商品列表
        List<ProductInfoListBean> prodListData = new ArrayList<>();
        List<ExtAddFormEntity> addFormList = new ArrayList<>();

        // Posts a purchase_order_notice event with value false before any of the map is built.
        KeyValue kv = new KeyValue();
        kv.setKey("purchase_order_notice");
        kv.setValue(false);
        EventBusUtil.post(kv);
        // The order must carry basicVO, since it is read here with no null check.
        mData.put("salesOrderNo", bean.getBasicVO().getSaleOrderNo());
        mData.put("salesOrderId", bean.getBasicVO().getSaleOrderId());
        List<SalesGetOrderEntity.ExtVOSBean> extVOList = bean.getExtVOS();
        // Every extra entry is kept in extForms; only those with a non-empty value are also turned
        // into print rows.
        if (extVOList != null && extVOList.size() > 0) {
            for (int i = 0; i < extVOList.size(); i++) {
                SalesGetOrderEntity.ExtVOSBean eBody = extVOList.get(i);
                ExtAddFormEntity extAddBean = new ExtAddFormEntity();
                extAddBean.setEnumCodeName(eBody.getEnumCodeName());
                extAddBean.setEnumCodeValue(eBody.getEnumCodeValue());
                extAddBean.setEnumCodeId(eBody.getEnumCodeId());
                extAddBean.setRemark(eBody.getRemark());
                addFormList.add(extAddBean);
            }
            printsaleData.put("extForms", addFormList);

            // Each valued extra becomes a one-sku product with no product id, its value used as
            // both price and subtotal and a count of "0"; the empty product id keeps such rows out
            // of the return check below.
            for (ExtAddFormEntity extAdd : addFormList) {
                if (!TextUtils.isEmpty(extAdd.getEnumCodeValue())) {
                    ProductInfoListBean mBaseProduct = new ProductInfoListBean();
                    mBaseProduct.setProductName(extAdd.getEnumCodeName());
                    ProductInfoListBean.ToPendSkuAttrsBean childEntity = new ProductInfoListBean.ToPendSkuAttrsBean();
                    List<ProductInfoListBean.ToPendSkuAttrsBean> skuAttrList = new ArrayList<>();
                    childEntity.setXiaoji(extAdd.getEnumCodeValue());
                    childEntity.setPrice(extAdd.getEnumCodeValue());
                    childEntity.setRemark(extAdd.getRemark());
                    childEntity.setCount("0");
                    skuAttrList.add(childEntity);
                    mBaseProduct.setToPendSkuAttrs(skuAttrList);
                    prodListData.add(mBaseProduct);
                }
            }
        }

        // prodData is set only when the order has real products; with none, the pseudo rows built
        // above are not put in the map.
        List<ProductInfoListBean> prodlist = bean.getProductInfoList();
        if (prodlist != null && prodlist.size() > 0) {
            prodListData.addAll(prodlist);
            mData.put("prodData", prodListData);
        }

        // isOnlyReturn ends true only when at least one row has a product id and no sku of such a
        // row has a stock value parsing to zero or more. Example: product skus with stock "-1" and
        // "-3" give true, a single sku with stock "0" gives false, and extra rows alone give
        // false.
        boolean hasProduct = false;
        Boolean isOnlyReturn = true;//是否为全部为退货
        for (ProductInfoListBean prodctInfo : prodListData) {
            for (ProductInfoListBean.ToPendSkuAttrsBean sku : prodctInfo.getToPendSkuAttrs()) {
                if (!TextUtils.isEmpty(prodctInfo.getProductId())) {
                    hasProduct = true;
                    break;
                }
            }
        }
        if (hasProduct) {
            for (ProductInfoListBean prodctInfo : prodListData) {
                for (ProductInfoListBean.ToPendSkuAttrsBean sku : prodctInfo.getToPendSkuAttrs()) {
                    // A non-empty stock must be an integer string, because Integer.parseInt throws
                    // otherwise and nothing in this method catches it.
                    if (!TextUtils.isEmpty(prodctInfo.getProductId()) && !TextUtils.isEmpty(sku.getStock()) && Integer.parseInt(sku.getStock()) >= 0) {
                        isOnlyReturn = false;
                        break;
                    }
                }
            }
        } else {
            isOnlyReturn = false;
        }
        mData.put("isOnlyReturn", isOnlyReturn);

        // Payment entries are copied as price and type pairs; payForms is added only when at least
        // one exists.
        List<SalesGetOrderEntity.PayVOSBean> payVOList = bean.getPayVOS();
        List<PayAddFormEntity> payAddList = new ArrayList<>();
        if (payVOList != null && payVOList.size() > 0) {
            for (int i = 0; i < payVOList.size(); i++) {
                SalesGetOrderEntity.PayVOSBean pBody = payVOList.get(i);
                pBody.getPayType();

                PayAddFormEntity payAddBean = new PayAddFormEntity();
                payAddBean.setPayPrice(pBody.getPayPrice());
                payAddBean.setPayType(pBody.getPayType());
                payAddList.add(payAddBean);
            }
        }
        if (payAddList.size() > 0) {
            mData.put("payForms", payAddList);
        }


        SalesGetOrderEntity.BasicVOBean basicBean = bean.getBasicVO();
        BasicFormEntity basicForm = new BasicFormEntity();
        if (basicBean != null) {
            mData.put("saleDate", basicBean.getDate());
            mData.put("makeTime", basicBean.getCreateDate());
            String customerName = basicBean.getCustomerName();
            // The customer's previous and total balances go on the form only when the order names
            // a customer.
            if (!TextUtils.isEmpty(customerName)) {
                basicForm.setCustomerName(customerName);
                basicForm.setCustomerPrice(basicBean.getPreviousBalance());
                basicForm.setCustomerNewPrice(basicBean.getTotalBalance());
            }

            if (!TextUtils.isEmpty(basicBean.getRemark())) {
                basicForm.setRemark(basicBean.getRemark());
            }

            // flatAccountPrice must be an integer string; it is added only when non-zero, so
            // "-500" is kept while "0" is left out.
            if (!TextUtils.isEmpty(basicBean.getFlatAccountPrice())) {
                long num = Long.parseLong(basicBean.getFlatAccountPrice());
                if (num > 0 || num < 0) {
                    mData.put("flatAccountPrice", num);
                }
            }
            basicForm.setShouldPrice(basicBean.getShouldPrice());
            basicForm.setActualPrice(basicBean.getActualPrice());
            basicForm.setBalancePrice(basicBean.getBalancePrice());

            printsaleData.put("basicForm", basicForm);
            mData.put("saleData", printsaleData);

            //信息缓存
            String tag = CacheManager.buildKeyByUser(this.context, "yidiantong");
            // Login details come from the per-user cache entry under the same tag loadArguments
            // uses; without a cached entry the staff, store and mobile entries are absent.
            LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(this.context, tag);


            if (loginInfoBean != null) {
                mData.put("staffName", loginInfoBean.getEmpName());
                mData.put("storeName", loginInfoBean.getStoreName());
                mData.put("mobile", loginInfoBean.getMobile());
            }
        }
        // Reached whether or not basicVO was present, so the receipt may lack the sale and
        // customer sections.
        printSaleReceipt(mData);
    }


    /**
     * Removes from printData's prodData every sku whose product id and sku id both appear in
     * modifyList, then drops products left without skus. It walks a copy so products can be
     * removed from the original list while iterating, and sku lists are edited in place on the
     * shared product objects. Any exception, including a missing prodData list, is printed and
     * hideLoading is then not called.
     */
    void removeMatchedProducts(List<ModifyProdBean> modifyList) {
        try {
            List<ProductInfoListBean> prodListData = (List<ProductInfoListBean>) printData.get("prodData");
            //prodListData的副本
            List<ProductInfoListBean> temp = new ArrayList<>();
            temp.addAll(prodListData);

            Iterator<ProductInfoListBean> prodListIt = temp.iterator();

            while (prodListIt.hasNext()) {
                ProductInfoListBean prodItem = prodListIt.next();
                // Rows without a product id, such as extra charge rows, are never matched.
                if (TextUtils.isEmpty(prodItem.getProductId())) {
                    continue;
                }
                // Example: modifyList holds product P with skus S1 and S2; P's sku list [S1, S3]
                // becomes [S3] and P stays, while [S1, S2] becomes empty and P is removed.
                for (ModifyProdBean modifyProdBean : modifyList) {
                    if (modifyProdBean.getProductId().equals(prodItem.getProductId())) {
                        Iterator<ProductInfoListBean.ToPendSkuAttrsBean> prodSkuIt = prodItem.getToPendSkuAttrs().iterator();
                        while (prodSkuIt.hasNext()) {
                            ProductInfoListBean.ToPendSkuAttrsBean skuItem = prodSkuIt.next();
                            for (ModifyProdBean.SkuListBean skuBean : modifyProdBean.getSkuList()) {
                                // The row's sku id is dereferenced first, so a null sku id on a
                                // print row throws into the catch.
                                if (skuItem.getSkuId().equals(skuBean.getSkuId())) {
                                    prodSkuIt.remove();
                                }
                            }
                        }
                    }
                }

                if (prodItem.getToPendSkuAttrs() == null || prodItem.getToPendSkuAttrs().size() <= 0) {
                    prodListData.remove(prodItem);
                }
            }
            printData.put("prodData", prodListData);
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 目标支付方式为空且只有另一种支付方式有金额时，把该金额移到目标支付方式
     */
    private void fillPayAmount(int id) {
        // Each case acts only when the tapped row's input is empty, then moves the amount only if
        // exactly one of the other four inputs has text. Example: tapping the card row with cash
        // "120.00" and the rest empty puts "120.00" in card and clears cash; with cash "100" and
        // wechart "20" both filled nothing moves.
        switch (id) {
            case R.id.rl_ali:
                if (TextUtils.isEmpty(etPayAli.getText().toString())) {
                    if (!TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString())) {
                        etPayAli.setText(etPayCard.getText().toString());
                        etPayCard.setText("");
                    } else if (!TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString())) {
                        etPayAli.setText(etPayHui.getText().toString());
                        etPayHui.setText("");
                    } else if (!TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString())) {
                        etPayAli.setText(etPayWechart.getText().toString());
                        etPayWechart.setText("");
                    } else if (!TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString())) {
                        etPayAli.setText(etPayCarsh.getText().toString());
                        etPayCarsh.setText("");
                    }
                }
                break;
            case R.id.rl_card:
                if (TextUtils.isEmpty(etPayCard.getText().toString())) {
                    if (!TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayCard.setText(etPayCarsh.getText().toString());
                        etPayCarsh.setText("");
                    } else if (!TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayCard.setText(etPayHui.getText().toString());
                        etPayHui.setText("");
                    } else if (!TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayCard.setText(etPayWechart.getText().toString());
                        etPayWechart.setText("");
                    } else if (!TextUtils.isEmpty(etPayAli.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString())) {
                        etPayCard.setText(etPayAli.getText().toString());
                        etPayAli.setText("");
                    }
                }
                break;
            case R.id.rl_carsh:
                if (TextUtils.isEmpty(etPayCarsh.getText().toString())) {
                    if (!TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayCarsh.setText(etPayCard.getText().toString());
                        etPayCard.setText("");
                    } else if (!TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayCarsh.setText(etPayHui.getText().toString());
                        etPayHui.setText("");
                    } else if (!TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayCarsh.setText(etPayWechart.getText().toString());
                        etPayWechart.setText("");
                    } else if (!TextUtils.isEmpty(etPayAli.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString())) {
                        etPayCarsh.setText(etPayAli.getText().toString());
                        etPayAli.setText("");
                    }
                }
                break;
            case R.id.rl_hui:
                if (TextUtils.isEmpty(etPayHui.getText().toString())) {
                    if (!TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayHui.setText(etPayCard.getText().toString());
                        etPayCard.setText("");
                    } else if (!TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayHui.setText(etPayCarsh.getText().toString());
                        etPayCarsh.setText("");
                    } else if (!TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayHui.setText(etPayWechart.getText().toString());
                        etPayWechart.setText("");
                    } else if (!TextUtils.isEmpty(etPayAli.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayWechart.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString())) {
                        etPayHui.setText(etPayAli.getText().toString());
                        etPayAli.setText("");
                    }
                }
                break;
            case R.id.rl_wechart:
                if (TextUtils.isEmpty(etPayWechart.getText().toString())) {
                    if (!TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayWechart.setText(etPayCard.getText().toString());
                        etPayCard.setText("");
                    } else if (!TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayWechart.setText(etPayHui.getText().toString());
                        etPayHui.setText("");
                    } else if (!TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString()) && TextUtils.isEmpty(etPayAli.getText().toString())) {
                        etPayWechart.setText(etPayCarsh.getText().toString());
                        etPayCarsh.setText("");
                    } else if (!TextUtils.isEmpty(etPayAli.getText().toString()) && TextUtils.isEmpty(etPayHui.getText().toString()) && TextUtils.isEmpty(etPayCarsh.getText().toString()) && TextUtils.isEmpty(etPayCard.getText().toString())) {
                        etPayWechart.setText(etPayAli.getText().toString());
                        etPayAli.setText("");
                    }
                }
                break;
        }

    }


    /**
     * Builds a fresh vertical layout manager and a new ModifyProdListAdapter over dataList on
     * every call; a null list leaves the current adapter in place, and setup errors are only
     * printed.
     */
    @SuppressLint("WrongConstant")
    void showProdList(List<ModifyProdBean> dataList) {
        if (dataList == null) {
            return;
        }
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            prodListAdapter = new ModifyProdListAdapter(getActivity(), dataList);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(prodListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示是否删除品类对话
     */
    private void showModifyDialog(List<ModifyProdBean> modifyList) {
        if (modifyList == null || modifyList.size() <= 0) {
            return;
        }
        // Dialog size comes from the dp275 and dp250 dimensions; ProdModifyDialogBinder and
        // SaleBalanceDialogListener both receive this fragment and the same change list.
        int width = (int) getResources().getDimension(R.dimen.dp275);
        int height = (int) getResources().getDimension(R.dimen.dp250);
        DialogUtils.showCenterDialog(getActivity(), R.layout.dialog_modify_prod, width, height, "商品修改", new ProdModifyDialogBinder(this, modifyList), new SaleBalanceDialogListener(this, modifyList));
    }


    /**
     * The bundle may carry KEY_PRINT_DATA and KEY_SALE_DATA, each a SerializableMap, which
     * loadArguments reads later.
     */
    public static ProdSaleBalanceFragment newInstance(Bundle bundle) {
        ProdSaleBalanceFragment fragment = new ProdSaleBalanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 清空已填写的支付数据
     */
    private void clearPayInputs() {
        // Each setText also notifies the text watcher that bindPayWatchers added to that input.
        etPayCarsh.setText("");
        etPayCard.setText("");
        etPayHui.setText("");
        etPayAli.setText("");
        etPayWechart.setText("");
    }

    /**
     * Returns 0 for any text Double.parseDouble rejects, such as "-" or "1.2.3", so a half-typed
     * amount counts as nothing instead of throwing.
     */
    private static double parseYuan(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Recomputes actualTotal and balanceAmount from the five inputs and redraws the paid and
     * surplus/debt labels. Example: cash "50.5" and card "20" sum to 70.5, so actualTotal is 7050;
     * with totalAmount 10000 the balance is -2950 and is shown as 结欠 formatted from 2950.
     */
    final void refreshBalanceLabels() {
        double cashYuan = 0, cardYuan = 0, huiYuan = 0, wechartYuan = 0, aliYuan = 0;
        // 现金
        String cashStr = etPayCarsh.getText().toString().trim();
        // A lone sign is skipped so that starting to type a signed amount counts as 0 until digits
        // follow.
        if (!TextUtils.isEmpty(cashStr) && !cashStr.equals("-") && !cashStr.equals("+")) {
            cashYuan = parseYuan(cashStr);
        }

        // 刷卡
        String cardStr = etPayCard.getText().toString().trim();
        if (!TextUtils.isEmpty(cardStr) && !cardStr.equals("-") && !cardStr.equals("+")) {
            cardYuan = parseYuan(cardStr);
        }

        // 汇
        String huiStr = etPayHui.getText().toString().trim();
        if (!TextUtils.isEmpty(huiStr) && !huiStr.equals("-") && !huiStr.equals("+")) {
            huiYuan = parseYuan(huiStr);
        }

        // 微信
        String wechartStr = etPayWechart.getText().toString().trim();
        if (!TextUtils.isEmpty(wechartStr) && !wechartStr.equals("-") && !wechartStr.equals("+")) {
            wechartYuan = parseYuan(wechartStr);
        }

        // 支付宝
        String aliStr = etPayAli.getText().toString().trim();
        if (!TextUtils.isEmpty(aliStr) && !aliStr.equals("-") && !aliStr.equals("+")) {
            aliYuan = parseYuan(aliStr);
        }
        // The summed amount is scaled by 100 through BigDecimalUtils.multiply2 and cast to long,
        // putting it in the same hundredths as totalAmount.
        actualTotal = (long) BigDecimalUtils.multiply2(aliYuan + cardYuan + cashYuan + wechartYuan + huiYuan, 100);

        balanceAmount = actualTotal - totalAmount;
        if (priceViewMode == 0) {
            if (balanceAmount > 0) {
                tvJieYu.setText("结余:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(balanceAmount)));

            } else if (balanceAmount < 0) {
                tvJieYu.setText("结欠:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(balanceAmount)));
            } else {
                tvJieYu.setText("结余: 0");
            }
            if (actualTotal != 0) {
                tvShiFu.setText("实收:" + StringUtil.formatAmountFen2Yuan(actualTotal + ""));
            } else {
                tvShiFu.setText("实收: 0");
            }
        } else {
            // In masked mode only the sign is shown: a zero or positive balance reads as 结余, a
            // negative one as 结欠.
            if (balanceAmount > 0 || balanceAmount >= 0) {
                tvJieYu.setText("结余 ******");
            } else {
                tvJieYu.setText("结欠 ******");
            }
            tvShiFu.setText("实收 ******");
        }
    }

    /**
     * Each input gets its own watcher object holding this fragment; called from initListeners.
     */
    private void bindPayWatchers() {
        etPayCarsh.addTextChangedListener(new SaleBalanceCashTextWatcher(this));
        etPayCard.addTextChangedListener(new SaleBalanceCardTextWatcher(this));
        etPayHui.addTextChangedListener(new SaleBalanceHuiTextWatcher(this));
        etPayWechart.addTextChangedListener(new SaleBalanceWechatTextWatcher(this));
        etPayAli.addTextChangedListener(new SaleBalanceAliTextWatcher(this));
    }

    /**
     * Creates the staff drop-down once: the popup window and its dismiss listener, the
     * StaffListAdapter with its item click handler, and popupOffset. It must run before
     * showStaffPopup or a staff list reply, since both use staffPopup or staffAdapter.
     */
    private void initStaffPopup() {
        View popupView = ViewUtil.inflateView(context, R.layout.item_popup_store);
        staffPopup = ViewUtil.createPopupWindow(popupView);
        staffPopup.setOnDismissListener(new SaleBalancePopupDismissListener(this));
        staffAdapter = new StaffListAdapter(R.layout.item_shop_search, staffList);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(staffAdapter);
        staffAdapter.setOnItemClickListener(new StaffSelectItemClickListener(this));
        popupOffset = ViewUtil.measureWidth(popupView);
    }

    /**
     * Reads the cached login info and the two argument maps into fields and fills the header
     * labels. priceViewMode is read from the login permissions only when KEY_PRINT_DATA is
     * present, so without that map the fragment stays in visible-price mode.
     */
    @SuppressLint("SetTextI18n")
    private void loadArguments() {
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager
                .getCache(context,
                        CacheManager.buildKeyByUser(context, "yidiantong"));
        // merchantId and empId keep their defaults when no login info is cached.
        if (loginInfoBean != null) {
            merchantId = loginInfoBean.getMerchantId();
            empId = loginInfoBean.getEmpId() + "";
        }
        if (getArguments() != null && getArguments().containsKey("KEY_PRINT_DATA")) {
            printData = ((SerializableMap) getArguments().getSerializable("KEY_PRINT_DATA")).getMap();
            if (printData != null && loginInfoBean != null) {
                try {
                    etStaff.setText(loginInfoBean.getEmpName());
                    printData.put("empName", loginInfoBean.getEmpName());
                    printData.put("storeName", loginInfoBean.getStoreName());
                    printData.put("mobile", loginInfoBean.getMobile());
                    LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
                    if (commonPerms != null) {
                        priceViewMode = commonPerms.getCommonLookOverSalesPriceView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (getArguments() != null && getArguments().containsKey("KEY_SALE_DATA")) {
            saleData = ((SerializableMap) getArguments().getSerializable("KEY_SALE_DATA")).getMap();
            if (saleData != null) {
                // All totals below are read only when a basicForm is present in the sale map.
                BasicFormEntity form = (BasicFormEntity) saleData.get("basicForm");
                if (form != null) {
                    customerName = form.getCustomerName();
                    customerPrice = form.getCustomerPrice();
                    if (!TextUtils.isEmpty(customerName)) {
                        etCustom.setText(customerName);
                        this.tvQiankaung.setEnabled(true);
                    } else {
                        this.tvQiankaung.setEnabled(false);
                    }

                    // totalAccount, totalJine and totalPingzhang must be stored as Long, since the
                    // cast unboxes them; a missing totalAccount or totalJine throws a
                    // NullPointerException that nothing catches.
                    long countNum = (long) saleData.get("totalAccount");
                    totalAmount = (long) saleData.get("totalJine");
                    if (saleData.containsKey("totalPingzhang")) {
                        totalSettled = (long) saleData.get("totalPingzhang");
                    }

                    List mSaleList = (List) saleData.get("detailForms");

                    if (priceViewMode == 0) {
                        // The count prefix is dropped only when the count is 0 and no detailForms
                        // list exists; count 3 with total 12000 shows 3 followed by the formatted
                        // total.
                        if (countNum == 0 && mSaleList == null) {
                            tvPurchaseNum.setText("¥" + StringUtil.formatAmountFen2Yuan("" + totalAmount));

                        } else {
                            tvPurchaseNum.setText(countNum + "," + "¥" + StringUtil.formatAmountFen2Yuan("" + totalAmount));
                        }
                        tvShouldPay.setText("应收:" + StringUtil.formatAmountFen2Yuan("" + totalAmount));
                    } else {
                        tvShouldPay.setText("应收 ******");
                        tvPurchaseNum.setText("******");
                    }
                    // A non-negative total prefills the cash input with the whole amount. A
                    // negative total leaves cash empty and, for a named customer, shows the
                    // balance against the current actualTotal; with actualTotal still 0, a total
                    // of -3000 gives balance 3000, shown as 结余.
                    if (totalAmount >= 0) {
                        etPayCarsh.setText(StringUtil.formatAmountFen2Yuan("" + totalAmount));
                    } else {
                        etPayCarsh.setText("");
                        if (!TextUtils.isEmpty(customerName)) {
                            balanceAmount = actualTotal - totalAmount;
                            if (balanceAmount > 0) {
                                tvJieYu.setText("结余:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(balanceAmount)));

                            } else if (balanceAmount < 0) {
                                tvJieYu.setText("结欠:" + StringUtil.formatAmountFen2Yuan("" + Math.abs(balanceAmount)));
                            } else {
                                tvJieYu.setText("结欠: 0");
                            }
                        }
                    }

                }
            }
        }

    }


    /**
     * Turns the payment inputs into pay form entries, completes basicForm and sends saleData
     * through saveSalesOrder; printData receives the same payment list and saleData map for later
     * printing. Uses the balanceAmount and actualTotal fields as they stand rather than
     * recomputing them from the inputs.
     */
    private void submitSaleOrder() {
        double cashYuan = 0, huiYuan = 0, cardYuan = 0, aliYuan = 0, wechartYuan = 0;
        long cashFen = 0, huiFen = 0, cardFen = 0, wechartFen = 0, aliFen = 0;
        List<PayAddFormEntity> payMode = new ArrayList<>();

        String cashstr = etPayCarsh.getText().toString().trim();
        // Cash is added only when its scaled amount is non-zero, whereas card, hui, wechart and
        // ali are added whenever their text is non-empty, even if it parses to 0.
        if (!TextUtils.isEmpty(cashstr)) {
            cashYuan = parseYuan(cashstr);
            cashFen = (long) BigDecimalUtils.multiply2(cashYuan, 100);
            if (cashFen != 0) {
                PayAddFormEntity cash = new PayAddFormEntity();
                cash.setPayPrice(cashFen + "");
                cash.setPayType("1");
                payMode.add(cash);
            }
        }


        String cardstr = etPayCard.getText().toString().trim();
        if (!TextUtils.isEmpty(cardstr)) {
            cardYuan = parseYuan(cardstr);
            cardFen = (long) BigDecimalUtils.multiply2(cardYuan, 100);
            PayAddFormEntity card = new PayAddFormEntity();
            card.setPayPrice(cardFen + "");
            card.setPayType("2");
            payMode.add(card);
        }
        String huistr = etPayHui.getText().toString().trim();
        if (!TextUtils.isEmpty(huistr)) {
            huiYuan = parseYuan(huistr);
            huiFen = (long) BigDecimalUtils.multiply2(huiYuan, 100);
            PayAddFormEntity card = new PayAddFormEntity();
            card.setPayPrice(huiFen + "");
            card.setPayType("3");
            payMode.add(card);
        }
        String wechartstr = etPayWechart.getText().toString().trim();
        if (!TextUtils.isEmpty(wechartstr)) {
            wechartYuan = parseYuan(wechartstr);
            wechartFen = (long) BigDecimalUtils.multiply2(wechartYuan, 100);
            PayAddFormEntity wechart = new PayAddFormEntity();
            wechart.setPayPrice(wechartFen + "");
            wechart.setPayType("4");
            payMode.add(wechart);
        }
        String alistr = etPayAli.getText().toString().trim();
        if (!TextUtils.isEmpty(alistr)) {
            aliYuan = parseYuan(alistr);
            aliFen = (long) BigDecimalUtils.multiply2(aliYuan, 100);
            PayAddFormEntity ali = new PayAddFormEntity();
            ali.setPayPrice(aliFen + "");
            ali.setPayType("5");
            payMode.add(ali);
        }
        //如果需要使用的余额不为0则需要添加到支付方式
        if (balanceAmount != 0) {
            // The balance entry carries the signed balance, for example -2950 for a debt.
            PayAddFormEntity ye = new PayAddFormEntity();
            ye.setPayPrice(balanceAmount + "");
            ye.setPayType("6");
            payMode.add(ye);
        }

        if (payMode.size() > 0) {
            saleData.put("payForms", payMode);
            printData.put("payForms", payMode);
        }
        saleData.put("empId", empId);
        // saleData must still hold basicForm here, otherwise setting the remark throws.
        BasicFormEntity form = (BasicFormEntity) saleData.get("basicForm");
        form.setRemark(edtMark.getText().toString());
        form.setShouldPrice(totalAmount + "");
        form.setActualPrice(actualTotal + "");
        form.setBalancePrice(balanceAmount + "");
        form.setDate(tvDate.getText().toString());
        // New customer balance is previous plus balance minus settled; previous "5000", balance
        // -2000 and settled 1000 give 2000.
        if (!TextUtils.isEmpty(customerName)) {
            form.setCustomerPrice(customerPrice);
            form.setCustomerNewPrice((Long.parseLong(customerPrice) + balanceAmount - totalSettled) + "");
        }
        saleData.put("basicForm", form);
        // printData's saleData entry is the same map object sent to the presenter, so later
        // changes to either are seen by both.
        printData.put("saleData", saleData);

        //数据上送
        salePresenter.saveSalesOrder(context, saleData);

    }

    /**
     * The guard checks salePresenter while the request goes through staffPresenter; both are
     * created together in onCreateView.
     */
    private void loadStaffList() {
        if (salePresenter != null) {
            staffPresenter.getStaffList(context, 1, 100, "0", merchantId);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Queues a ProdSalePrintRunnable for the map on the shared thread pool when the printer slot
     * at printerIndex exists and is connected. Otherwise it shows a no-device toast and posts
     * refresh_sale_order, and the map is not printed.
     */
    public void printSaleReceipt(Map<String, Object> map) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()) {
            printManager = ThreadPoolManager.getInstance();
            printManager.addTask2(new ProdSalePrintRunnable(this, map));
            return;
        }
        showCustomToast("未连接外设");
        KeyValue kv = new KeyValue();
        kv.setKey("refresh_sale_order");
        kv.setValue(null);
        EventBusUtil.post(kv);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }



    @Override
    public void onVisible() {
        // lazyLoad runs every time the fragment becomes visible, not only the first time.
        super.onVisible();
        lazyLoad();
    }


    @Override
    public void initViews() {
        super.initViews();
        //设置当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        tvDate.setText(df.format(date));
        // loadArguments must run before the priceViewMode check, because it is what sets the mode.
        loadArguments();
        // In masked mode every payment input is emptied and disabled, so no amounts can be
        // entered.
        if (priceViewMode != 0) {
            clearPayInputs();
            etPayCarsh.setEnabled(false);
            etPayCard.setEnabled(false);
            etPayHui.setEnabled(false);
            etPayAli.setEnabled(false);
            etPayWechart.setEnabled(false);
        }
        loadStaffList();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        titleBar.setOnTitleBarListener(new SaleBalanceTitleBarListener(this));
        bindPayWatchers();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_qiankaung, R.id.tv_date, R.id.et_staff, R.id.rl_carsh, R.id.rl_card, R.id.rl_hui, R.id.rl_wechart, R.id.rl_ali, R.id.tv_purchase_comit})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_qiankaung:
                clearPayInputs();
                break;

            case R.id.tv_purchase_comit:
                // isFastDoubleClick drops a second quick tap so the order is not submitted twice.
                if (isFastDoubleClick()) {
                    return;
                }
                // A non-zero balance is recorded against a customer, so submit is refused without
                // one; a zero balance may be submitted with no customer.
                if (balanceAmount != 0) {
                    if (TextUtils.isEmpty(customerName)) {
                        showCustomToast("有余款或欠款时，客户不能为空!");
                        return;
                    }
                }
                submitSaleOrder();
                break;
            case R.id.et_staff:
                showStaffPopup();
                break;
            case R.id.rl_carsh:
                fillPayAmount(R.id.rl_carsh);
                break;
            case R.id.rl_card:
                fillPayAmount(R.id.rl_card);
                break;
            case R.id.rl_hui:
                fillPayAmount(R.id.rl_hui);
                break;
            case R.id.rl_wechart:
                fillPayAmount(R.id.rl_wechart);
                break;
            case R.id.rl_ali:
                fillPayAmount(R.id.rl_ali);
                break;
            case R.id.tv_date:
                try {
                    String dateString = tvDate.getText().toString();
                    // The picker starts at the date currently shown, parsed with the same
                    // yyyy-MM-dd pattern, and SaleBalanceDatePickListener receives the choice;
                    // text that does not parse only prints the ParseException.
                    com.dou361.dialogui.DialogUIUtils.showDatePick(context, 17, "选择日期", StringUtil.stringToLong(dateString, "yyyy-MM-dd"), 1, 0, new SaleBalanceDatePickListener(this)).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Presenters are created before binding; the ProductPresenter is held in a StockPresenter
        // field and the StaffPresenter in a SummaryPresenter field.
        salePresenter = new ProductPresenter(this);
        staffPresenter = new StaffPresenter(this);
        View rootView = inflater.inflate(R.layout.fragment_prod_sale_balance, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Dispatches presenter replies by result and then by type. On success, 143 turns a fetched
     * order into a receipt, 129 fills the staff list, 141 handles a saved order and 206 reports
     * shared printing. On failure, result 174 opens the product modify dialog; other failures
     * toast the message and, for type 206, hide the loading state.
     */
    @Override
    public void onPresenterResult(int type, int result, Bundle resultData) {
        super.onPresenterResult(type, result, resultData);
        if (result == 0) { //加载成功
            switch (type) {
                case 143://获取销售单信息
                    if (resultData != null && resultData.containsKey(ProductPresenter.EXTRA_KEY)) {
                        SalesGetOrderEntity bean = (SalesGetOrderEntity) resultData.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (bean == null) {
                            break;
                        }

                        // hideLoading runs after buildPrintMap, which has already queued the print
                        // or shown the no-device toast.
                        buildPrintMap(bean);
                        hideLoading();
                    }

                    break;
                case 129:
                    if (resultData != null) {
                        // getRecords must not return null, since the loop below reads it without a
                        // check.
                        StaffEntity stores = (StaffEntity) resultData.getSerializable(StaffPresenter.EXTRA_KEY);
                        if (stores != null) {
                            List<StaffBean> mStaffList = stores.getRecords();
                            // Preselects the logged-in employee before the new data is set; if
                            // empId matches the third record, position 2 is selected, and with no
                            // match the earlier selection is kept.
                            int index = 0;
                            //判断用户是否在当前门店
                            for (StaffBean bean : mStaffList) {
                                if (empId.equals(bean.getEmpId() + "")) {
                                    staffAdapter.setSelectedPosition(index);
                                    break;
                                }
                                index++;
                            }
                            staffAdapter.setNewData(mStaffList);


                        }
                    }
                    break;
                case 141:
                    if (result == 0) {
                        showCustomToast("结单成功");
                        // Posts refresh_pur_order before any printing is started.
                        KeyValue kv = new KeyValue();
                        kv.setKey("refresh_pur_order");
                        kv.setValue(null);
                        EventBusUtil.post(kv);

                        if (resultData != null && resultData.containsKey(ProductPresenter.EXTRA_KEY)) {
                            ProdSaleBean result2 = (ProdSaleBean) resultData.getSerializable(ProductPresenter.EXTRA_KEY);
                            // printData gets the new order number and id, the staff name and date
                            // currently shown, and a make time stamped now as yyyy-MM-dd HH:mm:ss.
                            printData.put("salesOrderNo", result2.getSalesOrderNo());
                            printData.put("salesOrderId", result2.getSalesOrderId());
                            printData.put("staffName", etStaff.getText().toString());
                            printData.put("saleDate", tvDate.getText().toString());
                            //默认打印模式

                            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date2 = new Date(System.currentTimeMillis());
                            printData.put("makeTime", df2.format(date2));
                            // A connected ESC-command printer takes the getSaleOrderDetail path with the
                            // new order id. Any other state builds a JSON print request instead.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getConnState()
                                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerIndex].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                                salePresenter.getSaleOrderDetail(context, result2.getSalesOrderId());
                            } else {
                                // The JSON push carries the new order id with commonFac 0 and the
                                // current priceViewMode as commonPrice; nothing is pushed when the
                                // returned order id is empty, and errors are only printed.
                                try {
                                    String merchantId = SharedPreferencesUtil.getString(context, "merchantId");
                                    PrintDataBean printDataBean = new PrintDataBean();
                                    String goodsId = result2.getSalesOrderId();
                                    if (!TextUtils.isEmpty(goodsId)) {
                                        printDataBean.setCommonFac(0);
                                        printDataBean.setCommonPrice(priceViewMode);
                                        printDataBean.setOrderId(goodsId);
                                        Gson gson = new Gson();
                                        String content = gson.toJson(printDataBean);
                                        salePresenter.pushPrintMessage(context, merchantId, content, 1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        if (resultData != null && resultData.containsKey("msg")) {
                            showCustomToast(resultData.getString("msg"));
                        }
                    }
                    break;
                case 206:
                    // A successful shared print push only informs the user and hides the loading
                    // state.
                    showCustomToast("正在进行共享打印");
                    hideLoading();
                    break;

            }
        } else {
            // Result 174 is handled before the generic message toast: its msg is parsed as a JSON
            // array of ModifyProdBean objects, and the method returns whether or not the dialog
            // opens. A msg that is not a JSON array throws out of this method.
            if (result == 174) {
                if (resultData != null && resultData.containsKey("msg")) {
                    String msg = resultData.getString("msg");
                    List<ModifyProdBean> dataList = new ArrayList<>();
                    JsonParser jsonParser = new JsonParser();//创建一个json解析器
                    JsonArray jsonArray = jsonParser.parse(msg).getAsJsonArray();//拿到list的数组
                    Gson gson = new Gson();//生成一个gson对象
                    for (JsonElement user : jsonArray) {
                        ModifyProdBean modifyBean = gson.fromJson(user, ModifyProdBean.class);
                        dataList.add(modifyBean);
                    }
                    if (dataList.size() > 0) {
                        showModifyDialog(dataList);
                        return;
                    }
                }
                return;
            }
            if (resultData != null && resultData.containsKey("msg")) {
                String msg = resultData.getString("msg");
                showCustomToast(msg);
            }
            // Only type 206 failures hide the loading state here.
            if (type == 206) {
                hideLoading();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();

    }


    @Override
    public void initData() {
        super.initData();
        // Creates the staff popup and its adapter, which showStaffPopup and the staff list reply
        // both depend on.
        initStaffPopup();
    }

}
