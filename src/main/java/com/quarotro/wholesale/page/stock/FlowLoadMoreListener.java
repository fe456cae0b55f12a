package com.quarotro.wholesale.page.stock;

import com.valnono.haide.lib_common.widget.refreshView.LoadMoreListener;

/**
 * Next page of the stock flow with the same filters, appended to the rows shown.
 */
class FlowLoadMoreListener implements LoadMoreListener {
    final StockZlFragment fragment;

    FlowLoadMoreListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        StockZlFragment f = fragment;
        f.flowPage++;
        f.presenter.getStockFlowList(f.getContext(), f.flowPage, f.flowPageSize, f.flowCategory, f.flowFactoryName, f.flowCustomerName,
                f.flowProductName, f.typeId, f.flowStyle, f.flowSpec, f.etFlowSearch.getText().toString().trim(), f.flowGroup, f.flowBrand);
    }
}
