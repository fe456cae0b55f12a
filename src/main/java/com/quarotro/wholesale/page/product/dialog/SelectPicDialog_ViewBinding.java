/*
 * Binds SelectPicDialog's image list and its back and modify labels by id. A missing or wrongly
 * typed view raises an IllegalStateException that names the field. Back and modify each get their
 * own listener class, and both views are kept so unbind can remove the listeners.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SelectPicDialog_ViewBinding implements Unbinder {
  private SelectPicDialog target;

  private View viewBack;

  private View viewModify;

  public SelectPicDialog_ViewBinding(SelectPicDialog target, View source) {
    this.target = target;

    View view;
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClicks'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new SelectPicBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClicks'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    viewModify = view;
    view.setOnClickListener(new SelectPicModifyClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectPicDialog target = this.target;
    // Clearing target first makes a second unbind fail at once instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImage = null;
    target.tvBack = null;
    target.tvModify = null;

    // With the listeners removed, taps on these views after unbind no longer reach the dialog.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewModify.setOnClickListener(null);
    viewModify = null;
  }
}
