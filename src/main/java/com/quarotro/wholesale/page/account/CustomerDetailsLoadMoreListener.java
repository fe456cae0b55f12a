/*
 * Advances the activity's currentPage before calling requestRecords, so each load-more asks for
 * the next page; a failed reply lowers the page again.
 */
package com.quarotro.wholesale.page.account;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class CustomerDetailsLoadMoreListener implements LoadMoreListener {
    CustomerDetailsLoadMoreListener(CustomerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.currentPage++;
        activity.requestRecords();
    }

    final CustomerDetailsActivity activity;
}
