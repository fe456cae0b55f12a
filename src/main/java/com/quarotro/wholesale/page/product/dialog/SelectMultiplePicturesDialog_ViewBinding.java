/*
 * Binds SelectMultiplePicturesDialog's save label and picture grid by id, throwing an
 * IllegalStateException naming the field if either is missing or of the wrong type. The save label
 * gets a click listener and is kept so unbind can detach it. unbind nulls the fields and may run
 * only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SelectMultiplePicturesDialog_ViewBinding implements Unbinder {
  private SelectMultiplePicturesDialog target;

  private View viewPreservation;

  public SelectMultiplePicturesDialog_ViewBinding(SelectMultiplePicturesDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onClicks'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    viewPreservation = view;
    view.setOnClickListener(new SelectPicturesClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectMultiplePicturesDialog target = this.target;
    // A repeat unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPreservation = null;
    target.recyclerView = null;

    viewPreservation.setOnClickListener(null);
    viewPreservation = null;
  }
}
