/*
 * Connects each field of FlactDetialListAdapter$ItemHolder to its view inside the row, and later
 * disconnects them. The constructor looks up all nine views by id in one pass. unbind clears them
 * and may run only once per binding object.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactDetialListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FlactDetialListAdapter$ItemHolder target;

  /**
   * Each lookup throws if the row layout has no view with that id, or if the view has another
   * type. So the layout and these field types must change together.
   */
  public FlactDetialListAdapter$ItemHolder_ViewBinding(FlactDetialListAdapter$ItemHolder target, View source) {
    this.target = target;

    target.tv_flact_detial_sort = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_sort, "field 'tv_flact_detial_sort'", TextView.class);
    target.tv_flact_detial_kh = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_kh, "field 'tv_flact_detial_kh'", TextView.class);
    target.tv_flact_detial_name = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_name, "field 'tv_flact_detial_name'", TextView.class);
    target.tv_flact_detial_color = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_color, "field 'tv_flact_detial_color'", TextView.class);
    target.tv_flact_detial_size = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_size, "field 'tv_flact_detial_size'", TextView.class);
    target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    target.lin_flact_detial_item = Utils.findRequiredViewAsType(source, R.id.lin_flact_detial_item, "field 'lin_flact_detial_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlactDetialListAdapter$ItemHolder target = this.target;
    // A second call finds target already null and throws, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so any later use of
    // them by the holder hits null.
    target.tv_flact_detial_sort = null;
    target.tv_flact_detial_kh = null;
    target.tv_flact_detial_name = null;
    target.tv_flact_detial_color = null;
    target.tv_flact_detial_size = null;
    target.tv_flact_detial_num = null;
    target.tv_flact_detial_price = null;
    target.tv_flact_detial_xj = null;
    target.lin_flact_detial_item = null;
  }
}
