/*
 * Binds the two text fields of ZhichuListAdapter.ItemHolder to views by id, failing when either id
 * is missing or not a TextView. unbind clears both fields and throws if it is called a second
 * time.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ZhichuListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ZhichuListAdapter.ItemHolder target;

  public ZhichuListAdapter$ItemHolder_ViewBinding(ZhichuListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvZhichuNable = Utils.findRequiredViewAsType(source, R.id.tv_zhichu_nable, "field \'tvZhichuNable\'", TextView.class);
    target.tvZhichuAmount = Utils.findRequiredViewAsType(source, R.id.tv_zhichu_amount, "field \'tvZhichuAmount\'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhichuListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind fail the check above.
    this.target = null;

    target.tvZhichuNable = null;
    target.tvZhichuAmount = null;
  }
}
