/*
 * Binds OperatingProfitActivity's views from an inflated layout and gives four clickable views
 * listeners that call its onClicks; unbind reverses both steps. Utils.findRequiredView throws if
 * an id is missing, using the quoted description in its message, so the layout must contain every
 * id named here.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OperatingProfitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private OperatingProfitActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View backView;

  private View startDateView;

  private View endDateView;

  private View storeNameView;

  public OperatingProfitActivity_ViewBinding(OperatingProfitActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View, kept in a field, cast with castView, then given a
    // listener holding this binding and the target.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new OperatingProfitBackClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.rvColumnar = Utils.findRequiredViewAsType(source, R.id.rv_columnar, "field 'rvColumnar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    startDateView = view;
    view.setOnClickListener(new OperatingProfitStartDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
    target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    endDateView = view;
    view.setOnClickListener(new OperatingProfitEndDateClickListener(this, target));
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    storeNameView = view;
    view.setOnClickListener(new OperatingProfitStoreNameClickListener(this, target));
  }

  @Override
  public void unbind() {
    OperatingProfitActivity target = this.target;
    // A second unbind fails fast rather than touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvProfit = null;
    target.rvColumnar = null;
    target.llStartDate = null;
    target.llEndDate = null;
    target.notAnyRecord = null;
    target.tvStoreName = null;

    // Removing the listeners stops the views from holding the activity through them.
    backView.setOnClickListener(null);
    backView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
  }
}
