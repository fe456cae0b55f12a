/*
 * Looks up the seven view fields of StockYkTableListAdapter.ItemHolder by id in a row view and
 * nulls them again in unbind, following ButterKnife's Unbinder contract. Each lookup checks both
 * that the view is present and that it has the right type, so a layout without one of these ids
 * fails when the holder is created.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockYkTableListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private StockYkTableListAdapter.ItemHolder target;

  public StockYkTableListAdapter$ItemHolder_ViewBinding(StockYkTableListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvPurSort = Utils.findRequiredViewAsType(source, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
    target.tvPdNo = Utils.findRequiredViewAsType(source, R.id.tv_pd_no, "field 'tvPdNo'", TextView.class);
    target.tvPdBefore = Utils.findRequiredViewAsType(source, R.id.tv_pd_before, "field 'tvPdBefore'", TextView.class);
    target.tvPdAfter = Utils.findRequiredViewAsType(source, R.id.tv_pd_after, "field 'tvPdAfter'", TextView.class);
    target.tvYkTable = Utils.findRequiredViewAsType(source, R.id.tv_yk_table, "field 'tvYkTable'", TextView.class);
    target.tvPdMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_pd_make_time, "field 'tvPdMakeTime'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockYkTableListAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already null and throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurSort = null;
    target.tvPdNo = null;
    target.tvPdBefore = null;
    target.tvPdAfter = null;
    target.tvYkTable = null;
    target.tvPdMakeTime = null;
    target.linProductItem = null;
  }
}
