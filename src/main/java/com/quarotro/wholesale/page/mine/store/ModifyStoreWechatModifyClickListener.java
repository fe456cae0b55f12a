/*
 * Debounced click listener that hands each accepted click, with the clicked view, to
 * ModifyStoreActivity.onClicks. DebouncingOnClickListener calls doClick only for clicks it does
 * not filter out as repeats.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreWechatModifyClickListener extends DebouncingOnClickListener {
  final ModifyStoreActivity_ViewBinding binding;

  final ModifyStoreActivity activity;

  ModifyStoreWechatModifyClickListener(ModifyStoreActivity_ViewBinding binding, ModifyStoreActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
