/*
 * Fills a SettingTsfyListAdapter.ItemHolder's three views, the name text, the checkbox and the row
 * container, when constructed, and nulls all three in unbind. It holds the holder only until
 * unbind runs.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SettingTsfyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SettingTsfyListAdapter.ItemHolder target;

  public SettingTsfyListAdapter$ItemHolder_ViewBinding(SettingTsfyListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvTsfyName = Utils.b(source, R.id.tv_tsfy_name, "field 'tvTsfyName'", TextView.class);
    target.checkBoxBcp = Utils.b(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.linTsfyItem = Utils.b(source, R.id.lin_tsfy_item, "field 'linTsfyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingTsfyListAdapter.ItemHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTsfyName = null;
    target.checkBoxBcp = null;
    target.linTsfyItem = null;
  }
}
