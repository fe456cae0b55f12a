/*
 * Handles message code 1 by reloading the factory list; other codes do nothing.
 */
package com.quarotro.wholesale.page.factory;

import android.os.Handler;
import android.os.Message;

class RefreshMessageHandler implements Handler.Callback {
    final FactoryActivity activity;

    RefreshMessageHandler(FactoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // A non-empty keyword reloads through requestAllFactories, an empty one through
            // reloadList.
            if (activity.keyword.length() > 0) {
                activity.requestAllFactories();
            } else {
                activity.reloadList();
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
