/*
 * Relays a debounced click to ModifyStoreActivity.onClicks, which switches on the clicked view's
 * id.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStoreProdBackClickListener extends DebouncingOnClickListener {
    final ModifyStoreActivity_ViewBinding binding;
    final ModifyStoreActivity activity;
    ModifyStoreProdBackClickListener(ModifyStoreActivity_ViewBinding modifyStoreActivity_ViewBinding, ModifyStoreActivity activity) {
        super();
        this.binding = modifyStoreActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * Invoked by the base class only after a click clears ButterKnife's debounce; the view is
     * forwarded unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClicks(view);
    }
}
