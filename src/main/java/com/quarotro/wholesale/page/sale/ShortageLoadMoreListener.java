/*
 * Loads the next page of invoices by raising pageNum before calling loadInvoices, so the request
 * uses the new page number.
 */
package com.quarotro.wholesale.page.sale;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class ShortageLoadMoreListener implements LoadMoreListener {
    final ShortageListActivity activity;

    ShortageLoadMoreListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNum++;
        activity.loadInvoices();
    }
}
