/*
 * Maps the title bar of FactoryPingZhangListFragment. The left button pops the fragment, the right
 * button calls confirmSelection, and title taps do nothing.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class FactoryPingZhangTitleBarListener implements OnTitleBarListener {
    final FactoryPingZhangListFragment fragment;

    FactoryPingZhangTitleBarListener(FactoryPingZhangListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        this.fragment.popFragment();
    }

    @Override
    public void onRightClick(View view) {
        this.fragment.confirmSelection();
    }

    @Override
    public void onTitleClick(View view) {
    }
}
