/*
 * Binds CustomPingZhangListFragment's five view fields to views in its inflated layout, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has another type, so
 * every field is set once the constructor returns.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class CustomPingZhangListFragment_ViewBinding implements Unbinder {
  private CustomPingZhangListFragment target;

  public CustomPingZhangListFragment_ViewBinding(CustomPingZhangListFragment target, View source) {
    this.target = target;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.customPzList = Utils.findRequiredViewAsType(source, R.id.custom_pz_list, "field 'customPzList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomPingZhangListFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.checkBoxBcp = null;
    target.tvCustomName = null;
    target.customPzList = null;
  }
}
