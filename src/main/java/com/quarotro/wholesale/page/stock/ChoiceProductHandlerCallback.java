/*
 * Handler callback for ChoiceProductActivity: a message whose what is 1 starts loadProducts, and
 * any other code is ignored here.
 */
package com.quarotro.wholesale.page.stock;

import android.os.Handler;
import android.os.Message;

class ChoiceProductHandlerCallback implements Handler.Callback {
    final ChoiceProductActivity activity;

    ChoiceProductHandlerCallback(ChoiceProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.loadProducts();
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
