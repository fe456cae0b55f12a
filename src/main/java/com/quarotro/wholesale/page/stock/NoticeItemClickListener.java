/*
 * Passes the tapped position to the notice adapter as its selected position; the view argument is
 * not used.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

/**
 * A tapped warning row is highlighted.
 */
class NoticeItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StockZlFragment fragment;

    NoticeItemClickListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.noticeAdapter.setSelectedPosition(position);
    }
}
