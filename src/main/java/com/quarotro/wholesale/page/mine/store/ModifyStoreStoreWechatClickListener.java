/*
 * Hands a debounced click to ModifyStoreActivity.onClicks, whose switch on the view id picks the
 * action.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreStoreWechatClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreStoreWechatClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Called only once ButterKnife's debounce accepts the click; the view is passed through as
     * received.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
