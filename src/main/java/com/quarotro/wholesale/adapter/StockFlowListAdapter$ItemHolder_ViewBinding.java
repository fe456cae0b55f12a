/*
 * Connects StockFlowListAdapter.ItemHolder's six view fields to a row view and disconnects them.
 * The constructor assigns each field from Utils.b, passing the row view, a layout id, a
 * description and the expected class. unbind takes the holder, clears the stored reference, then
 * nulls the same six fields.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockFlowListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and emptied by unbind.
   */
  private StockFlowListAdapter.ItemHolder target;

  public StockFlowListAdapter$ItemHolder_ViewBinding(StockFlowListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivStockPicture = Utils.b(source, R.id.iv_stock_picture, "field 'ivStockPicture'", ImageView.class);
    target.tvStockFlowName = Utils.b(source, R.id.tv_stock_flow_name, "field 'tvStockFlowName'", TextView.class);
    target.tvStockFlowNum = Utils.b(source, R.id.tv_stock_flow_num, "field 'tvStockFlowNum'", TextView.class);
    target.tvStockFlowSizelolor = Utils.b(source, R.id.tv_stock_flow_sizelolor, "field 'tvStockFlowSizelolor'", TextView.class);
    target.tvStockFlowDetial = Utils.b(source, R.id.tv_stock_flow_detial, "field 'tvStockFlowDetial'", TextView.class);
    target.linProductItem = Utils.b(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockFlowListAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStockPicture = null;
    target.tvStockFlowName = null;
    target.tvStockFlowNum = null;
    target.tvStockFlowSizelolor = null;
    target.tvStockFlowDetial = null;
    target.linProductItem = null;
  }
}
