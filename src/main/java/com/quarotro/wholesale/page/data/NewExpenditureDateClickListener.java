/*
 * Forwards the date control's click to NewExpenditureActivity.onClicks after debouncing. The
 * binding and activity references are set once in the constructor.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewExpenditureDateClickListener extends DebouncingOnClickListener {
  final NewExpenditureActivity_ViewBinding binding;
  final NewExpenditureActivity activity;

  NewExpenditureDateClickListener(NewExpenditureActivity_ViewBinding binding,
      NewExpenditureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
