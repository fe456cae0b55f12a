/*
 * Handles the 全部 button in the staff state popup. It clears the state filter and recolors the
 * three buttons so only the pressed one is highlighted. It then reloads the staff list from page
 * one and closes the popup.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class AllStateClickListener implements View.OnClickListener {
  final StaffManagementActivity activity;

  final Button selectedButton;

  final Button firstOtherButton;

  final Button secondOtherButton;

  AllStateClickListener(StaffManagementActivity activity, Button paramButton1, Button paramButton2, Button paramButton3) {
    this.activity = activity;
    selectedButton = paramButton1;
    firstOtherButton = paramButton2;
    secondOtherButton = paramButton3;
  }

  @Override
  public void onClick(View v) {
        // An empty filter is sent as-is with the staff request, and showStatePopup treats "" as
        // the 全部 case.
        activity.stateFilter = "";
        activity.tvState.setText("全部");
        selectedButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
        firstOtherButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        secondOtherButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
        activity.reloadFirstPage();
        activity.statePopup.dismiss();
  }
}
