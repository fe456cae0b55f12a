/*
 * Finds a size row's label, its add and reduce image views and its editable stock field inside the
 * source view and stores them in the holder, throwing if any id is missing or holds a view of
 * another type; unbind sets all four fields back to null, and may run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdStockSizeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProdStockSizeAdapter.ItemHolder target;

  public ProdStockSizeAdapter$ItemHolder_ViewBinding(ProdStockSizeAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", EditText.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProdStockSizeAdapter.ItemHolder target = this.target;
    // Calling unbind again throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSize = null;
    target.ivAdd = null;
    target.tvStock = null;
    target.ivReduce = null;
  }
}
