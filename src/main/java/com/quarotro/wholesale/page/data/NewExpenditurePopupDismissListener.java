/*
 * Resets the window alpha to 1 when the expenditure popup closes, using the activity's own
 * setWindowAlpha.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class NewExpenditurePopupDismissListener implements PopupWindow.OnDismissListener {
    final NewExpenditureActivity activity;

    NewExpenditurePopupDismissListener(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
