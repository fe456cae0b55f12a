/*
 * Forwards a debounced click to ModifyStoreActivity.onClicks, which acts according to the clicked
 * view's id.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreWechatClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreWechatClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Runs only when ButterKnife's debounce admits the click; the view reaches onClicks unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
