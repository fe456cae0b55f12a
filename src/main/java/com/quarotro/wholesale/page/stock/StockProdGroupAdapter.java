package com.quarotro.wholesale.page.stock;

import android.view.LayoutInflater;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.stock.holder.StockPdParentHolder;

import java.util.List;

/**
 * Products of the new count, in the same rows as a count order's.
 */
class StockProdGroupAdapter extends ProductGroupAdapter {
    StockProdGroupAdapter(StockAddPdFragment fragment, List<ProductInfoListBean> products, LayoutInflater inflater) {
        super(fragment, products, inflater);
    }

    void setOnItemClickListener(StockPdParentHolder.ParentItemListener listener) {
        setOnParentClickListener(listener);
    }
}
