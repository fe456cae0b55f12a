/*
 * Connects the two fields of ProdTypesListAdapter$ItemHolder to the row's views by id. Each lookup
 * throws if the id is missing or the view's type differs. unbind releases them once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdTypesListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProdTypesListAdapter$ItemHolder target;

  public ProdTypesListAdapter$ItemHolder_ViewBinding(ProdTypesListAdapter$ItemHolder target,
      View source) {
    this.target = target;

    target.tv_poup_item = Utils.findRequiredViewAsType(source, R.id.tv_poup_item, "field 'tv_poup_item'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProdTypesListAdapter$ItemHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_poup_item = null;
    target.lin_product_item = null;
  }
}
