/*
 * Binds the twelve view fields of a SalesFlactListAdapter$ItemHolder and releases them. The
 * constructor keeps the holder and assigns each field from Utils.b, given the row and a resource
 * id. unbind drops the holder and sets the same twelve fields to null. A field added to the holder
 * needs a line in both places.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalesFlactListAdapter$ItemHolder_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind; null marks that the bindings are gone.
   */
  private SalesFlactListAdapter$ItemHolder target;
  
  public SalesFlactListAdapter$ItemHolder_ViewBinding(SalesFlactListAdapter$ItemHolder paramItemHolder, View paramView)
  {
    this.target = paramItemHolder;
    // Each call takes the row, an R.id value, a description quoting the field name and the field's
    // declared class.
    paramItemHolder.tv_factory_sort = Utils.b(paramView, R.id.tv_factory_sort, "field 'tv_factory_sort'", TextView.class);
    paramItemHolder.tv_factory_name = Utils.b(paramView, R.id.tv_factory_name, "field 'tv_factory_name'", TextView.class);
    paramItemHolder.tv_factory_order = Utils.b(paramView, R.id.tv_factory_order, "field 'tv_factory_order'", TextView.class);
    paramItemHolder.tv_factory_date = Utils.b(paramView, R.id.tv_factory_date, "field 'tv_factory_date'", TextView.class);
    paramItemHolder.tv_factory_dy = Utils.b(paramView, R.id.tv_factory_dy, "field 'tv_factory_dy'", TextView.class);
    paramItemHolder.tv_factory_zprice = Utils.b(paramView, R.id.tv_factory_zprice, "field 'tv_factory_zprice'", TextView.class);
    paramItemHolder.tv_factory_wprice = Utils.b(paramView, R.id.tv_factory_wprice, "field 'tv_factory_wprice'", TextView.class);
    paramItemHolder.tv_factory_mark = Utils.b(paramView, R.id.tv_factory_mark, "field 'tv_factory_mark'", TextView.class);
    paramItemHolder.tv_factory_maketime = Utils.b(paramView, R.id.tv_factory_maketime, "field 'tv_factory_maketime'", TextView.class);
    // CheckBox.class is passed because check_box_bcp is declared as a CheckBox, unlike the
    // TextViews above.
    paramItemHolder.check_box_bcp = Utils.b(paramView, R.id.check_box_bcp, "field 'check_box_bcp'", CheckBox.class);
    paramItemHolder.lin_flact_item = Utils.b(paramView, R.id.lin_flact_item, "field 'lin_flact_item'", LinearLayout.class);
    paramItemHolder.lin_factory_make = Utils.b(paramView, R.id.lin_factory_make, "field 'lin_factory_make'", LinearLayout.class);
  }
  
  @Override
  public void unbind()
  {
    SalesFlactListAdapter$ItemHolder localItemHolder = this.target;
    // A repeated unbind throws IllegalStateException.
    if (localItemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so only the first call gets past the check.
    this.target = null;
    // Nulls the fields in the order the constructor set them.
    localItemHolder.tv_factory_sort = null;
    localItemHolder.tv_factory_name = null;
    localItemHolder.tv_factory_order = null;
    localItemHolder.tv_factory_date = null;
    localItemHolder.tv_factory_dy = null;
    localItemHolder.tv_factory_zprice = null;
    localItemHolder.tv_factory_wprice = null;
    localItemHolder.tv_factory_mark = null;
    localItemHolder.tv_factory_maketime = null;
    localItemHolder.check_box_bcp = null;
    localItemHolder.lin_flact_item = null;
    localItemHolder.lin_factory_make = null;
  }
}
