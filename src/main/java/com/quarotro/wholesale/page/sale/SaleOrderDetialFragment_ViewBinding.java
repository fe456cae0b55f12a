/*
 * Binds the views of a sale order detail layout onto a SaleOrderDetialFragment's fields, attaches
 * click listeners to four of them, and undoes all of it in unbind. The constructor looks up each
 * view by id in the given root view. The Utils helpers throw if a view is missing or has the wrong
 * type, and the quoted description names the field in that error. The four clickable views are
 * also kept in this binding's own fields so unbind can detach their listeners. unbind can run only
 * once, because it clears the fragment reference that it checks first.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class SaleOrderDetialFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and a null value is how a second unbind call
   * detects that the bindings are already cleared.
   */
  private SaleOrderDetialFragment fragment;

  /**
   * The four click targets are held here, apart from the fragment's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View shiPayView;

  private View removeView;

  private View printView;

  private View againView;

  public SaleOrderDetialFragment_ViewBinding(final SaleOrderDetialFragment fragment, View source) {
    this.fragment = fragment;

    fragment.rl_orde_detial = Utils.findRequiredViewAsType(source, R.id.rl_orde_detial, "field 'rl_orde_detial'", RelativeLayout.class);
    fragment.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    fragment.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    fragment.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    fragment.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    fragment.tvShoulePay = Utils.findRequiredViewAsType(source, R.id.tv_shoule_pay, "field 'tvShoulePay'", TextView.class);
    // findRequiredView returns a plain View. That one object becomes the typed field through
    // castView and is also the view the listener is set on. Each listener receives both this
    // binding and the fragment.
    View view = Utils.findRequiredView(source, R.id.tv_shi_pay, "field 'tvShiPay' and method 'onClicks'");
    fragment.tvShiPay = Utils.castView(view, R.id.tv_shi_pay, "field 'tvShiPay'", TextView.class);
    shiPayView = view;
    view.setOnClickListener(new SaleOrderDetialShiPayClickListener(this, fragment));
    fragment.tvPurchaseJieyu = Utils.findRequiredViewAsType(source, R.id.tv_purchase_jieyu, "field 'tvPurchaseJieyu'", TextView.class);
    fragment.tvPurchaseEmp = Utils.findRequiredViewAsType(source, R.id.tv_purchase_emp, "field 'tvPurchaseEmp'", TextView.class);
    fragment.tvPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_remark, "field 'tvPurchaseRemark'", TextView.class);
    fragment.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    fragment.recyclerOrderDetial = Utils.findRequiredViewAsType(source, R.id.recycler_order_detial, "field 'recyclerOrderDetial'", RecyclerView.class);
    // The view is found by the iv_order_remove id but bound as a TextView; castView throws if the
    // layout's view is not one.
    view = Utils.findRequiredView(source, R.id.iv_order_remove, "field 'ivOrderRemove' and method 'onClicks'");
    fragment.ivOrderRemove = Utils.castView(view, R.id.iv_order_remove, "field 'ivOrderRemove'", TextView.class);
    removeView = view;
    view.setOnClickListener(new SaleOrderDetialOrderRemoveClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.iv_order_print, "field 'ivOrderPrint' and method 'onClicks'");
    fragment.ivOrderPrint = Utils.castView(view, R.id.iv_order_print, "field 'ivOrderPrint'", TextView.class);
    printView = view;
    view.setOnClickListener(new SaleOrderDetialOrderPrintClickListener(this, fragment));
    // These three image views only display state and get no listener, so unbind nulls them and
    // nothing else.
    fragment.ivOrderYichuli = Utils.findRequiredViewAsType(source, R.id.iv_order_yichuli, "field 'ivOrderYichuli'", ImageView.class);
    fragment.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    fragment.ivOrderPtintState = Utils.findRequiredViewAsType(source, R.id.iv_order_print_state, "field 'ivOrderPtintState'", ImageView.class);
    fragment.tvJieyuLable = Utils.findRequiredViewAsType(source, R.id.tv_jieyu_lable, "field 'tvJieyuLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_again, "field 'ivOrderAgain' and method 'onClicks'");
    fragment.ivOrderAgain = Utils.castView(view, R.id.iv_order_again, "field 'ivOrderAgain'", TextView.class);
    againView = view;
    view.setOnClickListener(new SaleOrderDetialOrderAgainClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the fragment's view fields
    // can still be nulled below.
    SaleOrderDetialFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.rl_orde_detial = null;
    fragment.notAnyRecord = null;
    fragment.titleBar = null;
    fragment.tvCustom = null;
    fragment.tvTotal = null;
    fragment.tvShoulePay = null;
    fragment.tvShiPay = null;
    fragment.tvPurchaseJieyu = null;
    fragment.tvPurchaseEmp = null;
    fragment.tvPurchaseRemark = null;
    fragment.tvPurchaseDate = null;
    fragment.recyclerOrderDetial = null;
    fragment.ivOrderRemove = null;
    fragment.ivOrderPrint = null;
    fragment.ivOrderYichuli = null;
    fragment.ivOrderState = null;
    fragment.ivOrderPtintState = null;
    fragment.tvJieyuLable = null;
    fragment.ivOrderAgain = null;

    // Detaching each listener drops the view's reference to a listener that was built with this
    // binding and the fragment.
    shiPayView.setOnClickListener(null);
    shiPayView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    printView.setOnClickListener(null);
    printView = null;
    againView.setOnClickListener(null);
    againView = null;
  }
}
