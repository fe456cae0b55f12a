/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * ShipmentDetailsActivity.onClicks, with the clicked view as its only argument.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShipmentDetailsClickListener extends DebouncingOnClickListener {
    final ShipmentDetailsActivity_ViewBinding binding;
    final ShipmentDetailsActivity activity;

    ShipmentDetailsClickListener(ShipmentDetailsActivity_ViewBinding binding, ShipmentDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
