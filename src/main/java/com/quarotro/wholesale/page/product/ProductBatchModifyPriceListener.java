/*
 * Adds the selected product ids under "ids" to the price dialog's values map and sends the map to
 * presenter.batchPrice with the activity's context.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.page.product.dialog.ModifyPriceDialog;

import java.util.Map;

class ProductBatchModifyPriceListener implements ModifyPriceDialog.ResultListener {
  final ProductBatchActivity activity;

  ProductBatchModifyPriceListener(ProductBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Map<String, Object> values) {
    values.put("ids",activity.selectedIds);
    activity.presenter.batchPrice(activity.context,values);
  }
}
