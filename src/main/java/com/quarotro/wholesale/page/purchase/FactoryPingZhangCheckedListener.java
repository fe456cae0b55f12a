/*
 * Applies the select-all checkbox. It stores the new state in checkedAll, copies it onto every
 * FlactBean in flactList and rebuilds the list through setupRecyclerView.
 */
package com.quarotro.wholesale.page.purchase;

import android.widget.CompoundButton;

import com.quarotro.wholesale.bean.FlactBean;

import java.util.Iterator;

class FactoryPingZhangCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FactoryPingZhangArgsLoader outer;

    FactoryPingZhangCheckedListener(FactoryPingZhangArgsLoader outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.outer.fragment.checkedAll = isChecked;
        // A null or empty flactList skips the loop, but checkedAll is still stored and the list is
        // still rebuilt.
        if ((this.outer.fragment.flactList != null) && (this.outer.fragment.flactList.size() > 0)) {
            Iterator iterator = this.outer.fragment.flactList.iterator();
            while (iterator.hasNext()) {
                ((FlactBean) iterator.next()).setIcChecked(isChecked);
            }
        }
        this.outer.fragment.setupRecyclerView();
    }
}
