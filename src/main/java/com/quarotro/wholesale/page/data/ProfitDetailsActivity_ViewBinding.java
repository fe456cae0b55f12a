/*
 * Looks up ProfitDetailsActivity's eight views by id and puts a ProfitDetailsClickListener on the
 * back icon only; unbind clears the fields and that one listener. A missing id makes
 * findRequiredView throw with the quoted field description.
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

public class ProfitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind uses this to reject a second call.
   */
  private ProfitDetailsActivity target;

  private View backView;

  public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is fetched as a plain View so it can be kept in backView and given a listener,
    // then cast.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ProfitDetailsClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuantityStatistics = Utils.findRequiredViewAsType(source, R.id.tv_quantity_statistics, "field 'tvQuantityStatistics'", TextView.class);
    target.tvCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tvCostAmount'", TextView.class);
    target.tvActualSales = Utils.findRequiredViewAsType(source, R.id.tv_actual_sales, "field 'tvActualSales'", TextView.class);
    target.tvProfitMargin = Utils.findRequiredViewAsType(source, R.id.tv_profit_margin, "field 'tvProfitMargin'", TextView.class);
    target.rvProfitDetails = Utils.findRequiredViewAsType(source, R.id.rv_profit_details, "field 'rvProfitDetails'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfitDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.tvQuantityStatistics = null;
    target.tvCostAmount = null;
    target.tvActualSales = null;
    target.tvProfitMargin = null;
    target.rvProfitDetails = null;
    target.notAnyRecord = null;

    // Detaching the listener drops the view's path back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
