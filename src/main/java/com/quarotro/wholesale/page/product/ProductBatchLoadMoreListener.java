/*
 * Loads the next page of the batch product list: pageNo is raised by one before loadProductList
 * runs.
 */
package com.quarotro.wholesale.page.product;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class ProductBatchLoadMoreListener implements LoadMoreListener {
  final ProductBatchActivity activity;

  ProductBatchLoadMoreListener(ProductBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.pageNo++;
    activity.loadProductList();
  }
}
