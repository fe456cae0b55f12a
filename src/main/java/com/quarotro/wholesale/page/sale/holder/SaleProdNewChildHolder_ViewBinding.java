/*
 * Connects the child holder's 19 view fields to views in its item layout when it is constructed,
 * and clears the same 19 fields in unbind. The holder's other classes read these fields: watchers
 * and focus listeners use tv_prd_price, tv_prd_num, tv_prd_xj and tv_prd_back_num.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SaleProdNewChildHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is what makes a second unbind detectable.
   */
  private SaleProdNewChildHolder target;

  public SaleProdNewChildHolder_ViewBinding(SaleProdNewChildHolder target, View source) {
    this.target = target;

    target.tv_product_title = Utils.b(
        source,
        R.id.tv_product_title,
        "field 'tv_product_title'",
        TextView.class);
    // The quantity field is an EditText, because the focus listener attaches a watcher to it.
    target.tv_prd_num = Utils.b(
        source,
        R.id.tv_prd_num,
        "field 'tv_prd_num'",
        EditText.class);
    // The price field is editable too, and SaleItemTextWatcher reacts to its text.
    target.tv_prd_price = Utils.b(
        source,
        R.id.tv_prd_price,
        "field 'tv_prd_price'",
        EditText.class);
    target.tv_prd_xj = Utils.b(
        source,
        R.id.tv_prd_xj,
        "field 'tv_prd_xj'",
        TextView.class);
    target.lin_product_item = Utils.b(
        source,
        R.id.lin_product_item,
        "field 'lin_product_item'",
        LinearLayout.class);
    target.tv_delete_som = Utils.b(
        source,
        R.id.tv_delete_som,
        "field 'tv_delete_som'",
        TextView.class);
    target.iv_product_delete = Utils.b(
        source,
        R.id.iv_product_delete,
        "field 'iv_product_delete'",
        ImageView.class);
    target.iv_reduce = Utils.b(
        source,
        R.id.iv_reduce,
        "field 'iv_reduce'",
        ImageView.class);
    target.iv_add = Utils.b(
        source,
        R.id.iv_add,
        "field 'iv_add'",
        ImageView.class);
    // The field name does not match the layout id here: ivBuiTuiSign is bound to
    // R.id.iv_butui_sign.
    target.ivBuiTuiSign = Utils.b(
        source,
        R.id.iv_butui_sign,
        "field 'ivBuiTuiSign'",
        ImageView.class);
    target.tv_chaotui_day = Utils.b(
        source,
        R.id.tv_chaotui_day,
        "field 'tv_chaotui_day'",
        TextView.class);
    // This shows the over-return note written by SaleItemTextWatcher.
    target.tv_prod_back_num = Utils.b(
        source,
        R.id.tv_prod_back_num,
        "field 'tv_prod_back_num'",
        TextView.class);
    target.iv_reduce_pre = Utils.b(
        source,
        R.id.iv_reduce_pre,
        "field 'iv_reduce_pre'",
        ImageView.class);
    target.iv_add_pre = Utils.b(
        source,
        R.id.iv_add_pre,
        "field 'iv_add_pre'",
        ImageView.class);
    target.iv_pre_sign = Utils.b(
        source,
        R.id.iv_pre_sign,
        "field 'iv_pre_sign'",
        ImageView.class);
    target.tv_prd_qh_num = Utils.b(
        source,
        R.id.tv_prd_qh_num,
        "field 'tv_prd_qh_num'",
        TextView.class);
    target.tv_prd_num_pre = Utils.b(
        source,
        R.id.tv_prd_num_pre,
        "field 'tv_prd_num_pre'",
        EditText.class);
    target.lin_sale_pre = Utils.b(
        source,
        R.id.lin_sale_pre,
        "field 'lin_sale_pre'",
        LinearLayout.class);
    // The row's outer container is a SwipeMenuLayout from the swipe-menu library.
    target.lin_product_item_sw = Utils.b(
        source,
        R.id.lin_product_item_sw,
        "field 'lin_product_item_sw'",
        SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    SaleProdNewChildHolder target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder once unbind returns.
    this.target = null;

    target.tv_product_title = null;
    target.tv_prd_num = null;
    target.tv_prd_price = null;
    target.tv_prd_xj = null;
    target.lin_product_item = null;
    target.tv_delete_som = null;
    target.iv_product_delete = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.ivBuiTuiSign = null;
    target.tv_chaotui_day = null;
    target.tv_prod_back_num = null;
    target.iv_reduce_pre = null;
    target.iv_add_pre = null;
    target.iv_pre_sign = null;
    target.tv_prd_qh_num = null;
    target.tv_prd_num_pre = null;
    target.lin_sale_pre = null;
    target.lin_product_item_sw = null;
  }
}
