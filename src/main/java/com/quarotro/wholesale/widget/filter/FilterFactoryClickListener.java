/*
 * Forwards a tap on the drawer's factory row to the current callback's onFactoryClick, and does
 * nothing when no callback is set.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;

class FilterFactoryClickListener implements View.OnClickListener {
    final FilterDrawer drawer;

    FilterFactoryClickListener(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onClick(View v) {
        if (drawer.callback != null) {
            drawer.callback.onFactoryClick();
        }
    }
}
