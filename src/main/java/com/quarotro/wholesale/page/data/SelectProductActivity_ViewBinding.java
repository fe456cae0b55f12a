/*
 * Looks up the product screen's views by id into the activity's fields and makes the title view
 * clickable through a debounced listener that calls onClicks. unbind clears the fields and
 * detaches the listener, and it may run only once.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the title view.
   */
  private View tvCenterView;

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    // The title is looked up as a plain View first so it can take the click listener and then be
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onClicks'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prodEdit = null;
    target.tvCenter = null;
    target.productList = null;
    target.notAnyRecord = null;

    // Detaching the listener stops clicks from reaching the activity after unbinding.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
  }
}
