/*
 * Pull-to-refresh handler for the product screen.
 */
package com.quarotro.wholesale.page.product;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ProductActivity activity;

    ProductRefreshListener(ProductActivity productActivity) {
        activity = productActivity;
    }

    @Override
    public void onRefresh() {
        // Paging resets to 1 before refreshSearchText, so the reload starts from the first page.
        activity.page = 1;

        activity.refreshSearchText();
    }
}
