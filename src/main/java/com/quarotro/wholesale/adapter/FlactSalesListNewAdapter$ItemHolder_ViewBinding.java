/*
 * Connects a FlactSalesListNewAdapter.ItemHolder to the six views of its row by id, and clears
 * them again on unbind. The ids and field names match the FlactListNewAdapter holder, since both
 * adapters inflate the same row layout.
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

public class FlactSalesListNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards.
   */
  private FlactSalesListNewAdapter.ItemHolder target;

  public FlactSalesListNewAdapter$ItemHolder_ViewBinding(FlactSalesListNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw
    // IllegalStateException that names this field, so layout mistakes surface as soon as a holder
    // is built.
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
    FlactSalesListNewAdapter.ItemHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so any later call throws
    // here.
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
