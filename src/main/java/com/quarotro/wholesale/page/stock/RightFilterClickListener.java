package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.StockPdSelectRightAdapter;
import com.quarotro.wholesale.bean.FliterItemBean;

/**
 * A category value picked: all its products are added to the count (158) and the dialog closes.
 */
class RightFilterClickListener implements StockPdSelectRightAdapter.OnRightItemClickListener {
    final StockPdOrderFragment fragment;

    RightFilterClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(FliterItemBean item) {
        fragment.presenter.getCategoryProducts(fragment.getContext(), item.getAttrID() + "");
        if (fragment.stockDialog != null) {
            fragment.stockDialog.dismiss();
        }
    }
}
