/*
 * Opens the detail page for a tapped sales record. It hides the keyboard, packs the record and the
 * fragment's current customer under the keys CustomPzArgsLoader reads, and starts
 * CustomPzDetialFragment with that bundle.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;

import com.quarotro.wholesale.adapter.FlactSalesListNewAdapter;
import com.quarotro.wholesale.bean.SalesFlactBean;

class CustomPingZhangItemListener implements FlactSalesListNewAdapter.OnItemClickListener {
    final CustomPingZhangListFragment fragment;

    CustomPingZhangItemListener(CustomPingZhangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SalesFlactBean sales) {
        //点击了记录条目，跳转到单据详情界面
        fragment.hideSoftInput();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_FLACT_DATA", sales);
        // The customer is put in even when it is null, so the key is present and the detail loader
        // then stores null.
        bundle.putSerializable("KEY_CUSTOM_DATA", fragment.customer);
        fragment.startFragment(CustomPzDetialFragment.newInstance(bundle));
    }
}
