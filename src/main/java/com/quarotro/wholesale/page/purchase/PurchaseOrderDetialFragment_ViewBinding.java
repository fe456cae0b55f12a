/*
 * Connects the views of an order-detail layout to fields of a PurchaseOrderDetialFragment and
 * wires four of them to click handlers. The constructor looks up every view by resource id under
 * the given root and stores it on the target. It also keeps its own reference to each clickable
 * view so that unbind can detach the listener later. unbind may run only once; after it, the
 * binding holds no views and the fragment's bound fields are null.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PurchaseOrderDetialFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; unbind sets it to null first, which is how a second unbind call is
   * detected.
   */
  private PurchaseOrderDetialFragment target;

  /**
   * Clickable views are kept here rather than read back from the target, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View tvShiPayView;

  private View ivOrderRemoveView;

  private View ivOrderPrintView;

  private View ivOrderAgainView;

  public PurchaseOrderDetialFragment_ViewBinding(final PurchaseOrderDetialFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once untyped, cast to the field's
    // type, kept in its own field and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvShoulePay = Utils.findRequiredViewAsType(source, R.id.tv_shoule_pay, "field 'tvShoulePay'", TextView.class);
    // Each of the four clickable views gets its own listener object, built from this binding and
    // the target.
    view = Utils.findRequiredView(source, R.id.tv_shi_pay, "field 'tvShiPay' and method 'onClicks'");
    target.tvShiPay = Utils.castView(view, R.id.tv_shi_pay, "field 'tvShiPay'", TextView.class);
    tvShiPayView = view;
    view.setOnClickListener(new OrderDetialClickAction(this, target));
    target.tvPurchaseJieyu = Utils.findRequiredViewAsType(source, R.id.tv_purchase_jieyu, "field 'tvPurchaseJieyu'", TextView.class);
    target.tvPurchaseEmp = Utils.findRequiredViewAsType(source, R.id.tv_purchase_emp, "field 'tvPurchaseEmp'", TextView.class);
    target.tvPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_remark, "field 'tvPurchaseRemark'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.recyclerOrderDetial = Utils.findRequiredViewAsType(source, R.id.recycler_order_detial, "field 'recyclerOrderDetial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_remove, "field 'ivOrderRemove' and method 'onClicks'");
    target.ivOrderRemove = Utils.castView(view, R.id.iv_order_remove, "field 'ivOrderRemove'", TextView.class);
    ivOrderRemoveView = view;
    view.setOnClickListener(new OrderDetialBackClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.iv_order_print, "field 'ivOrderPrint' and method 'onClicks'");
    target.ivOrderPrint = Utils.castView(view, R.id.iv_order_print, "field 'ivOrderPrint'", TextView.class);
    ivOrderPrintView = view;
    view.setOnClickListener(new OrderDetialPayClickAction(this, target));
    target.ivOrderYichuli = Utils.findRequiredViewAsType(source, R.id.iv_order_yichuli, "field 'ivOrderYichuli'", ImageView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvJieyuLable = Utils.findRequiredViewAsType(source, R.id.tv_jieyu_lable, "field 'tvJieyuLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_again, "field 'ivOrderAgain' and method 'onClicks'");
    target.ivOrderAgain = Utils.castView(view, R.id.iv_order_again, "field 'ivOrderAgain'", TextView.class);
    ivOrderAgainView = view;
    view.setOnClickListener(new OrderDetialSubmitClickAction(this, target));
  }

  @Override
  public void unbind() {
    PurchaseOrderDetialFragment target = this.target;
    // A second call fails here because the first call cleared target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.tvFactory = null;
    target.tvTotal = null;
    target.tvShoulePay = null;
    target.tvShiPay = null;
    target.tvPurchaseJieyu = null;
    target.tvPurchaseEmp = null;
    target.tvPurchaseRemark = null;
    target.tvPurchaseDate = null;
    target.recyclerOrderDetial = null;
    target.ivOrderRemove = null;
    target.ivOrderPrint = null;
    target.ivOrderYichuli = null;
    target.ivOrderState = null;
    target.tvJieyuLable = null;
    target.ivOrderAgain = null;

    // Listeners are removed from the kept views so the views no longer reference listener objects
    // built around this binding and the fragment.
    tvShiPayView.setOnClickListener(null);
    tvShiPayView = null;
    ivOrderRemoveView.setOnClickListener(null);
    ivOrderRemoveView = null;
    ivOrderPrintView.setOnClickListener(null);
    ivOrderPrintView = null;
    ivOrderAgainView.setOnClickListener(null);
    ivOrderAgainView = null;
  }
}
