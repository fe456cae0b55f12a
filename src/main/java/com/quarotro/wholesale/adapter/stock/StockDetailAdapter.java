/*
 * Binds one stock detail row with product code, name, colour, size and stock, plus a combined
 * offline-online inventory cell.
 */
package com.quarotro.wholesale.adapter.stock;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

public class StockDetailAdapter extends BaseRecyclerAdapter<StockDetialListEntity.RecordsBean, CommonViewHolder> {
    public StockDetailAdapter(int layoutResId, List<StockDetialListEntity.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(CommonViewHolder helper, StockDetialListEntity.RecordsBean item, int position) {
        // Both counts must be non-empty and parse above zero, else "--" is shown. Emptiness is
        // tested first, so parseInt never sees an empty string. Stock down "2" and up "3" give
        // "2-3", while up "0" gives "--".
        helper.setText(R.id.tv_inventory_online_offline, (!TextUtils.isEmpty(item.getStockUp())&&Integer.parseInt(item.getStockUp())>0)&&(!TextUtils.isEmpty(item.getStockDown())&&Integer.parseInt(item.getStockDown())>0)?item.getStockDown()+"-"+item.getStockUp():"--");
        helper.setText(R.id.tv_product_code, item.getProductCode());
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_color, item.getColourName());
        helper.setText(R.id.tv_size, item.getSizeName());
        helper.setText(R.id.tv_stock, item.getStock());
    }
}
