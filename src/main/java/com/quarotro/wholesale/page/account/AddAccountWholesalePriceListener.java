/*
 * Chooses one price option from the add-account popup. It records applicablePriceType 1 on the
 * activity, shows the corresponding label in tvApplicablePrice, recolours the three buttons so
 * only the chosen one is highlighted, and dismisses the popup.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

class AddAccountWholesalePriceListener implements View.OnClickListener {

  final AddAccountActivity activity;
  final Button selectedButton;
  final Button firstOtherButton;
  final Button secondOtherButton;

  AddAccountWholesalePriceListener(
      AddAccountActivity activity, Button selectedButton, Button firstOtherButton,
      Button secondOtherButton) {
    this.activity = activity;
    this.selectedButton = selectedButton;
    this.firstOtherButton = firstOtherButton;
    this.secondOtherButton = secondOtherButton;
  }

  @Override
  public void onClick(View v) {
    // Codes used by the three price listeners: 1 here, 2 in AddAccountRetailPriceListener, 3 in
    // AddAccountVipPriceListener.
    activity.applicablePriceType = 1;
    activity.tvApplicablePrice.setText("\u6279\u53d1\u4ef7");
    // Because every button is set on each click, the highlight moves cleanly from any previous
    // choice to this one.
    selectedButton.setTextColor(
        ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    firstOtherButton.setTextColor(
        ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    secondOtherButton.setTextColor(
        ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    // priceWindow must have been created before this runs; dismissing it also fires any
    // OnDismissListener attached to it.
    activity.priceWindow.dismiss();
  }
}
