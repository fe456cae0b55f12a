/*
 * Hands a tapped filter row's position in StockNewFragment to screenAdapter.checkChild, which
 * decides how that row's checked state changes.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StockNewItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StockNewFragment fragment;

    StockNewItemClickListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.screenAdapter.checkChild(position);
    }
}
