/*
 * Connects a FlactListNewAdapter.ItemHolder to the six views of its row and later releases them.
 * The constructor finds each view by id under the given root and stores it in the holder's field.
 * unbind nulls those same fields and can succeed only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactListNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which marks the binding as released.
   */
  private FlactListNewAdapter.ItemHolder target;

  public FlactListNewAdapter$ItemHolder_ViewBinding(FlactListNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing under source. A row layout lacking any of these ids therefore fails when the holder
    // is created, not later when it is bound.
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvFlactOrder = Utils.findRequiredViewAsType(source, R.id.tv_flact_order, "field 'tvFlactOrder'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalNoprice = Utils.findRequiredViewAsType(source, R.id.tv_total_noprice, "field 'tvTotalNoprice'", TextView.class);
    target.tvFlactTime = Utils.findRequiredViewAsType(source, R.id.tv_flact_time, "field 'tvFlactTime'", TextView.class);
    target.linFlactItem = Utils.findRequiredViewAsType(source, R.id.lin_flact_item, "field 'linFlactItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlactListNewAdapter.ItemHolder target = this.target;
    // The reference is cleared before the holder's fields, so a second call finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxBcp = null;
    target.tvFlactOrder = null;
    target.tvTotalPrice = null;
    target.tvTotalNoprice = null;
    target.tvFlactTime = null;
    target.linFlactItem = null;
  }
}
