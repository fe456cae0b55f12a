/*
 * Fills the eleven view fields of ExpendListAdapter.ItemHolder, nine labels, a status image and
 * the row container, from an inflated row, and nulls them all on unbind. The constructor performs
 * every lookup up front, so a missing or mistyped view fails when the holder is created rather
 * than at bind time. unbind may run only once per instance; a second call throws
 * IllegalStateException.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ExpendListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ExpendListAdapter.ItemHolder holder;

  public ExpendListAdapter$ItemHolder_ViewBinding(ExpendListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    // Each call checks that the id exists in the row and casts it to the stated type, naming the
    // quoted field in the exception if it does not.
    holder.tvExpendSort = Utils.findRequiredViewAsType(source, R.id.tv_expend_sort, "field 'tvExpendSort'", TextView.class);
    holder.iv_order_state = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    holder.tvExpendOrder = Utils.findRequiredViewAsType(source, R.id.tv_expend_order, "field 'tvExpendOrder'", TextView.class);
    holder.tvExpendDate = Utils.findRequiredViewAsType(source, R.id.tv_expend_date, "field 'tvExpendDate'", TextView.class);
    holder.tvExpendStore = Utils.findRequiredViewAsType(source, R.id.tv_expend_store, "field 'tvExpendStore'", TextView.class);
    holder.tvExpendAccount = Utils.findRequiredViewAsType(source, R.id.tv_expend_account, "field 'tvExpendAccount'", TextView.class);
    holder.tvExpendAmount = Utils.findRequiredViewAsType(source, R.id.tv_expend_amount, "field 'tvExpendAmount'", TextView.class);
    holder.tvExpendRemark = Utils.findRequiredViewAsType(source, R.id.tv_expend_remark, "field 'tvExpendRemark'", TextView.class);
    holder.tvExpendMaketime = Utils.findRequiredViewAsType(source, R.id.tv_expend_maketime, "field 'tvExpendMaketime'", TextView.class);
    holder.tvExpendMakeman = Utils.findRequiredViewAsType(source, R.id.tv_expend_makeman, "field 'tvExpendMakeman'", TextView.class);
    holder.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpendListAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference first makes a repeat call fail at the null check while the
    // fields below are released.
    this.holder = null;

    holder.tvExpendSort = null;
    holder.iv_order_state = null;
    holder.tvExpendOrder = null;
    holder.tvExpendDate = null;
    holder.tvExpendStore = null;
    holder.tvExpendAccount = null;
    holder.tvExpendAmount = null;
    holder.tvExpendRemark = null;
    holder.tvExpendMaketime = null;
    holder.tvExpendMakeman = null;
    holder.linProductItem = null;
  }
}
