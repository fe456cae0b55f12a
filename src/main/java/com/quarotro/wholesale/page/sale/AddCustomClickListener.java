/*
 * Forwards clicks from a view bound through AddCustomFragment_ViewBinding to the fragment's shared
 * onClicks method; Butter Knife's debouncing base class lets only the first of several rapid taps
 * reach doClick.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCustomClickListener extends DebouncingOnClickListener {
    final AddCustomFragment_ViewBinding binding;
    final AddCustomFragment fragment;

    AddCustomClickListener(AddCustomFragment_ViewBinding addCustomFragment_ViewBinding, AddCustomFragment addCustomFragment) {
        this.binding = addCustomFragment_ViewBinding;
        this.fragment = addCustomFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The tapped view is handed on unchanged, so onClicks receives exactly the view that was
        // clicked.
        this.fragment.onClicks(view);
    }
}
