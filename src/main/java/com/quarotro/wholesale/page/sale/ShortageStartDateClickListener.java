/*
 * Connects one ShortageListActivity control to the activity's shared click handler, keeping the
 * binding and activity passed in when it is built.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks to ShortageListActivity.onClicks. The debouncing base class drops rapid repeat
 * clicks.
 */
class ShortageStartDateClickListener extends DebouncingOnClickListener {
    final ShortageListActivity_ViewBinding binding;
    final ShortageListActivity activity;

    ShortageStartDateClickListener(ShortageListActivity_ViewBinding shortageListActivity_ViewBinding, ShortageListActivity shortageListActivity) {
        this.binding = shortageListActivity_ViewBinding;
        this.activity = shortageListActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Because ButterKnife keeps one static enable flag, a click here also mutes every other
        // debounced control until the main thread re-enables clicks.
        this.activity.onClicks(view);
    }
}
