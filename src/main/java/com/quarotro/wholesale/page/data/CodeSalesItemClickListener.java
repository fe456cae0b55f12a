/*
 * Handles taps on a recycler row by passing the tapped position to the owning CodeSalesActivity's
 * screenAdapter, whose checkChild call decides the row's checked state.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class CodeSalesItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final CodeSalesActivity activity;

    CodeSalesItemClickListener(CodeSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.activity.screenAdapter.checkChild(position);
    }
}
