/*
 * Fills the two view fields of a SearchProductListAdapter.ItemHolder, the name text and the row
 * container, when constructed, and clears them again in unbind; the holder stays referenced only
 * between those calls.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SearchProductListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchProductListAdapter.ItemHolder target;

  public SearchProductListAdapter$ItemHolder_ViewBinding(SearchProductListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_product_name = Utils.b(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.lin_product_item = Utils.b(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchProductListAdapter.ItemHolder target = this.target;
    // target is checked and then set to null, so any unbind after the first one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.lin_product_item = null;
  }
}
