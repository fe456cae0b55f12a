/*
 * Forwards a recycler item tap to the expenditure screen's category adapter, marking the tapped
 * position as selected; the position passes through unchanged.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.OnItemClickListener;

class ItemClickForwarder implements OnItemClickListener {
    final NewExpenditureActivity activity;

    ItemClickForwarder(NewExpenditureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        activity.categoryAdapter.setSelectedPosition(position);
    }
}
