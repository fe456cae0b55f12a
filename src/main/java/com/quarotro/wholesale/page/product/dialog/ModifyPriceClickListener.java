/*
 * Click handler set up by the ModifyPriceDialog binding; quick repeat taps are dropped and each
 * accepted tap is passed to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPriceClickListener extends DebouncingOnClickListener {
  final ModifyPriceDialog_ViewBinding binding;

  final ModifyPriceDialog dialog;

  ModifyPriceClickListener(ModifyPriceDialog_ViewBinding binding, ModifyPriceDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
