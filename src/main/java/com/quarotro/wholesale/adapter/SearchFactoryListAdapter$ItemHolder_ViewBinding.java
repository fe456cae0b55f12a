/*
 * Fills and clears the two view fields of SearchFactoryListAdapter.ItemHolder from the ids of the
 * same names; ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SearchFactoryListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchFactoryListAdapter.ItemHolder target;

  @UiThread
  public SearchFactoryListAdapter$ItemHolder_ViewBinding(
      SearchFactoryListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_product_name = Utils.b(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.lin_product_item = Utils.b(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchFactoryListAdapter.ItemHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.lin_product_item = null;
  }
}
