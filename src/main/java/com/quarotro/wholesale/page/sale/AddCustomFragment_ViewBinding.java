/*
 * Connects AddCustomFragment's fields to views in its inflated layout, wires the price field's
 * clicks, and undoes all of this on unbind. The constructor looks up each view by id and assigns
 * it straight into the fragment's fields, so they can be used once binding returns. unbind clears
 * those fields and the click listener, so the fragment no longer holds any of these views.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class AddCustomFragment_ViewBinding implements Unbinder {
  private AddCustomFragment target;

  private View tvCustomPriceView;

  public AddCustomFragment_ViewBinding(final AddCustomFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout missing any of these views stops binding here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etCustomName = Utils.findRequiredViewAsType(source, R.id.et_custom_name, "field 'etCustomName'", ClearEditText.class);
    target.etCustomMobile = Utils.findRequiredViewAsType(source, R.id.et_custom_mobile, "field 'etCustomMobile'", ClearEditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_custom_price, "field 'tvCustomPrice' and method 'onClicks'");
    target.tvCustomPrice = Utils.castView(view, R.id.tv_custom_price, "field 'tvCustomPrice'", TextView.class);
    // The raw view is kept so that unbind can remove its click listener.
    this.tvCustomPriceView = view;
    view.setOnClickListener(new AddCustomClickListener(this, target));
    target.etCustomAddress = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'etCustomAddress'", ClearEditText.class);
    target.etCustomMark = Utils.findRequiredViewAsType(source, R.id.et_custom_mark, "field 'etCustomMark'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    AddCustomFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCustomName = null;
    target.etCustomMobile = null;
    target.tvCustomPrice = null;
    target.etCustomAddress = null;
    target.etCustomMark = null;

    tvCustomPriceView.setOnClickListener(null);
    tvCustomPriceView = null;
  }
}
