/*
 * Copies the arguments of FactoryPingZhangListFragment into its fields, sets the header text,
 * wires the select-all checkbox and starts the first query through refreshQuery. The argument
 * reads come first so that checkedAll, checkedList and queryKey are set before the checkbox and
 * the query use them.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.bean.ProviderSearchBean;

import java.util.List;

class FactoryPingZhangArgsLoader implements Runnable {
    final FactoryPingZhangListFragment fragment;

    FactoryPingZhangArgsLoader(FactoryPingZhangListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.getArguments() != null) {
            if (this.fragment.getArguments().containsKey("KEY_FACTORY_DATA")) {
                this.fragment.provider = ((ProviderSearchBean) this.fragment.getArguments().getSerializable("KEY_FACTORY_DATA"));
                if (this.fragment.provider != null) {
                    // A providerViewPerm of 0 shows the provider's name. Any other value masks the
                    // name with asterisks while keeping the fixed suffix.
                    if (this.fragment.providerViewPerm == 0) {
                        this.fragment.tvFactoryName.setText(new StringBuilder().append(this.fragment.provider.getProviderName()).append(" 转账记录").toString());
                    } else {
                        this.fragment.tvFactoryName.setText("****** 转账记录");
                    }
                    // The provider id is converted to text and kept as queryKey.
                    this.fragment.queryKey = new StringBuilder().append("").append(this.fragment.provider.getProviderId()).toString();
                }
            }
            if (this.fragment.getArguments().containsKey("KEY_FLACT_DATA")) {
                this.fragment.checkedList = ((List) this.fragment.getArguments().getSerializable("KEY_FLACT_DATA"));
            }
            if (this.fragment.getArguments().containsKey("KEY_FLACT_CHECKED_ALL")) {
                this.fragment.checkedAll = ((Boolean) this.fragment.getArguments().getSerializable("KEY_FLACT_CHECKED_ALL"));
            }
        }
        // These steps run even without arguments, so the checkbox shows the fragment's existing
        // checkedAll and a query is still made. The listener is attached after setChecked, so
        // setting the initial state does not fire it.
        this.fragment.checkBoxBcp.setChecked(this.fragment.checkedAll);
        this.fragment.checkBoxBcp.setOnCheckedChangeListener(new FactoryPingZhangCheckedListener(this));
        this.fragment.refreshQuery();
        return;
    }
}
