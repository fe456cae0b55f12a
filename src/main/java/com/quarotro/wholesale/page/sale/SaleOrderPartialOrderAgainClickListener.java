/*
 * Reorder action of the partial order popup. It closes the popup, then either posts the
 * "order_is_again" event or starts a new sale fragment. Unlike the full popup's version, it puts
 * orderDetail into the bundle directly, with no Gson conversion.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.zyyoona7.popup.EasyPopup;

/** SaleOrderPartialPopupInitializer 弹窗：tv_order_again 点击 */
class SaleOrderPartialOrderAgainClickListener implements View.OnClickListener {
    final SaleOrderPartialPopupInitializer outer;
    final EasyPopup popup;

    SaleOrderPartialOrderAgainClickListener(SaleOrderPartialPopupInitializer outer, EasyPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // More than two back stack entries leads to the event, with a null value. Otherwise a new
        // fragment is started, but only when orderDetail is non-null.
        if (outer.fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 2) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey("order_is_again");
            keyValue.setValue(null);
            EventBusUtil.post(keyValue);
        } else {
            if (outer.fragment.orderDetail != null) {
                Bundle bundle = new Bundle();
                // putSerializable takes orderDetail itself, so its type must be Serializable under
                // this key.
                bundle.putSerializable("KEY_ORDER_AGAIN", outer.fragment.orderDetail);
                outer.fragment.startFragment(SaleNewFragment.createWithArgs(bundle));
            }
        }
    }
}
