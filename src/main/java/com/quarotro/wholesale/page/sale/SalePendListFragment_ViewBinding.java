/*
 * Binds the pending-order fragment's empty-state view, title bar and list from its root view,
 * throwing if any id is missing or has the wrong type. unbind nulls those three fields, and it
 * throws if called a second time.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class SalePendListFragment_ViewBinding implements Unbinder {
  private SalePendListFragment target;

  public SalePendListFragment_ViewBinding(SalePendListFragment target, View source) {
    this.target = target;

    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.salePendList = Utils.findRequiredViewAsType(source, R.id.sale_pend_list, "field 'salePendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields is what makes a second unbind throw.
    SalePendListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.salePendList = null;
  }
}
