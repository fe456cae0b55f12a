/*
 * Expands or collapses a group in StockNewFragment's filter list when its toggle child view is
 * tapped.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class StockNewScreenToggleListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final StockNewFragment fragment;

    StockNewScreenToggleListener(StockNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        ProdScreenListBean listBean = fragment.screenItems.get(position);
        // Rows whose isShow() is false ignore the tap.
        if (listBean.isShow()) {
            // The row's name is the key passed to isExpanded, expand and collapse, not its
            // position.
            String prodId = listBean.getName();
            if (fragment.screenAdapter.isExpanded(prodId)) {
                fragment.screenAdapter.collapse(prodId);
            } else {
                fragment.screenAdapter.expand(prodId);
            }
            // notifyDataSetChanged rebinds every row once the expanded state has changed.
            fragment.screenAdapter.notifyDataSetChanged();
        }
    }
}
