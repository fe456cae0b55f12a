/*
 * Connects a MenuListAdapter.ItemHolder to its icon, label, selection checkbox and row container
 * by id, and clears those four fields on unbind. A binding can be released only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class MenuListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which the same binding cannot be unbound again.
   */
  private MenuListAdapter.ItemHolder target;

  public MenuListAdapter$ItemHolder_ViewBinding(MenuListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.iv_item_app = Utils.findRequiredViewAsType(source, R.id.iv_item_app, "field 'iv_item_app'", ImageView.class);
    target.tv_item_app = Utils.findRequiredViewAsType(source, R.id.tv_item_app, "field 'tv_item_app'", TextView.class);
    // ivItemSelect is looked up as a CheckBox, so the view with this id in the row layout must be
    // a CheckBox or the lookup throws IllegalStateException.
    target.ivItemSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'ivItemSelect'", CheckBox.class);
    target.rlMenuItem = Utils.findRequiredViewAsType(source, R.id.rl_menu_item, "field 'rlMenuItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuListAdapter.ItemHolder target = this.target;
    // The second unbind on one binding throws here, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_app = null;
    target.tv_item_app = null;
    target.ivItemSelect = null;
    target.rlMenuItem = null;
  }
}
