/*
 * Forwards clicks to SelectCustomFragment.onClicks through ButterKnife's
 * DebouncingOnClickListener, which calls doClick only for clicks it does not drop as repeats.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCustomClickListener extends DebouncingOnClickListener {
    final SelectCustomFragment_ViewBinding binding;
    final SelectCustomFragment fragment;

    SelectCustomClickListener(SelectCustomFragment_ViewBinding binding, SelectCustomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClicks(view);
    }
}
