/*
 * Shows a business summary for a chosen store and date range: sales, stock-in, expenditure, and
 * income, spend and balance for each payment method. Requests go out through WholesalePresenter2,
 * and replies come back in onPresenterResult. There the summary reply is split across four show
 * methods, and the store reply fills the store picker list. Each show method writes labels
 * directly, refills lists that adapters hold by reference, and then notifies the adapter. Detail
 * popups are built the first time their data arrives, and two permission flags from the cached
 * login info decide whether money amounts are shown or masked with asterisks.
 */
package com.quarotro.wholesale.page.data;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ShopSearchListAdapter;
import com.quarotro.wholesale.adapter.report.PaymentSummaryAdapter;
import com.quarotro.wholesale.adapter.report.SaleAmountAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.BusinessSummaryBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.SaleAmountBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.presenter.DispatchView;
import com.quarotro.wholesale.presenter2.WholesalePresenter2;
import com.quarotro.wholesale.util.ViewUtil;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BusinessSummaryActivity extends BaseActivity implements DispatchView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_collection_type)
    TextView tvCollectionType;
    @BindView(R.id.tv_warehousing)
    TextView tvWarehousing;
    @BindView(R.id.tv_warehousing_amount)
    TextView tvWarehousingAmount;
    @BindView(R.id.tv_warehousing_amount_type)
    TextView tvWarehousingAmountType;
    @BindView(R.id.prod_line)
    View prodLine;
    @BindView(R.id.tv_sale_quantity)
    TextView tvSaleQuantity;
    @BindView(R.id.tv_sale_quantity_type)
    TextView tvSaleQuantityType;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_storage_quantity)
    TextView tvStorageQuantity;
    @BindView(R.id.tv_storage_quantity_type)
    TextView tvStorageQuantityType;
    @BindView(R.id.tv_sale_amount_type)
    TextView tvSaleAmountType;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.tv_total_revenue)
    TextView tvTotalRevenue;
    @BindView(R.id.tv_account_amount)
    TextView tvAccountAmount;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.tv_flat_balance)
    TextView tvFlatBalance;
    @BindView(R.id.tv_flat_owe)
    TextView tvFlatOwe;
    @BindView(R.id.tv_cash_surplus)
    TextView tvCashSurplus;
    @BindView(R.id.tv_cash_owe)
    TextView tvCashOwe;
    @BindView(R.id.tv_cash_surplus_tips)
    TextView tvCashSurplusTips;
    @BindView(R.id.tv_cash_owe_tips)
    TextView tvCashOweTips;
    @BindView(R.id.rv_payment)
    RecyclerView rvPayment;

    /**
     * Text views found inside popup layouts. Each stays null until the popup holding it is first
     * built in showWalesStatistics or showWarehousingStatistics.
     */
    private TextView saleQuantitySaleText;
    private TextView saleQuantityReturnText;
    private TextView purchaseText;
    private TextView storageReturnText;
    private TextView cashText;
    private TextView payByCardText;
    private TextView remittanceText;
    private TextView weChatText;
    private TextView alipayText;

    /**
     * Each popup is created on the first reply that carries its data and is reused after that.
     * onClicks checks it for null, so a tap before the first summary reply does nothing.
     */
    private PopupWindow saleQuantityPopup;
    private PopupWindow saleAmountPopup;
    private PopupWindow storageQuantityPopup;
    private PopupWindow storageAmountPopup;
    private PopupWindow collectionPopup;

    /**
     * Natural height of the storage amount popup's content, measured again by showUp before every
     * show.
     */
    private int storageAmountPopupHeight;

    private DatePickerDialog startDatePicker;
    private DatePickerDialog endDatePicker;

    private WholesalePresenter2 presenter;

    /**
     * Five rows in fixed order: cash, WeChat, Alipay, card, remittance.
     * showBalanceOfIncomeAndExpenditure creates them once. The adapter holds this same list, so it
     * is only changed in place.
     */
    private List<BusinessSummaryBean> summaryItems = new ArrayList<>();
    private PaymentSummaryAdapter summaryAdapter;

    private SaleAmountAdapter saleAmountAdapter;
    private SaleAmountAdapter storageAmountAdapter;
    /**
     * Backing lists of the two amount adapters. They are cleared and refilled on each reply rather
     * than replaced, because the adapters keep the original list references.
     */
    private List<SaleAmountBean> saleAmountItems = new ArrayList<>();
    private List<SaleAmountBean> storageAmountItems = new ArrayList<>();
    /**
     * Permission flags from the login info: 0 shows amounts and any other value masks them. They
     * stay 0 when no login info or permissions are cached, so amounts are shown by default.
     */
    private int entryPriceVisible = 0;
    private int salesPriceVisible = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_summary);
        setupTransparentStatusBar();
        ButterKnife.bind(this);

        presenter = new WholesalePresenter2(this);
        init();
    }

    /**
     * Returns null; this activity supplies no RxFragment for lifecycle binding.
     */
    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The cached login info supplies the starting merchantId, so the first summary request and
        // the store list selection both start from the user's own store.
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfo!=null) {
            merchantId = loginInfo.getMerchantId();
            tvStoreName.setText(loginInfo.getStoreName());
            LoginInfoBean.CommonPerms commonPerms = loginInfo.getCommonPerms();
            if (commonPerms!=null) {
                entryPriceVisible = commonPerms.getCommonLookOverEntryPriceView();
                salesPriceVisible = commonPerms.getCommonLookOverSalesPriceView();
            }
        }
        // Sends merchantId as set just above, together with whatever dates the two date labels
        // show at this moment. Both replies arrive later in onPresenterResult.
        requestSummary();
        requestShops();
    }

    @Override
    public void initData() {
        super.initData();

        tvName.setText("经营概括");

        // Sets up the date pickers, the store picker popup and the payment list here; the detail
        // popups are left to the first summary reply.
        initDatePickers();

        initStorePopup();

        rvPayment.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps summaryItems itself; showBalanceOfIncomeAndExpenditure fills it later
        // and calls notifyDataSetChanged.
        summaryAdapter = new PaymentSummaryAdapter(R.layout.business_summary_item, summaryItems);
        rvPayment.setAdapter(summaryAdapter);
    }

    @OnClick({R.id.ic_prod_back, R.id.ll_start_date, R.id.ll_end_date, R.id.ll_sale_quantity_type, R.id.ll_sale_amount_type, R.id.ll_warehousing_amount_type, R.id.ll_storage_quantity_type, R.id.ll_collection_type, R.id.tv_store_name})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.ll_start_date:
                startDatePicker.show();
                break;
            case R.id.ll_end_date:
                endDatePicker.show();
                break;
            case R.id.ll_sale_quantity_type:
                if (saleQuantityPopup!=null) {
                    // The sale quantity, sale amount and collection popups all drop down from the
                    // sale amount type label. The storage quantity popup drops from prodLine
                    // instead.
                    saleQuantityPopup.showAsDropDown(tvSaleAmountType);
                    // Halves the activity window's opacity behind the open popup; each popup's
                    // dismiss listener is given this activity.
                    setWindowAlpha(0.5f);
                }
                break;
            case R.id.ll_sale_amount_type:
                if (saleAmountPopup!=null) {
                    saleAmountPopup.showAsDropDown(tvSaleAmountType);
                    setWindowAlpha(0.5f);
                }
                break;
            case R.id.ll_warehousing_amount_type:
                if (storageAmountPopup!=null) {
                    // The storage amount popup opens above prodLine through showUp, not as a
                    // drop-down below it.
                    showUp(prodLine);
                    setWindowAlpha(0.5f);
                }
                break;
            case R.id.ll_storage_quantity_type:
                if (storageQuantityPopup!=null) {
                    storageQuantityPopup.showAsDropDown(prodLine);
                    setWindowAlpha(0.5f);
                }
                break;
            case R.id.ll_collection_type:
                if (collectionPopup!=null) {
                    collectionPopup.showAsDropDown(tvSaleAmountType);
                    setWindowAlpha(0.5f);
                }
                break;
            case R.id.tv_store_name:
                showStorePopup();
                break;
        }
    }


    private void showBalanceOfIncomeAndExpenditure(SummaryQueryBean.BalanceOfIncomeAndExpenditureBean balanceOfIncomeAndExpenditure) {
        // A null section leaves every label and payment row as the previous reply left them.
        if (balanceOfIncomeAndExpenditure == null) return;

        long collect = balanceOfIncomeAndExpenditure.getCollect();//总收入
        long branch = balanceOfIncomeAndExpenditure.getBranch();//总支出
        long balance = balanceOfIncomeAndExpenditure.getBalance();//账户余额

        tvTotalRevenue.setText(StringUtil.formatAmountFen2Yuan(collect + ""));
        tvAccountAmount.setText(StringUtil.formatAmountFen2Yuan(branch + ""));
        tvAccountBalance.setText(StringUtil.formatAmountFen2Yuan(balance + ""));

        // Rows are created only on the first reply. Later replies overwrite fields of the same
        // rows, so a pay type missing from a later reply keeps its earlier value.
        if (summaryItems.size() == 0) {
            summaryItems.add(new BusinessSummaryBean("现金"));
            summaryItems.add(new BusinessSummaryBean("微信"));
            summaryItems.add(new BusinessSummaryBean("支付宝"));
            summaryItems.add(new BusinessSummaryBean("刷卡"));
            summaryItems.add(new BusinessSummaryBean("汇款"));
        }

        List<SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.CollectCategoryBean> collectCategory = balanceOfIncomeAndExpenditure.getCollectCategory();
        // Pay type codes map to row positions: 1 to row 0, 2 to row 3, 3 to row 4, 4 to row 1 and
        // 5 to row 2; other codes are skipped. For example, a category with pay type 4 sets the
        // income of the second row.
        for (SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.CollectCategoryBean categoryBean : collectCategory) {
            int payType = categoryBean.getPayType();
            switch (payType) {
                case 1://现金
                    summaryItems.get(0).setIncome(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 2://刷卡
                    summaryItems.get(3).setIncome(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 3://汇款
                    summaryItems.get(4).setIncome(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 4://微信
                    summaryItems.get(1).setIncome(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 5://支付宝
                    summaryItems.get(2).setIncome(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
            }
        }

        List<SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BranchCategoryBean> branchCategory = balanceOfIncomeAndExpenditure.getBranchCategory();
        // Same pay type to row mapping as the income loop, but writing the expenditure column.
        for (SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BranchCategoryBean categoryBean : branchCategory) {
            int payType = categoryBean.getPayType();
            switch (payType) {
                case 1://现金
                    summaryItems.get(0).setExpenditure(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 2://刷卡
                    summaryItems.get(3).setExpenditure(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 3://汇款
                    summaryItems.get(4).setExpenditure(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 4://微信
                    summaryItems.get(1).setExpenditure(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 5://支付宝
                    summaryItems.get(2).setExpenditure(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
            }
        }

        List<SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BalanceCategoryBean> balanceCategory = balanceOfIncomeAndExpenditure.getBalanceCategory();
        // Same mapping again for the balance column, stored through setCashSurplus.
        for (SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BalanceCategoryBean categoryBean : balanceCategory) {
            int payType = categoryBean.getPayType();
            switch (payType) {
                case 1://现金
                    summaryItems.get(0).setCashSurplus(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 2://刷卡
                    summaryItems.get(3).setCashSurplus(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 3://汇款
                    summaryItems.get(4).setCashSurplus(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 4://微信
                    summaryItems.get(1).setCashSurplus(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
                case 5://支付宝
                    summaryItems.get(2).setCashSurplus(StringUtil.formatAmountFen2Yuan(categoryBean.getPayPrice() + ""));
                    break;
            }
        }


        // One notify after all three loops, so the list redraws once with every column filled.
        summaryAdapter.notifyDataSetChanged();
    }

    private void showWalesStatistics(SummaryQueryBean.WalesStatisticsBean walesStatistics) {
        if (walesStatistics == null) return;

        long saleMoney = walesStatistics.getSaleMoney();//销售金额
        long sale = walesStatistics.getSale();//销售数量
        long singular = walesStatistics.getSingular();//单数
        long actualQuota = walesStatistics.getActualQuota();//实收额
        long actualNumber = walesStatistics.getActualNumber();//实销量

        // With salesPriceVisible at 0, every money label gets a formatted amount; otherwise each
        // is masked with asterisks. Counts still show either way: with actualNumber 12 and
        // singular 3, the headline carries 12 and 3 in both branches.
        if (salesPriceVisible ==0){
            tvSale.setText("销售 " + actualNumber + "，¥ " + StringUtil.formatAmountFen2Yuan(actualQuota + "") + "，" + singular + "单");
            tvSaleAmount.setText(StringUtil.formatAmountFen2Yuan(actualQuota + ""));
            long actualPrice = walesStatistics.getActualPrice();
            tvCollection.setText(StringUtil.formatAmountFen2Yuan(actualPrice + ""));
            //账务情况
            long py = walesStatistics.getPy();
            long pq = walesStatistics.getPq();
            long jq = walesStatistics.getJq();
            int jy = walesStatistics.getJy();
            tvFlatBalance.setText(StringUtil.formatAmountFen2Yuan(py + ""));
            tvFlatOwe.setText(StringUtil.formatAmountFen2Yuan(pq + ""));
            tvCashSurplus.setText(StringUtil.formatAmountFen2Yuan(jy + ""));
            tvCashOwe.setText(StringUtil.formatAmountFen2Yuan(jq + ""));
            long jyWjq = walesStatistics.getJyWjq();//其中未结清
            long jqWjq = walesStatistics.getJqWjq();//其中未结清
            tvCashSurplusTips.setText("(其中未结清" + StringUtil.formatAmountFen2Yuan(jyWjq + "") + ")");
            tvCashOweTips.setText("(其中未结清" + StringUtil.formatAmountFen2Yuan(jqWjq + "") + ")");

        }else {
            tvSale.setText("销售 " + actualNumber + "，¥ ******，" + singular + "单");
            tvSaleAmount.setText("*******");
            tvCollection.setText("*******");
            //账务情况
            tvFlatBalance.setText("*******");
            tvFlatOwe.setText("*******");
            tvCashSurplus.setText("*******");
            tvCashOwe.setText("*******");
            tvCashSurplusTips.setText("(其中未结清******)");
            tvCashOweTips.setText("(其中未结清******)");
        }




        // The sale quantity is written whatever the price permission, since it is a count, not a
        // money amount.
        tvSaleQuantity.setText(actualNumber + "");


        //销售数量
        long returnGoods = walesStatistics.getReturnGoods(); //退货
        // The popup view is inflated once; the text views captured here are rewritten on every
        // reply.
        if (saleQuantityPopup==null) {
            View popView = LayoutInflater.from(BusinessSummaryActivity.this).inflate(R.layout.window_sale_quantity, null);
            saleQuantityPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            saleQuantityPopup.setOutsideTouchable(true);
            saleQuantityPopup.setOnDismissListener(new BusinessSummarySaleQuantityPopupDismissListener(BusinessSummaryActivity.this));

            saleQuantitySaleText = popView.findViewById(R.id.tv_sale);
            saleQuantityReturnText = popView.findViewById(R.id.tv_return_goods);
        }
        saleQuantitySaleText.setText(sale+"");
        saleQuantityReturnText.setText(returnGoods + "");

        //销售额
        if (saleAmountPopup==null) {
            View popView = LayoutInflater.from(BusinessSummaryActivity.this).inflate(R.layout.window_sale_amount, null);
            saleAmountPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            saleAmountPopup.setOutsideTouchable(true);
            saleAmountPopup.setOnDismissListener(new BusinessSummarySaleAmountPopupDismissListener(BusinessSummaryActivity.this));
            saleAmountAdapter = new SaleAmountAdapter(R.layout.item_sale_amount, saleAmountItems);
            // The price flag reaches the adapter only when it is created, so the adapter keeps the
            // value held at the first reply.
            saleAmountAdapter.setTotalLimit(salesPriceVisible);

            RecyclerView rvSaleAmount = popView.findViewById(R.id.rv_sale_amount);
            rvSaleAmount.setLayoutManager(new LinearLayoutManager(this));
            rvSaleAmount.setAdapter(saleAmountAdapter);
        }
        long returnMoney = walesStatistics.getReturnMoney(); //退货
        // Rebuilt in order: sale amount, return amount, then one row per entry of tsfyList. A list
        // of three entries therefore gives five rows.
        saleAmountItems.clear();
        saleAmountItems.add(new SaleAmountBean("销售", StringUtil.formatAmountFen2Yuan(saleMoney + "")));
        saleAmountItems.add(new SaleAmountBean("退货", StringUtil.formatAmountFen2Yuan(returnMoney + "")));

        List<SummaryQueryBean.WalesStatisticsBean.TsfyListBeanX> tsfyList = walesStatistics.getTsfyList();
        for (SummaryQueryBean.WalesStatisticsBean.TsfyListBeanX saleTsfy : tsfyList) {
            saleAmountItems.add(new SaleAmountBean(saleTsfy.getType(), StringUtil.formatAmountFen2Yuan(saleTsfy.getPrice() + "")));
        }
        saleAmountAdapter.notifyDataSetChanged();


        //收款
        if (collectionPopup==null) {
            View popView = LayoutInflater.from(BusinessSummaryActivity.this).inflate(R.layout.window_collection, null);
            collectionPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            collectionPopup.setOutsideTouchable(true);
            collectionPopup.setOnDismissListener(new BusinessSummaryCollectionPopupDismissListener(BusinessSummaryActivity.this));
            cashText = popView.findViewById(R.id.tv_cash);
            payByCardText = popView.findViewById(R.id.tv_pay_by_card);
            remittanceText = popView.findViewById(R.id.tv_remittance);
            weChatText = popView.findViewById(R.id.tv_we_chat);
            alipayText = popView.findViewById(R.id.tv_alipay);
        }
        long xj = walesStatistics.getXj(); // 现金
        long sk = walesStatistics.getSk(); // 刷卡
        long hk = walesStatistics.getHk(); // 汇款
        long wx = walesStatistics.getWx(); // 微信
        long zfb = walesStatistics.getZfb(); // 支付宝
        // The collection popup's amounts follow the same sales price flag as the labels above.
        if (salesPriceVisible ==0) {
            cashText.setText(StringUtil.formatAmountFen2Yuan(xj+""));
            payByCardText.setText(StringUtil.formatAmountFen2Yuan(sk+""));
            remittanceText.setText(StringUtil.formatAmountFen2Yuan(hk+""));
            weChatText.setText(StringUtil.formatAmountFen2Yuan(wx+""));
            alipayText.setText(StringUtil.formatAmountFen2Yuan(zfb+""));
        }else {
            cashText.setText("******");
            payByCardText.setText("******");
            remittanceText.setText("******");
            weChatText.setText("******");
            alipayText.setText("******");
        }
    }

    private void showWarehousingStatistics(SummaryQueryBean.WarehousingStatisticsBean warehousingStatistics) {
        if (warehousingStatistics == null) return;

        long purchase = warehousingStatistics.getPurchase();//进货数量
        long purchaseMoney = warehousingStatistics.getPurchaseMoney();// 进货金额
        long singular = warehousingStatistics.getSingular();// 进货单数
        long rke = warehousingStatistics.getRke();//入库额
        long rks = warehousingStatistics.getRks();//入库数
        // Stock-in amounts follow entryPriceVisible, not the sales flag. The counts rks and
        // singular show in both branches.
        if (entryPriceVisible==0) {
            tvWarehousing.setText("进货 " + rks + "，¥" + StringUtil.formatAmountFen2Yuan(rke + "") + "，" + singular + "单");
            tvWarehousingAmount.setText(StringUtil.formatAmountFen2Yuan(rke + ""));
        }else {
            tvWarehousing.setText("进货 " + rks + "，¥******，" + singular + "单");
            tvWarehousingAmount.setText("******");
        }
        tvStorageQuantity.setText(rks + "");

        //入库数量
        long returnGoods = warehousingStatistics.getReturnGoods(); //退货
        if (storageQuantityPopup==null) {
            View popView = LayoutInflater.from(BusinessSummaryActivity.this).inflate(R.layout.window_storage_quantity, null);
            storageQuantityPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            storageQuantityPopup.setOutsideTouchable(true);
            storageQuantityPopup.setOnDismissListener(new BusinessSummaryStorageQuantityPopupDismissListener(BusinessSummaryActivity.this));
            purchaseText = popView.findViewById(R.id.tv_purchase);
            storageReturnText = popView.findViewById(R.id.tv_return_goods);
        }
        purchaseText.setText(purchase+"");
        storageReturnText.setText(returnGoods+"");

        //入库金额
        if (storageAmountPopup==null) {
            View popView = LayoutInflater.from(BusinessSummaryActivity.this).inflate(R.layout.window_storage_amount, null);
            storageAmountPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            storageAmountPopup.setOutsideTouchable(true);
            storageAmountPopup.setOnDismissListener(new BusinessSummaryStorageAmountPopupDismissListener(BusinessSummaryActivity.this));
            storageAmountAdapter = new SaleAmountAdapter(R.layout.item_sale_amount, storageAmountItems);
            // This adapter gets entryPriceVisible through setSaleLimit, while the sale amount
            // adapter gets salesPriceVisible through setTotalLimit. Each flag is passed once, at
            // creation.
            storageAmountAdapter.setSaleLimit(entryPriceVisible);

            RecyclerView rvSaleAmount = popView.findViewById(R.id.rv_storage_amount);
            rvSaleAmount.setLayoutManager(new LinearLayoutManager(this));
            rvSaleAmount.setAdapter(storageAmountAdapter);
        }
        long returnMoney = warehousingStatistics.getReturnMoney(); //退货
        // Same row layout as the sale amount list: purchase money first, then returns, then one
        // row per fee entry.
        storageAmountItems.clear();
        storageAmountItems.add(new SaleAmountBean("销售", StringUtil.formatAmountFen2Yuan(purchaseMoney + "")));
        storageAmountItems.add(new SaleAmountBean("退货", StringUtil.formatAmountFen2Yuan(returnMoney + "")));

        List<SummaryQueryBean.WarehousingStatisticsBean.TsfyListBean> tsfyList = warehousingStatistics.getTsfyList();
        for (SummaryQueryBean.WarehousingStatisticsBean.TsfyListBean purchaseTsfy : tsfyList) {
            storageAmountItems.add(new SaleAmountBean(purchaseTsfy.getType(), StringUtil.formatAmountFen2Yuan(purchaseTsfy.getPrice() + "")));
        }
        storageAmountAdapter.notifyDataSetChanged();
    }

    private void showExpenditure(List<SummaryQueryBean.ExpenditureBean> expenditure) {
        if (expenditure == null) return;
        // Only the first element is used. A null list leaves the previous text in place, and an
        // empty one shows 0.
        long amount = expenditure.isEmpty() ? 0 : expenditure.get(0).getAmount();
        tvExpenditure.setText("支出 ¥" + StringUtil.formatAmountFen2Yuan(amount + ""));
    }

    private void initDatePickers() {
        // Both labels and both pickers start at the current day. Calendar.MONTH is zero-based, so
        // the labels add 1 while the pickers take the raw value. The labels use year-month-day
        // without zero padding, so month index 2 shows as 3.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        tvStartDate.setText(year + "-" + (month + 1) + "-" + day);
        tvEndDate.setText(year + "-" + (month + 1) + "-" + day);

        startDatePicker = new DatePickerDialog(context, new BusinessSummaryStartDateListener(BusinessSummaryActivity.this), year, month, day);
        endDatePicker = new DatePickerDialog(context, new BusinessSummaryEndDateListener(BusinessSummaryActivity.this), year, month, day);
    }

    /**
     * Store picker state. shopList is the adapter's list, refilled in place by the store reply.
     * merchantId is sent with each summary request and stays 0 unless the login info sets it.
     */
    PopupWindow storePopup;
    ShopSearchListAdapter shopAdapter;
    List<ShopSearchBean> shopList = new ArrayList<>();
    private int storePopupWidth;
    long merchantId = 0;

    private void initStorePopup() {
        // Built once. The measured width is kept so showStorePopup can offset the popup by it.
        if (storePopup == null) {
            View storePopupView = ViewUtil.inflateView(context, R.layout.item_popup_store);
            storePopup = ViewUtil.createPopupWindow(storePopupView);
            storePopup.setOnDismissListener(new BusinessSummaryStorePopupDismissListener(BusinessSummaryActivity.this));


            shopAdapter = new ShopSearchListAdapter(R.layout.item_shop_search, shopList);
            RecyclerView recyclerView = storePopupView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(shopAdapter);
            shopAdapter.setOnItemClickListener(new BusinessSummaryItemClickListener(BusinessSummaryActivity.this));
            storePopupWidth = ViewUtil.measureWidth(storePopupView);
        }

    }

    private void showStorePopup() {
        if (!storePopup.isShowing()) {
            // The guard stops a second show while the popup is open. The x offset comes from the
            // measured width, so a width of 300 gives an offset of -280. The popup is also raised
            // 20 px, relative to the store name label with Gravity.END.
            storePopup.showAsDropDown(tvStoreName, -storePopupWidth + 20, -20, Gravity.END);
            // Dims through ViewUtil with the same 0.5 alpha that setWindowAlpha uses for the other
            // popups.
            ViewUtil.setWindowAlpha(getWindow(), 0.5f);
        }
    }

    private void requestShops() {
        presenter.fetchStores(context);
    }

    final void requestSummary() {
        // Sends the date label text as it stands, so the request carries exactly the unpadded form
        // written into the labels.
        String startTime = tvStartDate.getText().toString();
        String endTime = tvEndDate.getText().toString();
        presenter.fetchSummary(context, startTime, endTime, merchantId);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // A resultCode of 0 means success. Any other code shows the "msg" string from the bundle
        // when it is present.
        if (resultCode == 0) {
            // This reply carries a SummaryQueryBean under WholesalePresenter2.TAG. Each section
            // goes to its own show method, which returns early on a null section, so one missing
            // section does not block the others.
            if (requestCode == 187) {
                if (data != null && data.containsKey(WholesalePresenter2.TAG)) {
                    SummaryQueryBean summaryQueryBean = (SummaryQueryBean) data.getSerializable(WholesalePresenter2.TAG);
                    if (summaryQueryBean != null) {
                        showWalesStatistics(summaryQueryBean.getWalesStatistics());
                        showWarehousingStatistics(summaryQueryBean.getWarehousingStatistics());
                        showExpenditure(summaryQueryBean.getExpenditure());
                        showBalanceOfIncomeAndExpenditure(summaryQueryBean.getBalanceOfIncomeAndExpenditure());
                    }
                }
            } else if (requestCode == 208) {
                if (data != null) {
                    // This reply carries a CommonRespBean whose data is cast to a list of
                    // ShopSearchBean.
                    CommonRespBean shopResp = (CommonRespBean) data.getSerializable(WholesalePresenter2.TAG);
                    if (shopResp != null) {
                        List<ShopSearchBean> shops = (List<ShopSearchBean>) shopResp.getData();
                        shopList.clear();
                        // An extra first entry with merchantId 0 and the all-stores label matches
                        // the default merchantId of 0, so it is selected when no store is set.
                        ShopSearchBean allShop = new ShopSearchBean();
                        allShop.setMerchantId(0L);
                        allShop.setStoreName("全部店铺");
                        allShop.setMerchantName("全部店铺");
                        allShop.setState(0);
                        shopList.add(allShop);
                        // Only shops whose state is 0 are listed; shops with any other state are
                        // dropped.
                        for (ShopSearchBean shop : shops) {
                            if (shop.getState() == 0) {
                                shopList.add(shop);
                            }
                        }

                        int selectPosition = 0;
                        // Selects the first entry whose merchantId equals the current one; for
                        // example, merchantId 0 matches the added entry at index 0. If nothing
                        // matches, setSelectedPosition is not called and the adapter keeps its
                        // earlier position.
                        for (int i = 0; i < shopList.size(); i++) {
                            ShopSearchBean shop = shopList.get(i);
                            if (shop.getMerchantId() == merchantId) {
                                selectPosition = i;
                                shopAdapter.setSelectedPosition(selectPosition);
                                break;
                            }
                        }
                        // One notify after both the list and the selection have changed, so a
                        // single redraw shows both.
                        shopAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * Changes the alpha of the whole activity window through its layout attributes; onClicks
     * passes 0.5 while a detail popup is open.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    //popwindow显示的坐标位置
    public void showUp(View v){
        int[] w = new int[2];
        //获取控件在窗体的绝对坐标
        v.getLocationOnScreen(w);
        // measure(0,0) passes an unspecified spec, so the result is the popup's natural height,
        // taken before each show so that the rows it holds now are counted.
        View content = storageAmountPopup.getContentView();
        content.measure(0,0);
        storageAmountPopupHeight = content.getMeasuredHeight();
        // Works only on storageAmountPopup, which must already exist; onClicks checks it for null
        // before calling this.
        storageAmountPopup.showAtLocation(v,Gravity.NO_GRAVITY,0,w[1]-storageAmountPopupHeight);
    }

}
