/*
 * Renders stock details grouped by store, choosing the row kind from the item's own getItemType
 * rather than from the holder. Store rows show the store name with a subtotal and a cost passed
 * through formatAmountFen2Yuan. SKU rows show colour, size, stock and online and offline inventory
 * from the StockSkuBean, with the marker image following isItemClick. Items of any other type are
 * not touched.
 */
package com.quarotro.wholesale.adapter.stock;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockMultiBean;
import com.quarotro.wholesale.bean.StockSkuBean;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.recyclerView.GroupedRecyclerAdapter;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class StockDetailMultiAdapter extends GroupedRecyclerAdapter<StockMultiBean, CommonViewHolder>{

    public StockDetailMultiAdapter(List<StockMultiBean> list) {
        super(list);
    }

    @Override
    protected void convert(CommonViewHolder helper, StockMultiBean item, int position) {
        if(item.getItemType() == R.layout.item_stock_details_father){
            // getStockCost is turned into text with +"" before formatting, so the formatter
            // receives a String.
            helper.setText(R.id.tv_store_name,item.getStoreName()+"(小计："+item.getSubtotal()+",￥"+ StringUtil.formatAmountFen2Yuan(item.getStockCost()+"")+")");
        }else if (item.getItemType() == R.layout.item_stock_details) {
            StockSkuBean skuListBean = item.getStockSkuBean();
            helper.setText(R.id.tv_color, skuListBean.getColourName());
            helper.setText(R.id.tv_size, skuListBean.getSizeName());
            helper.setText(R.id.tv_stock, skuListBean.getStock());
            helper.setText(R.id.tv_inventory_online, skuListBean.getStockUp());
            helper.setText(R.id.tv_inventory_offline, skuListBean.getStockDown());
            if(item.isItemClick()){
                helper.setVisible(R.id.imageView);
            }else{
                // INVISIBLE keeps the marker's space, so unclicked rows stay aligned with the
                // clicked one.
                helper.setInvisible(R.id.imageView);
            }
        }
    }
}
