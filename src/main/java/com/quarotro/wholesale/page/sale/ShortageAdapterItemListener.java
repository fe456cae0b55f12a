/*
 * Passes a tapped item's position in the filter list to screenAdapter.checkChild, which carries
 * out the selection.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ShortageAdapterItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ShortageListActivity activity;

    ShortageAdapterItemListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.screenAdapter.checkChild(position);
    }
}
