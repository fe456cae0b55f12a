/*
 * Butter Knife click listener for a view of ModifyStoreActivity that passes each accepted click,
 * with the clicked view, to the activity's onClicks.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreStoreWechatModifyClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreStoreWechatModifyClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The Butter Knife base class calls doClick only after its debounce check passes, so rapid
        // repeat taps reach onClicks once.
        this.activity.onClicks(view);
    }
}
