package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.util.DialogHelper;
import com.timmy.tdialog.TDialog;

/**
 * Keeps the flow dialog, whose window the search fields hide the keyboard of.
 */
class FlowDialogCloseListener implements DialogHelper.OnDialogCreatedListener {
    final StockZlFragment fragment;

    FlowDialogCloseListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreated(TDialog dialog) {
        fragment.dialog = dialog;
    }
}
