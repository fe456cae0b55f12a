/*
 * Reacts to message code 1 from the customer search: an empty keyword clears the list and shows
 * the no-record view, and any other keyword calls loadCustomers.
 */
package com.quarotro.wholesale.page.data;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SelectCustomersHandler implements Handler.Callback {
    final SelectCustomersActivity activity;

    SelectCustomersHandler(SelectCustomersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if(msg.what==1){
            // For an empty keyword nothing is loaded; the list is emptied and the adapter is told
            // so the rows vanish.
            if(activity.keyword.length()==0){
                activity.customers.clear();
                activity.adapter.notifyDataSetChanged();
                activity.notAnyRecord.setVisibility(View.VISIBLE);
            }else{
                activity.loadCustomers();
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
