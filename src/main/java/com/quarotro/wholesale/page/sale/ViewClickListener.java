/*
 * Forwards a debounced click to the fragment's onClicks. DebouncingOnClickListener drops any
 * further clicks that arrive before the current one has finished posting.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final SelectCustomFragment_ViewBinding binding;
    final SelectCustomFragment fragment;

    ViewClickListener(SelectCustomFragment_ViewBinding binding, SelectCustomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Every click this listener receives goes to the same onClicks, which tells the views
        // apart by id.
        fragment.onClicks(view);
    }
}
