/*
 * Connects MyAccountActivity's fields to views in the given layout. It routes the back,
 * reset-password and log-out views to click listeners built with this binding and the activity.
 * Those three views are kept here so unbind can detach their listeners, and unbind clears every
 * bound field so the activity holds no views afterwards. unbind may run only once per binding.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View prodBackView;

  private View resetPasswordView;

  private View logOutView;

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is given a description naming both the field and onClicks, so a missing id
    // reports what depends on it.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.a(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    prodBackView = view;
    view.setOnClickListener(new MyAccountProdBackClickListener(this,target));
    target.tvName = Utils.b(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShop = Utils.b(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStation = Utils.b(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvFullName = Utils.b(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvMobilePhone = Utils.b(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClicks'");
    target.tvResetPassword = Utils.a(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    resetPasswordView = view;
    view.setOnClickListener(new MyAccountResetPasswordClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.bt_log_out, "field 'btLogOut' and method 'onClicks'");
    target.btLogOut = Utils.a(view, R.id.bt_log_out, "field 'btLogOut'", Button.class);
    logOutView = view;
    view.setOnClickListener(new MyAccountLogOutClickListener(this,target));
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind finds target already null and throws, which is how a double release is
    // reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.tvShop = null;
    target.tvStation = null;
    target.tvFullName = null;
    target.tvMobilePhone = null;
    target.tvResetPassword = null;
    target.btLogOut = null;

    // Detaching the listeners drops the references from the views back to the binding and activity
    // that the listener objects were created with.
    prodBackView.setOnClickListener(null);
    prodBackView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
