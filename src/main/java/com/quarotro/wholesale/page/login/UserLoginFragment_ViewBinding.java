/*
 * Connects the views of UserLoginFragment's layout to its fields by id, and clears them again in
 * unbind. Each lookup uses the required form, so a missing id or a view of the wrong type fails at
 * binding time instead of leaving a null field. The five clickable views each receive their own
 * listener object built with this binding and the fragment. Those views are also kept here, so
 * unbind can remove their listeners after it nulls the fragment's fields.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyRadioGroup;

public class UserLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which makes a second unbind fail.
   */
  private UserLoginFragment target;

  /**
   * This field and the four below hold the views that got click listeners, because unbind must
   * detach them after the fragment's own references are gone.
   */
  private View forgetPasswordView;

  private View tryView;

  private View registerView;

  private View loginView;

  private View hostView;

  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    // The text passed with each id names the field, and the lookup uses that name in its error
    // message when the view is absent.
    target.rbShoper = Utils.findRequiredViewAsType(source, R.id.rb_shoper, "field 'rbShoper'", RadioButton.class);
    target.rbWorker = Utils.findRequiredViewAsType(source, R.id.rb_worker, "field 'rbWorker'", RadioButton.class);
    target.rgLoginType = Utils.findRequiredViewAsType(source, R.id.rg_login_type, "field 'rgLoginType'", MyRadioGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.linArguement = Utils.findRequiredViewAsType(source, R.id.lin_arguement, "field 'linArguement'", LinearLayout.class);
    // The clickable views are found once as plain View objects, then cast to the field's type,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClicks'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new UserLoginForgetPasswordClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClicks'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new UserLoginRegisterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_try, "field 'tvTry' and method 'onClicks'");
    target.tvTry = Utils.castView(view, R.id.tv_try, "field 'tvTry'", TextView.class);
    tryView = view;
    view.setOnClickListener(new UserLoginTryClickListener(this,target));
    target.cbBoss = Utils.findRequiredViewAsType(source, R.id.cb_boss, "field 'cbBoss'", CheckBox.class);
    target.etBossName = Utils.findRequiredViewAsType(source, R.id.et_boss_name, "field 'etBossName'", ClearEditText.class);
    target.llBossName = Utils.findRequiredViewAsType(source, R.id.ll_boss_name, "field 'llBossName'", RelativeLayout.class);
    target.et_loginName = Utils.findRequiredViewAsType(source, R.id.et_loginName, "field 'et_loginName'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClicks'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginView = view;
    view.setOnClickListener(new UserLoginLoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_host, "field 'tv_host' and method 'onClicks'");
    target.tv_host = Utils.castView(view, R.id.tv_host, "field 'tv_host'", TextView.class);
    hostView = view;
    view.setOnClickListener(new UserLoginHostClickListener(this,target));
    target.view_shoper = Utils.findRequiredView(source, R.id.view_shoper, "field 'view_shoper'");
    target.view_worker = Utils.findRequiredView(source, R.id.view_worker, "field 'view_worker'");
    target.rlLoginName = Utils.findRequiredViewAsType(source, R.id.rl_login_name, "field 'rlLoginName'", RelativeLayout.class);
    target.rlStaff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    target.etStaffName = Utils.findRequiredViewAsType(source, R.id.et_staff_name, "field 'etStaffName'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    UserLoginFragment target = this.target;
    // Rejects a second unbind, since the fields and listeners were already released the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure part way through still leaves this
    // binding marked as unbound.
    this.target = null;

    target.rbShoper = null;
    target.rbWorker = null;
    target.rgLoginType = null;
    target.checkBox = null;
    target.linArguement = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.tvTry = null;
    target.cbBoss = null;
    target.etBossName = null;
    target.llBossName = null;
    target.et_loginName = null;
    target.et_password = null;
    target.btn_login = null;
    target.tv_host = null;
    target.view_shoper = null;
    target.view_worker = null;
    target.rlLoginName = null;
    target.rlStaff = null;
    target.etStaffName = null;

    // Each listener is removed before its saved view is dropped, so the view no longer holds this
    // binding or the fragment.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    tryView.setOnClickListener(null);
    tryView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    hostView.setOnClickListener(null);
    hostView = null;
  }
}
