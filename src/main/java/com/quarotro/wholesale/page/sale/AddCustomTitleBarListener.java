/*
 * Handles the add-customer title bar: the left button closes the activity or pops a fragment, and
 * the right button saves the customer once a name is entered.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;
import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class AddCustomTitleBarListener implements OnTitleBarListener {
    final AddCustomFragment fragment;

    AddCustomTitleBarListener(AddCustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
        // With this fragment on top the activity finishes; otherwise a pop happens only with more
        // than one back-stack entry, so with one entry nothing happens.
        if (fragment.getTopFragment() instanceof AddCustomFragment) {
            fragment.getActivity().finish();
        } else {
            if (fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                fragment.pop();
            }
        }
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
        // An empty name stops here with a toast, and saveCustomer is not called.
        if (TextUtils.isEmpty(fragment.etCustomName.getText().toString())) {
            fragment.showCustomToast("请输入客户名称");
            return;
        }
        fragment.saveCustomer();
    }
}
