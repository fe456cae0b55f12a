/*
 * Handler callback for the product screen: on message 1 it reloads the batch for the current
 * product number, or resets and reloads everything when that number is empty.
 */
package com.quarotro.wholesale.page.product;

import android.os.Handler;
import android.os.Message;

class ProductActivityMessageHandler implements Handler.Callback {
    final ProductActivity activity;

    ProductActivityMessageHandler(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (activity.productNo.length() > 0) {
                activity.loadProductBatch();
            } else {
                activity.resetAndReload();
            }
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
