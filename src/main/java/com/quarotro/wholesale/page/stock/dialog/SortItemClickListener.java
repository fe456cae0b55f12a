/*
 * Passes the tapped row position to the sort dialog's listener as the chosen sort type, then
 * dismisses the dialog; the listener must be set first, as it is called without a null check.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class SortItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final StockSortDialog sortDialog;

    SortItemClickListener(StockSortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        sortDialog.listener.onSortSelected(position);
        sortDialog.dismiss();
    }
}
