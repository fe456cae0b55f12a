/*
 * Span lookup for the filter grid: child attribute rows take one span each, and any other row type
 * fills the full spanCount.
 */
package com.quarotro.wholesale.page.stock;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class InventoryDetailsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final InventoryDetailsActivity activity;

    InventoryDetailsSpanSizeLookup(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        int type = activity.screenAdapter.getItemViewType(position);
        // With spanCount 3, a header takes a whole row and children sit three to a row.
        if (type == R.layout.product_attrs_child_item) {
            return 1;
        } else {
            return activity.spanCount;
        }
    }
}
