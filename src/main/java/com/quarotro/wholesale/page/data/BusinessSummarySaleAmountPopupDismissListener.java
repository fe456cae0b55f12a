/*
 * Puts the business summary window back to full opacity (alpha 1f) through the activity's
 * setWindowAlpha whenever the sale amount popup is dismissed.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class BusinessSummarySaleAmountPopupDismissListener implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummarySaleAmountPopupDismissListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            activity.setWindowAlpha(1f);
          }
        }
