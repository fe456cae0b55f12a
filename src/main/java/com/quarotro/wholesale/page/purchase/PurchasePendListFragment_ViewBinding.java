/*
 * Binds the pending purchase list fragment's empty-state layout, title bar and list from the
 * inflated layout into its fields; unbind nulls them again.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PurchasePendListFragment_ViewBinding implements Unbinder {
  private PurchasePendListFragment target;

  public PurchasePendListFragment_ViewBinding(PurchasePendListFragment target, View source) {
    this.target = target;

    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.purchasePendList = Utils.findRequiredViewAsType(source, R.id.purchase_pend_list, "field 'purchasePendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchasePendListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws. No listeners are attached
    // here, so only the three fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.purchasePendList = null;
  }
}
