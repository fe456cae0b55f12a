/*
 * Gives a grid cell one span when the drawer adapter reports view type 1 and three spans
 * otherwise, matching the drawer's three-column grid.
 */
package com.quarotro.wholesale.widget.filter;

import androidx.recyclerview.widget.GridLayoutManager;

class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final FilterDrawer drawer;

    MenuSpanSizeLookup(FilterDrawer drawer) {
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
