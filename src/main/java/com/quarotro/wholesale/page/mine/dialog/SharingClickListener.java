/*
 * Click listener installed by the sharing dialog's view binding. ButterKnife's debouncing base
 * passes only the first of rapidly repeated clicks to doClick, which forwards the view to
 * onClicks.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SharingClickListener extends DebouncingOnClickListener {
    final SharingSettingsDialog_ViewBinding binding;

    final SharingSettingsDialog dialog;

    SharingClickListener(SharingSettingsDialog_ViewBinding binding, SharingSettingsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClicks(view);
    }
}
