/*
 * Shows the shipment screen for one sales order. The launching Intent supplies the order id,
 * number, count and price. The presenter's order-detail result (request code 143) fills the header
 * fields and flattens each product's pending SKU rows into shipmentDetails, which ShipmentAdapter
 * displays. The save button checks those rows for a positive owed reserve count and a positive
 * send quantity, builds a PreSaleQuantityBean for each qualifying row, and sends them as JSON
 * through the presenter. Its result (code 216) closes the screen with RESULT_OK, and failures that
 * carry a msg extra are shown as toasts.
 */
package com.quarotro.wholesale.page.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.sales.ShipmentAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.PreSaleQuantityBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProductInfoListBean.ToPendSkuAttrsBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.ShipmentDetailsBean;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.zyyoona7.popup.EasyPopup;
import com.quarotro.wholesale.util.DialogUtils;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the StockView passed to ProductPresenter, and the results of the presenter's requests
 * are handled in onPresenterResult.
 */
public class ShipmentDetailsActivity extends BaseActivity implements StockView {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_receivable)
    TextView tvReceivable;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_clerk)
    TextView tvClerk;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private ShipmentAdapter detailsAdapter;
    /**
     * Holds one row per pending SKU of each product; only the code-143 branch fills it, and both
     * save steps read it.
     */
    private List<ShipmentDetailsBean> shipmentDetails = new ArrayList<>();

    private ProductPresenter presenter;
    SalesGetOrderEntity salesOrder;

    /**
     * Stays 0 unless the cached login info and its common permissions are both present.
     */
    int commonLookOverSalesPrice = 0;

    /**
     * Anchors the price-type popup layout to the paid-amount view; the show listener does nothing.
     */
    private void showPriceTypePopup() {
        DialogUtils.showRightPopup(this, R.layout.dialog_price_type, new DialogUtils.PopupShowListener() {
            @Override
            public void onPopupShow(EasyPopup popup) {
            }
        }, tvPaid, 2, 1, 0, 10);
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // A missing extra gives null, which replaces the empty default and is what
        // requestOrderDetail sends and the details dialog receives.
        salesOrderId = intent.getStringExtra("salesOrderId");
        String countStr = intent.getStringExtra("count");
        String priceStr = intent.getStringExtra("price");
        // Shows the count followed by the price after StringUtil.formatAmountFen2Yuan; by string
        // concatenation a missing count extra appears as the text null.
        tvTotal.setText(countStr + ",¥" + StringUtil.formatAmountFen2Yuan(priceStr));
        String salesOrderNo = intent.getStringExtra("salesOrderNo");
        tvTitleName.setText(salesOrderNo);

        // Reads the login info from the cache under a key built for the current user.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context,"yidiantong"));
        if (loginInfoBean != null) {
            LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
            if (commonPerms != null) {
                commonLookOverSalesPrice = commonPerms.getCommonLookOverSalesPriceView();
            }
        }
        // Starts the detail fetch; the header and rows appear only when the code-143 result
        // arrives.
        requestOrderDetail();
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void initData() {
        super.initData();

        tvComplete.setText("明细");
        // Gives the adapter the shipmentDetails list itself, which the code-143 branch appends to
        // before calling notifyDataSetChanged.
        detailsAdapter = new ShipmentAdapter(R.layout.item_shipment_details,shipmentDetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailsAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it through the
        // generated binding class.
        setContentView(R.layout.activity_shipment_details2);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        // requestOrderDetail and submitShipment both call the presenter, so it is created here
        // before init().
        presenter = new ProductPresenter(this);
        init();
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_paid, R.id.tv_complete, R.id.tv_save})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_paid:
                showPriceTypePopup();
                break;
            case R.id.tv_complete:
                // Opens the detail dialog for the order id read from the Intent.
                DeliveryDetailsDialog dialog = DeliveryDetailsDialog.newInstance(salesOrderId);
                dialog.show(getSupportFragmentManager(),"shipmentDetailsDialog");
                break;
            case R.id.tv_save:
                // Submits once any row with a positive owed reserve count has a non-empty send
                // quantity greater than zero. A non-numeric string makes BigDecimal throw
                // NumberFormatException.
                for (ShipmentDetailsBean bean : shipmentDetails) {
                    ToPendSkuAttrsBean skuAttrsBean = bean.getToPendSkuAttrsBean();
                    // intValue drops the fraction, so an owed count of "0.9" reads as 0 and the
                    // row is skipped.
                    BigDecimal reserveCountOwent =new BigDecimal(skuAttrsBean.getReserveCountOwe());
                    if (reserveCountOwent.intValue()>0){
                        // The test is > 0, so "0" does not pass. "-0.5" truncates to 0 and does not pass.
                        if (!TextUtils.isEmpty(bean.getSendGoods()) && new BigDecimal(bean.getSendGoods()).intValue()>0){
                           submitShipment();
                            return;
                        }
                    }
                }
                // Reached when no row qualifies, including when the list is still empty before the
                // detail result arrives.
                showCustomToast("请先输入发货数量");
                break;
        }
    }

    private String salesOrderId="";

    /**
     * Uses the current salesOrderId; its result comes back under request code 143.
     */
    private void requestOrderDetail(){
        presenter.getSaleOrderDetail(context, salesOrderId);
    }

    private void submitShipment(){
        // Uses the same row filter as the save click, so the list holds every row that click
        // accepted and no row left at 0.
        List<PreSaleQuantityBean> list = new ArrayList<>();
        for (ShipmentDetailsBean bean : shipmentDetails) {
            ToPendSkuAttrsBean skuAttrsBean = bean.getToPendSkuAttrsBean();
            BigDecimal reserveCountOwent =new BigDecimal(skuAttrsBean.getReserveCountOwe());
            if (reserveCountOwent.intValue()>0){
                if (!TextUtils.isEmpty(bean.getSendGoods())){
                    // For example, a send quantity of "3.7" gives a count of 3, since intValue
                    // truncates.
                    BigDecimal bigDecimal = new BigDecimal(bean.getSendGoods());
                    if (bigDecimal.intValue()>0){
                        // Parses the detail id string through BigDecimal so longValue can be
                        // taken; any fraction is dropped the same way.
                        BigDecimal b = new BigDecimal(skuAttrsBean.getSalesDetailId());
                        PreSaleQuantityBean preSale = new PreSaleQuantityBean();
                        preSale.setCount(bigDecimal.intValue());
                        preSale.setSalesDetailId(b.longValue());
                        list.add(preSale);
                    }
                }


            }
        }
        // Gson writes the list as a JSON array of the beans' fields.
        String toReserveJsonStr = new Gson().toJson(list);
        presenter.saveSalesReserve(context,toReserveJsonStr);
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle ext) {
        super.onPresenterResult(requestCode, resultCode, ext);
        // Any nonzero resultCode is a failure, and a toast appears only when ext carries a msg
        // key.
        if (resultCode == 0) {
            // 143: order detail loaded, 216: shipment saved
            switch (requestCode) {
                case 143:
                    if (ext != null) {
                        // The detail arrives as a Serializable under ProductPresenter.EXTRA_KEY; a
                        // null ext, entity or basic info leaves the matching views unchanged.
                        salesOrder = (SalesGetOrderEntity) ext.getSerializable(ProductPresenter.EXTRA_KEY);
                        if (salesOrder != null) {
                            SalesGetOrderEntity.BasicVOBean basicVOBean = salesOrder.getBasicVO();
                            if (basicVOBean != null) {
                                tvCustomer.setText(basicVOBean.getCustomerName());
                                tvReceivable.setText(StringUtil.formatAmountFen2Yuan(basicVOBean.getShouldPrice()));
                                tvPaid.setText(StringUtil.formatAmountFen2Yuan(basicVOBean.getActualPrice()));
                                // The sign of the balance picks the title and its absolute value
                                // is shown: "-1500" gives the second title and "1500" formatted,
                                // while "-0.5" truncates to 0 and takes the first title.
                                BigDecimal balancePrice = new BigDecimal(basicVOBean.getBalancePrice());
                                if (balancePrice.longValue() >= 0) {
                                    tvBalanceTitle.setText("结余");
                                } else {
                                    tvBalanceTitle.setText("结欠");
                                }
                                tvBalance.setText(StringUtil.formatAmountFen2Yuan(Math.abs(balancePrice.longValue())+""));
                                tvClerk.setText(basicVOBean.getEmpName());
                                tvRemark.setText(basicVOBean.getRemark());
                                // substring(5) drops the first five characters of the create date
                                // and throws if it is shorter than five.
                                tvDate.setText(basicVOBean.getDate()+"\n操作:"+basicVOBean.getCreateDate().substring(5));
                            }
                            List<ProductInfoListBean> productInfoList = salesOrder.getProductInfoList();
                            if (productInfoList != null) {
                                // Flattens products into rows: a product with three pending SKUs
                                // yields three rows, each copying that product's id, name and code
                                // and holding one SKU bean.
                                for (ProductInfoListBean productInfoListBean : productInfoList) {
                                    List<ToPendSkuAttrsBean> toPendSkuAttrs = productInfoListBean.getToPendSkuAttrs();
                                    for (ToPendSkuAttrsBean toPendSkuAttrsBean : toPendSkuAttrs) {
                                        ShipmentDetailsBean shipmentDetail = new ShipmentDetailsBean();
                                        shipmentDetail.setProductId(productInfoListBean.getProductId());
                                        shipmentDetail.setProductName(productInfoListBean.getProductName());
                                        shipmentDetail.setProductCode(productInfoListBean.getProductCode());
                                        shipmentDetail.setToPendSkuAttrsBean(toPendSkuAttrsBean);
                                        shipmentDetails.add(shipmentDetail);
                                    }
                                }
                            }
                            // The new rows are appended to the list before the adapter is told the
                            // data changed.
                            detailsAdapter.notifyDataSetChanged();

                        }
                    }
                    break;
                case 216:
                    // RESULT_OK tells the launching screen that the shipment was saved, before
                    // this one finishes.
                    setResult(RESULT_OK);
                    showCustomToast("保存成功");
                    finish();
                    break;
            }
        }else {
            if (ext != null && ext.containsKey("msg")) {
                showCustomToast(ext.getString("msg"));
            }
        }
    }
}
