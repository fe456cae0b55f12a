/*
 * Loads the next page of customers when the list asks for more. It increments activity.pageNum
 * first and then requests the customer list.
 */
package com.quarotro.wholesale.page.account;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class AccountLoadMoreListener implements LoadMoreListener {

  final AccountActivity activity;

  AccountLoadMoreListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.pageNum += 1;
    activity.requestCustomerList();
  }
}
