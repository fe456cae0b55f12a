/*
 * Connects the twelve fields of FlactListAdapter$ItemHolder to the views of one row, and can
 * release them again. The constructor fetches each view by id and type. unbind detaches them once
 * and refuses a second call.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FlactListAdapter$ItemHolder target;

  /**
   * The lookups are independent of one another, so their order does not matter. Any one of them
   * throws if its id is missing from the row layout or names a view of the wrong type.
   */
  public FlactListAdapter$ItemHolder_ViewBinding(FlactListAdapter$ItemHolder target, View source) {
    this.target = target;

    target.tv_factory_sort = Utils.findRequiredViewAsType(source, R.id.tv_factory_sort, "field 'tv_factory_sort'", TextView.class);
    target.tv_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tv_factory_name'", TextView.class);
    target.tv_factory_order = Utils.findRequiredViewAsType(source, R.id.tv_factory_order, "field 'tv_factory_order'", TextView.class);
    target.tv_factory_date = Utils.findRequiredViewAsType(source, R.id.tv_factory_date, "field 'tv_factory_date'", TextView.class);
    target.tv_factory_dy = Utils.findRequiredViewAsType(source, R.id.tv_factory_dy, "field 'tv_factory_dy'", TextView.class);
    target.tv_factory_zprice = Utils.findRequiredViewAsType(source, R.id.tv_factory_zprice, "field 'tv_factory_zprice'", TextView.class);
    target.tv_factory_wprice = Utils.findRequiredViewAsType(source, R.id.tv_factory_wprice, "field 'tv_factory_wprice'", TextView.class);
    target.tv_factory_mark = Utils.findRequiredViewAsType(source, R.id.tv_factory_mark, "field 'tv_factory_mark'", TextView.class);
    target.tv_factory_maketime = Utils.findRequiredViewAsType(source, R.id.tv_factory_maketime, "field 'tv_factory_maketime'", TextView.class);
    // This view is fetched as a CheckBox, so the layout must declare a CheckBox or a subclass
    // under this id, not a plain TextView.
    target.check_box_bcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'check_box_bcp'", CheckBox.class);
    target.lin_flact_item = Utils.findRequiredViewAsType(source, R.id.lin_flact_item, "field 'lin_flact_item'", LinearLayout.class);
    target.lin_factory_make = Utils.findRequiredViewAsType(source, R.id.lin_factory_make, "field 'lin_factory_make'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlactListAdapter$ItemHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the holder's hold on the row's views after unbinding.
    target.tv_factory_sort = null;
    target.tv_factory_name = null;
    target.tv_factory_order = null;
    target.tv_factory_date = null;
    target.tv_factory_dy = null;
    target.tv_factory_zprice = null;
    target.tv_factory_wprice = null;
    target.tv_factory_mark = null;
    target.tv_factory_maketime = null;
    target.check_box_bcp = null;
    target.lin_flact_item = null;
    target.lin_factory_make = null;
  }
}
