/*
 * Debounced handler attached through the ModifyProductAttrsDialog binding; each tap that survives
 * the repeat filter is passed with its view to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyAttrsConfirmClickListener extends DebouncingOnClickListener {
  final ModifyProductAttrsDialog_ViewBinding binding;

  final ModifyProductAttrsDialog dialog;

  ModifyAttrsConfirmClickListener(ModifyProductAttrsDialog_ViewBinding binding,
      ModifyProductAttrsDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
