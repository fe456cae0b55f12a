/*
 * On confirm, reads the online and offline stock fields of EarlyWarningDialog and passes them to
 * its resultListener under the keys stockUp and stockDown.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

class EarlyWarningConfirmListener implements MessageDialog.ConfirmListener {
  final EarlyWarningDialog dialog;

  EarlyWarningConfirmListener(EarlyWarningDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onConfirm(DialogInterface dialogInterface, int which) {
      String upStockNum = dialog.etInventoryOnline.getText().toString();
      String downStockNum = dialog.etInventoryOffline.getText().toString();
      // Values are raw text, not parsed, so an empty field arrives as an empty string.
      Map<String, Object> map = new HashMap<>();
      map.put("stockDown", downStockNum);
      map.put("stockUp", upStockNum);
      dialog.resultListener.onResult(map);
  }
}
