/*
 * On swipe-to-refresh, resets pageNo to 1 before calling loadProductList, so loading starts again
 * from page 1.
 */
package com.quarotro.wholesale.page.product;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ProductBatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ProductBatchActivity activity;

  ProductBatchRefreshListener(ProductBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.pageNo=1;
    activity.loadProductList();
  }
}
