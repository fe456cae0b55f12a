/*
 * Handler callback for SelectCustomFragment: on a what == 1 message it searches when a keyword is
 * present, and otherwise hides the customer list and shows the empty-record view.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SelectCustomFragmentHandler implements Handler.Callback {
    final SelectCustomFragment fragment;

    SelectCustomFragmentHandler(SelectCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // keyword must be non-null here; an empty string takes the else branch and shows the
            // empty-record view instead of searching.
            if (fragment.keyword.length() > 0) {
                fragment.searchIfKeywordSet();
            } else {
                fragment.customList.setVisibility(View.GONE);
                fragment.notAnyRecord.setVisibility(View.VISIBLE);
            }
        }
        // Returning false leaves the message unconsumed, so the Handler's own handling still runs.
        return false;
    }
}
