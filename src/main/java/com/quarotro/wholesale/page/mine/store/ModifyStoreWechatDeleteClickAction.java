/*
 * Passes debounced clicks to ModifyStoreActivity.onClicks with the clicked view. It holds both the
 * binding and the activity, and ButterKnife's base class drops clicks that come too quickly in
 * succession.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreWechatDeleteClickAction extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;

    ModifyStoreWechatDeleteClickAction(ModifyStoreActivity_ViewBinding binding, ModifyStoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }

}
