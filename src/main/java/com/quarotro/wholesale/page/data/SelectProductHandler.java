/*
 * Calls loadProducts on the activity when message code 1 arrives; other codes are ignored, and
 * false is returned so the Handler's own handleMessage still runs.
 */
package com.quarotro.wholesale.page.data;

import android.os.Handler;
import android.os.Message;

class SelectProductHandler implements Handler.Callback {
    final SelectProductActivity activity;

    SelectProductHandler(SelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what==1){
            activity.loadProducts();
        }
        return false;
    }
}
