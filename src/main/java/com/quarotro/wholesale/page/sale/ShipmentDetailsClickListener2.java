/*
 * Same forwarding as ShipmentDetailsClickListener: a debounced click reaches
 * ShipmentDetailsActivity.onClicks with the view that was clicked. The binding and the activity
 * are fixed at construction.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipmentDetailsClickListener2 extends DebouncingOnClickListener {
    final ShipmentDetailsActivity_ViewBinding binding;
    final ShipmentDetailsActivity activity;

    ShipmentDetailsClickListener2(ShipmentDetailsActivity_ViewBinding binding, ShipmentDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
