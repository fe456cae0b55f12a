/*
 * Debounced listener for ShowPictureDialog; every tap that passes the repeat filter is forwarded
 * to the dialog's onClicks with its view.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPictureClickListener extends DebouncingOnClickListener {
  final ShowPictureDialog_ViewBinding binding;

  final ShowPictureDialog dialog;

  ShowPictureClickListener(ShowPictureDialog_ViewBinding binding, ShowPictureDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
