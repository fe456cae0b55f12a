/*
 * Connects ChoiceProductActivity's view fields to the views found by id inside the given source
 * view, and routes clicks on the tv_center view through a ChoiceProductClickListener. unbind
 * clears those fields and detaches the click listener, and it can be called only once.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ChoiceProductActivity_ViewBinding implements Unbinder {
  private ChoiceProductActivity target;

  private View tvCenterView;

  public ChoiceProductActivity_ViewBinding(ChoiceProductActivity target, View source) {
    this.target = target;

    View view;
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    // The view is kept in tvCenterView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onClicks'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new ChoiceProductClickListener(this, target));
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChoiceProductActivity target = this.target;
    // target is set to null on the first call, so any later call fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prodEdit = null;
    target.tvCenter = null;
    target.productList = null;
    target.notAnyRecord = null;

    tvCenterView.setOnClickListener(null);
    tvCenterView = null;

  }
}
