package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockPdOrderListAdapter;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;

/**
 * Opens a count order: its id and flow number are kept for saving or voiding, and its detail is
 * fetched (161).
 */
class OrderItemClickListener implements StockPdOrderListAdapter.OnOrderClickListener {
    final StockPdOrderFragment fragment;

    OrderItemClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(StockPdOrderListEntity.RecordsBean item) {
        fragment.stockCheckFlowId = item.getStockCheckFlowId();
        fragment.flowNo = item.getStockCheckFlowNo();
        fragment.presenter.getStockCheckDetail(fragment.getContext(), item.getStockCheckFlowId());
    }
}
