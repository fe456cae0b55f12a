/*
 * Connects the parent holder's 6 view fields to views in the header/SKU row layout, and nulls the
 * same 6 in unbind.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SaleProdNewParentHolder_ViewBinding implements Unbinder {
  private SaleProdNewParentHolder target;

  public SaleProdNewParentHolder_ViewBinding(SaleProdNewParentHolder target, View source) {
    this.target = target;

    target.iv_product_add = Utils.b(
        source,
        R.id.iv_product_add,
        "field 'iv_product_add'",
        ImageView.class);
    target.tv_product_title = Utils.b(
        source,
        R.id.tv_product_title,
        "field 'tv_product_title'",
        TextView.class);
    target.lin_product_item = Utils.b(
        source,
        R.id.lin_product_item,
        "field 'lin_product_item'",
        LinearLayout.class);
    target.tv_delete_all = Utils.b(
        source,
        R.id.tv_delete_all,
        "field 'tv_delete_all'",
        TextView.class);
    target.tv_delete_som = Utils.b(
        source,
        R.id.tv_delete_som,
        "field 'tv_delete_som'",
        TextView.class);
    // The subtotal field binds to R.id.tv_prd_xjs as an EditText, unlike the child row's
    // tv_prd_xj.
    target.tv_prd_xj = Utils.b(
        source,
        R.id.tv_prd_xjs,
        "field 'tv_prd_xj'",
        EditText.class);
  }

  @Override
  public void unbind() {
    SaleProdNewParentHolder target = this.target;
    // A second call throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product_add = null;
    target.tv_product_title = null;
    target.lin_product_item = null;
    target.tv_delete_all = null;
    target.tv_delete_som = null;
    target.tv_prd_xj = null;
  }
}
