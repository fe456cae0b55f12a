/*
 * Fills each customer row with one line of text: the name alone, or the name and mobile joined by
 * a comma.
 */
package com.quarotro.wholesale.adapter.report;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

/**
 * 客户信息 列表适配器
 */
public class CustomerAdapter extends BaseRecyclerAdapter<KhBean, CommonViewHolder> {

    public CustomerAdapter(int layoutResId, List<KhBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, KhBean data, int position) {
        // TextUtils.isEmpty treats null and "" alike, so both give the name alone; name A with
        // mobile 123 shows "A,123".
        holder.setText(R.id.tv_name, TextUtils.isEmpty(data.getMobile()) ? data.getCustomerName() : data.getCustomerName() + "," + data.getMobile());
    }
}
