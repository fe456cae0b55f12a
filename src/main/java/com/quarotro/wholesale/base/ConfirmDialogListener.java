/*
 * Handles the cancel and confirm buttons of the notice dialog opened by
 * BaseFragment.showConfirmDialog. It closes the dialog, then passes the choice to the optional
 * ConfirmCallback.
 */
package com.quarotro.wholesale.base;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;

class ConfirmDialogListener implements DialogUtils.DialogViewBindListener {
  final BaseFragment fragment;
  final BaseFragment.ConfirmCallback callback;

  ConfirmDialogListener(BaseFragment fragment, BaseFragment.ConfirmCallback callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public void onDialogViewBind(com.timmy.tdialog.base.BindViewHolder holder, View rootView,
                               com.timmy.tdialog.TDialog tDialog) {
    // Dispatches on the view's id; any other id does nothing.
    switch (rootView.getId()) {
      case R.id.beta_cancel_button:
        tDialog.dismiss();
        // callback may be null; the dialog still closes.
        if (callback != null) callback.onCancel();
        break;
      case R.id.beta_confirm_button:
        tDialog.dismiss();
        if (callback != null) callback.onConfirm();
        break;
      default:
        break;
    }
  }
}
