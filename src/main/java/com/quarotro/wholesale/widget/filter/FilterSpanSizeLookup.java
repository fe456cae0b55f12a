/*
 * Sizes grid cells for the filter drawer: view type 1 (an option) takes one of three columns, and
 * anything else (a header) takes the full row.
 */
package com.quarotro.wholesale.widget.filter;

import androidx.recyclerview.widget.GridLayoutManager;

class FilterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FilterDrawer drawer;

    FilterSpanSizeLookup(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public int getSpanSize(int pos) {
        if (drawer.adapter.getItemViewType(pos) == 1) {
            return 1;
        }
        return 3;
    }
}
