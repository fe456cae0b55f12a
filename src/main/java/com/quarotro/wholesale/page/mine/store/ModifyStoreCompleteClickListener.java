/*
 * Forwards a debounced click to ModifyStoreActivity.onClicks, which chooses the action by the
 * clicked view's id.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreCompleteClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreCompleteClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Called by the base class only for a click that passes ButterKnife's debounce; the view
     * passes through unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
