/*
 * Forwards a debounced click on the daily business end date control to the activity's shared
 * onClicks handler.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyBusinessEndDateClickListener extends DebouncingOnClickListener {
          final DailyBusinessActivity_ViewBinding binding;
          final DailyBusinessActivity target;

          DailyBusinessEndDateClickListener (DailyBusinessActivity_ViewBinding binding, DailyBusinessActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The view is handed over unchanged, so onClicks can tell the end date control from the
           * other controls.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
