/*
 * Fills one delivery record row with time, employee, "code,name", "colour/size" and a shipped
 * count, plus two optional separators. isLine on the item shows iv_line and linearLayout1 or sets
 * them GONE so they take no space, and iv_line2 appears only below the last row of mData.
 */
package com.quarotro.wholesale.adapter.sales;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DeliveryDetailsBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class DeliveryAdapter extends BaseRecyclerAdapter<DeliveryDetailsBean, CommonViewHolder> {

    public DeliveryAdapter(int layoutResId, List<DeliveryDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper,DeliveryDetailsBean item, int position) {
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        helper.setText(R.id.tv_emp_name, item.getEmpName());
        helper.setText(R.id.tv_code_name,item.getProductCode()+","+item.getProductName());
        helper.setText(R.id.tv_color_size, item.getColorName()+"/"+item.getSizeName());
        helper.setText(R.id.tv_count, "发货:"+item.getCount()+"件");
        if (item.isLine()) {
            helper.setVisible(R.id.iv_line);
            helper.setVisible(R.id.linearLayout1);
        } else {
            helper.setGone(R.id.iv_line);
            helper.setGone(R.id.linearLayout1);
        }

        // With five records only position 4 shows iv_line2; every other row hides it, which also
        // resets views recycled from the last position.
        if (position == mData.size()-1) {
            helper.setVisible(R.id.iv_line2);
        }else{
            helper.setGone(R.id.iv_line2);
        }
    }
}
