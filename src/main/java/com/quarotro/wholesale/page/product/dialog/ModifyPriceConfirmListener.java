/*
 * Collects the price dialog's text fields into a map for resultListener when the confirmation
 * alert is confirmed, then closes the price dialog. The price mode is always sent as "type", and
 * each other field is added only when its text is not empty.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

class ModifyPriceConfirmListener implements MessageDialog.ConfirmListener {
  final ModifyPriceDialog dialog;

  ModifyPriceConfirmListener(ModifyPriceDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Turns a decimal amount string into hundredths, rounding half up: "12.345" moves to 1234.5 and
   * rounds to 1235; non-numeric text throws NumberFormatException.
   */
  private static long toCents(String price) {
    return new BigDecimal(price).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
  }

    @Override
    public void onConfirm(DialogInterface dialogInterface, int which) {
        String wholesalePrice = dialog.etWholesalePrice.getText().toString();
        String retailPrice = dialog.etRetailPrice.getText().toString();
        String merchantPrice = dialog.etBigPrice.getText().toString();
        String plusReduce = dialog.etUnifiedAddReduce.getText().toString();
        String unifiedRide = dialog.etUnifiedRide.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("type", dialog.priceMode);
        if (!TextUtils.isEmpty(wholesalePrice))
            map.put("wholesalePrice", toCents(wholesalePrice) + "");
        if (!TextUtils.isEmpty(retailPrice))
            map.put("retailPrice", toCents(retailPrice) + "");
        if (!TextUtils.isEmpty(merchantPrice))
            map.put("merchantPrice", toCents(merchantPrice));
        if (!TextUtils.isEmpty(plusReduce))
            map.put("plusReduce", toCents(plusReduce));
        if (!TextUtils.isEmpty(unifiedRide))
            map.put("ride", unifiedRide);
        dialog.resultListener.onResult(map);
        dialog.dismiss();
    }
}
