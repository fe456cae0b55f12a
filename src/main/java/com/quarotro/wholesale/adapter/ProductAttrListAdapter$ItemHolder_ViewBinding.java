/*
 * Connects the single CheckBox field of ProductAttrListAdapter.ItemHolder to its view by id and
 * type. unbind releases it and throws if called a second time.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductAttrListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProductAttrListAdapter.ItemHolder target;

  public ProductAttrListAdapter$ItemHolder_ViewBinding(ProductAttrListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mCbSub = Utils.findRequiredViewAsType(source, R.id.mCbSub, "field 'mCbSub'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProductAttrListAdapter.ItemHolder target = this.target;
    // target becomes null after the first unbind, so this check makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbSub = null;
  }
}
