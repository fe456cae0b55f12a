/*
 * Binds the two view fields of the nested SearchKhListAdapter.ItemHolder: the constructor assigns
 * them from Utils.b, given the row and a resource id, and unbind drops the holder and nulls both.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SearchKhListAdapter$ItemHolder_ViewBinding
  implements Unbinder
{
  private SearchKhListAdapter.ItemHolder target;
  
  public SearchKhListAdapter$ItemHolder_ViewBinding(SearchKhListAdapter.ItemHolder paramItemHolder, View paramView)
  {
    this.target = paramItemHolder;
    paramItemHolder.tv_product_name = Utils.b(paramView, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    paramItemHolder.lin_product_item = Utils.b(paramView, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
  }
  
  @Override
  public void unbind()
  {
    SearchKhListAdapter.ItemHolder localItemHolder = this.target;
    // A second unbind finds target null and throws IllegalStateException; target is cleared before
    // the fields so this holds.
    if (localItemHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localItemHolder.tv_product_name = null;
    localItemHolder.lin_product_item = null;
  }
}
