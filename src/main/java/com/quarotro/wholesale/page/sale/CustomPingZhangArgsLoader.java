/*
 * Reads the list fragment's argument bundle into its customer, keyword, checkedSales and
 * checkedAll fields, then sets up the select-all checkbox and starts loadSales. As a Runnable it
 * runs whenever its caller schedules it. It writes straight into the fragment's package-visible
 * fields and views, so those views must already be bound when it runs.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.SalesFlactBean;

import java.util.List;

class CustomPingZhangArgsLoader implements Runnable {
    final CustomPingZhangListFragment fragment;

    CustomPingZhangArgsLoader(CustomPingZhangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getArguments() != null) {
            if (fragment.getArguments().containsKey("KEY_CUSTOM_DATA")) {
                fragment.customer = (KhBean) fragment.getArguments().getSerializable("KEY_CUSTOM_DATA");
                if (fragment.customer != null) {
                    fragment.tvCustomName.setText(fragment.customer.getCustomerName() + " 转账记录");
                    // The customer id is stored as text; for example an id of 42 becomes the
                    // keyword "42".
                    fragment.keyword = "" + fragment.customer.getCustomerId();
                }
            }

            if (fragment.getArguments().containsKey("KEY_FLACT_DATA")) {
                fragment.checkedSales = (List<SalesFlactBean>) fragment.getArguments().getSerializable("KEY_FLACT_DATA");
            }

            if (fragment.getArguments().containsKey("KEY_FLACT_CHECKED_ALL")) {
                fragment.checkedAll = (Boolean) fragment.getArguments().getSerializable("KEY_FLACT_CHECKED_ALL");
            }
        }

        // The checked state is applied before the listener is attached, so restoring it from
        // arguments does not fire CustomPingZhangCheckListener.
        fragment.checkBoxBcp.setChecked(fragment.checkedAll);
        fragment.checkBoxBcp.setOnCheckedChangeListener(new CustomPingZhangCheckListener(CustomPingZhangArgsLoader.this));
        // Loading runs last, once keyword and the checked state are already in place.
        fragment.loadSales();
    }
}
