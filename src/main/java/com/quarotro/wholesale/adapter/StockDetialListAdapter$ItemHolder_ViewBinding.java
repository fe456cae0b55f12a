/*
 * Connects StockDetialListAdapter.ItemHolder's ten view fields to a row view and later disconnects
 * them. The constructor assigns each holder field from Utils.b, passing the row view, a layout id,
 * a field description and the expected class. unbind then nulls those same fields and rejects a
 * second call.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockDetialListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and cleared; it becomes null once unbind has run, which is how
   * a repeated unbind is detected.
   */
  private StockDetialListAdapter.ItemHolder target;

  public StockDetialListAdapter$ItemHolder_ViewBinding(StockDetialListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvStockSort = Utils.b(source, R.id.tv_stock_sort, "field 'tvStockSort'", TextView.class);
    target.ivStockPicture = Utils.b(source, R.id.iv_stock_picture, "field 'ivStockPicture'", ImageView.class);
    target.tvStockTitle = Utils.b(source, R.id.tv_stock_title, "field 'tvStockTitle'", TextView.class);
    target.tvStockName = Utils.b(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockColor = Utils.b(source, R.id.tv_stock_color, "field 'tvStockColor'", TextView.class);
    target.tvStockSize = Utils.b(source, R.id.tv_stock_size, "field 'tvStockSize'", TextView.class);
    target.tvStockKc = Utils.b(source, R.id.tv_stock_kc, "field 'tvStockKc'", TextView.class);
    target.tvStockUp = Utils.b(source, R.id.tv_stock_up, "field 'tvStockUp'", TextView.class);
    target.tvStockDow = Utils.b(source, R.id.tv_stock_dow, "field 'tvStockDow'", TextView.class);
    target.linProductItem = Utils.b(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockDetialListAdapter.ItemHolder target = this.target;
    // Because this.target is cleared before the fields, a second unbind finds null and throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockSort = null;
    target.ivStockPicture = null;
    target.tvStockTitle = null;
    target.tvStockName = null;
    target.tvStockColor = null;
    target.tvStockSize = null;
    target.tvStockKc = null;
    target.tvStockUp = null;
    target.tvStockDow = null;
    target.linProductItem = null;
  }
}
