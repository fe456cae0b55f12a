/*
 * Binds store records to rows with the store name and two animated ColumnarView bars that share
 * one maxHeight.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StoreSalesBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.widget.ColumnarView;

import java.util.List;

/**
 * desc: 门店销售柱状图列表适配器
 *
 */
public class StoreSalesAdapter extends BaseRecyclerAdapter<StoreSalesBean.Record, CommonViewHolder> {
    /**
     * Both bars in every row read this value; it stays 0 until setMaxHeight is called, so set it
     * before rows bind.
     */
    private float maxHeight;

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public StoreSalesAdapter(int layoutResId, List<StoreSalesBean.Record> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, StoreSalesBean.Record data, int position) {

        holder.setText(R.id.tv_name, data.getStoreName());
        ColumnarView cv_total = holder.getView(R.id.cv_total);
        cv_total.setMaxHeight(maxHeight);
        // cv_total is filled from getActualSales through setValue(..., false), while
        // cv_actual_sales below is sized from getTotalPrice through setColumnarHeight.
        cv_total.setValue(data.getActualSales(),false);
        cv_total.setTruncateText(true);
        ColumnarView cv_actual_sales = holder.getView(R.id.cv_actual_sales);
        cv_actual_sales.setMaxHeight(maxHeight);
        cv_actual_sales.setColumnarHeight(data.getTotalPrice());
        cv_actual_sales.setTruncateText(true);
        cv_total.startAnimation();
        cv_actual_sales.startAnimation();

    }
}
