/*
 * Binds the ten row views of a SalesPendListAdapter.ItemHolder and clears them on unbind: eight
 * text views, one check box and the row's LinearLayout. Each lookup goes through
 * Utils.findRequiredViewAsType with the view's resource id and expected class. A missing or
 * mistyped view fails there, and the message names the quoted field.
 */
package com.quarotro.wholesale.bean;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalesPendListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SalesPendListAdapter.ItemHolder target;

  public SalesPendListAdapter$ItemHolder_ViewBinding(SalesPendListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_pend_sort = Utils.findRequiredViewAsType(source, R.id.tv_pend_sort, "field 'tv_pend_sort'", TextView.class);
    target.tv_pend_time = Utils.findRequiredViewAsType(source, R.id.tv_pend_time, "field 'tv_pend_time'", TextView.class);
    target.tv_pend_factory = Utils.findRequiredViewAsType(source, R.id.tv_pend_factory, "field 'tv_pend_factory'", TextView.class);
    target.tv_pend_dy = Utils.findRequiredViewAsType(source, R.id.tv_pend_dy, "field 'tv_pend_dy'", TextView.class);
    target.tv_pend_num = Utils.findRequiredViewAsType(source, R.id.tv_pend_num, "field 'tv_pend_num'", TextView.class);
    target.tv_pend_price = Utils.findRequiredViewAsType(source, R.id.tv_pend_price, "field 'tv_pend_price'", TextView.class);
    target.tv_pend_renark = Utils.findRequiredViewAsType(source, R.id.tv_pend_renark, "field 'tv_pend_renark'", TextView.class);
    target.tv_pend_maker = Utils.findRequiredViewAsType(source, R.id.tv_pend_maker, "field 'tv_pend_maker'", TextView.class);
    // check_box_bcp is the only CheckBox; SalesPendListAdapter sets it from each order's checked
    // flag on every bind.
    target.check_box_bcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'check_box_bcp'", CheckBox.class);
    // lin_pend_item is the whole-row container that the adapter attaches its click listener to.
    target.lin_pend_item = Utils.findRequiredViewAsType(source, R.id.lin_pend_item, "field 'lin_pend_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesPendListAdapter.ItemHolder target = this.target;
    // The target is dropped before its fields are nulled, so unbind runs at most once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pend_sort = null;
    target.tv_pend_time = null;
    target.tv_pend_factory = null;
    target.tv_pend_dy = null;
    target.tv_pend_num = null;
    target.tv_pend_price = null;
    target.tv_pend_renark = null;
    target.tv_pend_maker = null;
    target.check_box_bcp = null;
    target.lin_pend_item = null;
  }
}
