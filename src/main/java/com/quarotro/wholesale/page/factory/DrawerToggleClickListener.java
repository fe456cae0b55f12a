/*
 * On click, opens the factory activity's end-side drawer and dismisses its more popup.
 */
package com.quarotro.wholesale.page.factory;

import android.view.Gravity;
import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
    final FactoryActivity activity;

    DrawerToggleClickListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 右侧抽屉未打开时将其打开，并关闭弹窗
     */
    @Override
    public void onClick(View v) {
        // Opening is skipped when the drawer is already open.
        if (!activity.drawerLayout.isDrawerOpen(Gravity.END)) {
            activity.drawerLayout.openDrawer(Gravity.END);
        }
        // Runs either way, so the popup closes even if the drawer was open.
        activity.morePopup.dismiss();
    }
}
