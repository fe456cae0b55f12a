/*
 * Gives each position in the screen adapter its width in grid columns.
 */
package com.quarotro.wholesale.page.factory;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quarotro.wholesale.R;

class FactorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FactoryActivity activity;
    FactorySpanSizeLookup(FactoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Child item rows take one column and all others the full spanCount; with spanCount 3,
        // three children share a row while any other item fills one.
        if (activity.screenAdapter.getItemViewType(position) == R.layout.product_attrs_child_item) {
            return 1;
        }
        return activity.spanCount;
    }
}
