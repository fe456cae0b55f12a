/*
 * Wires ChangePasswordActivity's layout views into its fields and sends taps on the back icon and
 * the complete button to two listener objects, all inside the constructor. unbind undoes that
 * work. The two clickable views are also kept in this object so that their listeners can still be
 * removed after the activity's fields are cleared. unbind may run only once: it nulls target, and
 * a second call throws.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewIvBack;

  private View viewBtComplete;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description text names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ChangePasswordBackClickListener gets both this binding and the activity.
    view.setOnClickListener(new ChangePasswordBackClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'etOriginalPassword'", ClearEditText.class);
    target.etStrPassword = Utils.findRequiredViewAsType(source, R.id.et_str_password, "field 'etStrPassword'", ClearEditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onClicks'");
    target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
    viewBtComplete = view;
    view.setOnClickListener(new ChangePasswordCompleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target already null and fails here, before it can touch views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.etOriginalPassword = null;
    target.etStrPassword = null;
    target.etConfirmNewPassword = null;
    target.btComplete = null;

    // The listeners are removed through the saved views because the activity's fields are already
    // null at this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtComplete.setOnClickListener(null);
    viewBtComplete = null;
  }
}
