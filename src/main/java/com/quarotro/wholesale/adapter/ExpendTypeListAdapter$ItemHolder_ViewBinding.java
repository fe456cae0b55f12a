/*
 * Fills the label and row-container fields of ExpendTypeListAdapter.ItemHolder from an inflated
 * row and nulls both on unbind, which may run only once per instance.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ExpendTypeListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ExpendTypeListAdapter.ItemHolder holder;

  public ExpendTypeListAdapter$ItemHolder_ViewBinding(ExpendTypeListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    // A missing id or a view of another type makes the lookup throw, naming the quoted field.
    holder.tv_poup_item = Utils.findRequiredViewAsType(source, R.id.tv_poup_item, "field 'tv_poup_item'", TextView.class);
    holder.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpendTypeListAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind fails at the check above.
    this.holder = null;

    holder.tv_poup_item = null;
    holder.lin_product_item = null;
  }
}
