/*
 * Shows the date text when the switch is checked and hides it when unchecked.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.CompoundButton;

class ModifyProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ModifyProductActivity activity;

  ModifyProductCheckedListener(ModifyProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      activity.tvDate.setVisibility(View.VISIBLE);
      // Each check resets the text to currentDate, replacing any date picked earlier.
      activity.tvDate.setText(activity.currentDate);
    }else {
      activity.tvDate.setVisibility(View.GONE);
    }
  }
}
