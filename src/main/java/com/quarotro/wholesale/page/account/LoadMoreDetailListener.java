package com.quarotro.wholesale.page.account;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

/**
 * The detail dialog's list asks for its next page.
 */
class LoadMoreDetailListener implements LoadMoreListener {
    final FacOrderFragment fragment;

    LoadMoreDetailListener(FacOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.detailPage++;
        fragment.reloadFactoryOrders();
    }
}
