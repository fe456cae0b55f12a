/*
 * Binds SelectFactoryFragment's empty-state layout, search box and list, and attaches click
 * listeners to the back and cancel views; unbind reverses all of it and may run only once.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class SelectFactoryFragment_ViewBinding implements Unbinder {
  private SelectFactoryFragment target;

  /**
   * Kept only so unbind can detach the listener. The back and cancel views are not stored on the
   * fragment itself.
   */
  private View ivBackView;

  private View tvCancleView;

  public SelectFactoryFragment_ViewBinding(SelectFactoryFragment target, View source) {
    this.target = target;

    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'etFactory'", ClearEditText.class);
    target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RecyclerView.class);
    View view;
    // These views are looked up as required even though only their click method needs them, so a
    // missing iv_back or tv_cancle makes binding throw.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
    ivBackView = view;
    view.setOnClickListener(new SelectFactoryBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClicks'");
    tvCancleView = view;
    view.setOnClickListener(new SelectFactoryCancleClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectFactoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.etFactory = null;
    target.factoryList = null;

    // Listeners are removed before the views are released, so the views no longer hold the binding
    // or the fragment through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
