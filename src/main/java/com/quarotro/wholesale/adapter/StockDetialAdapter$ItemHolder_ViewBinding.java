/*
 * Connects a StockDetialAdapter.ItemHolder to the nine views of one stock row: the colour, size
 * and stock texts, the two editable stock fields, the edit, save and cancel buttons, and the row
 * container. The constructor fills them and unbind clears them.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockDetialAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StockDetialAdapter.ItemHolder target;

  public StockDetialAdapter$ItemHolder_ViewBinding(StockDetialAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvStockDetialColor = Utils.b(source, R.id.tv_stock_detial_color, "field 'tvStockDetialColor'", TextView.class);
    target.tvStockDetialSize = Utils.b(source, R.id.tv_stock_detial_size, "field 'tvStockDetialSize'", TextView.class);
    target.tvStockDetialNum = Utils.b(source, R.id.tv_stock_detial_num, "field 'tvStockDetialNum'", TextView.class);
    // tvStockDetialUp and tvStockDetialDown are bound as EditText, matching their declared types
    // in the holder, because the adapter attaches text watchers to them.
    target.tvStockDetialUp = Utils.b(source, R.id.tv_stock_detial_up, "field 'tvStockDetialUp'", EditText.class);
    target.tvStockDetialDown = Utils.b(source, R.id.tv_stock_detial_down, "field 'tvStockDetialDown'", EditText.class);
    target.tvStockEdit = Utils.b(source, R.id.tv_stock_edit, "field 'tvStockEdit'", TextView.class);
    target.tvKhStockSave = Utils.b(source, R.id.tv_kh_stock_save, "field 'tvKhStockSave'", TextView.class);
    target.tvKhStockCancle = Utils.b(source, R.id.tv_kh_stock_cancle, "field 'tvKhStockCancle'", TextView.class);
    target.linProductItem = Utils.b(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockDetialAdapter.ItemHolder target = this.target;
    // unbind clears only the nine view fields and leaves the holder's upWatcher and downWatcher as
    // they are. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockDetialColor = null;
    target.tvStockDetialSize = null;
    target.tvStockDetialNum = null;
    target.tvStockDetialUp = null;
    target.tvStockDetialDown = null;
    target.tvStockEdit = null;
    target.tvKhStockSave = null;
    target.tvKhStockCancle = null;
    target.linProductItem = null;
  }
}
