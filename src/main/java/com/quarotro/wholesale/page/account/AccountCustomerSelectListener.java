/*
 * Opens or closes a group in the screening panel when a child view of one of its rows is tapped,
 * using the group's name as the key passed to screenAdapter.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import com.quarotro.wholesale.bean.ScreeningCustomersBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class AccountCustomerSelectListener implements BaseRecyclerAdapter.OnItemChildClickListener {

  final AccountActivity activity;

  AccountCustomerSelectListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(
      BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
    ScreeningCustomersBean bean = (ScreeningCustomersBean) activity.screeningItems.get(position);
    // Only beans whose isShow() returns true react; for any other row the tap does nothing.
    if (bean.isShow()) {
      String name = bean.getName();
      if (activity.screenAdapter.isExpanded(name)) {
        activity.screenAdapter.collapse(name);
      } else {
        activity.screenAdapter.expand(name);
      }
      // notifyDataSetChanged rebinds every row, so the new expanded or collapsed state is drawn
      // without per-item change events.
      activity.screenAdapter.notifyDataSetChanged();
    }
  }
}
