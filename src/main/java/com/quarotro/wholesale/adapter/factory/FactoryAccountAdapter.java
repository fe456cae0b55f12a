/*
 * Binds supplier account records into rows: supplier name, optional mobile, last purchase time and
 * a balance whose colour depends on its sign.
 */
package com.quarotro.wholesale.adapter.factory;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class FactoryAccountAdapter extends BaseRecyclerAdapter<FactoryAccountEntity.RecordsBean,CommonViewHolder> {
    public FactoryAccountAdapter(int layoutResId, List<FactoryAccountEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, FactoryAccountEntity.RecordsBean item, int position) {
        // A null or empty mobile takes the view out of the layout. Otherwise the view is filled
        // and shown again for recycled rows.
        if(!TextUtils.isEmpty(item.getMobile())){
            holder.setText(R.id.tv_factory_mobile,item.getMobile());
            holder.setVisible(R.id.tv_factory_mobile);
        }else{
            holder.setGone(R.id.tv_factory_mobile);
        }
        // The balance arrives as a whole-number string parsed as an int. Zero or above uses the
        // title text colour; a value such as "-1500" uses the pink colour.
        if(Integer.parseInt(item.getBalance())>= 0){
            holder.setTextColor2(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }else{
            holder.setTextColor2(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.prod_pink));
        }
        holder.setText(R.id.tv_factory_name,item.getProviderName());
        // The raw balance string is formatted by StringUtil.formatAmountFen2Yuan, then prefixed
        // with the yuan sign and a space.
        holder.setText(R.id.tv_price,"¥ "+ StringUtil.formatAmountFen2Yuan(item.getBalance()));
        holder.setText(R.id.tv_date,item.getLastPurchase());
    }
}
