/*
 * Finds each required view in the given root and assigns it to the matching
 * ExpenditureSummaryActivity field. A missing view or a wrong type fails at once through Utils.
 * Five views get debounced listeners that call the activity's onClicks. unbind later nulls those
 * fields, removes the listeners and marks the binding as cleared.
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
import com.quarotro.wholesale.widget.PieChartView;

public class ExpenditureSummaryActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks a binding that has already been unbound. unbind checks it to reject a
   * second call.
   */
  private ExpenditureSummaryActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners after the
   * activity fields have been nulled.
   */
  private View icBackView;
  private View ivAddView;
  private View startDateView;
  private View endDateView;
  private View storeNameView;

  public ExpenditureSummaryActivity_ViewBinding(ExpenditureSummaryActivity target, View view) {
    this.target = target;

    // The description text appears in the exception Utils throws when this view is missing, naming
    // the field and method that needed it.
    View view1 = Utils.findRequiredView(view, R.id.ic_back, "field 'icBack' and method 'onClicks'");
    // findRequiredView checks presence first, and castView then checks the type, so each failure
    // reports its own cause.
    target.icBack = Utils.castView(view1, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view1;
    view1.setOnClickListener(new ExpenditureSummaryBackClickListener(this, target));
    // tvName has no click handler and is fetched and cast in a single call.
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.iv_add, "field 'ivAdd' and method 'onClicks'");
    target.ivAdd = Utils.castView(view2, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view2;
    view2.setOnClickListener(new ExpenditureSummaryAddClickListener(this, target));
    target.tvStartDate = Utils.findRequiredViewAsType(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
    target.llStartDate = Utils.castView(view3, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    startDateView = view3;
    view3.setOnClickListener(new ExpenditureSummaryStartDateClickHandler(this, target));
    target.tvEndDate = Utils.findRequiredViewAsType(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    View view4 = Utils.findRequiredView(view, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
    target.llEndDate = Utils.castView(view4, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    endDateView = view4;
    view4.setOnClickListener(new ExpenditureSummaryEndDateClickHandler(this, target));
    // The total, chart, list and empty-state views are only displayed and updated, so none of them
    // gets a listener.
    target.tvTotalExpenditure = Utils.findRequiredViewAsType(view, R.id.tv_total_expenditure, "field 'tvTotalExpenditure'", TextView.class);
    target.pieChartView = Utils.findRequiredViewAsType(view, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    target.rvExpenditure = Utils.findRequiredViewAsType(view, R.id.rv_expenditure, "field 'rvExpenditure'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(view, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    View view5 = Utils.findRequiredView(view, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
    target.tvStoreName = Utils.castView(view5, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    storeNameView = view5;
    view5.setOnClickListener(new ExpenditureSummaryStoreNameClickHandler(this, target));
  }

  @Override
  public void unbind() {
    ExpenditureSummaryActivity target = this.target;
    // A second unbind throws instead of quietly running again, because the stored views and
    // listeners would already be null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so the binding holds no reference to the activity once
    // unbinding starts.
    this.target = null;

    target.icBack = null;
    target.tvName = null;
    target.ivAdd = null;
    target.tvStartDate = null;
    target.llStartDate = null;
    target.tvEndDate = null;
    target.llEndDate = null;
    target.tvTotalExpenditure = null;
    target.pieChartView = null;
    target.rvExpenditure = null;
    target.notAnyRecord = null;
    target.tvStoreName = null;

    // Removing each listener drops the listener's reference to the activity before the stored view
    // itself is released.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
  }
}
