/*
 * Closes the factory popup, then either reloads the stock list from page 1 or re-runs the flow
 * search, depending on which field started the search.
 */
package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;

/**
 * A factory picked from the popup: its id filters the stock list, or in the flow dialog the flow
 * list.
 */
class FactoryItemClickListener implements SearchFactoryListAdapter.FactoryItemClickListener {
    final StockZlFragment fragment;

    FactoryItemClickListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProviderSearchBean bean) {
        // The null and showing checks let this run even when the popup was never created or is
        // already closed.
        if (fragment.factoryPopup != null && fragment.factoryPopup.isShowing()) {
            fragment.factoryPopup.dismiss();
        }
        // Appending "" turns the id into a string; a bean that is not a FactoryBean makes the cast
        // throw.
        String id = ((FactoryBean) bean).getId() + "";
        // FactoryTextWatcher sets searchByFactory true, and the flow dialog's factory field sets
        // it false.
        if (fragment.searchByFactory) {
            fragment.factoryCode = id;
            fragment.resetList = true;
            fragment.pageNo = 1;
            fragment.loadStockList();
        } else {
            fragment.flowFactoryName = id;
            fragment.searchFlow();
        }
    }
}
