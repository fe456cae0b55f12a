/*
 * Passes the position of a tapped item in the screening grid to screenAdapter.checkChild, which
 * decides what happens to that child.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class AccountItemRemoveListener implements BaseRecyclerAdapter.OnItemClickListener {

  final AccountActivity activity;

  AccountItemRemoveListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.screenAdapter.checkChild(position);
  }
}
