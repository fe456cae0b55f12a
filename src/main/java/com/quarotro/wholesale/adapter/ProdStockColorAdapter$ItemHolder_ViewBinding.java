/*
 * Finds the color row's name and stock text views inside the source view and stores them in the
 * holder's fields, failing at once if either id is missing or is not a TextView; ButterKnife.bind
 * in the holder's constructor reaches this constructor.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdStockColorAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProdStockColorAdapter.ItemHolder target;

  public ProdStockColorAdapter$ItemHolder_ViewBinding(ProdStockColorAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvItemAttrs = Utils.findRequiredViewAsType(source, R.id.tv_item_attrs, "field 'tvItemAttrs'", TextView.class);
    target.tvColorStock = Utils.findRequiredViewAsType(source, R.id.tv_color_stock, "field 'tvColorStock'", TextView.class);
  }

  @Override
  public void unbind() {
    ProdStockColorAdapter.ItemHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAttrs = null;
    target.tvColorStock = null;
  }
}
