/*
 * Expands or collapses a group in the inventory filter list when its toggle child view is tapped,
 * using the adapter's expanded state.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class InventoryDetailsScreenToggleListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final InventoryDetailsActivity activity;

    InventoryDetailsScreenToggleListener(InventoryDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        ProdScreenListBean behindBean = activity.screenItems.get(position);
        // Only rows whose isShow() is true react; for any other row the tap does nothing.
        if (behindBean.isShow()) {
            // The row's name, not its position, is the key passed to isExpanded, expand and
            // collapse.
            String attrId = behindBean.getName();
            if (activity.screenAdapter.isExpanded(attrId)) {
                activity.screenAdapter.collapse(attrId);
            } else {
                activity.screenAdapter.expand(attrId);
            }
            // notifyDataSetChanged rebinds the whole list after the state change.
            activity.screenAdapter.notifyDataSetChanged();
        }
    }
}
