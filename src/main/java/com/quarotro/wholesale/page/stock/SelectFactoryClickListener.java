/*
 * Forwards the clicked view to SelectFactoryActivity.onClicks, which acts on its id.
 * DebouncingOnClickListener discards clicks that arrive before the previous one has been handled.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectFactoryClickListener extends DebouncingOnClickListener {
  final SelectFactoryActivity_ViewBinding binding;

  final SelectFactoryActivity target;

  SelectFactoryClickListener(SelectFactoryActivity_ViewBinding binding,
      SelectFactoryActivity selectFactoryActivity) {
    this.binding = binding;
    this.target = selectFactoryActivity;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicks(view);
  }
}
