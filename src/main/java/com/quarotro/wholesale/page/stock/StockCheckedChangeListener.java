/*
 * Turns the switch state into the activity's filterType, "1" when checked and "0" otherwise, then
 * reloads stock details with that value.
 */
package com.quarotro.wholesale.page.stock;

import android.widget.CompoundButton;

class StockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final StockDetailsActivity activity;

  StockCheckedChangeListener(StockDetailsActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.activity.filterType=isChecked?"1":"0";
    this.activity.loadStockDetails();
  }
}
