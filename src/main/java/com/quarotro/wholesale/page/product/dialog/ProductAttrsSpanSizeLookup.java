/*
 * Sets grid cell widths in the attribute list so that child items sit side by side and every other
 * row type takes a full row.
 */
package com.quarotro.wholesale.page.product.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class ProductAttrsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ProductAttrsDialog dialog;

    ProductAttrsSpanSizeLookup(ProductAttrsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getSpanSize(int position) {
        // With spanCount 3, each product_attrs_child_item takes one cell, three to a row, and any
        // other view type spans all 3.
        return dialog.attrAdapter.getItemViewType(position) == R.layout.product_attrs_child_item
                ? 1
                : dialog.spanCount;
    }
}
