/*
 * Connects the nine view fields of the nested holder KhListAdapter.ItemHolder to one row.
 * ButterKnife finds this class by the holder's binary name, which joins the outer and inner names
 * with a dollar sign.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class KhListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private KhListAdapter.ItemHolder target;

  public KhListAdapter$ItemHolder_ViewBinding(KhListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_kh_price_type = Utils.findRequiredViewAsType(source, R.id.tv_kh_price_type, "field 'tv_kh_price_type'", TextView.class);
    target.tv_kh_name = Utils.findRequiredViewAsType(source, R.id.tv_kh_name, "field 'tv_kh_name'", TextView.class);
    target.tv_kh_price = Utils.findRequiredViewAsType(source, R.id.tv_kh_price, "field 'tv_kh_price'", TextView.class);
    target.tv_kh_mobile = Utils.findRequiredViewAsType(source, R.id.tv_kh_mobile, "field 'tv_kh_mobile'", TextView.class);
    target.tv_kh_date = Utils.findRequiredViewAsType(source, R.id.tv_kh_date, "field 'tv_kh_date'", TextView.class);
    target.tv_kh_take_date = Utils.findRequiredViewAsType(source, R.id.tv_kh_take_date, "field 'tv_kh_take_date'", TextView.class);
    target.tv_kh_end_settlement_time = Utils.findRequiredViewAsType(source, R.id.tv_kh_end_settlement_time, "field 'tv_kh_end_settlement_time'", TextView.class);
    target.lin_kh_item = Utils.findRequiredViewAsType(source, R.id.lin_kh_item, "field 'lin_kh_item'", LinearLayout.class);
    // lin_kh_content is fetched as a RelativeLayout to match the holder field. KhListAdapter sets
    // its background color on each bind, so the layout must declare that type under this id.
    target.lin_kh_content = Utils.findRequiredViewAsType(source, R.id.lin_kh_content, "field 'lin_kh_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KhListAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the holder keeps no view references after unbinding.
    target.tv_kh_price_type = null;
    target.tv_kh_name = null;
    target.tv_kh_price = null;
    target.tv_kh_mobile = null;
    target.tv_kh_date = null;
    target.tv_kh_take_date = null;
    target.tv_kh_end_settlement_time = null;
    target.lin_kh_item = null;
    target.lin_kh_content = null;
  }
}
