/*
 * Opens CustomerDetailsActivity for a tapped customer row. It passes the customer object and the
 * shop id inside a nested bundle and waits for a result under request code 1.
 */
package com.quarotro.wholesale.page.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

import java.io.Serializable;

class AccountItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

  final AccountActivity activity;

  AccountItemClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity, CustomerDetailsActivity.class);
    Bundle bundle = new Bundle();
    // The cast needs the list entry at position to be Serializable, or it throws
    // ClassCastException.
    bundle.putSerializable("khManagerBean", (Serializable) activity.customers.get(position));
    bundle.putLong("merchantId", activity.shopId);
    // The receiving screen has to read khManagerBean and merchantId from the extra named "bundle",
    // not from the intent's top level.
    intent.putExtra("bundle", bundle);
    activity.startActivityForResult(intent, 1);
  }
}
