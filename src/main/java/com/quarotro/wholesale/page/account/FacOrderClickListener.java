/*
 * The debouncing base decides which clicks get through; each one that does reaches doClick with
 * the clicked view, which is handed on unchanged.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a bound view's click (search, clean, type) to FacOrderFragment.onClicks.
 */
class FacOrderClickListener extends DebouncingOnClickListener {
    final FacOrderFragment_ViewBinding binding;

    final FacOrderFragment fragment;

    FacOrderClickListener(FacOrderFragment_ViewBinding binding, FacOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // One fragment method serves every bound view, so it must tell them apart by v.
        fragment.onClicks(v);
    }
}
