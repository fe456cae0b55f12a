/*
 * Shows income, expenditure and cash surplus for each payment method, and gives the method label a
 * background image chosen from the method's name. The name is first mapped to an index from 0 to
 * 4, and the second switch picks one of five mipmap backgrounds from that index.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.BusinessSummaryBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

/**
 * desc: 各支付方式收支汇总适配器
 *
 */
public class PaymentSummaryAdapter extends BaseRecyclerAdapter<BusinessSummaryBean, CommonViewHolder> {


    public PaymentSummaryAdapter(int layoutResId, List<BusinessSummaryBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, BusinessSummaryBean data, int position) {
        String paymentMethod = data.getName();
        // -1 stands for a name outside the five known ones. It matches no case in the second
        // switch, so setBackgroundRes is not called and the label keeps whatever background the
        // view already had.
        int  intpay= -1;
        switch (paymentMethod) {
            case "现金":
                intpay = 0;
                break;
            case "微信":
                intpay = 1;
                break;
            case "支付宝":
                intpay = 2;
                break;
            case "刷卡":
                intpay = 3;
                break;
            case "汇款":
                intpay = 4;
                break;
            default:
                break;
        }
        switch (intpay) {
            case 0:
                holder.setBackgroundRes(R.id.tv_payment_method, R.mipmap.ic_powder_background);
                break;
            case 1:
                holder.setBackgroundRes(R.id.tv_payment_method, R.mipmap.ic_green_background);
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_payment_method, R.mipmap.ic_yellow_background);
                break;
            case 3:
                holder.setBackgroundRes(R.id.tv_payment_method, R.mipmap.ic_blue_background);
                break;
            case 4:
                holder.setBackgroundRes(R.id.tv_payment_method, R.mipmap.ic_red_background);
                break;
            default:
                break;
        }
        // Income, expenditure and surplus go to setText exactly as the bean returns them, with no
        // formatting here.
        holder.setText(R.id.tv_income,data.getIncome());
        holder.setText(R.id.tv_expenditure,data.getExpenditure());
        holder.setText(R.id.tv_cash_surplus,data.getCashSurplus());
        holder.setText(R.id.tv_payment_method,paymentMethod);
    }
}
