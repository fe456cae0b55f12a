/*
 * Click handler that only shows a toast saying the style number cannot be changed once the product
 * has stock records.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

class ModifyProductNoEditListener implements View.OnClickListener {
  final ModifyProductActivity activity;

  ModifyProductNoEditListener(ModifyProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showCustomToast("已有库存流水的商品，无法修改款号");
  }
}
