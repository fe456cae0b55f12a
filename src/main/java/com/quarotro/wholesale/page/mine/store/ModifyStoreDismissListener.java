/*
 * When the popup closes, resets the modify-store window's alpha to 1, fully opaque, clearing any
 * dimming set while the popup was shown.
 */
package com.quarotro.wholesale.page.mine.store;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class ModifyStoreDismissListener implements PopupWindow.OnDismissListener {
    ModifyStoreDismissListener(ModifyStoreActivity activity) {
        this.activity = activity;
    }

    private final ModifyStoreActivity activity;

    @Override
    public void onDismiss() {
        ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
    }
}
