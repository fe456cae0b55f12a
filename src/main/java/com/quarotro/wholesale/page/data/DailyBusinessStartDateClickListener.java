/*
 * Passes a debounced click on the start date control of the daily business screen to
 * DailyBusinessActivity.onClicks.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyBusinessStartDateClickListener extends DebouncingOnClickListener {
          final DailyBusinessActivity_ViewBinding binding;
          final DailyBusinessActivity target;

          DailyBusinessStartDateClickListener (DailyBusinessActivity_ViewBinding binding, DailyBusinessActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * Rapid repeat taps are filtered by ButterKnife's base class, so onClicks is called once
           * per accepted tap.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
