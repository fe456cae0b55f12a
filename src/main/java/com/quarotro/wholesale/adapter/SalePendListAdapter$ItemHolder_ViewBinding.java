/*
 * Fills and clears the seven view fields of SalePendListAdapter.ItemHolder for one inflated row;
 * ButterKnife.bind in the holder's constructor reaches this class by its name. The constructor
 * assigns each field from a lookup on the row root by resource id, and unbind empties them again.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalePendListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being served; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private SalePendListAdapter.ItemHolder target;

  @UiThread
  public SalePendListAdapter$ItemHolder_ViewBinding(SalePendListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the row root, the layout id and a text naming the target field, the same
    // pairing the holder's @BindView annotations declare.
    target.checkBoxBcp = Utils.b(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvPendTime = Utils.b(source, R.id.tv_pend_time, "field 'tvPendTime'", TextView.class);
    target.tvPendFactory = Utils.b(source, R.id.tv_pend_factory, "field 'tvPendFactory'", TextView.class);
    target.tvPendNum = Utils.b(source, R.id.tv_pend_num, "field 'tvPendNum'", TextView.class);
    target.tvPendPrice = Utils.b(source, R.id.tv_pend_price, "field 'tvPendPrice'", TextView.class);
    target.tvPendMaker = Utils.b(source, R.id.tv_pend_maker, "field 'tvPendMaker'", TextView.class);
    target.linPendItem = Utils.b(source, R.id.lin_pend_item, "field 'linPendItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalePendListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above.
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
