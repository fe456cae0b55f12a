/*
 * Binds the sale order list fragment's views from an inflated layout into the fragment's fields,
 * and wires four clickable views (start time, end time, back, filter) to listener objects built
 * with both this binding and the fragment. The constructor runs against the fragment's root view.
 * unbind later nulls every bound field and detaches the four listeners. A second unbind fails.
 */
package com.quarotro.wholesale.page.sale;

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

/**
 * The four view fields below keep the clickable views so that unbind can remove their listeners
 * after it clears the fragment's own fields.
 */
public class SaleOrderListFragment_ViewBinding implements Unbinder {
  private SaleOrderListFragment target;

  private View endTimeView;

  private View backView;

  private View startTimeView;

  private View filterView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong
   * class, and the quoted text names the field and method in that error. A view that is both a
   * field and a click target is looked up once, cast into the field, remembered here, and then
   * given its listener.
   */
  public SaleOrderListFragment_ViewBinding(SaleOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // tv_start_time is both a TextView field and a click target, so it is found as a plain View
    // first and cast separately. The same pattern repeats for the end time, back and filter views.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new SaleOrderListStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new SaleOrderListEndTimeClickListener(this, target));
    target.tvTotalOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_total_order_num, "field 'tvTotalOrderNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalWeijie = Utils.findRequiredViewAsType(source, R.id.tv_total_weijie, "field 'tvTotalWeijie'", TextView.class);
    target.tvTotalJieyu = Utils.findRequiredViewAsType(source, R.id.tv_total_jieyu, "field 'tvTotalJieyu'", TextView.class);
    target.linOrderBottom = Utils.findRequiredViewAsType(source, R.id.lin_order_bottom, "field 'linOrderBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SaleOrderListBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClicks'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new SaleOrderListFilterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the member before any clearing makes a repeated call
    // hit the check and throw, instead of clearing twice.
    SaleOrderListFragment target = this.target;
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

    // Removing the listeners means clicks after unbind no longer reach the listener objects that
    // were built with this binding and the fragment.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
