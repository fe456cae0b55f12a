/*
 * Binds the purchase order list fragment's views from an inflated layout and detaches them again.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the fragment. Four views (start time, end time, back and filter) also get their own click
 * listener, and those views are kept here so unbind can remove the listeners. unbind may run only
 * once: it nulls the fragment fields and the kept views.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class PurchaseOrderListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private PurchaseOrderListFragment target;

  /**
   * Held only so unbind can clear the click listener set on this view; the same holds for the
   * three view fields below.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View ivBackView;

  private View ivFilterView;

  public PurchaseOrderListFragment_ViewBinding(PurchaseOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and it builds the error message from the quoted field description.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    View view;
    // Clickable views are found untyped first, so the same View can be cast into the field, kept
    // for unbind and given a listener. Each listener receives this binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new OrderListViewStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new OrderListViewEndTimeClickListener(this, target));
    target.tvTotalOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_total_order_num, "field 'tvTotalOrderNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalWeijie = Utils.findRequiredViewAsType(source, R.id.tv_total_weijie, "field 'tvTotalWeijie'", TextView.class);
    target.tvTotalJieyu = Utils.findRequiredViewAsType(source, R.id.tv_total_jieyu, "field 'tvTotalJieyu'", TextView.class);
    target.linOrderBottom = Utils.findRequiredViewAsType(source, R.id.lin_order_bottom, "field 'linOrderBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.purchase_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new OrderListViewBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClicks'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new OrderListViewFilterClickListener(this, target));
  }

  @Override
  public void unbind() {
    PurchaseOrderListFragment target = this.target;
    // A second call fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalOrderNum = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvTotalWeijie = null;
    target.tvTotalJieyu = null;
    target.linOrderBottom = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.drawerLayout = null;
    target.ivBack = null;
    target.ivFilter = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // reach the fragment through the listeners built with it.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
  }
}
