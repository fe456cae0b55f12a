/*
 * Binds OrderSaleDetialChildHolder's fields to views in its item view. The constructor looks up
 * each view by resource id with a type check and assigns it to the matching holder field; unbind
 * then clears those fields. The target reference is dropped on the first unbind, so calling unbind
 * twice throws IllegalStateException.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OrderSaleDetialChildHolder_ViewBinding implements Unbinder {
  private OrderSaleDetialChildHolder target;

  public OrderSaleDetialChildHolder_ViewBinding(OrderSaleDetialChildHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type. The quoted string names the field in that error.
    target.rl_item_detial = Utils.findRequiredViewAsType(source, R.id.rl_item_detial, "field 'rl_item_detial'", RelativeLayout.class);
    target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
    target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    target.ivBuiTuiSign = Utils.findRequiredViewAsType(source, R.id.iv_butui_sign, "field 'ivBuiTuiSign'", ImageView.class);
    target.tv_chaotui_day = Utils.findRequiredViewAsType(source, R.id.tv_chaotui_day, "field 'tv_chaotui_day'", TextView.class);
    target.tv_prod_back_num = Utils.findRequiredViewAsType(source, R.id.tv_prod_back_num, "field 'tv_prod_back_num'", TextView.class);
    target.tv_reserve_count_issued = Utils.findRequiredViewAsType(source, R.id.tv_reserve_count_issued, "field 'tv_reserve_count_issued'", TextView.class);
    target.tv_reserve_count_owe = Utils.findRequiredViewAsType(source, R.id.tv_reserve_count_owe, "field 'tv_reserve_count_owe'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before the fields are nulled, so a repeated
    // unbind fails at the null check instead of touching the holder.
    OrderSaleDetialChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_detial = null;
    target.tv_flact_prod = null;
    target.tv_flact_detial_num = null;
    target.tv_flact_detial_price = null;
    target.tv_flact_detial_xj = null;
    target.ivBuiTuiSign = null;
    target.tv_chaotui_day = null;
    target.tv_prod_back_num = null;
    target.tv_reserve_count_issued = null;
    target.tv_reserve_count_owe = null;
  }
}
