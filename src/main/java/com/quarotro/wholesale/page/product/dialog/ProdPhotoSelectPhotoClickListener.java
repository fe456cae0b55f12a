/*
 * Debounced listener for ProdPhotoDialog; every tap that passes the repeat filter is handed to the
 * dialog's onClicks, which receives the tapped view.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProdPhotoSelectPhotoClickListener extends DebouncingOnClickListener {
  final ProdPhotoDialog_ViewBinding binding;

  final ProdPhotoDialog dialog;

  ProdPhotoSelectPhotoClickListener(ProdPhotoDialog_ViewBinding binding, ProdPhotoDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
