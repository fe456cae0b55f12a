/*
 * Fills the five view fields of DataAddListAdapter.ItemHolder, two labels, two input boxes and the
 * row container, from an inflated row, and nulls them on unbind. unbind throws
 * IllegalStateException if it is called a second time on the same instance.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class DataAddListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private DataAddListAdapter.ItemHolder holder;

  public DataAddListAdapter$ItemHolder_ViewBinding(DataAddListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    // Each id must exist in the row layout with the stated view type, or the lookup throws with
    // the quoted field name in its message.
    holder.tvDataAddPosition = Utils.findRequiredViewAsType(source, R.id.tv_data_add_position, "field 'tvDataAddPosition'", TextView.class);
    holder.tvDataAddType = Utils.findRequiredViewAsType(source, R.id.tv_data_add_type, "field 'tvDataAddType'", TextView.class);
    holder.edtDataAddAmount = Utils.findRequiredViewAsType(source, R.id.edt_data_add_amount, "field 'edtDataAddAmount'", EditText.class);
    holder.edtDataAddRemark = Utils.findRequiredViewAsType(source, R.id.edt_data_add_remark, "field 'edtDataAddRemark'", EditText.class);
    holder.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataAddListAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before its fields so a repeated call hits the check above.
    this.holder = null;

    holder.tvDataAddPosition = null;
    holder.tvDataAddType = null;
    holder.edtDataAddAmount = null;
    holder.edtDataAddRemark = null;
    holder.linProductItem = null;
  }
}
