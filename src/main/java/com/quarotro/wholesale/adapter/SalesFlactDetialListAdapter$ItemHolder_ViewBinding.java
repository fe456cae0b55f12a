/*
 * Binds the nine view fields of a SalesFlactDetialListAdapter$ItemHolder and clears them again.
 * The constructor keeps the holder and assigns each field from Utils.b, given the row and a
 * resource id. unbind drops the holder and nulls the same nine fields, so the two lists must
 * change together.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalesFlactDetialListAdapter$ItemHolder_ViewBinding
  implements Unbinder
{
  /**
   * Null once unbind has run; the check there relies on it.
   */
  private SalesFlactDetialListAdapter$ItemHolder target;
  
  public SalesFlactDetialListAdapter$ItemHolder_ViewBinding(SalesFlactDetialListAdapter$ItemHolder paramItemHolder, View paramView)
  {
    this.target = paramItemHolder;
    // Ids and field names are identical here, and each description string quotes the field it
    // fills.
    paramItemHolder.tv_flact_detial_sort = Utils.b(paramView, R.id.tv_flact_detial_sort, "field 'tv_flact_detial_sort'", TextView.class);
    paramItemHolder.tv_flact_detial_kh = Utils.b(paramView, R.id.tv_flact_detial_kh, "field 'tv_flact_detial_kh'", TextView.class);
    paramItemHolder.tv_flact_detial_name = Utils.b(paramView, R.id.tv_flact_detial_name, "field 'tv_flact_detial_name'", TextView.class);
    paramItemHolder.tv_flact_detial_color = Utils.b(paramView, R.id.tv_flact_detial_color, "field 'tv_flact_detial_color'", TextView.class);
    paramItemHolder.tv_flact_detial_size = Utils.b(paramView, R.id.tv_flact_detial_size, "field 'tv_flact_detial_size'", TextView.class);
    paramItemHolder.tv_flact_detial_num = Utils.b(paramView, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    paramItemHolder.tv_flact_detial_price = Utils.b(paramView, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    paramItemHolder.tv_flact_detial_xj = Utils.b(paramView, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    // The row's LinearLayout is assigned after the eight TextViews, matching the order in which
    // unbind clears them.
    paramItemHolder.lin_flact_detial_item = Utils.b(paramView, R.id.lin_flact_detial_item, "field 'lin_flact_detial_item'", LinearLayout.class);
  }
  
  @Override
  public void unbind()
  {
    SalesFlactDetialListAdapter$ItemHolder localItemHolder = this.target;
    // Calling unbind a second time throws IllegalStateException instead of clearing the fields
    // twice.
    if (localItemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated call fail the check above.
    this.target = null;
    localItemHolder.tv_flact_detial_sort = null;
    localItemHolder.tv_flact_detial_kh = null;
    localItemHolder.tv_flact_detial_name = null;
    localItemHolder.tv_flact_detial_color = null;
    localItemHolder.tv_flact_detial_size = null;
    localItemHolder.tv_flact_detial_num = null;
    localItemHolder.tv_flact_detial_price = null;
    localItemHolder.tv_flact_detial_xj = null;
    localItemHolder.lin_flact_detial_item = null;
  }
}
