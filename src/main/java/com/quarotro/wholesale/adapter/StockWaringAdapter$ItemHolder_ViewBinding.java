/*
 * Fills the five text fields of a warning-list row holder from an inflated item view, and clears
 * them again. The constructor looks up each id in the source view and assigns the result to the
 * matching field. unbind nulls them all and drops the holder, so each binding can be released only
 * once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockWaringAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StockWaringAdapter$ItemHolder target;

  @UiThread
  public StockWaringAdapter$ItemHolder_ViewBinding(StockWaringAdapter$ItemHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView, naming the field in the
    // message.
    target.tvStockDetialColor = Utils.findRequiredViewAsType(source, R.id.tv_stock_detial_color, "field 'tvStockDetialColor'", TextView.class);
    target.tvStockDetialSize = Utils.findRequiredViewAsType(source, R.id.tv_stock_detial_size, "field 'tvStockDetialSize'", TextView.class);
    target.tvStockDetialNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_detial_num, "field 'tvStockDetialNum'", TextView.class);
    target.tvStockDetialUp = Utils.findRequiredViewAsType(source, R.id.tv_stock_detial_up, "field 'tvStockDetialUp'", TextView.class);
    target.tvStockDetialDown = Utils.findRequiredViewAsType(source, R.id.tv_stock_detial_down, "field 'tvStockDetialDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a repeated unbind call fails the check and throws.
    StockWaringAdapter$ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockDetialColor = null;
    target.tvStockDetialSize = null;
    target.tvStockDetialNum = null;
    target.tvStockDetialUp = null;
    target.tvStockDetialDown = null;
  }
}
