/*
 * Shows summary figures for a date range, both ends set to today, in four sections: warehousing
 * statistics, wales statistics, an expenditure list, and a balance of income and expenditure.
 * loadData puts today's date into startDate and endDate and asks the ExpendPresenter for the
 * summary for that range. The presenter answers through onPresenterResult, which stores the
 * SummaryQueryBean in summaryQuery and calls bindSummary. bindSummary passes each section to its
 * own binder, which writes counts and formatted amounts into views that ButterKnife bound in
 * onCreateView. loadData needs the presenter from onViewCreated, and the binders need the bound
 * views.
 */
package com.quarotro.wholesale.page.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.ZhichuListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.presenter.MvpView;
import com.quarotro.wholesale.impl.ExpendPresenter;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.widget.MyRadioGroup;
import com.dou361.dialogui.DialogUIUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DataEpitomizeFragment extends BaseFragment implements MvpView {

    /**
     * Created in onViewCreated, so it is null until then and loadData must not run before that
     * point.
     */
    ExpendPresenter summaryPresenter;

    @BindView(R.id.rb_group)
    MyRadioGroup rbGroup;
    @BindView(R.id.rb_data_purchase)
    RadioButton rbDataPurchase;
    @BindView(R.id.rb_data_sale)
    RadioButton rbDataSale;
    @BindView(R.id.rb_data_zhichu)
    RadioButton rbDataZhichu;
    @BindView(R.id.rb_data_jieyu)
    RadioButton rbDataJieyu;
    @BindView(R.id.lin_data_purchase)
    LinearLayout linDataPurchase;
    @BindView(R.id.iv_data_purchase)
    ImageView ivDataPurchase;
    @BindView(R.id.rl_data_purchase)
    RelativeLayout rlDataPurchase;
    @BindView(R.id.tv_data_purhase_total)
    TextView tvDataPurhaseTotal;
    @BindView(R.id.lin_data_purchase_detial)
    LinearLayout linDataPurchaseDetial;
    @BindView(R.id.tv_data_purchase)
    TextView tvDataPurchase;
    @BindView(R.id.tv_data_purchasee)
    TextView tvDataPurchasee;
    @BindView(R.id.tv_data_purchase_xs)
    TextView tvDataPurchaseXs;
    @BindView(R.id.tv_data_purchasee_xs)
    TextView tvDataPurchaseeXs;
    @BindView(R.id.tv_data_purchase_return)
    TextView tvDataPurchaseReturn;
    @BindView(R.id.tv_data_purchasee_return)
    TextView tvDataPurchaseeReturn;
    @BindView(R.id.tv_data_purchasee_tsfy)
    TextView tvDataPurchaseeTsfy;
    @BindView(R.id.lin_data_sale)
    LinearLayout linDataSale;
    @BindView(R.id.iv_data_sale)
    ImageView ivDataSale;
    @BindView(R.id.rl_data_sale)
    RelativeLayout rlDataSale;
    @BindView(R.id.tv_data_sale_total)
    TextView tvDataSaleTotal;
    @BindView(R.id.lin_data_sale_detial)
    LinearLayout linDataSaleDetial;
    @BindView(R.id.tv_data_shixiaoshu)
    TextView tvDataShixiaoshu;
    @BindView(R.id.tv_data_shixiaoe)
    TextView tvDataShixiaoe;
    @BindView(R.id.tv_data_sale_xs)
    TextView tvDataSaleXs;
    @BindView(R.id.tv_data_saleee_xs)
    TextView tvDataSaleeXs;
    @BindView(R.id.tv_data_sale_return)
    TextView tvDataSaleReturn;
    @BindView(R.id.tv_data_saleee_return)
    TextView tvDataSaleeReturn;
    @BindView(R.id.tv_data_saleee_tsfy)
    TextView tvDataSaleeTsfy;
    @BindView(R.id.tv_data_sale_pingyu)
    TextView tvDataSalePingyu;
    @BindView(R.id.tv_data_sale_pingqian)
    TextView tvDataSalePingqian;
    @BindView(R.id.tv_data_sale_jieqian)
    TextView tvDataSaleJieqian;
    @BindView(R.id.tv_data_sale_jieqianw)
    TextView tvDataSaleJieqianw;
    @BindView(R.id.tv_data_sale_jieyu)
    TextView tvDataSaleJieyu;
    @BindView(R.id.tv_data_sale_jieyuw)
    TextView tvDataSaleJieyuw;
    @BindView(R.id.tv_data_sale_shoukuan)
    TextView tvDataSaleShoukuan;
    @BindView(R.id.tv_data_sale_shoukuanw)
    TextView tvDataSaleShoukuanw;
    @BindView(R.id.tv_data_sale_carsh)
    TextView tvDataSaleCarsh;
    @BindView(R.id.tv_data_sale_card)
    TextView tvDataSaleCard;
    @BindView(R.id.tv_data_sale_hui)
    TextView tvDataSaleHui;
    @BindView(R.id.tv_data_sale_wechart)
    TextView tvDataSaleWechart;
    @BindView(R.id.tv_data_sale_ali)
    TextView tvDataSaleAli;
    @BindView(R.id.lin_data_zhichu)
    LinearLayout linDataZhichu;
    @BindView(R.id.iv_data_zhichu)
    ImageView ivDataZhichu;
    @BindView(R.id.rl_data_zhichu)
    RelativeLayout rlDataZhichu;
    @BindView(R.id.tv_data_zhichu_total)
    TextView tvDataZhichuTotal;
    @BindView(R.id.lin_data_zhichu_detial)
    LinearLayout linDataZhichuDetial;
    @BindView(R.id.tv_data_zhichu)
    TextView tvDataZhichu;
    @BindView(R.id.recyclerView_zhichu)
    RecyclerView recyclerViewZhichu;
    @BindView(R.id.lin_data_jieyu)
    LinearLayout linDataJieyu;
    @BindView(R.id.iv_data_jieyu)
    ImageView ivDataJieyu;
    @BindView(R.id.rl_data_jieyu)
    RelativeLayout rlDataJieyu;
    @BindView(R.id.tv_data_jieyu_total)
    TextView tvDataJieyuTotal;
    @BindView(R.id.lin_data_szjy_detial)
    LinearLayout linDataSzjyDetial;
    @BindView(R.id.tv_data_szjy_zsy)
    TextView tvDataSzjyZsy;
    @BindView(R.id.tv_data_szjy_zzc)
    TextView tvDataSzjyZzc;
    @BindView(R.id.tv_data_szjy_jy)
    TextView tvDataSzjyJy;
    @BindView(R.id.tv_data_szjy_carsh_zsy)
    TextView tvDataSzjyCarshZsy;
    @BindView(R.id.tv_data_szjy_carsh_zzc)
    TextView tvDataSzjyCarshZzc;
    @BindView(R.id.tv_data_szjy_carsh_zc)
    TextView tvDataSzjyCarshZc;
    @BindView(R.id.tv_data_szjy_card_zsy)
    TextView tvDataSzjyCardZsy;
    @BindView(R.id.tv_data_szjy_card_zzc)
    TextView tvDataSzjyCardZzc;
    @BindView(R.id.tv_data_szjy_card_zc)
    TextView tvDataSzjyCardZc;
    @BindView(R.id.tv_data_szjy_hui_zsy)
    TextView tvDataSzjyHuiZsy;
    @BindView(R.id.tv_data_szjy_hui_zzc)
    TextView tvDataSzjyHuiZzc;
    @BindView(R.id.tv_data_szjy_hui_zc)
    TextView tvDataSzjyHuiZc;
    @BindView(R.id.tv_data_szjy_wechart_zsy)
    TextView tvDataSzjyWechartZsy;
    @BindView(R.id.tv_data_szjy_wechart_zzc)
    TextView tvDataSzjyWechartZzc;
    @BindView(R.id.tv_data_szjy_wechart_zc)
    TextView tvDataSzjyWechartZc;
    @BindView(R.id.tv_data_szjy_ali_zsy)
    TextView tvDataSzjyAliZsy;
    @BindView(R.id.tv_data_szjy_ali_zzc)
    TextView tvDataSzjyAliZzc;
    @BindView(R.id.tv_data_szjy_ali_zc)
    TextView tvDataSzjyAliZc;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    /**
     * Both hold the range sent to querySummary in yyyy-MM-dd form; they stay empty until initDates
     * runs and are reset to today on each loadData.
     */
    String startDate="";
    String endDate="";

    /**
     * Holds the latest summary from a successful presenter result; it is null until then and is
     * replaced on each result, even by null when the bundle holds no object.
     */
    SummaryQueryBean summaryQuery;

    /**
     * Writes three totals, then fills the per-payment-type views from three lists (collect,
     * balance and branch categories), each giving a different row of views and a different label
     * line. In each list, payType 1 to 5 picks the cash, card, remittance, Ali or WeChat view, in
     * that order; other values are ignored. If two entries share a payType, the later one's text
     * wins. Views whose pay type has no entry keep the text they held before, so an earlier
     * query's figures can stay on screen.
     */
    private void bindBalance() {
        SummaryQueryBean.BalanceOfIncomeAndExpenditureBean balanceOfIncomeAndExpenditure = summaryQuery.getBalanceOfIncomeAndExpenditure();
        // A missing balance section leaves every view in this block as it was and does not affect
        // the other sections, which bindSummary binds separately.
        if (balanceOfIncomeAndExpenditure == null) {
            return;
        }
        long collect = balanceOfIncomeAndExpenditure.getCollect();
        long branch = balanceOfIncomeAndExpenditure.getBranch();
        long balance = balanceOfIncomeAndExpenditure.getBalance();
        // Each long is turned into a String before formatAmountFen2Yuan gets it, because that
        // helper takes a String; 12345 becomes "12345" before it is formatted.
        tvDataSzjyZsy.setText(StringUtil.formatAmountFen2Yuan(collect+""));
        tvDataSzjyZzc.setText(StringUtil.formatAmountFen2Yuan(branch+""));
        tvDataSzjyJy.setText(StringUtil.formatAmountFen2Yuan(balance+""));
        List<SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.CollectCategoryBean> collectCategory = balanceOfIncomeAndExpenditure.getCollectCategory();
        for (SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.CollectCategoryBean category : collectCategory) {
            int payType = category.getPayType();
            switch (payType){
                case 1:
                    // Text is the formatted amount, then a line break, then a fixed label, so the
                    // view shows two lines: the amount above the label.
                    tvDataSzjyCarshZsy.setText(StringUtil.formatAmountFen2Yuan(category.getPayPrice() + "") + "\n收入");
                    break;
                case 2:
                    tvDataSzjyCardZsy.setText(StringUtil.formatAmountFen2Yuan(category.getPayPrice() + "") + "\n收入");
                    break;
                case 3:
                    tvDataSzjyHuiZsy.setText(StringUtil.formatAmountFen2Yuan(category.getPayPrice() + "") + "\n收入");
                    break;
                case 4:
                    tvDataSzjyAliZsy.setText(StringUtil.formatAmountFen2Yuan(category.getPayPrice() + "") + "\n收入");
                    break;
                case 5:
                    tvDataSzjyWechartZsy.setText(StringUtil.formatAmountFen2Yuan(category.getPayPrice() + "") + "\n收入");
                    break;
            }
        }
        // The balance-category amounts go to the *Zc views and the branch-category amounts below
        // go to the *Zzc views; the names are close, so check which list feeds which view before
        // changing either loop.
        List<SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BalanceCategoryBean> balanceCategory = balanceOfIncomeAndExpenditure.getBalanceCategory();
        for (SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BalanceCategoryBean balanceCate : balanceCategory) {
            int payType = balanceCate.getPayType();
            switch (payType){
                case 1:
                    tvDataSzjyCarshZc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n结余");
                    break;
                case 2:
                    tvDataSzjyCardZc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n结余");
                    break;
                case 3:
                    tvDataSzjyHuiZc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n结余");
                    break;
                case 4:
                    tvDataSzjyAliZc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n结余");
                    break;
                case 5:
                    tvDataSzjyWechartZc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n结余");
                    break;
            }
        }
        List<SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BranchCategoryBean> branchCategory = balanceOfIncomeAndExpenditure.getBranchCategory();
        for (SummaryQueryBean.BalanceOfIncomeAndExpenditureBean.BranchCategoryBean balanceCate : branchCategory) {
            int payType = balanceCate.getPayType();
            switch (payType){
                case 1:
                    tvDataSzjyCarshZzc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n支出");
                    break;
                case 2:
                    tvDataSzjyCardZzc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n支出");
                    break;
                case 3:
                    tvDataSzjyHuiZzc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n支出");
                    break;
                case 4:
                    tvDataSzjyAliZzc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n支出");
                    break;
                case 5:
                    tvDataSzjyWechartZzc.setText(StringUtil.formatAmountFen2Yuan(balanceCate.getPayPrice() + "") + "\n支出");
                    break;
            }
        }

    }

    /**
     * Only a null expenditure list is skipped here; an empty list still goes on to
     * showExpenditure.
     */
    private void bindExpenditure() {
        List<SummaryQueryBean.ExpenditureBean> expenditure = summaryQuery.getExpenditure();
        if (expenditure == null) {
            return;
        }
        showExpenditure(expenditure);
    }

    /**
     * The annotation turns off lint's constant check for the setOrientation call below.
     */
    @SuppressLint("WrongConstant")
    private void showExpenditure(List<SummaryQueryBean.ExpenditureBean> expenditure) {
        if (expenditure == null) {
            return;
        }
        try {
            // An empty list shows a zero headline and an empty list.
            long amount = expenditure.isEmpty() ? 0 : expenditure.get(0).getAmount();
            // The headline uses only the first item's amount, not a sum; for items with amounts
            // 500 and 300, 500 is shown.
            tvDataZhichu.setText("支出" + "   " + StringUtil.formatAmountFen2Yuan(amount+""));
            ZhichuListAdapter listAdapter = new ZhichuListAdapter(getActivity(), expenditure);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            // Turning nested scrolling off sends scroll gestures to the scrolling parent rather
            // than the list. Fixed size tells RecyclerView that adapter changes do not change the
            // list's own size.
            recyclerViewZhichu.setNestedScrollingEnabled(false);
            recyclerViewZhichu.setHasFixedSize(true);
            recyclerViewZhichu.setLayoutManager(manager);
            recyclerViewZhichu.setAdapter(listAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the fragment an empty argument Bundle; no arguments are read back anywhere in this
     * class.
     */
    public static DataEpitomizeFragment newInstance() {

        Bundle args = new Bundle();

        DataEpitomizeFragment fragment = new DataEpitomizeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Sets both ends of the range to today in the device's default time zone and shows them in the
     * two date views. Any date picked earlier is overwritten. The yyyy-MM-dd pattern must match
     * the one onClicks uses to parse the views' text back into a time.
     */
    private void initDates() {
        //时间格式转换
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        //获取系统当前时间
        Date times = new Date(System.currentTimeMillis());
        String date = formatter.format(times);
        startDate=date;
        endDate=date;
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
    }

    /**
     * Calls the binders in a fixed order. Each one returns early on its own missing section, so a
     * null section blanks nothing and does not stop the sections after it.
     */
    private void bindSummary() {
        if (summaryQuery==null){
            return;
        }
        bindWales();
        bindWarehousing();
        bindExpenditure();
        bindBalance();
    }

    /**
     * Fills the warehousing views. The headline joins the count, the amount and the order count;
     * with purchase 12 and singular 3 it reads "12, ¥" plus the formatted purchaseMoney, then ",
     * 3单".
     */
    private void bindWarehousing() {
        SummaryQueryBean.WarehousingStatisticsBean warehousingStatistics = summaryQuery.getWarehousingStatistics();
        if (warehousingStatistics==null){
            return;
        }
        long purchase = warehousingStatistics.getPurchase();
        long purchaseMoney = warehousingStatistics.getPurchaseMoney();
        long singular = warehousingStatistics.getSingular();
        tvDataPurhaseTotal.setText(purchase+", "+"¥"  + StringUtil.formatAmountFen2Yuan(purchaseMoney+"") + ", " + singular + "单");
        long rks = warehousingStatistics.getRks();
        long returnGoods = warehousingStatistics.getReturnGoods();
        // Counts are shown as plain numbers; only money values pass through formatAmountFen2Yuan.
        tvDataPurchase.setText("入库数" + "  " + rks);
        tvDataPurchaseXs.setText(purchase+"\n采购");
        tvDataPurchaseReturn.setText(returnGoods+"\n退货");
        long rke = warehousingStatistics.getRke();
        long returnMoney = warehousingStatistics.getReturnMoney();
        long tsfy= warehousingStatistics.getTsfy();
        tvDataPurchasee.setText("入库额  " + StringUtil.formatAmountFen2Yuan(rke+""));
        tvDataPurchaseeXs.setText(StringUtil.formatAmountFen2Yuan(purchaseMoney+"")+"\n采购");
        tvDataPurchaseeReturn.setText(StringUtil.formatAmountFen2Yuan(returnMoney+"")+"\n退货");
        tvDataPurchaseeTsfy.setText(StringUtil.formatAmountFen2Yuan(tsfy+"")+"\n额外费用");
    }

    /**
     * Fills the wales views in the same way as bindWarehousing: a headline of count, amount and
     * order count, then counts and amounts with their returns and extra fees. Then come five
     * labelled totals, two bracketed sub-amounts, and five per-payment amounts. With sale 20 and
     * singular 4, the headline reads "20, ¥" plus the formatted saleMoney, then ", 4单".
     */
    private void bindWales() {
        SummaryQueryBean.WalesStatisticsBean walesStatistics = summaryQuery.getWalesStatistics();
        if (walesStatistics==null){
            return;
        }
        long saleMoney = walesStatistics.getSaleMoney();
        long sale = walesStatistics.getSale();
        long singular = walesStatistics.getSingular();
        tvDataSaleTotal.setText(sale+", "+"¥" +StringUtil.formatAmountFen2Yuan(saleMoney+"") + ", " + singular + "单");
        long actualNumber = walesStatistics.getActualNumber();
        long returnGoods = walesStatistics.getReturnGoods();
        tvDataShixiaoshu.setText("实销数" + "  " + actualNumber);
        tvDataSaleXs.setText(sale+"\n销售");
        tvDataSaleReturn.setText(returnGoods+"\n退货");
        long actualQuota = walesStatistics.getActualQuota();
        long returnMoney = walesStatistics.getReturnMoney();
        long tsfy= walesStatistics.getTsfy();
        tvDataShixiaoe.setText("实销额  " + StringUtil.formatAmountFen2Yuan(actualQuota+""));
        tvDataSaleeXs.setText(StringUtil.formatAmountFen2Yuan(saleMoney+"")+"\n销售");
        tvDataSaleeReturn.setText(StringUtil.formatAmountFen2Yuan(returnMoney+"")+"\n退货");
        tvDataSaleeTsfy.setText(StringUtil.formatAmountFen2Yuan(tsfy+"")+"\n额外费用");
        long py = walesStatistics.getPy();
        long pq = walesStatistics.getPq();
        long jq = walesStatistics.getJq();
        long actualPrice = walesStatistics.getActualPrice();
        long jy = walesStatistics.getJy();
        tvDataSalePingyu.setText("平余" + "   " + StringUtil.formatAmountFen2Yuan(py+""));
        tvDataSalePingqian.setText("平欠" + "   " + StringUtil.formatAmountFen2Yuan(pq+""));
        tvDataSaleJieqian.setText("结欠" + "   " + StringUtil.formatAmountFen2Yuan(jq+""));
        tvDataSaleShoukuan.setText("收款" + "   " + StringUtil.formatAmountFen2Yuan(actualPrice+""));
        tvDataSaleJieyu.setText("结余" + "   " + StringUtil.formatAmountFen2Yuan(jy+""));
        long jyWjq = walesStatistics.getJyWjq();
        long jqWjq = walesStatistics.getJqWjq();
        // Each bracketed line shows a part of the amount above it: jyWjq goes under the jy line
        // and jqWjq under the jq line.
        tvDataSaleJieyuw.setText("(其中未结清" + StringUtil.formatAmountFen2Yuan(jyWjq+"") + ")");
        tvDataSaleJieqianw.setText("(其中未结清" + StringUtil.formatAmountFen2Yuan(jqWjq+"") + ")");
        long xj = walesStatistics.getXj();
        long sk = walesStatistics.getSk();
        long hk = walesStatistics.getHk();
        long wx = walesStatistics.getWx();
        long zfb = walesStatistics.getZfb();
        // These five fixed views take their amounts from named getters, unlike bindBalance, which
        // picks views by payType.
        tvDataSaleCarsh.setText(StringUtil.formatAmountFen2Yuan(xj+"")+"\n现金");
        tvDataSaleCard.setText(StringUtil.formatAmountFen2Yuan(sk+"")+"\n刷卡");
        tvDataSaleHui.setText(StringUtil.formatAmountFen2Yuan(hk+"")+"\n汇款");
        tvDataSaleWechart.setText(StringUtil.formatAmountFen2Yuan(wx+"")+"\n微信");
        tvDataSaleAli.setText(StringUtil.formatAmountFen2Yuan(zfb+"")+"\n支付宝");
    }

    /**
     * Adds nothing to the base class; no request codes are handled in this fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the soft keyboard, then returns true. What true means to the caller is decided by the
     * base class.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Hides the soft input whenever the fragment stops being visible, so a keyboard opened here
     * does not stay over the next screen.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        hideSoftInput();
    }

    /**
     * Opens a date picker preset to the date now shown in the tapped view. The view's text is
     * parsed with the same yyyy-MM-dd pattern initDates writes. If the text does not parse, no
     * dialog opens and the stack trace is printed. Each view gets its own callback object holding
     * this fragment.
     */
    @OnClick({R.id.tv_date_start, R.id.tv_date_end})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_date_start:
                try {
                    DialogUIUtils.showDatePick(context, 17, "选择日期",
                            StringUtil.stringToLong(tvDateStart.getText().toString(), "yyyy-MM-dd"), 1, 0, new StartDateCallback(this)).show();
                    // This break leaves the switch as soon as the dialog is shown; the break after
                    // the catch is reached only when parsing failed.
                    break;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_date_end:
                try {
                    DialogUIUtils.showDatePick(context, 17, "选择日期",
                            StringUtil.stringToLong(tvDateEnd.getText().toString(), "yyyy-MM-dd"), 1, 0, new EndDateCallback(this)).show();
                    // As the last case, the end-date branch ends the switch whether or not parsing
                    // succeeded.
                    break;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_data_epitomize, container, false);
        // Binding here fills every @BindView field from this view tree before onViewCreated and
        // any data binding run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * A state of 0 means a result to handle; any other state shows the bundle's "msg" string as a
     * toast when one is present. On success, only method code 187 is handled: it reads the
     * serialized summary under ExpendPresenter.KEY_SUMMARY and binds it. Other codes are ignored.
     */
    @Override
    public void onPresenterResult(int method, int state, Bundle bundle) {
        super.onPresenterResult(method, state, bundle);
        if (state == 0) {
            switch (method) {
                case 187:
                    if (bundle != null && bundle.containsKey(ExpendPresenter.KEY_SUMMARY)) {
                        summaryQuery = (SummaryQueryBean) bundle.getSerializable(ExpendPresenter.KEY_SUMMARY);
                        // Although bindSummary checks for null itself, the check here also skips
                        // the call when the bundle held no summary object.
                        if(summaryQuery!=null)
                        bindSummary();
                    }
                    break;

                default:
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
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
        // The presenter is made before init() so that anything init() leads to, loadData in
        // particular, finds summaryPresenter set.
        summaryPresenter = new ExpendPresenter(this);
        init();
    }

    /**
     * Resets the range to today before querying, because querySummary reads startDate and endDate.
     * The result comes back later through onPresenterResult rather than as a return value.
     */
    @Override
    public void loadData() {
        super.loadData();
        //获取当前时间
        initDates();
        summaryPresenter.querySummary(context, startDate, endDate);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The check listener gets this fragment so it can act on it when the selected radio button
        // changes.
        rbGroup.setOnCheckedChangeListener(new TypeCheckListener(this));
    }

    /**
     * Views are already bound in onCreateView, so no extra setup is done here beyond the base
     * class.
     */
    @Override
    public void initViews() {
        super.initViews();
    }
}
