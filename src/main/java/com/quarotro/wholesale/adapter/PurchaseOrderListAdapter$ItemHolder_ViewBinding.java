/*
 * Finds the text views, the two status image views and the row container of a purchase order row
 * inside the source view and stores them in the holder's fields. Each lookup throws if its id is
 * missing or holds a view of another type. unbind nulls all ten fields and may run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PurchaseOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PurchaseOrderListAdapter.ItemHolder target;

  public PurchaseOrderListAdapter$ItemHolder_ViewBinding(PurchaseOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The seven text views filled by the adapter are bound first, each from its own id.
    target.tvPurOrder = Utils.findRequiredViewAsType(source, R.id.tv_pur_order, "field 'tvPurOrder'", TextView.class);
    target.tvPurDate = Utils.findRequiredViewAsType(source, R.id.tv_pur_date, "field 'tvPurDate'", TextView.class);
    target.tvPurFactory = Utils.findRequiredViewAsType(source, R.id.tv_pur_factory, "field 'tvPurFactory'", TextView.class);
    target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
    target.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_pur_jine, "field 'tvPurJine'", TextView.class);
    target.tvPurPingyu = Utils.findRequiredViewAsType(source, R.id.tv_pur_pingyu, "field 'tvPurPingyu'", TextView.class);
    target.tvPurJieyu = Utils.findRequiredViewAsType(source, R.id.tv_pur_jieyu, "field 'tvPurJieyu'", TextView.class);
    // Both status images are bound from separate ids; the adapter shows at most one of them at a
    // time.
    target.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    target.iv_order_yichuli = Utils.findRequiredViewAsType(source, R.id.iv_order_yichuli, "field 'iv_order_yichuli'", ImageView.class);
    // The adapter attaches the row click listener to this container.
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseOrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind a second time throws, because target is already null.
    this.target = null;

    target.tvPurOrder = null;
    target.tvPurDate = null;
    target.tvPurFactory = null;
    target.tvPurNum = null;
    target.tvPurJine = null;
    target.tvPurPingyu = null;
    target.tvPurJieyu = null;
    target.iv_order_state = null;
    target.iv_order_yichuli = null;
    target.linProductItem = null;
  }
}
