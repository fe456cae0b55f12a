/*
 * Connects ProdTypeListAdapter.ItemHolder's text view and container layout to one row by id.
 * unbind releases them once and then refuses further calls.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdTypeListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProdTypeListAdapter.ItemHolder target;

  public ProdTypeListAdapter$ItemHolder_ViewBinding(ProdTypeListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_poup_item = Utils.findRequiredViewAsType(source, R.id.tv_poup_item, "field 'tv_poup_item'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProdTypeListAdapter.ItemHolder target = this.target;
    // A null target means an earlier unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_poup_item = null;
    target.lin_product_item = null;
  }
}
