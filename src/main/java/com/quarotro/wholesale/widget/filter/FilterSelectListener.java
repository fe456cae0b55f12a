/*
 * Relays a 店铺 pick from the adapter to the screen, first saving the current picks so the next
 * rebuild restores them.
 */
package com.quarotro.wholesale.widget.filter;

import java.util.ArrayList;

import com.quarotro.wholesale.widget.filter.model.FilterChild;

class FilterSelectListener implements FilterAdapter.ItemSelectListener {
    final FilterDrawer drawer;

    FilterSelectListener(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onChildSelected(FilterChild item) {
        // Skipped without a callback, so the pick is then not remembered.
        if (drawer.callback != null) {
            drawer.selectedGroups = new ArrayList<>(drawer.adapter.getSelectedGroups());
            drawer.callback.onChildSelected(item);
        }
    }
}
