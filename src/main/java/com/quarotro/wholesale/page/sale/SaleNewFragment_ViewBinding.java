/*
 * Binds SaleNewFragment's layout. The constructor finds each required view and assigns twelve of
 * them to target fields. It also attaches click listeners to eight views; four of these
 * (iv_add_custom, iv_delete_custom, iv_add_prod, tv_next_step) are stored only in this binding.
 * unbind reverses that work once, nulling the target fields and removing every listener, and it
 * throws if called again.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class SaleNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject a second call.
   */
  private SaleNewFragment target;

  /**
   * These view fields exist so unbind can detach each click listener, including on views the
   * target has no field for.
   */
  private View viewEdtCustom;

  private View viewTvNextStep;

  private View viewTvPendNum;

  private View viewIvOtherFuntion;

  private View viewTvPingzhang;

  private View viewIvAddCustom;

  private View viewIvDeleteCustom;

  private View viewIvAddProd;

  /**
   * Every id looked up here must be present in source, since the required-view lookups throw
   * IllegalStateException naming the quoted field or method when one is missing.
   */
  public SaleNewFragment_ViewBinding(final SaleNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvCustomInfo = Utils.findRequiredViewAsType(source, R.id.tv_custom_info, "field 'tvCustomInfo'", TextView.class);
    target.linCustomInfo = Utils.findRequiredViewAsType(source, R.id.lin_custom_info, "field 'linCustomInfo'", LinearLayout.class);
    // The looked-up view is type-checked by castView, assigned to the target, and then given its
    // listener, so field and click handler share one instance.
    view = Utils.findRequiredView(source, R.id.edt_custom, "field 'edtCustom' and method 'onClicks'");
    target.edtCustom = Utils.castView(view, R.id.edt_custom, "field 'edtCustom'", TextView.class);
    viewEdtCustom = view;
    view.setOnClickListener(new SaleNewCustomClickListener(this, target));
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.prodList = Utils.findRequiredViewAsType(source, R.id.prod_list, "field 'prodList'", RecyclerView.class);
    // The description strings use the field's own name, tv_pend_num, so an error for a missing
    // view reports that exact name.
    view = Utils.findRequiredView(source, R.id.tv_pend_num, "field 'tv_pend_num' and method 'onClicks'");
    target.tv_pend_num = Utils.castView(view, R.id.tv_pend_num, "field 'tv_pend_num'", TextView.class);
    viewTvPendNum = view;
    view.setOnClickListener(new SaleNewPendNumClickListener(this, target));
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_other_funtion, "field 'ivOtherFuntion' and method 'onClicks'");
    target.ivOtherFuntion = Utils.castView(view, R.id.iv_other_funtion, "field 'ivOtherFuntion'", ImageView.class);
    viewIvOtherFuntion = view;
    view.setOnClickListener(new SaleNewOtherFuntionClickListener(this, target));
    // Only the field is bound for the pre-sale check box; no listener is attached to it here.
    target.checkPreSale = Utils.findRequiredViewAsType(source, R.id.check_pre_sale, "field 'checkPreSale'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pingzhang, "field 'tvPingzhang' and method 'onClicks'");
    target.tvPingzhang = Utils.castView(view, R.id.tv_pingzhang, "field 'tvPingzhang'", TextView.class);
    viewTvPingzhang = view;
    view.setOnClickListener(new SaleNewPingzhangClickListener(this, target));
    target.tvPingzhangAmount = Utils.findRequiredViewAsType(source, R.id.tv_pingzhang_amount, "field 'tvPingzhangAmount'", TextView.class);
    // From here on views are bound for clicks only, so the descriptions name just the method and
    // the target gets no field.
    view = Utils.findRequiredView(source, R.id.iv_add_custom, "method 'onClicks'");
    viewIvAddCustom = view;
    view.setOnClickListener(new SaleNewAddCustomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete_custom, "method 'onClicks'");
    viewIvDeleteCustom = view;
    view.setOnClickListener(new SaleNewDeleteCustomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add_prod, "method 'onClicks'");
    viewIvAddProd = view;
    view.setOnClickListener(new SaleNewAddProdClickListener(this, target));
    // tv_next_step is bound last although its holder field is declared second; unbind also clears
    // it last, and the order has no effect on the result.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClicks'");
    viewTvNextStep = view;
    view.setOnClickListener(new SaleNewNextStepClickListener(this, target));
  }

  @Override
  public void unbind() {
    SaleNewFragment target = this.target;
    // A second unbind finds target already null and throws instead of calling setOnClickListener
    // on view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomInfo = null;
    target.linCustomInfo = null;
    target.edtCustom = null;
    target.tvSaleNum = null;
    target.titleBar = null;
    target.prodList = null;
    target.tv_pend_num = null;
    target.tvTotalAmount = null;
    target.ivOtherFuntion = null;
    target.checkPreSale = null;
    target.tvPingzhang = null;
    target.tvPingzhangAmount = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // listeners that hold the fragment.
    viewEdtCustom.setOnClickListener(null);
    viewEdtCustom = null;
    viewTvPendNum.setOnClickListener(null);
    viewTvPendNum = null;
    viewIvOtherFuntion.setOnClickListener(null);
    viewIvOtherFuntion = null;
    viewTvPingzhang.setOnClickListener(null);
    viewTvPingzhang = null;
    viewIvAddCustom.setOnClickListener(null);
    viewIvAddCustom = null;
    viewIvDeleteCustom.setOnClickListener(null);
    viewIvDeleteCustom = null;
    viewIvAddProd.setOnClickListener(null);
    viewIvAddProd = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
  }
}
