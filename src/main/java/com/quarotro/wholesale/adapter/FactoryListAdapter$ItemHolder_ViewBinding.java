/*
 * Binds a FactoryListAdapter.ItemHolder to the seven views of a factory row and clears them again.
 * The constructor resolves each id in source and stores the checked, typed view in the holder
 * field of the same name. unbind clears the saved holder reference first and then each field, so
 * it works once and throws on a repeat.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FactoryListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FactoryListAdapter.ItemHolder holder;

  /**
   * A missing id, or a view of another class, makes construction throw with the quoted field name
   * in the message.
   */
  public FactoryListAdapter$ItemHolder_ViewBinding(FactoryListAdapter.ItemHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_factory_sort = Utils.findRequiredViewAsType(source, R.id.tv_factory_sort, "field 'tv_factory_sort'", TextView.class);
    holder.tv_factory_shop = Utils.findRequiredViewAsType(source, R.id.tv_factory_shop, "field 'tv_factory_shop'", TextView.class);
    holder.tv_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tv_factory_name'", TextView.class);
    holder.tv_factory_address = Utils.findRequiredViewAsType(source, R.id.tv_factory_address, "field 'tv_factory_address'", TextView.class);
    holder.tv_factory_mark = Utils.findRequiredViewAsType(source, R.id.tv_factory_mark, "field 'tv_factory_mark'", TextView.class);
    holder.tv_factory_state = Utils.findRequiredViewAsType(source, R.id.tv_factory_state, "field 'tv_factory_state'", TextView.class);
    holder.lin_factory_item = Utils.findRequiredViewAsType(source, R.id.lin_factory_item, "field 'lin_factory_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the reference to a local before clearing this.holder lets the fields still be nulled
    // after the marker has been reset.
    FactoryListAdapter.ItemHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_factory_sort = null;
    holder.tv_factory_shop = null;
    holder.tv_factory_name = null;
    holder.tv_factory_address = null;
    holder.tv_factory_mark = null;
    holder.tv_factory_state = null;
    holder.lin_factory_item = null;
  }
}
