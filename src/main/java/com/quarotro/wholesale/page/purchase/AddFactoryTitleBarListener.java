/*
 * Handles the title bar of AddFactoryFragment. The left button closes the screen or steps back one
 * fragment. The right button checks the factory name before submitting it.
 */
package com.quarotro.wholesale.page.purchase;

import android.text.TextUtils;
import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class AddFactoryTitleBarListener implements OnTitleBarListener {
    final AddFactoryFragment fragment;

    AddFactoryTitleBarListener(AddFactoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View view) {
        // If the top fragment is an AddFactoryFragment, the activity finishes. Otherwise a pop
        // happens only when the back stack holds more than one entry, so a single entry is never
        // popped.
        if ((this.fragment.getTopFragment() instanceof AddFactoryFragment)) {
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
        // An empty name shows a toast and stops, so addFactory runs only with non-empty text.
        if (TextUtils.isEmpty(this.fragment.etFactoryName.getText().toString())) {
            this.fragment.showCustomToast("请输入厂家名称");
        } else {
            this.fragment.addFactory();
        }
    }

    @Override
    public void onTitleClick(View view) {
    }
}
