/*
 * Reorder action of the full order popup. It first closes the popup. It then either posts an
 * "order_is_again" event, or opens a new sale fragment prefilled with a converted copy of the
 * current order detail.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.google.gson.Gson;
import com.zyyoona7.popup.EasyPopup;

/** SaleOrderFullPopupInitializer 弹窗：tv_order_again 点击 */
class SaleOrderOrderAgainClickListener implements View.OnClickListener {
    final SaleOrderFullPopupInitializer outer;
    final EasyPopup popup;

    SaleOrderOrderAgainClickListener(SaleOrderFullPopupInitializer outer, EasyPopup popup) {
        this.outer = outer;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        // With more than two back stack entries, an event with a null value is posted and no
        // screen is pushed. With two or fewer, a new fragment is started, but only if orderDetail
        // is non-null.
        if (outer.fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 2) {
            KeyValue keyValue = new KeyValue();
            keyValue.setKey("order_is_again");
            keyValue.setValue(null);
            EventBusUtil.post(keyValue);
        } else {
            if (outer.fragment.orderDetail != null) {
                // Gson serializes the detail to JSON and parses it back as SalesGetOrderEntity, so
                // only fields whose JSON names match are copied. The result is a new object and is
                // stored under KEY_ORDER_AGAIN.
                Gson gson = new Gson();
                String jsonString = gson.toJson(outer.fragment.orderDetail);
                SalesGetOrderEntity salesOrderInfo = gson.fromJson(jsonString, SalesGetOrderEntity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_ORDER_AGAIN", salesOrderInfo);
                outer.fragment.startFragment(SaleNewFragment.createWithArgs(bundle));
            }
        }
    }
}
