/*
 * Connects the register fragment's eleven view fields to views in the inflated layout by id and
 * attaches a click listener to five clickable views, each listener built with this binding and the
 * fragment. It keeps those five views so unbind can detach their listeners, and it clears target
 * both to release the fragment and to mark itself spent. findRequiredView throws ButterKnife's
 * exception if an id is missing, putting the given description in the message.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class UserRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private UserRegisterFragment target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View titleBackListenerView;

  private View validateListenerView;

  private View argumentListenerView;

  private View registerListenerView;

  private View privacyListenerView;

  public UserRegisterFragment_ViewBinding(final UserRegisterFragment target, View source) {
    this.target = target;

    target.etShopName = Utils.b(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopAddress = Utils.b(source, R.id.et_shop_address, "field 'etShopAddress'", EditText.class);
    View view;
    // Views that are both a field and a click target are found once with findRequiredView,
    // assigned to the field, remembered, and given their listener, so the field and the listener
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClicks'");
    target.tvTitleBack = Utils.a(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    titleBackListenerView = view;
    view.setOnClickListener(new RegisterTitleBackClickListener(this, target));
    target.checkBox = Utils.b(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.et_loginName = Utils.b(source, R.id.et_loginName, "field 'et_loginName'", EditText.class);
    target.et_mobile = Utils.b(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_validate = Utils.b(source, R.id.et_validate, "field 'et_validate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_validate, "field 'tv_validate' and method 'onClicks'");
    target.tv_validate = Utils.a(view, R.id.tv_validate, "field 'tv_validate'", TextView.class);
    validateListenerView = view;
    view.setOnClickListener(new RegisterValidateClickListener(this, target));
    target.et_set_password = Utils.b(source, R.id.et_set_password, "field 'et_set_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_arguement, "field 'tv_arguement' and method 'onClicks'");
    target.tv_arguement = Utils.a(view, R.id.tv_arguement, "field 'tv_arguement'", TextView.class);
    argumentListenerView = view;
    view.setOnClickListener(new RegisterArguementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClicks'");
    target.btn_register = Utils.a(view, R.id.btn_register, "field 'btn_register'", Button.class);
    registerListenerView = view;
    view.setOnClickListener(new RegisterRegisterClickListener(this, target));
    // tv_privacy has no field on the fragment, only a listener.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClicks'");
    privacyListenerView = view;
    view.setOnClickListener(new RegisterPrivacyClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserRegisterFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references; the shop name and address,
    // the checkbox and the other edit fields had no listener to clear.
    target.etShopName = null;
    target.etShopAddress = null;
    target.tvTitleBack = null;
    target.checkBox = null;
    target.et_loginName = null;
    target.et_mobile = null;
    target.et_validate = null;
    target.tv_validate = null;
    target.et_set_password = null;
    target.tv_arguement = null;
    target.btn_register = null;

    // Each listener was constructed with this binding and the fragment, so removing it detaches
    // both from the view.
    titleBackListenerView.setOnClickListener(null);
    titleBackListenerView = null;
    validateListenerView.setOnClickListener(null);
    validateListenerView = null;
    argumentListenerView.setOnClickListener(null);
    argumentListenerView = null;
    registerListenerView.setOnClickListener(null);
    registerListenerView = null;
    privacyListenerView.setOnClickListener(null);
    privacyListenerView = null;
  }
}
