/*
 * Reads the detail page's arguments. A passed sales record sets the title to its sales number and
 * sends its sales id to the presenter, and a passed customer is stored on the fragment for later
 * use.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.SalesFlactBean;

class CustomPzArgsLoader implements Runnable {
    final CustomPzDetialFragment fragment;

    CustomPzArgsLoader(CustomPzDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getArguments() != null) {
            if (fragment.getArguments().containsKey("KEY_FLACT_DATA")) {
                SalesFlactBean salesFlactBean = (SalesFlactBean) fragment.getArguments().getSerializable("KEY_FLACT_DATA");
                if (salesFlactBean != null) {
                    fragment.titleBar.setTitle(salesFlactBean.getSalesNo());
                    fragment.forwardToPresenter(salesFlactBean.getSalesId());
                }

                // This check sits inside the KEY_FLACT_DATA branch, so a bundle carrying only
                // KEY_CUSTOM_DATA leaves customer unset.
                if (fragment.getArguments().containsKey("KEY_CUSTOM_DATA")) {
                    fragment.customer = (KhBean) fragment.getArguments().getSerializable("KEY_CUSTOM_DATA");
                }
            }
        }
    }
}
