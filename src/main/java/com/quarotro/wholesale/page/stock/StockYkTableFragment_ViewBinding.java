/*
 * Binds the fragment's order-list screen views. The constructor looks up each required view by id,
 * casts it into the matching target field, and wires four click views to the fragment's onClicks
 * through debouncing listeners. It keeps those four views so that unbind can detach their
 * listeners. unbind nulls every bound field and throws if it is called again.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockYkTableFragment_ViewBinding implements Unbinder {
  private StockYkTableFragment target;

  /**
   * Click views kept so that unbind can detach their listeners after the target's fields are
   * nulled.
   */
  private View viewTvDateStart;

  private View viewTvDateEnd;

  private View viewTvSearchs;

  private View viewTvClean;

  public StockYkTableFragment_ViewBinding(final StockYkTableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the layout lacks
    // the id, so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    viewTvDateStart = view;
    // Clicks pass through ButterKnife's debouncing listener, then reach onClicks, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    viewTvDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchs, "field 'tvSearchs' and method 'onClicks'");
    target.tvSearchs = Utils.castView(view, R.id.tv_searchs, "field 'tvSearchs'", TextView.class);
    viewTvSearchs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClicks'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    viewTvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The remaining views are bound only as fields, with no listeners.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.tvStockPdTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_pd_total, "field 'tvStockPdTotal'", TextView.class);
    target.linPdOrderList = Utils.findRequiredViewAsType(source, R.id.lin_pd_order_list, "field 'linPdOrderList'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    target.tvPdBeforeTotal = Utils.findRequiredViewAsType(source, R.id.tv_pd_before_total, "field 'tvPdBeforeTotal'", TextView.class);
    target.tvPdAfterTotal = Utils.findRequiredViewAsType(source, R.id.tv_pd_after_total, "field 'tvPdAfterTotal'", TextView.class);
    target.tvYkTableTotal = Utils.findRequiredViewAsType(source, R.id.tv_yk_table_total, "field 'tvYkTableTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    StockYkTableFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvSearchs = null;
    target.tvClean = null;
    target.notAnyRecord = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.tvStockPdTotal = null;
    target.linPdOrderList = null;
    target.drawerLayout = null;
    target.tvPdBeforeTotal = null;
    target.tvPdAfterTotal = null;
    target.tvYkTableTotal = null;

    // Listeners are cleared through the kept views, since the target's fields were already nulled
    // above.
    viewTvDateStart.setOnClickListener(null);
    viewTvDateStart = null;
    viewTvDateEnd.setOnClickListener(null);
    viewTvDateEnd = null;
    viewTvSearchs.setOnClickListener(null);
    viewTvSearchs = null;
    viewTvClean.setOnClickListener(null);
    viewTvClean = null;
  }
}
