/*
 * Connects StockListAdapter.ItemHolder's nine view fields to a row view and disconnects them. The
 * constructor assigns each field from Utils.b, passing the row view, a layout id, a description
 * and the expected class. unbind clears the stored holder, then nulls the same nine fields.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind.
   */
  private StockListAdapter.ItemHolder target;

  public StockListAdapter$ItemHolder_ViewBinding(StockListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvStockSort = Utils.b(source, R.id.tv_stock_sort, "field 'tvStockSort'", TextView.class);
    target.ivStockPicture = Utils.b(source, R.id.iv_stock_picture, "field 'ivStockPicture'", ImageView.class);
    // tv_stock_notice is requested as an ImageView, which matches its field type in ItemHolder.
    target.tv_stock_notice = Utils.b(source, R.id.tv_stock_notice, "field 'tv_stock_notice'", ImageView.class);
    target.tvStockTitle = Utils.b(source, R.id.tv_stock_title, "field 'tvStockTitle'", TextView.class);
    target.tvStockName = Utils.b(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockKc = Utils.b(source, R.id.tv_stock_kc, "field 'tvStockKc'", TextView.class);
    target.tvStockDetial = Utils.b(source, R.id.tv_stock_detial, "field 'tvStockDetial'", TextView.class);
    target.tvStockKccb = Utils.b(source, R.id.tv_stock_kccb, "field 'tvStockKccb'", TextView.class);
    target.linProductItem = Utils.b(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockListAdapter.ItemHolder target = this.target;
    // A second unbind finds target null and throws, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockSort = null;
    target.ivStockPicture = null;
    target.tv_stock_notice = null;
    target.tvStockTitle = null;
    target.tvStockName = null;
    target.tvStockKc = null;
    target.tvStockDetial = null;
    target.tvStockKccb = null;
    target.linProductItem = null;
  }
}
