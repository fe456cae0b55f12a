package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

/**
 * Alpha 1f means fully opaque; the window is restored on each dismiss of the popup.
 */
class BusinessSummaryDismissListener6 implements PopupWindow.OnDismissListener {
          final BusinessSummaryActivity activity;

          BusinessSummaryDismissListener6(BusinessSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            activity.setWindowAlpha(1f);
          }
        }
