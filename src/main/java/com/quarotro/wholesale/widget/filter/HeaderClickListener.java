/*
 * Header tap handler: toggles the group's expanded state and, for the first group, saves the new
 * state in headerChecked so binding can restore it after data reloads.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final int position;

    HeaderClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.toggleGroup(position);

        if(position==0){
            // remember the expanded state of the first group
            adapter.headerChecked = adapter.expanded.get(0);
        }
    }
}
