/*
 * Title bar handler for the record list: the left button pops this fragment, a title tap does
 * nothing, and the right button submits the checked records through submitChecked.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class CustomPingZhangTitleListener implements OnTitleBarListener {
    final CustomPingZhangListFragment fragment;

    CustomPingZhangTitleListener(CustomPingZhangListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onLeftClick(View v) {
        fragment.popFragment();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
        fragment.submitChecked();
    }
}
