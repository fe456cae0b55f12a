/*
 * Handles back navigation for FactoryPzDetialFragment. The right button and title taps do nothing.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class FactoryPzDetialTitleBarListener implements OnTitleBarListener {
    final FactoryPzDetialFragment fragment;

    FactoryPzDetialTitleBarListener(FactoryPzDetialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        // With this fragment on top, the activity finishes. Otherwise one fragment is popped, but
        // only if the back stack holds more than one entry.
        if ((this.fragment.getTopFragment() instanceof FactoryPzDetialFragment)) {
            this.fragment.getActivity().finish();
        } else {
            int backStackCount = this.fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount > 1) {
                this.fragment.popFragment();
            }
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }
}
