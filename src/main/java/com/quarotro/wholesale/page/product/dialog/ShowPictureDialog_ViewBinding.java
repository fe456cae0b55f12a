/*
 * Binds ShowPictureDialog's modify label and photo by id, failing with an IllegalStateException
 * naming the field when either is missing or mistyped. Only the modify label gets a listener, and
 * it is kept so unbind can detach it; unbind runs only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ShowPictureDialog_ViewBinding implements Unbinder {
  private ShowPictureDialog target;

  private View viewModify;

  public ShowPictureDialog_ViewBinding(ShowPictureDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClicks'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    viewModify = view;
    view.setOnClickListener(new ShowPictureClickListener(this, target));
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowPictureDialog target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModify = null;
    target.ivPhoto = null;

    viewModify.setOnClickListener(null);
    viewModify = null;
  }
}
