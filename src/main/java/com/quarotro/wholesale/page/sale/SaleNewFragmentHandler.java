/*
 * Handler callback that calls SaleNewFragment.onSearch when a message with what == 1 arrives; any
 * other code is ignored.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Handler;
import android.os.Message;

class SaleNewFragmentHandler implements Handler.Callback {

    final SaleNewFragment fragment;

    SaleNewFragmentHandler(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            fragment.onSearch();
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs afterward.
        return false;
    }
}
