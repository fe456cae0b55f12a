/*
 * Stores the picked supplier on the fragment, id and shown name, then closes the search popup.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.bean.ProviderSearchBean;

/**
 * A supplier picked from the search popup becomes the product's supplier.
 */
class FactoryItemClickListener implements SearchFactoryListAdapter.FactoryItemClickListener {
    final AddProductFragment fragment;

    FactoryItemClickListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ProviderSearchBean bean) {
        // The id is kept separately from the name, because the field only shows text.
        fragment.providerId = bean.getProviderId();
        fragment.etProdFactory.setText(bean.getProviderName());
        // The popup closes only after both values are set.
        fragment.searchPopup.dismiss();
    }
}
