/*
 * Restores the business summary window to full opacity when a popup closes, by calling the
 * activity's setWindowAlpha with 1f, which is fully opaque.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

class BusinessSummaryCollectionPopupDismissListener implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummaryCollectionPopupDismissListener(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            activity.setWindowAlpha(1f);
          }
        }
