/*
 * Connects ProductAttrsDialog to its inflated view: the constructor looks up each view by id,
 * stores it in the dialog's package-visible fields and attaches click listeners on the confirm and
 * add buttons that forward to onClicks. unbind undoes all of it and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ProductAttrsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where null marks a binding already cleared.
   */
  private ProductAttrsDialog target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View confirmView;

  private View addAttrView;

  @UiThread
  public ProductAttrsDialog_ViewBinding(final ProductAttrsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.a(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // send two add requests or two confirmations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }

    });
    target.etAddAttr = Utils.b(source, R.id.et_add_attr, "field 'etAddAttr'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.a(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
    addAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }

    });
    target.attrsRecyclerView = Utils.b(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
    target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductAttrsDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etAddAttr = null;
    target.tvAddAttr = null;
    target.attrsRecyclerView = null;
    target.notAnyRecord = null;

    // Listeners are removed so the views no longer hold the dialog through them.
    confirmView.setOnClickListener(null);
    confirmView = null;
    addAttrView.setOnClickListener(null);
    addAttrView = null;
  }
}
