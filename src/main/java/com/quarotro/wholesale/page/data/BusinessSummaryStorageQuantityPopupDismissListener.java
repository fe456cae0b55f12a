/*
 * Sets the business summary window back to alpha 1f, fully opaque, via the activity's
 * setWindowAlpha each time the storage quantity popup closes.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class BusinessSummaryStorageQuantityPopupDismissListener implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummaryStorageQuantityPopupDismissListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            activity.setWindowAlpha(1f);
          }
        }
