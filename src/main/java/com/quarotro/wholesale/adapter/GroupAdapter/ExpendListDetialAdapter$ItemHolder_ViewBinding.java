/*
 * Binds the five row views of an ExpendListDetialAdapter.ItemHolder from an inflated row layout
 * and clears them again on unbind. The constructor looks up each view by resource id through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type; the
 * quoted string names the field in that failure message.
 */
package com.quarotro.wholesale.adapter.GroupAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ExpendListDetialAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ExpendListDetialAdapter.ItemHolder target;

  public ExpendListDetialAdapter$ItemHolder_ViewBinding(ExpendListDetialAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvDataAddPosition = Utils.findRequiredViewAsType(source, R.id.tv_data_add_position, "field 'tvDataAddPosition'", TextView.class);
    target.tvDataAddType = Utils.findRequiredViewAsType(source, R.id.tv_data_add_type, "field 'tvDataAddType'", TextView.class);
    target.edtDataAddAmount = Utils.findRequiredViewAsType(source, R.id.edt_data_add_amount, "field 'edtDataAddAmount'", EditText.class);
    target.edtDataAddRemark = Utils.findRequiredViewAsType(source, R.id.edt_data_add_remark, "field 'edtDataAddRemark'", EditText.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpendListDetialAdapter.ItemHolder target = this.target;
    // unbind works once per binding: the target reference is cleared first, so a second call
    // throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataAddPosition = null;
    target.tvDataAddType = null;
    target.edtDataAddAmount = null;
    target.edtDataAddRemark = null;
    target.linProductItem = null;
  }
}
