/*
 * Binds store records into rows with the store name and contact mobile, and shows a phone icon
 * only when a contact number exists.
 */
package com.quarotro.wholesale.adapter.contact;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StoreListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class StoreAdapter extends BaseRecyclerAdapter<StoreListBean.Records,CommonViewHolder> {
    public StoreAdapter(int layoutResId, List<StoreListBean.Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, StoreListBean.Records item, int position) {
        holder.setText(R.id.tv_name, item.getStoreName());
        holder.setText(R.id.tv_phone, item.getContactMobile());
        // The number is written before this test, so a recycled row loses the previous store's
        // text. The icon then follows the same test, with null counting as empty.
        if(TextUtils.isEmpty(item.getContactMobile())){
            holder.setInvisible(R.id.iv_phone);
        }else {
            holder.setVisible(R.id.iv_phone);
        }
    }
}
