/*
 * Handles the 启用 button in the staff state popup with the same steps as the 全部 handler, but sets
 * the filter to "0". The constructor takes the pressed button first and the two buttons to
 * un-highlight after it.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class EnabledStateClickListener implements View.OnClickListener {
  final StaffManagementActivity activity;

  final Button selectedButton;

  final Button firstOtherButton;

  final Button secondOtherButton;

  EnabledStateClickListener(StaffManagementActivity activity, Button paramButton1, Button paramButton2, Button paramButton3) {
    this.activity = activity;
    selectedButton = paramButton1;
    firstOtherButton = paramButton2;
    secondOtherButton = paramButton3;
  }

  @Override
  public void onClick(View v) {
        activity.stateFilter = "0";
        activity.tvState.setText("启用");
        selectedButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
        firstOtherButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        secondOtherButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        // reloadFirstPage sets resetPending, so the next staff result empties the list rather than
        // appending to the old filter's rows. Dismissing the popup lets its dismiss listener
        // restore window opacity.
        activity.reloadFirstPage();
        activity.statePopup.dismiss();
  }
}
