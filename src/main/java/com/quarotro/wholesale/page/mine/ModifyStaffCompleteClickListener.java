/*
 * Forwards debounced clicks to ModifyStaffActivity.onClicks, handing over the clicked View so the
 * activity can tell its click sources apart.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStaffCompleteClickListener extends DebouncingOnClickListener {
    final ModifyStaffActivity_ViewBinding binding;

    final ModifyStaffActivity activity;

    ModifyStaffCompleteClickListener(ModifyStaffActivity_ViewBinding binding, ModifyStaffActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only when the base class's debounce check accepts the click.
     */
    @Override
    public void doClick(View it) {
        activity.onClicks(it);
    }
}
