/*
 * Forwards clicks on the close view to the dialog's onClicks, which dismisses it; the debouncing
 * base class filters repeated clicks before doClick runs.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final StockFlowDialog_ViewBinding binding;
    final StockFlowDialog dialog;

    CloseClickListener(StockFlowDialog_ViewBinding binding, StockFlowDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClicks(view);
    }
}
