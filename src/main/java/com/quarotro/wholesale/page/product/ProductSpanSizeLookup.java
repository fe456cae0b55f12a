/*
 * Sets the grid cell width for the product screen's filter list from each row's view type.
 */
package com.quarotro.wholesale.page.product;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    ProductSpanSizeLookup(ProductActivity productActivity) {
        activity = productActivity;
    }

    final ProductActivity activity;

    @Override
    public int getSpanSize(int i) {
        // Attribute child rows take one column each; every other row spans activity.spanCount
        // columns, so with a span count of 3, children sit three to a row beneath a full-width
        // row.
        if (activity.screenAdapter.getItemViewType(i) == R.layout.product_attrs_child_item) {
            return 1;
        } else {
            return activity.spanCount;
        }
    }
}
