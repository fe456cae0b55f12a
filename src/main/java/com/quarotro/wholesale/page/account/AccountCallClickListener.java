/*
 * Handles a tap on a child view of a customer row by reading that customer's mobile number and
 * showing a call dialog for it.
 */
package com.quarotro.wholesale.page.account;

import android.text.TextUtils;
import android.view.View;

import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.page.account.call.CallDialogFragment;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class AccountCallClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {

  final AccountActivity activity;

  AccountCallClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(
      BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
    // position indexes activity.customers directly, so the list must line up with the adapter's
    // rows, and the cast expects a KhManagerBean at that index.
    String mobile = ((KhManagerBean) activity.customers.get(position)).getMobile();
    // A null or empty number shows nothing, so the tap is silently ignored.
    if (!TextUtils.isEmpty(mobile)) {
      final CallDialogFragment dialog = CallDialogFragment.newInstance();
      dialog.setPhone(mobile);
      // The dialog is shown through the activity's support FragmentManager under the tag
      // "callDialog".
      dialog.show(activity.getSupportFragmentManager(), "callDialog");
    }
  }
}
