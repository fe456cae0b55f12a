package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockPdSelectRightAdapter;
import com.quarotro.wholesale.bean.FliterItemBean;

/**
 * A category value picked: all its products are added to the new count (158) and the dialog
 * closes.
 */
class RightAttrSelectListener implements StockPdSelectRightAdapter.OnRightItemClickListener {
    final StockAddPdFragment fragment;

    RightAttrSelectListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(FliterItemBean item) {
        fragment.presenter.getCategoryProducts(fragment.getContext(), item.getAttrID() + "");
        if (fragment.confirmDialog != null) {
            fragment.confirmDialog.dismiss();
        }
    }
}
