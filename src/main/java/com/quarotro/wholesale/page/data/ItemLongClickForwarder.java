/*
 * Forwards a long press on a recycler item to the expenditure screen, which asks to confirm
 * deleting the entry at that position.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.ItemLongClickListener;

class ItemLongClickForwarder implements ItemLongClickListener {
    final NewExpenditureActivity activity;

    ItemLongClickForwarder(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View v, int position) {
        activity.showDeleteConfirm(position);
    }
}
