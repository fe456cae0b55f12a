/*
 * Debounced handler holding ProdPhotoDialog and its binding; rapid repeat taps are ignored and
 * each accepted tap is forwarded to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdPhotoCancelClickListener extends DebouncingOnClickListener {
  final ProdPhotoDialog_ViewBinding binding;

  final ProdPhotoDialog dialog;

  ProdPhotoCancelClickListener(ProdPhotoDialog_ViewBinding binding, ProdPhotoDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
