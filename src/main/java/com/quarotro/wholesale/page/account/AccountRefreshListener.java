/*
 * On swipe-to-refresh, sets paging back to page 1 and then refreshes through the activity's search
 * text.
 */
package com.quarotro.wholesale.page.account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AccountRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  final AccountActivity activity;

  AccountRefreshListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    // Paging is reset first so the refresh starts from page 1, not from the page that load-more
    // left in pageNum.
    activity.pageNum = 1;
    activity.refreshSearchText();
  }
}
