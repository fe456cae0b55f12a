/*
 * Search button handler: snapshots the groups that hold picks into selectedGroups and passes them
 * to onSearch; with no callback nothing is stored.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;

import java.util.ArrayList;

class FilterSearchClickListener implements View.OnClickListener {
    final FilterDrawer drawer;

    FilterSearchClickListener(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onClick(View v) {
        if (drawer.callback != null) {
            // Copied because getSelectedGroups reuses one list that its next call clears.
            drawer.selectedGroups = new ArrayList<>(drawer.adapter.getSelectedGroups());
            drawer.callback.onSearch(drawer.selectedGroups);
        }
    }
}
