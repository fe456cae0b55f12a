/*
 * Wires the name text and row container of one filter-list row to the holder's fields, and clears
 * them in unbind. ButterKnife.bind reaches this class through the holder's binary name.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockPdSelectLeftAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StockPdSelectLeftAdapter.ItemHolder target;

  @UiThread
  public StockPdSelectLeftAdapter$ItemHolder_ViewBinding(StockPdSelectLeftAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view type differs, naming the field in the message.
    target.tv_stock_type_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_type_name, "field 'tv_stock_type_name'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    StockPdSelectLeftAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stock_type_name = null;
    target.linProductItem = null;
  }
}
