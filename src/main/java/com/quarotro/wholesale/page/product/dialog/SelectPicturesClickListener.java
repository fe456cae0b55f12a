/*
 * Debounced handler attached through the SelectMultiplePicturesDialog binding; after the base
 * class filters rapid repeat taps, it passes the tapped view to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPicturesClickListener extends DebouncingOnClickListener {
  final SelectMultiplePicturesDialog_ViewBinding binding;

  final SelectMultiplePicturesDialog dialog;

  SelectPicturesClickListener(SelectMultiplePicturesDialog_ViewBinding binding,
      SelectMultiplePicturesDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
