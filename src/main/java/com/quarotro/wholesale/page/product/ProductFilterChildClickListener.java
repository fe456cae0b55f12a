/*
 * Opens or closes a filter group when a child view in the filter list is tapped; rows whose isShow
 * is false ignore the tap.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProductFilterChildClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final ProductActivity activity;

    ProductFilterChildClickListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        ProdScreenListBean item = activity.screenItems.get(position);
        if (item.isShow()) {
            String name = item.getName();
            // Expansion is tracked by group name, so two groups with the same name open and close
            // together.
            if (activity.screenAdapter.isExpanded(name)) {
                activity.screenAdapter.collapse(name);
            } else {
                activity.screenAdapter.expand(name);
            }

            // The whole list is redrawn after each toggle so that the new group state shows.
            activity.screenAdapter.notifyDataSetChanged();
        }
    }
}
