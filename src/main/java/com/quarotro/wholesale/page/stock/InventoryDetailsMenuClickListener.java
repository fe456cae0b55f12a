/*
 * Opens InventoryDetailsActivity from the fragment's host activity, then dismisses the fragment's
 * morePopup; morePopup must already exist when this runs.
 */
package com.quarotro.wholesale.page.stock;

import android.content.Intent;
import android.view.View;

class InventoryDetailsMenuClickListener implements View.OnClickListener{
    final StockNewFragment fragment;

    InventoryDetailsMenuClickListener(StockNewFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), InventoryDetailsActivity.class));
        this.fragment.morePopup.dismiss();

    }
}
