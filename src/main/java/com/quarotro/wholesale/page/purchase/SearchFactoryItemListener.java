/*
 * When a supplier in the search list is tapped, hides the keyboard, returns it under
 * KEY_SELECT_FACTORY with result code 0 and pops SelectFactoryFragment. AddFactoryFragment returns
 * a newly created supplier the same way, so the opener handles both alike.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.ProviderSearchBean;

class SearchFactoryItemListener implements SearchFactoryListAdapter.FactoryItemClickListener {
    final SelectFactoryFragment fragment;

    SearchFactoryItemListener(SelectFactoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProviderSearchBean provider) {
        fragment.hideSoftInput();
        Bundle localBundle = new Bundle();
        localBundle.putSerializable("KEY_SELECT_FACTORY", provider);
        fragment.setFragmentResult(0, localBundle);
        fragment.pop();
    }
}
