/*
 * Fills one statement row per CustomerAccountDetailsEntity record: order number, shortened date,
 * three amounts converted from fen to yuan, the clerk, and an uncleared badge that shows only for
 * unsettled orders.
 */
package com.quarotro.wholesale.adapter.account;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * A customer's account statement: one sales order a row, as FactoryAccountDetailAdapter shows a
 * supplier's purchase orders.
 */
public class AccountDetailsAdapter extends BaseRecyclerAdapter<CustomerAccountDetailsEntity.RecordsBean, CommonViewHolder> {

    public AccountDetailsAdapter(int layoutResId, List<CustomerAccountDetailsEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, CustomerAccountDetailsEntity.RecordsBean item, int position) {
        // A null day becomes "" so split has something to work on. "" splits into a single part
        // and stays empty.
        String date = item.getDayTime() == null ? "" : item.getDayTime();
        // yyyy-MM-dd shows as MM-dd; any other shape is shown unchanged.
        String[] parts = date.split("-");
        // A value with one dash or with more than two splits into a different number of parts and
        // is shown unchanged.
        if (parts.length == 3) {
            date = parts[1] + "-" + parts[2];
        }
        holder.setText(R.id.tv_odd_numbers, item.getSalesOrderNo());
        holder.setText(R.id.tv_date, date);
        // The total, amount received and balance all go through the same fen-to-yuan formatter.
        holder.setText(R.id.tv_amount_money, StringUtil.formatAmountFen2Yuan(item.getPrice()));
        holder.setText(R.id.tv_net_receipts, StringUtil.formatAmountFen2Yuan(item.getActualPrice()));
        holder.setText(R.id.tv_open, StringUtil.formatAmountFen2Yuan(item.getBalancePrice()));
        holder.setText(R.id.tv_clerk, item.getStoreEmpName());
        // "1" marks an order not yet settled.
        if ("1".equals(item.getSettle())) {
            // The badge is made visible before its image is set. The else branch hides it, so a
            // recycled row never keeps a stale badge.
            holder.setVisible(R.id.iv_state);
            holder.setImageRes(R.id.iv_state, R.mipmap.ic_uncleared);
        } else {
            holder.setGone(R.id.iv_state);
        }
    }
}
