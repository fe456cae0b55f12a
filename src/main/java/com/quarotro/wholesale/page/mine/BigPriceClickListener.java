/*
 * Handles a tap on the big-customer option in the popup that
 * StoreManagementActivity.showPricePopup builds. It writes the activity's defaultPriceType and
 * label, highlights this button, greys out the other two and closes the popup. The popup's dismiss
 * listener then restores the window alpha.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;

import com.quarotro.wholesale.R;

class BigPriceClickListener implements View.OnClickListener {
  final StoreManagementActivity activity;

  final Button bigPriceBtn;

  final Button wholesalePriceBtn;

  final Button retailPriceBtn;

  BigPriceClickListener(StoreManagementActivity activity, Button bigPriceBtn,
      Button wholesalePriceBtn, Button retailPriceBtn) {
    this.activity = activity;
    this.bigPriceBtn = bigPriceBtn;
    this.wholesalePriceBtn = wholesalePriceBtn;
    this.retailPriceBtn = retailPriceBtn;
  }

  @Override
  public void onClick(View v) {
    // 3 is the value submitStore later sends as defaultPriceType, matching the type codes listed
    // on that field.
    activity.defaultPriceType = 3;
    activity.tvDefaultPrice.setText("大客价");
    bigPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color_complete));
    wholesalePriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    retailPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.title_text_color));
    activity.pricePopup.dismiss();
  }
}
