/*
 * Fills a StaffListAdapter.ItemHolder's four view fields, the name and type texts plus an item
 * container and a content container, when built, and nulls all four in unbind. It keeps the holder
 * as its target only between those two calls.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StaffListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StaffListAdapter.ItemHolder target;

  public StaffListAdapter$ItemHolder_ViewBinding(StaffListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_staff_name = Utils.b(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.tv_staff_type = Utils.b(source, R.id.tv_staff_type, "field 'tv_staff_type'", TextView.class);
    target.lin_staff_item = Utils.b(source, R.id.lin_staff_item, "field 'lin_staff_item'", LinearLayout.class);
    target.lin_staff_content = Utils.b(source, R.id.lin_staff_content, "field 'lin_staff_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffListAdapter.ItemHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException rather than
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_staff_name = null;
    target.tv_staff_type = null;
    target.lin_staff_item = null;
    target.lin_staff_content = null;
  }
}
