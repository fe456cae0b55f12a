/*
 * Assigns the name text and row container of a SearchStaffListAdapter$ItemHolder on construction
 * and nulls them in unbind; between those two calls it keeps the holder as its target.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SearchStaffListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchStaffListAdapter$ItemHolder target;

  public SearchStaffListAdapter$ItemHolder_ViewBinding(SearchStaffListAdapter$ItemHolder target,
      View source) {
    this.target = target;

    target.tv_product_name = Utils.b(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.lin_product_item = Utils.b(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchStaffListAdapter$ItemHolder target = this.target;
    // Because target is cleared right after this check, calling unbind twice throws
    // IllegalStateException on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.lin_product_item = null;
  }
}
