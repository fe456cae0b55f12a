package com.quarotro.wholesale.page.account;

import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * The supplier detail dialog closed: it is no longer the dialog on screen.
 */
class FactoryDetailCancelListener implements PopupUtil.OnDismissListener {
    final FacManagerFragment fragment;
    final FactoryBean bean;

    FactoryDetailCancelListener(FacManagerFragment fragment, FactoryBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onDismiss() {
        DialogUtils.dialog = null;
    }
}
