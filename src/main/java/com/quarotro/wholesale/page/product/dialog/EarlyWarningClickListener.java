/*
 * Click handler attached through the EarlyWarningDialog binding; the debouncing base class drops
 * rapid repeat taps and each accepted tap goes to the dialog's onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarlyWarningClickListener extends DebouncingOnClickListener {
  final EarlyWarningDialog_ViewBinding binding;

  final EarlyWarningDialog dialog;

  EarlyWarningClickListener(EarlyWarningDialog_ViewBinding binding, EarlyWarningDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
