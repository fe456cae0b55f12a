/*
 * Forwards clicks on the title back view bound by InventoryDetailsActivity_ViewBinding to
 * InventoryDetailsActivity.onClicks, using ButterKnife's debouncing base to drop quick repeat
 * clicks.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InventoryDetailsTitleBackClickListener extends DebouncingOnClickListener {
    final InventoryDetailsActivity_ViewBinding binding;
    final InventoryDetailsActivity activity;

    InventoryDetailsTitleBackClickListener(InventoryDetailsActivity_ViewBinding binding, InventoryDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClicks(p0);
    }
}
