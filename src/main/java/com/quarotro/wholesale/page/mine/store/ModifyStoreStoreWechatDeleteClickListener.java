/*
 * Routes a debounced click to ModifyStoreActivity.onClicks, where a switch on the clicked view's
 * id chooses the action.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreStoreWechatDeleteClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreStoreWechatDeleteClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for a click that passes ButterKnife's debounce; the view is
     * forwarded unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
