/*
 * Binds product records to rows with a name, a code and two animated ColumnarView bars: one for
 * actual sales and one for stock. Both bars use the adapter's shared maxHeight and get their
 * values through setValue(..., false) with text truncation turned on.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListCode;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.widget.ColumnarView;

import java.util.List;

/**
 * desc:  商品销量、库存柱状图适配器
 *
 */
public class ProductStockAdapter extends BaseRecyclerAdapter<CharListCode.RecordsBean, CommonViewHolder> {
    /**
     * Both bars in every row read this value; it stays 0 until setMaxHeight is called, so set it
     * before rows bind.
     */
    private float maxHeight;

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public ProductStockAdapter(int layoutResId, List<CharListCode.RecordsBean> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(CommonViewHolder holder, CharListCode.RecordsBean data, int position) {
        holder.setText(R.id.tv_name, data.getProductName());
        holder.setText(R.id.tv_code, data.getProductCode());
        ColumnarView cv_sold_quantity = holder.getView(R.id.cv_sold_quantity);
        cv_sold_quantity.setMaxHeight(maxHeight);
        cv_sold_quantity.setValue(data.getActualSales(),false);
        cv_sold_quantity.setTruncateText(true);
        ColumnarView cv_stock_number = holder.getView(R.id.cv_stock_number);
        cv_stock_number.setMaxHeight(maxHeight);
        cv_stock_number.setValue(data.getStock(),false);
        cv_stock_number.setTruncateText(true);
        cv_sold_quantity.startAnimation();
        cv_stock_number.startAnimation();

    }
}
