/*
 * Binds ProductStockDialog's switch, two recycler views, confirm label and focus-catching layout
 * by id. A missing or mistyped view throws an IllegalStateException naming the field. Confirm
 * clicks go through DialogClickListener to onClicks, and the cancel_focus layout gets its own
 * listener. Both clickable views are kept so unbind can detach them.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductStockDialog_ViewBinding implements Unbinder {
  private ProductStockDialog target;

  private View viewConfirm;

  private View viewCancelFocus;

  public ProductStockDialog_ViewBinding(ProductStockDialog target, View source) {
    this.target = target;

    // view holds each clickable view between its lookup, its cast and the attaching of its
    // listener.
    View view;
    target.swColorSelection = Utils.findRequiredViewAsType(source, R.id.sw_color_selection, "field 'swColorSelection'", Switch.class);
    target.rvStockSelect = Utils.findRequiredViewAsType(source, R.id.rv_stock_select, "field 'rvStockSelect'", RecyclerView.class);
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel_focus, "field 'cancelFocus' and method 'onClicks'");
    target.cancelFocus = Utils.castView(view, R.id.cancel_focus, "field 'cancelFocus'", LinearLayout.class);
    viewCancelFocus = view;
    view.setOnClickListener(new ProductStockClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProductStockDialog target = this.target;
    // Nulling target before anything else makes a repeat unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swColorSelection = null;
    target.rvStockSelect = null;
    target.rvSize = null;
    target.tvConfirm = null;
    target.cancelFocus = null;

    // Once the listeners are detached, taps after unbind no longer reach the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancelFocus.setOnClickListener(null);
    viewCancelFocus = null;
  }
}
