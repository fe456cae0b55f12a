/*
 * Keeps the pre-sale checkbox locked while products are selected: it flips the box back and shows
 * a toast asking for the data to be cleared first.
 */
package com.quarotro.wholesale.page.sale;

import android.widget.CompoundButton;

class PreSaleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SaleNewFragment fragment;

    PreSaleCheckListener(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fragment.selectedProducts != null && fragment.selectedProducts.size() > 0) {
            // The reverting setChecked call happens inside this listener, but CompoundButton does
            // not re-broadcast nested changes, so the box simply returns to its old state.
            fragment.checkPreSale.setChecked(!fragment.checkPreSale.isChecked());
            fragment.showCustomToast("请先清空数据");
        }
    }
}
