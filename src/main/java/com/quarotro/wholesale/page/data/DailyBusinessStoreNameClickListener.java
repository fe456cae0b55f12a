/*
 * Sends a debounced click on the daily business store name control to the activity's common
 * onClicks method.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyBusinessStoreNameClickListener extends DebouncingOnClickListener {
          final DailyBusinessActivity_ViewBinding binding;
          final DailyBusinessActivity target;

          DailyBusinessStoreNameClickListener (DailyBusinessActivity_ViewBinding binding, DailyBusinessActivity target) {
            this.binding = binding;
            this.target = target;
          }

          /**
           * The clicked view is passed unchanged; the same onClicks also receives the back and
           * date control clicks.
           */
          @Override
          public void doClick(View view) {
            target.onClicks(view);
          }
        }
