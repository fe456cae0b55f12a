/*
 * Passes each tap on a filter-list row, by its position, to the screen adapter's checkChild.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProductFilterItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final ProductActivity activity;

    ProductFilterItemClickListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.screenAdapter.checkChild(position);
    }
}
