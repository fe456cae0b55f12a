/*
 * Restores the business summary window to full opacity when the store popup closes, calling
 * ViewUtil.setWindowAlpha on the activity's window directly rather than the activity's own
 * setWindowAlpha.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class BusinessSummaryStorePopupDismissListener implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummaryStorePopupDismissListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
          }
        }
