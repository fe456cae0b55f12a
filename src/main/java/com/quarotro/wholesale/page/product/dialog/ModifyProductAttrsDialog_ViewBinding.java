/*
 * Binds ModifyProductAttrsDialog's view fields from an inflated layout and sends taps on the
 * confirm and add buttons to the dialog's onClicks through debounced listener classes. unbind
 * undoes this and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyProductAttrsDialog_ViewBinding implements Unbinder {
  private ModifyProductAttrsDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the dialog's
   * fields are nulled.
   */
  private View tvConfirmView;

  private View tvAddAttrView;

  @UiThread
  public ModifyProductAttrsDialog_ViewBinding(final ModifyProductAttrsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so both
    // buttons must exist.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.a(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new ModifyAttrsConfirmClickListener(this, target));
    target.etAddAttr = Utils.b(source, R.id.et_add_attr, "field 'etAddAttr'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.a(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
    tvAddAttrView = view;
    view.setOnClickListener(new ModifyAttrsAddAttrClickListener(this, target));
    target.attrsRecyclerView = Utils.b(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
    target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyProductAttrsDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etAddAttr = null;
    target.tvAddAttr = null;
    target.attrsRecyclerView = null;
    target.notAnyRecord = null;

    // Detaching the listeners drops the references they hold to this binding and to the dialog.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvAddAttrView.setOnClickListener(null);
    tvAddAttrView = null;
  }
}
