/*
 * Wires a ProductCategoryDialog to its inflated layout by looking up and casting each field by id.
 * A required view that is missing or of the wrong type raises an IllegalStateException that names
 * the field. The confirm and add-attribute views also get click listeners, and both views are kept
 * here so unbind can detach them. unbind reverses the constructor and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductCategoryDialog_ViewBinding implements Unbinder {
  private ProductCategoryDialog target;

  private View viewConfirm;

  private View viewAddAttr;

  public ProductCategoryDialog_ViewBinding(ProductCategoryDialog target, View source) {
    this.target = target;

    // view holds each clickable view between its lookup, its cast into the field and the attaching
    // of its listener.
    View view;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new ProductCategoryConfirmClickListener(this, target));
    target.etAddAttr = Utils.findRequiredViewAsType(source, R.id.et_add_attr, "field 'etAddAttr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.castView(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
    viewAddAttr = view;
    view.setOnClickListener(new ProductCategoryAddAttrClickListener(this, target));
    target.attrsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductCategoryDialog target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling fields on a dialog
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.tvConfirm = null;
    target.etAddAttr = null;
    target.tvAddAttr = null;
    target.attrsRecyclerView = null;

    // Once the listeners are detached, taps on these views no longer reach the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAddAttr.setOnClickListener(null);
    viewAddAttr = null;
  }
}
