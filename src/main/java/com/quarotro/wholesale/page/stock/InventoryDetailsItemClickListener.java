/*
 * Passes a tapped filter row's position to screenAdapter.checkChild, leaving what checking a row
 * means to the adapter.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class InventoryDetailsItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsItemClickListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        activity.screenAdapter.checkChild(position);
    }
}
