/*
 * Binds colour options with their stock counts and draws some of them as selected. By default the
 * row at the adapter's selected position is selected. After setCheckStockMode(true), each option's
 * own checkStock flag decides instead, so several rows can appear selected.
 */
package com.quarotro.wholesale.adapter.picture;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class ProductStockAdapter extends BaseRecyclerAdapter<ProductStockBean, CommonViewHolder> {
    // when true, each item's checkStock flag decides the selection instead of the selected position
    private boolean checkStockMode = false;

    public ProductStockAdapter(int layoutResId, List<ProductStockBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, ProductStockBean item, int position) {
        AttrItemBean attrItemBean = item.getAttrItemBean();
        String stock = attrItemBean.getStock();
        // A stock of exactly "0" takes the count view out of the layout; any other string is
        // shown.
        if(stock.equals("0")){
            holder.setGone(R.id.tv_color_stock);
        }else{
            holder.setVisible(R.id.tv_color_stock);
        }
        holder.setText(R.id.tv_item_attrs,attrItemBean.getAttrName());
        holder.setText(R.id.tv_color_stock,stock);
        int color;
        // With the mode off and selected position 2, only the row at position 2 is highlighted.
        // With the mode on, every item whose checkStock is true is highlighted.
        if(checkStockMode?attrItemBean.isCheckStock():getSelectedPosition() == position){
            holder.setBackgroundRes(R.id.tv_item_attrs,R.mipmap.ic_selected);
            color = ContextCompat.getColor(getContext(),R.color.title_color);
        }else{
            holder.setBackgroundRes(R.id.tv_item_attrs,R.mipmap.ic_not_selected);
            color = ContextCompat.getColor(getContext(),R.color.tv_color_stock);
        }
        holder.setTextColor2(R.id.tv_item_attrs,color);
    }

    /**
     * Turning the mode on first sets checkStock on the currently selected item, so its highlight
     * carries over into flag-based selection. Turning it off leaves the flags as they are. Either
     * way all rows are redrawn.
     */
    public void  setCheckStockMode(boolean checkStockMode){
        this.checkStockMode  = checkStockMode;
        if(checkStockMode){
            ProductStockBean item  = mData.get(getSelectedPosition());
            item.getAttrItemBean().setCheckStock(true);
        }
        notifyDataSetChanged();
    }
}
