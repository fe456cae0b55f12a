/*
 * Fills and clears the twelve view fields of SalesOrderListAdapter.ItemHolder for one row of
 * layout_sale_order_item; ButterKnife.bind in the holder's constructor reaches this class by its
 * name. Field names do not always match their ids: tvPurFactory, for instance, receives
 * tv_sale_custom and tvPurJine receives tv_sale_jine.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalesOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder currently served; set to null by unbind, after which a second unbind throws.
   */
  private SalesOrderListAdapter.ItemHolder target;

  @UiThread
  public SalesOrderListAdapter$ItemHolder_ViewBinding(SalesOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each assignment pairs a layout id with the field named by the holder's matching @BindView;
    // the text argument names that field.
    target.tvPurOrder = Utils.b(source, R.id.tv_sale_order, "field 'tvPurOrder'", TextView.class);
    target.tvPurDate = Utils.b(source, R.id.tv_sale_date, "field 'tvPurDate'", TextView.class);
    target.tvPurFactory = Utils.b(source, R.id.tv_sale_custom, "field 'tvPurFactory'", TextView.class);
    target.tvPurNum = Utils.b(source, R.id.tv_sale_num, "field 'tvPurNum'", TextView.class);
    target.tvPurJine = Utils.b(source, R.id.tv_sale_jine, "field 'tvPurJine'", TextView.class);
    target.tvPurPingyu = Utils.b(source, R.id.tv_sale_pingyu, "field 'tvPurPingyu'", TextView.class);
    target.tvPurJieyu = Utils.b(source, R.id.tv_sale_jieyu, "field 'tvPurJieyu'", TextView.class);
    target.iv_order_state = Utils.b(source, R.id.iv_order_state, "field 'iv_order_state'", ImageView.class);
    target.iv_order_yichuli = Utils.b(source, R.id.iv_order_yichuli, "field 'iv_order_yichuli'", ImageView.class);
    target.iv_order_print = Utils.b(source, R.id.iv_order_print, "field 'iv_order_print'", ImageView.class);
    target.iv_pre_sale_drawing = Utils.b(source, R.id.iv_pre_sale_drawing, "field 'iv_pre_sale_drawing'", ImageView.class);
    target.linProductItem = Utils.b(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesOrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so only the first unbind reaches them.
    this.target = null;

    target.tvPurOrder = null;
    target.tvPurDate = null;
    target.tvPurFactory = null;
    target.tvPurNum = null;
    target.tvPurJine = null;
    target.tvPurPingyu = null;
    target.tvPurJieyu = null;
    target.iv_order_state = null;
    target.iv_order_yichuli = null;
    target.iv_order_print = null;
    target.iv_pre_sale_drawing = null;
    target.linProductItem = null;
  }
}
