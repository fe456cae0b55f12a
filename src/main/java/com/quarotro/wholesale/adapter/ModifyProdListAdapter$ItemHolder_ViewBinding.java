/*
 * Sets and clears the one text view of a ModifyProdListAdapter row, found by id
 * tv_modify_prod_name.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ModifyProdListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ModifyProdListAdapter.ItemHolder target;

  public ModifyProdListAdapter$ItemHolder_ViewBinding(ModifyProdListAdapter.ItemHolder target,
                                                      View source) {
    this.target = target;

    // Throws IllegalStateException naming this field if the id is not under source.
    target.tv_modify_prod_name = Utils.findRequiredViewAsType(source, R.id.tv_modify_prod_name, "field 'tv_modify_prod_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyProdListAdapter.ItemHolder target = this.target;
    // Allows only one unbind per binding; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_modify_prod_name = null;
  }
}
