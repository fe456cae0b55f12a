/*
 * Handler callback that reacts to message 1 by searching with the fragment's current keyword, or
 * by showing the empty view when the keyword is empty; other message codes are ignored.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SelectFactoryHandlerCallback implements Handler.Callback {
    final SelectFactoryFragment fragment;

    SelectFactoryHandlerCallback(SelectFactoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // keyword must not be null, since its length is read directly.
            if (fragment.keyword.length() > 0) {
                fragment.refreshSearch();
            } else {
                fragment.factoryList.setVisibility(View.GONE);
                fragment.notAnyRecord.setVisibility(View.VISIBLE);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
