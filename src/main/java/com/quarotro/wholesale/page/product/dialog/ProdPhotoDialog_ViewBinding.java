/*
 * Binds ProdPhotoDialog's select-photo and cancel fields and attaches debounced click listeners to
 * those two views and a photograph view, each of which calls onClicks. unbind detaches all three
 * listeners and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdPhotoDialog_ViewBinding implements Unbinder {
  private ProdPhotoDialog target;

  private View tvSelectPhotoView;

  private View tvCancelView;

  /**
   * Held only for its listener, because the photograph view has no matching field on the dialog.
   */
  private View tvPhotographView;

  @UiThread
  public ProdPhotoDialog_ViewBinding(final ProdPhotoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_photo, "field 'tvSelectPhoto' and method 'onClicks'");
    target.tvSelectPhoto = Utils.a(view, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    tvSelectPhotoView = view;
    view.setOnClickListener(new ProdPhotoSelectPhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.a(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new ProdPhotoCancelClickListener(this, target));
    // The description names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_photograph, "method 'onClicks'");
    tvPhotographView = view;
    view.setOnClickListener(new ProdPhotoPhotographClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdPhotoDialog target = this.target;
    // Calling unbind again throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectPhoto = null;
    target.tvCancel = null;

    // All three listeners are cleared, including the one on the view that has no field.
    tvSelectPhotoView.setOnClickListener(null);
    tvSelectPhotoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPhotographView.setOnClickListener(null);
    tvPhotographView = null;
  }
}
