/*
 * Handles a tap on the retail option in the default-price popup of StoreManagementActivity. It
 * sets defaultPriceType to 2 and the matching label, colours this button as selected and the other
 * two as plain, then dismisses the popup. Dismissing lets PriceDialogDismissListener undim the
 * window.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;

import com.quarotro.wholesale.R;

class RetailPriceClickListener implements View.OnClickListener {
  final StoreManagementActivity activity;

  final Button retailPriceBtn;

  final Button wholesalePriceBtn;

  final Button bigPriceBtn;

  RetailPriceClickListener(StoreManagementActivity activity, Button retailPriceBtn,
      Button wholesalePriceBtn, Button bigPriceBtn) {
    this.activity = activity;
    this.retailPriceBtn = retailPriceBtn;
    this.wholesalePriceBtn = wholesalePriceBtn;
    this.bigPriceBtn = bigPriceBtn;
  }

  @Override
  public void onClick(View v) {
    // 2 is the retail code in the scheme noted on defaultPriceType; submitStore sends it
    // unchanged.
    activity.defaultPriceType = 2;
    activity.tvDefaultPrice.setText("零售价");
    retailPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    wholesalePriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    bigPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    activity.pricePopup.dismiss();
  }
}
