/*
 * Opens the detail screen for a tapped record. It hides the soft keyboard, packs the record and
 * the fragment's current provider into a Bundle, and starts FactoryPzDetialFragment with it.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;

import com.quarotro.wholesale.adapter.FlactListNewAdapter;
import com.quarotro.wholesale.bean.FlactBean;

class FactoryPingZhangItemClickListener implements FlactListNewAdapter.OnItemClickListener {
    final FactoryPingZhangListFragment fragment;

    FactoryPingZhangItemClickListener(FactoryPingZhangListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(FlactBean bean) {
        this.fragment.hideSoftInput();
        Bundle bundle = new Bundle();
        // These are the two keys that FactoryPzDetialArgsLoader reads back.
        bundle.putSerializable("KEY_FLACT_DATA", bean);
        bundle.putSerializable("KEY_FACTORY_DATA", this.fragment.provider);
        this.fragment.startFragment(FactoryPzDetialFragment.newInstance(bundle));
    }
}
