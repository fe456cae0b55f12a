/*
 * Another debounced forwarder: ButterKnife's base class filters repeat clicks, then doClick hands
 * the clicked view to ShipmentDetailsActivity.onClicks. Both references are set once in the
 * constructor.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipmentDetailsClickListener3 extends DebouncingOnClickListener {
    final ShipmentDetailsActivity_ViewBinding binding;
    final ShipmentDetailsActivity activity;

    ShipmentDetailsClickListener3(ShipmentDetailsActivity_ViewBinding binding, ShipmentDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
