/*
 * Loads the next product page when the list reaches its end.
 */
package com.quarotro.wholesale.page.product;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class ProductLoadMoreListener implements LoadMoreListener {
    final ProductActivity activity;

    ProductLoadMoreListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onLoadMore() {
        // The page number goes up first, so loadProducts requests the following page: 1 becomes 2.
        activity.page++;
        activity.loadProducts();
    }
}
