/*
 * Connects ShipmentDetailsActivity's annotated fields and click handler to its inflated views. The
 * constructor finds each view by id in the source view, casts it to the field's type and stores it
 * on the target. For the four clickable views it also installs a listener that forwards to
 * onClicks. unbind undoes all of this and can run only once, because it clears target first and
 * throws on a second call.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ShipmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; it becomes null after unbind, which is
   * how a repeat call is detected.
   */
  private ShipmentDetailsActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the activity fields
   * are cleared.
   */
  private View icProdBackView;

  private View tvCompleteView;

  private View tvPaidView;

  private View tvSaveView;

  public ShipmentDetailsActivity_ViewBinding(final ShipmentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, with a message naming the
    // field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // Clicks on all four views go to the same onClicks, which switches on the view id; the
    // debouncing listener can drop a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without a handler are found and cast in a single call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tvReceivable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_paid, "field 'tvPaid' and method 'onClicks'");
    target.tvPaid = Utils.castView(view, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    tvPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
    target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClicks'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipmentDetailsActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.tvCustomer = null;
    target.tvTotal = null;
    target.tvReceivable = null;
    target.tvPaid = null;
    target.tvBalance = null;
    target.tvBalanceTitle = null;
    target.tvClerk = null;
    target.tvRemark = null;
    target.tvSave = null;
    target.recyclerView = null;
    target.tvDate = null;

    // Detaches the listeners so the views no longer refer to the activity through the anonymous
    // listener classes.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvPaidView.setOnClickListener(null);
    tvPaidView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
