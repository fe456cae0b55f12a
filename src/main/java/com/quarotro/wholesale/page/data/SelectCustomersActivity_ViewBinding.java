/*
 * Looks up this screen's views by id, stores them in the activity's fields and gives the back
 * button a debounced click listener that calls onClicks. unbind clears those fields and detaches
 * the listener, and it may run only once.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class SelectCustomersActivity_ViewBinding implements Unbinder {
  private SelectCustomersActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivBackView;

  public SelectCustomersActivity_ViewBinding(final SelectCustomersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.edtSelectCustomers = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'edtSelectCustomers'", ClearEditText.class);
    // The back button is looked up as a plain View first so the same view can take the click
    // listener and then be cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.customersList = Utils.findRequiredViewAsType(source, R.id.customers_list, "field 'customersList'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCustomersActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSelectCustomers = null;
    target.ivBack = null;
    target.customersList = null;
    target.notAnyRecord = null;

    // Detaching the listener stops it from calling onClicks on the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
