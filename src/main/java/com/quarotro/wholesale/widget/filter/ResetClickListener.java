/*
 * Clears the drawer's remembered picks, rebuilds its grid with default picks, then calls onReset
 * if a callback is set; the drawer's adapter must exist.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final FilterDrawer drawer;

    ResetClickListener(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onClick(View v) {
        // 重置后，清空选中项
        drawer.clearSelected();
        // 界面数据重置
        drawer.adapter.setData(drawer.buildGroups());
        if (drawer.callback != null) {
            drawer.callback.onReset();
        }
    }
}
