/*
 * Fills the two view fields of AddExpendTypeListAdapter.ItemHolder from an inflated row and clears
 * them again on unbind; the constructor does the lookups, and unbind can succeed only once per
 * instance.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AddExpendTypeListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddExpendTypeListAdapter.ItemHolder holder;

  public AddExpendTypeListAdapter$ItemHolder_ViewBinding(AddExpendTypeListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the layout lacks the id or holds another view type there, and the
    // quoted field name appears in the message.
    holder.tv_poup_item = Utils.findRequiredViewAsType(source, R.id.tv_poup_item, "field 'tv_poup_item'", TextView.class);
    holder.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddExpendTypeListAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_poup_item = null;
    holder.lin_product_item = null;
  }
}
