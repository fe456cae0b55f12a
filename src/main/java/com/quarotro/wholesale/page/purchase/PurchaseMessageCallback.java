/*
 * Runs the fragment's search when a message with what 1 arrives; returning false lets the
 * Handler's own handleMessage run as well.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Handler;
import android.os.Message;

class PurchaseMessageCallback implements Handler.Callback {
    final PurchaseNewFragment fragment;

    PurchaseMessageCallback(PurchaseNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            fragment.onSearch();
        }
        return false;
    }
}
