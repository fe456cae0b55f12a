/*
 * Routes a debounced click on the back control of the daily business screen to
 * DailyBusinessActivity.onClicks.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyBusinessBackClickListener extends DebouncingOnClickListener {
          final DailyBusinessActivity_ViewBinding binding;
          final DailyBusinessActivity target;

          DailyBusinessBackClickListener (DailyBusinessActivity_ViewBinding binding, DailyBusinessActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * Every daily business click listener here calls this same onClicks method with the
           * clicked view.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
