/*
 * Binds a flat list of SkuListBean rows in which title beans and SKU beans are already
 * interleaved. Each bean's item type picks both the view type and the layout. convert fills the
 * fields for that kind of row and paints the background of every row.
 */
package com.quarotro.wholesale.adapter;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

/**
 * Stock warning list: a title row per product (type PRODUCT_TITLE: code and name) followed by a
 * row per SKU under the warning line (colour, size, stock and its bounds). The row at
 * getSelectedPosition is highlighted.
 */
public class StockNoticeAdapter extends BaseRecyclerAdapter<StockNoticeEntity.RecordsBean.SkuListBean, CommonViewHolder> {

    public StockNoticeAdapter(List<StockNoticeEntity.RecordsBean.SkuListBean> data) {
        // Passes 0 as the layout id because this adapter picks its layout per view type through
        // getLayoutId.
        super(0, data);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean. A PRODUCT_TITLE bean gets the title layout
        // and any other type gets the SKU layout.
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == StockNoticeEntity.RecordsBean.SkuListBean.PRODUCT_TITLE
                ? R.layout.early_warning_item : R.layout.early_warning_child_item;
    }

    @Override
    protected void convert(CommonViewHolder holder, StockNoticeEntity.RecordsBean.SkuListBean item, int position) {
        if (item.getItemType() == StockNoticeEntity.RecordsBean.SkuListBean.PRODUCT_TITLE) {
            holder.setText(R.id.tv_product_code, item.getProductCode());
            // The comma prefix makes the name read as a continuation of the code shown before it.
            holder.setText(R.id.tv_product_name, "," + item.getProductName());
        } else {
            holder.setText(R.id.tv_color, item.getColourName());
            holder.setText(R.id.tv_size, item.getSizeName());
            holder.setText(R.id.tv_stock, item.getStock());
            holder.setText(R.id.tv_inventory_online, item.getStockUp());
            holder.setText(R.id.tv_inventory_offline, item.getStockDown());
        }
        // The background is set on every bind, both highlighted and white, so a recycled row does
        // not keep an old highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(),
                position == getSelectedPosition() ? R.color.kh_item : R.color.white));
    }
}
