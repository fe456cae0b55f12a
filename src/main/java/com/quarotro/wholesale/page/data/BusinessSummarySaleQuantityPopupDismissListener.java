/*
 * Resets the business summary window's alpha to 1f, fully opaque, by calling the activity's
 * setWindowAlpha once the sale quantity popup closes.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class BusinessSummarySaleQuantityPopupDismissListener implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummarySaleQuantityPopupDismissListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            activity.setWindowAlpha(1f);
          }
        }
