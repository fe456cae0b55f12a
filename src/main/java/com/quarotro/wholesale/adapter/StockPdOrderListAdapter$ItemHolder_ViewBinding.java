/*
 * Wires the stock-check order row holder to the twelve views of its item layout and clears them
 * again. The constructor fills each holder field by looking up its id in the source view. unbind
 * nulls every field and the holder reference. ButterKnife.bind finds this class by the holder's
 * binary name plus the _ViewBinding suffix.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockPdOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StockPdOrderListAdapter.ItemHolder target;

  @UiThread
  public StockPdOrderListAdapter$ItemHolder_ViewBinding(StockPdOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The lookup throws, with the quoted field name in the message, when the id is missing or the
    // view is not a TextView.
    target.tvPurSort = Utils.findRequiredViewAsType(source, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
    target.tvPdMan = Utils.findRequiredViewAsType(source, R.id.tv_pd_man, "field 'tvPdMan'", TextView.class);
    target.tvPdTime = Utils.findRequiredViewAsType(source, R.id.tv_pd_time, "field 'tvPdTime'", TextView.class);
    target.tvPdNum = Utils.findRequiredViewAsType(source, R.id.tv_pd_num, "field 'tvPdNum'", TextView.class);
    target.tvPdFlowNo = Utils.findRequiredViewAsType(source, R.id.tv_pd_flow_no, "field 'tvPdFlowNo'", TextView.class);
    target.tvPdShoper = Utils.findRequiredViewAsType(source, R.id.tv_pd_shoper, "field 'tvPdShoper'", TextView.class);
    target.tvPdMakeMan = Utils.findRequiredViewAsType(source, R.id.tv_pd_make_man, "field 'tvPdMakeMan'", TextView.class);
    target.tvPdMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_pd_make_time, "field 'tvPdMakeTime'", TextView.class);
    target.tvPdNo = Utils.findRequiredViewAsType(source, R.id.tv_pd_no, "field 'tvPdNo'", TextView.class);
    // Both status icons are bound here. The adapter shows at most one of them, depending on the
    // order's status.
    target.ivOrderYichuli = Utils.findRequiredViewAsType(source, R.id.iv_order_yichuli, "field 'ivOrderYichuli'", ImageView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is dropped before the fields are cleared, so calling unbind again fails
    // the null check and throws.
    StockPdOrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurSort = null;
    target.tvPdMan = null;
    target.tvPdTime = null;
    target.tvPdNum = null;
    target.tvPdFlowNo = null;
    target.tvPdShoper = null;
    target.tvPdMakeMan = null;
    target.tvPdMakeTime = null;
    target.tvPdNo = null;
    target.ivOrderYichuli = null;
    target.ivOrderState = null;
    target.linProductItem = null;
  }
}
