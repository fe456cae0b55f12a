/*
 * Takes the early-warning dialog's values, adds the selected product ids to that same map under
 * "ids", and hands the map to presenter.batchStock with the activity's context.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.page.product.dialog.EarlyWarningDialog;

import java.util.Map;

class ProductBatchEarlyWarningListener implements EarlyWarningDialog.ResultListener {
  final ProductBatchActivity activity;

  ProductBatchEarlyWarningListener(ProductBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Map<String, Object> values) {
    values.put("ids",activity.selectedIds);
    activity.presenter.batchStock(activity.context,values);
  }
}
