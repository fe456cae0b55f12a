/*
 * Click handler for SelectPicDialog; quick repeat taps are dropped by the base class and the rest
 * go with their view to onClicks.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPicModifyClickListener extends DebouncingOnClickListener {
  final SelectPicDialog_ViewBinding binding;

  final SelectPicDialog dialog;

  SelectPicModifyClickListener(SelectPicDialog_ViewBinding binding, SelectPicDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClicks(view);
  }
}
