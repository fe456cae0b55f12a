/*
 * The debouncing base decides which clicks get through; each one that does reaches doClick with
 * the clicked view, which is handed on unchanged.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a bound view's click (search, clean, add, type) to FacManagerFragment.onClicks.
 */
class FacManagerClickListener extends DebouncingOnClickListener {
    final FacManagerFragment_ViewBinding binding;

    final FacManagerFragment fragment;

    FacManagerClickListener(FacManagerFragment_ViewBinding binding, FacManagerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // One fragment method serves every bound view, so it must tell them apart by v.
        fragment.onClicks(v);
    }
}
