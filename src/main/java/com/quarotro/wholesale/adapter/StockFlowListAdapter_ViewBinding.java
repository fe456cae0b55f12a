/*
 * Connects six view fields declared on StockFlowListAdapter itself, not on its ItemHolder, to a
 * source view and clears them again. The constructor assigns each field from Utils.b, passing the
 * source view, a layout id, a description and the expected class. unbind nulls the fields and can
 * run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockFlowListAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields are assigned; it is null after unbind.
   */
  private StockFlowListAdapter target;

  public StockFlowListAdapter_ViewBinding(StockFlowListAdapter target, View source) {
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
    StockFlowListAdapter target = this.target;
    // Nulling the stored adapter first makes any repeat call throw here rather than clear the
    // fields twice.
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
