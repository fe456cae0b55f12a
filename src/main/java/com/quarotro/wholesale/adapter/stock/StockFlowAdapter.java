/*
 * Binds one stock movement row, putting the signed sales count in either the inbound or the
 * outbound column and filling type, order number, "colour,size" and update time.
 */
package com.quarotro.wholesale.adapter.stock;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class StockFlowAdapter extends BaseRecyclerAdapter<StockFlowListEntity.RecordsBean, CommonViewHolder> {


    public StockFlowAdapter(int layoutResId, List<StockFlowListEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, StockFlowListEntity.RecordsBean item, int position) {

        //出库,入库
        long salesCount = Long.parseLong(item.getSalesCount());
        // The count must parse as a long. A value of 0 or more goes to the inbound column, and a
        // negative one goes out as its absolute value, so "-5" shows "--" in and "5" out, while
        // "0" counts as inbound.
        if (salesCount>=0) {
            helper.setText(R.id.tv_total_warehousing,item.getSalesCount());
            helper.setText(R.id.tv_stock_out,"--");
        } else {
            helper.setText(R.id.tv_total_warehousing,"--");
            helper.setText(R.id.tv_stock_out,Math.abs(salesCount)+"");
        }

        String color_size = item.getColourName()+","+item.getSizeName();
        helper.setText(R.id.tv_type, item.getSalesType());                 //  类型
        helper.setText(R.id.tv_order_number, item.getSalesNo());       //  单号
        helper.setText(R.id.tv_color_size, color_size);                    //  颜色 尺码
        helper.setText(R.id.tv_creation_time, item.getUpdateTime());      //  创建时间
    }

}
