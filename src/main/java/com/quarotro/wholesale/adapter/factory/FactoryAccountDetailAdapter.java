/*
 * Binds the purchase records of one supplier account: order number, a shortened day, three
 * formatted amounts and the clerk's name, plus a status image for records whose settle flag is
 * "1".
 */
package com.quarotro.wholesale.adapter.factory;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class FactoryAccountDetailAdapter extends BaseRecyclerAdapter<FactoryAccountDetialEntity.RecordsBean,CommonViewHolder> {
    public FactoryAccountDetailAdapter(int layoutResId, List<FactoryAccountDetialEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, FactoryAccountDetialEntity.RecordsBean item, int position) {

        String date;
        // A day split by dashes into exactly three parts keeps only the last two, so a value
        // shaped "yyyy-MM-dd" shows as "MM-dd". Any other shape, such as a value with no dash, is
        // shown unchanged.
        String[] temp = item.getDayTime().split("-");
        if(temp.length == 3){
            date = temp[1]+"-"+temp[2];
        }else{
            date = item.getDayTime();
        }
        holder.setText(R.id.tv_odd_numbers,item.getPurchaseOrderNo());
        holder.setText(R.id.tv_date,date);
        // Price, actual price and balance price each go through StringUtil.formatAmountFen2Yuan,
        // with no currency prefix.
        holder.setText(R.id.tv_amount_money,StringUtil.formatAmountFen2Yuan(item.getPrice()));
        holder.setText(R.id.tv_net_receipts,StringUtil.formatAmountFen2Yuan(item.getActualPrice()));
        holder.setText(R.id.tv_open,StringUtil.formatAmountFen2Yuan(item.getBalancePrice()));
        holder.setText(R.id.tv_clerk,item.getStoreEmpName());
        // A settle value of "1" shows the uncleared image; any other value takes the image out of
        // the layout.
        if(item.getSettle().equals("1")){
            holder.setVisible(R.id.iv_state);
            holder.setImageRes(R.id.iv_state,R.mipmap.ic_uncleared);
        }else{
            holder.setGone(R.id.iv_state);
        }
    }
}
