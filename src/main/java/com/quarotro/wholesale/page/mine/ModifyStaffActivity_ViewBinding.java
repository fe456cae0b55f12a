/*
 * Assigns the fourteen view fields of ModifyStaffActivity and routes three of them (back, complete
 * and reset password) to click listeners built from this binding and the activity. Those three
 * views are also kept here so that unbind can detach their listeners. unbind clears every field on
 * the activity and throws if it is called a second time.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyStaffActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ModifyStaffActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View viewIcProdBack;
  private View viewComplete;
  private View viewResetPassword;

  public ModifyStaffActivity_ViewBinding(final ModifyStaffActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view, the view obtained for the id is stored on the activity, remembered
    // here and given its listener; the pattern is the same for all three.
    view = butterknife.internal.Utils.a(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = butterknife.internal.Utils.a(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    viewIcProdBack = view;
    view.setOnClickListener(new ModifyStaffProdBackClickListener(this, target));
    // Views with no click handling are only assigned to the activity's fields.
    target.tvTitleName = butterknife.internal.Utils.b(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = butterknife.internal.Utils.a(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = butterknife.internal.Utils.a(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new ModifyStaffCompleteClickListener(this, target));
    target.etUserName = butterknife.internal.Utils.b(source, R.id.et_user_name, "field 'etUserName'", ClearEditText.class);
    target.etFullName = butterknife.internal.Utils.b(source, R.id.et_full_name, "field 'etFullName'", ClearEditText.class);
    target.etMobilePhone = butterknife.internal.Utils.b(source, R.id.et_mobile_phone, "field 'etMobilePhone'", ClearEditText.class);
    target.tvStaff = butterknife.internal.Utils.b(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.tvEnable = butterknife.internal.Utils.b(source, R.id.tv_enable, "field 'tvEnable'", TextView.class);
    target.swEnable = butterknife.internal.Utils.b(source, R.id.sw_enable, "field 'swEnable'", Switch.class);
    target.tvAccountSecurity = butterknife.internal.Utils.b(source, R.id.tv_account_security, "field 'tvAccountSecurity'", TextView.class);
    view = butterknife.internal.Utils.a(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClicks'");
    target.tvResetPassword = butterknife.internal.Utils.a(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    viewResetPassword = view;
    view.setOnClickListener(new ModifyStaffResetPasswordClickListener(this, target));
    target.ivResetPassword = butterknife.internal.Utils.b(source, R.id.iv_reset_password, "field 'ivResetPassword'", ImageView.class);
    target.llUser = butterknife.internal.Utils.b(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvStaffStar = butterknife.internal.Utils.b(source, R.id.tv_staff_star, "field 'tvStaffStar'", TextView.class);
  }

  @Override
  public void unbind() {
    // Setting target to null before clearing anything makes a second call throw instead of
    // clearing twice.
    ModifyStaffActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All fourteen activity fields are cleared, so the activity must not use its views after
    // unbind.
    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etUserName = null;
    target.etFullName = null;
    target.etMobilePhone = null;
    target.tvStaff = null;
    target.tvEnable = null;
    target.swEnable = null;
    target.tvAccountSecurity = null;
    target.tvResetPassword = null;
    target.ivResetPassword = null;
    target.llUser = null;
    target.tvStaffStar = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // listeners that were built with the activity.
    viewIcProdBack.setOnClickListener(null);
    viewIcProdBack = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
  }
}
