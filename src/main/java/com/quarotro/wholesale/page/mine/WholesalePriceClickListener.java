/*
 * Handles a tap on the wholesale option in the default-price popup of StoreManagementActivity. It
 * sets defaultPriceType to 1 and the matching label, colours this button as selected and the
 * retail and big-customer buttons as plain, then dismisses the popup. The window is undimmed by
 * the dismiss listener.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;

import com.quarotro.wholesale.R;

class WholesalePriceClickListener implements View.OnClickListener {
  final StoreManagementActivity activity;

  final Button wholesalePriceBtn;

  final Button retailPriceBtn;

  final Button bigPriceBtn;

  WholesalePriceClickListener(StoreManagementActivity activity, Button wholesalePriceBtn,
      Button retailPriceBtn, Button bigPriceBtn) {
    this.activity = activity;
    this.wholesalePriceBtn = wholesalePriceBtn;
    this.retailPriceBtn = retailPriceBtn;
    this.bigPriceBtn = bigPriceBtn;
  }

  @Override
  public void onClick(View v) {
    // 1 is the wholesale code and also the activity's initial value before any store detail is
    // loaded.
    activity.defaultPriceType = 1;
    activity.tvDefaultPrice.setText("批发价");
    wholesalePriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    retailPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    bigPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    activity.pricePopup.dismiss();
  }
}
