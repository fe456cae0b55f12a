/*
 * Connects AddStaffActivity's nine view fields to the layout. Taps on the back icon and the
 * complete text go to onClicks through two listener objects, and the other seven views are only
 * looked up and cast. unbind may run once: it clears every field and detaches both listeners, and
 * a repeat call throws IllegalStateException.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  /**
   * These two views carry listeners, so they are kept for unbind to detach.
   */
  private View icProdBackView;
  private View tvCompleteView;

  public AddStaffActivity_ViewBinding(AddStaffActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with a message naming the field if its id is absent
    // from the layout. The typed lookups below also fail if the view cannot be cast, for example
    // if et_password is no longer a ClearEditText.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    view.setOnClickListener(new AddStaffProdBackClickListener(this, target));
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new AddStaffCompleteClickListener(this, target));
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvPasswordSign = Utils.findRequiredViewAsType(source, R.id.tv_password_sign, "field 'tvPasswordSign'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", ClearEditText.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", ClearEditText.class);
    target.swEnable = Utils.findRequiredViewAsType(source, R.id.sw_enable, "field 'swEnable'", Switch.class);
  }

  @Override
  public void unbind() {
    AddStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes the guard above reject a second
    // unbind.
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.tvPassword = null;
    target.tvPasswordSign = null;
    target.etPassword = null;
    target.etFullName = null;
    target.etMobilePhone = null;
    target.swEnable = null;

    // Detaching the listeners keeps taps after unbind from reaching the activity's onClicks.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
