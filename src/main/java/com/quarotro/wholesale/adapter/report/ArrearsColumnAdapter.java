/*
 * Binds customer arrears records to rows of a bar chart: each row shows the customer name and one
 * animated ColumnarView whose height comes from the record's price.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListArrears;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.widget.ColumnarView;

import java.util.List;

/**
 * desc: 客户欠款柱状图列表适配器
 *
 */
public class ArrearsColumnAdapter extends BaseRecyclerAdapter<CharListArrears.RecordsBean, CommonViewHolder> {
    /**
     * Every row's bar reads this value; it stays 0 until setMaxHeight is called, so set it before
     * the list binds.
     */
    private float maxHeight;

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public ArrearsColumnAdapter(int layoutResId, List<CharListArrears.RecordsBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, CharListArrears.RecordsBean data, int position) {
        holder.setText(R.id.tv_name, data.getCustomerName());
        ColumnarView columnarView = holder.getView(R.id.columnarView);
        columnarView.setMaxHeight(maxHeight);
        // Math.abs keeps only the magnitude, so a price of -300 draws the same bar as 300.
        columnarView.setColumnarHeight(Math.abs(data.getPrice()));
        columnarView.startAnimation();
    }
}
