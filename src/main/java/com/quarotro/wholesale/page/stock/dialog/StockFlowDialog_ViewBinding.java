/*
 * Finds the stock flow dialog's views in an inflated layout, stores them in the dialog's
 * package-visible fields and wires the close view's click to the dialog. unbind reverses this,
 * clearing every stored field and the close listener; it can succeed only once, since target is
 * set to null on the first call.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockFlowDialog_ViewBinding implements Unbinder {
  private StockFlowDialog target;

  private View closeView;

  public StockFlowDialog_ViewBinding(final StockFlowDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for use in the error when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClicks'");
    target.tvClose = Utils.a(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    // Kept so unbind can detach the click listener later.
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.tvTotalWarehousing = Utils.b(source, R.id.tv_total_warehousing, "field 'tvTotalWarehousing'", TextView.class);
    target.tvTotalStockOut = Utils.b(source, R.id.tv_total_stock_out, "field 'tvTotalStockOut'", TextView.class);
    target.rvStockFlow = Utils.b(source, R.id.rv_stock_flow, "field 'rvStockFlow'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.b(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockFlowDialog target = this.target;
    // A second unbind throws here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvTotalWarehousing = null;
    target.tvTotalStockOut = null;
    target.rvStockFlow = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
