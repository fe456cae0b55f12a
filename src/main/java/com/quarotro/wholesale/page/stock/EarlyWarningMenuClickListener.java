/*
 * Opens EarlyWarningActivity from the fragment's host activity, then dismisses the fragment's
 * morePopup so the menu does not stay open.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.view.View;

class EarlyWarningMenuClickListener implements View.OnClickListener{
    final StockNewFragment fragment;

    EarlyWarningMenuClickListener(StockNewFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), EarlyWarningActivity.class));
        this.fragment.morePopup.dismiss();

    }
}
