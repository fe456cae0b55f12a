/*
 * Restores the expenditure summary window to full opacity when its popup closes, by calling
 * ViewUtil.setWindowAlpha on the activity's window with 1f.
 */
package com.quarotro.wholesale.page.data;

import android.widget.PopupWindow;

import com.quarotro.wholesale.util.ViewUtil;

class ExpenditureSummaryDismissListener implements PopupWindow.OnDismissListener {
          final ExpenditureSummaryActivity activity;

          ExpenditureSummaryDismissListener(ExpenditureSummaryActivity activity) {
            this.activity = activity;
          }

          @Override
          public void onDismiss() {
            ViewUtil.setWindowAlpha(activity.getWindow(), 1f);
          }
        }
