/*
 * Looks up the store sales screen's views by id into the activity's fields. Three views get
 * debounced click listeners that all call onClicks: the back icon and the start and end date rows,
 * so onClicks tells them apart by view id. Each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind clears every field set here and may run only once.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StoreSalesActivity_ViewBinding implements Unbinder {
  private StoreSalesActivity target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View backView;

  /**
   * Kept so that unbind can remove the start date row's click listener.
   */
  private View startDateView;

  /**
   * Kept so that unbind can remove the end date row's click listener.
   */
  private View endDateView;

  public StoreSalesActivity_ViewBinding(final StoreSalesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.guideline31 = Utils.findRequiredViewAsType(source, R.id.guideline31, "field 'guideline31'", Guideline.class);
    // Each clickable view is looked up as a plain View, given its listener and then cast for its
    // field.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    // A click on this row reaches onClicks with id ll_start_date, which opens the start date
    // dialog.
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // A click on this row reaches onClicks with id ll_end_date, which opens the end date dialog.
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
    target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.tvActualSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_sales_amount, "field 'tvActualSalesAmount'", TextView.class);
    target.tvTotalSoldQuantity = Utils.findRequiredViewAsType(source, R.id.tv_total_sold_quantity, "field 'tvTotalSoldQuantity'", TextView.class);
    target.rvColumnar = Utils.findRequiredViewAsType(source, R.id.rv_columnar, "field 'rvColumnar'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreSalesActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideline31 = null;
    target.icProdBack = null;
    target.tvName = null;
    target.tvStartDate = null;
    target.llStartDate = null;
    target.tvEndDate = null;
    target.llEndDate = null;
    target.tvActualSalesAmount = null;
    target.tvTotalSoldQuantity = null;
    target.rvColumnar = null;
    target.notAnyRecord = null;

    // All three listeners are detached so that clicks can no longer call onClicks on the activity
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
