/*
 * Connects UploadCoverDialog to its layout: the constructor looks up each required view in source,
 * stores it in the dialog's fields and attaches debounced listeners to tv_back and tv_modify that
 * call the dialog's onClicks. unbind reverses this once, clearing the fields and listeners; a
 * second call throws IllegalStateException.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class UploadCoverDialog_ViewBinding implements Unbinder {
  private UploadCoverDialog target;

  /**
   * Kept so unbind can detach the listener after the dialog's own fields are cleared.
   */
  private View viewTvBack;

  private View viewTvModify;

  @UiThread
  public UploadCoverDialog_ViewBinding(UploadCoverDialog target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo,  "field 'ivPhoto'", ImageView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_back,  "field 'tvBack' and method 'onClicks'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new UploadCoverBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_modify,  "field 'tvModify' and method 'onClicks'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    viewTvModify = view;
    view.setOnClickListener(new UploadCoverModifyClickListener(this, target));
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout,  "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCoverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated unbind fails the null check above.
    this.target = null;

    target.ivPhoto = null;
    target.tvBack = null;
    target.tvModify = null;
    target.constraintLayout = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;

    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
  }
}
