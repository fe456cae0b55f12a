package com.quarotro.wholesale.page.product;

import android.widget.CompoundButton;

import com.quarotro.wholesale.bean.ProductItemBean;

/**
 * "Select all" of the legacy product list: ticked, every listed product is selected for the bulk
 * shelf change and its button opens; unticked, none is.
 */
class BcpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ProductFragment fragment;

    BcpCheckedListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.selectedIds.clear();
        if (isChecked && fragment.productItems != null) {
            for (ProductItemBean item : fragment.productItems) {
                fragment.selectedIds.add(item.getProductId());
            }
        }
        fragment.tv_bcp.setEnabled(!fragment.selectedIds.isEmpty());
    }
}
