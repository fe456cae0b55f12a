/*
 * When a child view inside a product row is tapped, opens an image preview for the product at that
 * position in the activity's productItems list.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProductChildClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final ProductActivity activity;

    ProductChildClickListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // The position indexes productItems directly, so that list must stay in the adapter's row
        // order.
        activity.previewImages(activity.productItems.get(position));
    }
}
