/*
 * When the popup closes, sets the add-store window's alpha back to 1, fully opaque, undoing any
 * dimming applied while it was open.
 */
package com.quarotro.wholesale.page.mine.store;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class AddStoreDismissListener implements PopupWindow.OnDismissListener {
    AddStoreDismissListener(AddStoreActivity activity) {
        this.activity = activity;
    }

    private final AddStoreActivity activity;

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
    }
}
