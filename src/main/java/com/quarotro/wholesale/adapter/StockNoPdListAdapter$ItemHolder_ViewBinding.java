/*
 * Wires the row holder of the stock list with checkboxes to the views of one inflated item layout,
 * and releases them again. The constructor looks up each view by id inside the source view and
 * stores it in the holder's field of the same role. unbind nulls those fields and forgets the
 * holder. ButterKnife.bind, called from the holder's constructor, finds this class by the holder's
 * binary name plus the _ViewBinding suffix.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockNoPdListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StockNoPdListAdapter.ItemHolder target;

  @UiThread
  public StockNoPdListAdapter$ItemHolder_ViewBinding(StockNoPdListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type. The
    // quoted field name only labels that error message.
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvPurSort = Utils.findRequiredViewAsType(source, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
    target.ivStockPicture = Utils.findRequiredViewAsType(source, R.id.iv_stock_picture, "field 'ivStockPicture'", ImageView.class);
    target.tvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'tvProdCode'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tvProdName'", TextView.class);
    target.tvProdStock = Utils.findRequiredViewAsType(source, R.id.tv_prod_stock, "field 'tvProdStock'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields, so a second unbind call fails the null check and
    // throws instead of running twice.
    StockNoPdListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxBcp = null;
    target.tvPurSort = null;
    target.ivStockPicture = null;
    target.tvProdCode = null;
    target.tvProdName = null;
    target.tvProdStock = null;
    target.linProductItem = null;
  }
}
