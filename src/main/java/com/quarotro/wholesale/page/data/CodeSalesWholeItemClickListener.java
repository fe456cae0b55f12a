/*
 * Handles child clicks in the screen list of CodeSalesActivity by toggling the expanded state of
 * the clicked entry, keyed by its name, in the activity's screen adapter, then redrawing the list.
 * Entries whose isShow() is false are ignored.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class CodeSalesWholeItemClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
  final CodeSalesActivity activity;

  CodeSalesWholeItemClickListener(CodeSalesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseRecyclerAdapter<?, ?> baseRecyclerAdapter, View view, int i) {
    // The position indexes activity.screenItems directly, so that list has to hold the same items
    // in the same order as the adapter.
    ProdScreenListBean item = (ProdScreenListBean) activity.screenItems.get(i);
    if (item.isShow()) {
      String screenValue = item.getName();
      // toggle the selection of the clicked screen value
      if (activity.screenAdapter.isExpanded(screenValue)) {
        activity.screenAdapter.collapse(screenValue);
      } else {
        activity.screenAdapter.expand(screenValue);
      }
      activity.screenAdapter.notifyDataSetChanged();
    }
  }
}
