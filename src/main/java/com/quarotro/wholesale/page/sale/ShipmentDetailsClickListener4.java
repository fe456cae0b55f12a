/*
 * Debounced click forwarder for ShipmentDetailsActivity: each click that ButterKnife's base class
 * passes on reaches onClicks with the view that was clicked.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipmentDetailsClickListener4 extends DebouncingOnClickListener {
    final ShipmentDetailsActivity_ViewBinding binding;
    final ShipmentDetailsActivity activity;

    ShipmentDetailsClickListener4(ShipmentDetailsActivity_ViewBinding binding, ShipmentDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
