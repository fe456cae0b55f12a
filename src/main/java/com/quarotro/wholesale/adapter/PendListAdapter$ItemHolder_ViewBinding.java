/*
 * Connects a PendListAdapter.ItemHolder to its checkbox, five text views and row container by id,
 * and nulls those seven fields on unbind. Layout ids must all exist, or holder creation throws.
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

public class PendListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which blocks any second unbind.
   */
  private PendListAdapter.ItemHolder target;

  public PendListAdapter$ItemHolder_ViewBinding(PendListAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call checks both that the id exists under source and that the
    // view has the stated class, and throws IllegalStateException naming the field otherwise.
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvPendTime = Utils.findRequiredViewAsType(source, R.id.tv_pend_time, "field 'tvPendTime'", TextView.class);
    target.tvPendFactory = Utils.findRequiredViewAsType(source, R.id.tv_pend_factory, "field 'tvPendFactory'", TextView.class);
    target.tvPendNum = Utils.findRequiredViewAsType(source, R.id.tv_pend_num, "field 'tvPendNum'", TextView.class);
    target.tvPendPrice = Utils.findRequiredViewAsType(source, R.id.tv_pend_price, "field 'tvPendPrice'", TextView.class);
    target.tvPendMaker = Utils.findRequiredViewAsType(source, R.id.tv_pend_maker, "field 'tvPendMaker'", TextView.class);
    target.linPendItem = Utils.findRequiredViewAsType(source, R.id.lin_pend_item, "field 'linPendItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendListAdapter.ItemHolder target = this.target;
    // A repeated unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxBcp = null;
    target.tvPendTime = null;
    target.tvPendFactory = null;
    target.tvPendNum = null;
    target.tvPendPrice = null;
    target.tvPendMaker = null;
    target.linPendItem = null;
  }
}
