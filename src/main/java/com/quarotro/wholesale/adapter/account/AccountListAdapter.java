/*
 * Binds one KhManagerBean per customer row. The numeric price type becomes a label, and the
 * balance is formatted from fen and coloured by its sign. Null text fields are shown as empty
 * strings so recycled rows are cleared.
 */
package com.quarotro.wholesale.adapter.account;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * Customer list: name, applicable price, balance (red when owed), last visit, days without a
 * purchase and the mobile number, which callers make clickable (tv_phone).
 */
public class AccountListAdapter extends BaseRecyclerAdapter<KhManagerBean, CommonViewHolder> {

    public AccountListAdapter(int layoutResId, List<KhManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, KhManagerBean item, int position) {
        // The label is chosen by the switch below. Any code other than 2 or 3, including 1, falls
        // to the default label.
        String priceType;
        // 1, 2 and 3 are the wholesale, retail and major-customer prices; others show wholesale.
        switch (item.getApplicablePriceType()) {
            case 2:
                priceType = "零售价";
                break;
            case 3:
                priceType = "大客价";
                break;
            default:
                priceType = "批发价";
                break;
        }
        // Each nullable text is replaced by "" so a recycled row never shows the previous
        // customer's value.
        holder.setText(R.id.tv_kh_name, item.getCustomerName() == null ? "" : item.getCustomerName());
        holder.setText(R.id.tv_kh_price_type, priceType);
        // The numeric price is turned into a string for the fen-to-yuan formatter and shown after
        // a currency sign and a space.
        holder.setText(R.id.tv_kh_price, "¥ " + StringUtil.formatAmountFen2Yuan("" + item.getPrice()));
        // Only a price below zero turns red. Zero and positive balances use the normal bar colour.
        holder.setTextColor2(R.id.tv_kh_price, ContextCompat.getColor(getContext(),
                item.getPrice() < 0 ? R.color.red_rext : R.color.bar_color));
        holder.setText(R.id.tv_kh_date, item.getLastTakeTime() == null ? "" : item.getLastTakeTime());
        holder.setText(R.id.tv_kh_take_date, item.getNotTakeDay() == null ? "" : item.getNotTakeDay());
        holder.setText(R.id.tv_phone, item.getMobile() == null ? "" : item.getMobile());
    }
}
