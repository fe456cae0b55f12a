/*
 * Passes the tapped row's position to the activity's screen adapter through checkChild, leaving
 * all selection logic to that adapter.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class FactoryItemRemoveListener implements BaseRecyclerAdapter.OnItemClickListener {
    final FactoryActivity activity;

    FactoryItemRemoveListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 点击筛选列表项，交给筛选适配器处理
     */
    @Override
    public void onItemClick(View view, int position) {
        activity.screenAdapter.checkChild(position);
    }
}
