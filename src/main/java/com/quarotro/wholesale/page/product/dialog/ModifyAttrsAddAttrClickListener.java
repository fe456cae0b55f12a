/*
 * Debounced handler attached through the ModifyProductAttrsDialog binding; after the base class
 * filters rapid repeat taps, it forwards the tapped view to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyAttrsAddAttrClickListener extends DebouncingOnClickListener {
  final ModifyProductAttrsDialog_ViewBinding binding;

  final ModifyProductAttrsDialog dialog;

  ModifyAttrsAddAttrClickListener(ModifyProductAttrsDialog_ViewBinding binding,
      ModifyProductAttrsDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
