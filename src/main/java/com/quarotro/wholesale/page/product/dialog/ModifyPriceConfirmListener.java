package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class ModifyPriceConfirmListener implements MessageDialog.ConfirmListener {
  final ModifyPriceDialog dialog;

  ModifyPriceConfirmListener(ModifyPriceDialog dialog) {
    this.dialog = dialog;
  }

    @Override
    public void onConfirm(DialogInterface dialogInterface, int which) {
        String wholesalePrice = dialog.etWholesalePrice.getText().toString();
        String retailPrice = dialog.etRetailPrice.getText().toString();
        String merchantPrice = dialog.etBigPrice.getText().toString();
        String plusReduce = dialog.etUnifiedAddReduce.getText().toString();
        String unifiedRide = dialog.etUnifiedRide.getText().toString();
        Map<String, Object> map = new HashMap<>();
        // Empty fields are left out of the map, so receivers must treat each key as optional.
        map.put("type", dialog.priceMode);
        if (!TextUtils.isEmpty(wholesalePrice))
            map.put("wholesalePrice", (Long.parseLong(wholesalePrice) * 100) + "");
        if (!TextUtils.isEmpty(retailPrice))
            map.put("retailPrice", (Long.parseLong(retailPrice) * 100) + "");
        if (!TextUtils.isEmpty(merchantPrice))
            map.put("merchantPrice", (Long.parseLong(merchantPrice) * 100));
        if (!TextUtils.isEmpty(plusReduce))
            map.put("plusReduce", (Long.parseLong(plusReduce) * 100));
        if (!TextUtils.isEmpty(unifiedRide))
            map.put("ride", unifiedRide);
        dialog.resultListener.onResult(map);
        dialog.dismiss();
    }
}
