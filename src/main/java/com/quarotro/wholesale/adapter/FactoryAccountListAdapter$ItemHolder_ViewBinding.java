/*
 * Connects a FactoryAccountListAdapter.ItemHolder to the views of one account row and later
 * releases them. The constructor looks up each view id in the source view and stores the typed
 * result in the holder field of the same name. unbind clears the saved holder reference first and
 * then nulls each field, so it can run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FactoryAccountListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FactoryAccountListAdapter.ItemHolder holder;

  /**
   * Each lookup throws if the id is missing from the row layout or the view is not of the stated
   * class, and the quoted field name appears in that error.
   */
  public FactoryAccountListAdapter$ItemHolder_ViewBinding(FactoryAccountListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    holder.tvFactorySort = Utils.findRequiredViewAsType(source, R.id.tv_factory_sort, "field 'tvFactorySort'", TextView.class);
    holder.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
    holder.tvFactoryMobile = Utils.findRequiredViewAsType(source, R.id.tv_factory_mobile, "field 'tvFactoryMobile'", TextView.class);
    holder.tvFactoryYukuan = Utils.findRequiredViewAsType(source, R.id.tv_factory_yukuan, "field 'tvFactoryYukuan'", TextView.class);
    holder.tvFactoryQiankuan = Utils.findRequiredViewAsType(source, R.id.tv_factory_qiankuan, "field 'tvFactoryQiankuan'", TextView.class);
    holder.tvFactoryZuijin = Utils.findRequiredViewAsType(source, R.id.tv_factory_zuijin, "field 'tvFactoryZuijin'", TextView.class);
    holder.linFactoryItem = Utils.findRequiredViewAsType(source, R.id.lin_factory_item, "field 'linFactoryItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FactoryAccountListAdapter.ItemHolder holder = this.holder;
    // Checking and clearing this.holder before nulling the fields makes unbind one-shot: a repeat
    // call throws instead of quietly doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvFactorySort = null;
    holder.tvFactoryName = null;
    holder.tvFactoryMobile = null;
    holder.tvFactoryYukuan = null;
    holder.tvFactoryQiankuan = null;
    holder.tvFactoryZuijin = null;
    holder.linFactoryItem = null;
  }
}
