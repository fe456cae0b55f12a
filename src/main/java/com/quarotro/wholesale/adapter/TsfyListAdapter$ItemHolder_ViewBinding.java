/*
 * Butter Knife binding for a TsfyListAdapter row holder: the constructor looks up the name text,
 * the edit field and the row layout in the source view and stores them on the holder, and unbind
 * clears them.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class TsfyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TsfyListAdapter.ItemHolder target;

  public TsfyListAdapter$ItemHolder_ViewBinding(TsfyListAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or holds another view type.
    target.tv_tsfy_name = Utils.findRequiredViewAsType(source, R.id.tv_tsfy_name, "field 'tv_tsfy_name'", TextView.class);
    target.et_tcfy = Utils.findRequiredViewAsType(source, R.id.et_tcfy, "field 'et_tcfy'", EditText.class);
    target.lin_tsfy_item = Utils.findRequiredViewAsType(source, R.id.lin_tsfy_item, "field 'lin_tsfy_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TsfyListAdapter.ItemHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tsfy_name = null;
    target.et_tcfy = null;
    target.lin_tsfy_item = null;
  }
}
