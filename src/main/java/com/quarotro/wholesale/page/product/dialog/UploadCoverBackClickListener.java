/*
 * Debounced listener that the binding attaches to tv_back; once the base class lets a tap through,
 * it calls UploadCoverDialog.onClicks with that view.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadCoverBackClickListener extends DebouncingOnClickListener {
  final UploadCoverDialog_ViewBinding binding;

  final UploadCoverDialog dialog;

  UploadCoverBackClickListener(UploadCoverDialog_ViewBinding binding, UploadCoverDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
