/*
 * Gives each grid position in StockNewFragment's screenAdapter its span width: child attribute
 * items take one span, and every other row takes the full spanCount.
 */
package com.quarotro.wholesale.page.stock;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class StockSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final StockNewFragment stockFragment;

    StockSpanSizeLookup(StockNewFragment fragment) {
        this.stockFragment = fragment;
    }

    @Override
    public int getSpanSize(int i) {
        // With spanCount 3, child items sit three to a row and any other item type fills a whole
        // row.
        return stockFragment.screenAdapter.getItemViewType(i) == R.layout.product_attrs_child_item ? 1 : stockFragment.spanCount;
    }

}
