/*
 * Click handler that opens the ProductActivity drawer from the end edge when it is not already
 * open, and dismisses the more popup in either case.
 */
package com.quarotro.wholesale.page.product;

import android.view.Gravity;
import android.view.View;

class DrawerCloseClickListener implements View.OnClickListener {

    final ProductActivity activity;

    DrawerCloseClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.drawerLayout.isDrawerOpen(Gravity.END)) {
            activity.drawerLayout.openDrawer(Gravity.END);
        }
        activity.morePopup.dismiss();
    }
}
