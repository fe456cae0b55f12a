/*
 * Stores a copy of the groups that have picks in the drawer and passes it to onSearch; without a
 * callback nothing happens.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;

import java.util.ArrayList;

class SearchClickListener implements View.OnClickListener {
    final FilterDrawer drawer;

    SearchClickListener(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onClick(View v) {
        if (drawer.callback != null) {
            // Copied because the adapter reuses its result list.
            drawer.selectedGroups = new ArrayList<>(drawer.adapter.getSelectedGroups());
            drawer.callback.onSearch(drawer.selectedGroups);
        }
    }
}
