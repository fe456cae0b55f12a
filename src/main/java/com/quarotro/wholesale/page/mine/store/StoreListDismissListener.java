/*
 * Restores full window opacity when the state popup closes, undoing the 0.5 alpha that
 * showStatePopup applied when it opened the popup.
 */
package com.quarotro.wholesale.page.mine.store;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class StoreListDismissListener implements PopupWindow.OnDismissListener {
    final StoreListActivity activity;

    StoreListDismissListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
    }
}
