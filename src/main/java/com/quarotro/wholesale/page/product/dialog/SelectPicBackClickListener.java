/*
 * Debounced handler holding SelectPicDialog and its binding; rapid repeat taps are ignored and
 * each accepted tap reaches the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPicBackClickListener extends DebouncingOnClickListener {
  final SelectPicDialog_ViewBinding binding;

  final SelectPicDialog dialog;

  SelectPicBackClickListener(SelectPicDialog_ViewBinding binding, SelectPicDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
