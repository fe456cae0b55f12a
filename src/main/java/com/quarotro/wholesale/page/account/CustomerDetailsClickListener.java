/*
 * Forwards debounced clicks on CustomerDetailsActivity views to its onClicks, keeping references
 * to the activity and to the binding passed in.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerDetailsClickListener extends DebouncingOnClickListener {
    CustomerDetailsClickListener(CustomerDetailsActivity_ViewBinding binding, CustomerDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }

    final CustomerDetailsActivity activity;

    final CustomerDetailsActivity_ViewBinding binding;
}
