/*
 * Advances the dialog's shared page counter by one and requests that page, so each load-more event
 * fetches the page after those already shown.
 */
package com.quarotro.wholesale.page.stock.dialog;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

class LoadMoreHandler implements LoadMoreListener {
    final StockFlowDialog dialog;

    LoadMoreHandler(StockFlowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore() {
        dialog.page = dialog.page + 1;
        dialog.loadData();
    }
}
