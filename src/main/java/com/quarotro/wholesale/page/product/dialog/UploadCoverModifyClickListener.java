/*
 * Debounced listener that the binding attaches to tv_modify; each tap that passes the repeat
 * filter is handed to UploadCoverDialog.onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadCoverModifyClickListener extends DebouncingOnClickListener {
  final UploadCoverDialog_ViewBinding binding;

  final UploadCoverDialog dialog;

  UploadCoverModifyClickListener(UploadCoverDialog_ViewBinding binding,
      UploadCoverDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
