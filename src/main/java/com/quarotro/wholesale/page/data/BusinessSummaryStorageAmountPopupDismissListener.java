/*
 * Restores full window opacity (alpha 1f) through the activity's setWindowAlpha when the storage
 * amount popup on the business summary screen is dismissed.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class BusinessSummaryStorageAmountPopupDismissListener implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummaryStorageAmountPopupDismissListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            activity.setWindowAlpha(1f);
          }
        }
