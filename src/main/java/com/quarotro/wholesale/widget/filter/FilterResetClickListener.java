/*
 * Reset button handler: forgets the remembered picks, rebuilds the grid with default picks, then
 * tells the callback.
 */
package com.quarotro.wholesale.widget.filter;

import android.view.View;

class FilterResetClickListener implements View.OnClickListener {
    final FilterDrawer drawer;

    FilterResetClickListener(FilterDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onClick(View v) {
        // 重置后，清空选中项
        drawer.clearSelected();
        // 界面数据重置
        drawer.adapter.setData(drawer.buildGroups());
        // The grid resets even with no callback set.
        if (drawer.callback != null) {
            drawer.callback.onReset();
        }
    }
}
