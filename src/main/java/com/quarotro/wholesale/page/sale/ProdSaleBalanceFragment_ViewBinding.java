/*
 * Connects the balance fragment's layout to its fields. The constructor looks up each view in the
 * source hierarchy, checks its type and stores it on the target. It also attaches click listeners
 * to nine views: date, staff, tvQiankaung, the five payment rows and the commit button. The
 * binding keeps its own reference to each clickable view so that unbind can detach those listeners
 * and null every target field. Each listener class receives both this binding and the target
 * fragment.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * Implements Butterknife's Unbinder so the fragment can release all of its bound views and
 * listeners through a single unbind call.
 */
public class ProdSaleBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks a binding already released,
   * which is why a second unbind throws.
   */
  private ProdSaleBalanceFragment target;

  /**
   * Each view field below holds a clickable view only so unbind can remove its listener later;
   * they are kept apart from the target's fields because the commit button has no target field at
   * all.
   */
  private View viewTvDate;

  private View viewEtStaff;

  private View viewTvQiankaung;

  private View viewRlCarsh;

  private View viewRlCard;

  private View viewRlHui;

  private View viewRlWechart;

  private View viewRlAli;

  private View viewTvPurchaseComit;

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is absent from source, and the
   * quoted description is what that error names, so every id listed here must exist in the
   * fragment's layout or construction fails.
   */
  public ProdSaleBalanceFragment_ViewBinding(final ProdSaleBalanceFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.etCustom = Utils.findRequiredViewAsType(source, R.id.et_custom, "field 'etCustom'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    // For clickable views the view is fetched once, castView then checks its type before
    // assignment, and that same instance gets the listener; the description names both the field
    // and onClicks so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    // Both the binding and the target are passed to the listener; what happens on click is decided
    // in the listener's own class.
    view.setOnClickListener(new ProdSaleBalanceDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_staff, "field 'etStaff' and method 'onClicks'");
    target.etStaff = Utils.castView(view, R.id.et_staff, "field 'etStaff'", TextView.class);
    viewEtStaff = view;
    view.setOnClickListener(new ProdSaleBalanceStaffClickListener(this, target));
    target.edtMark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qiankaung, "field 'tvQiankaung' and method 'onClicks'");
    target.tvQiankaung = Utils.castView(view, R.id.tv_qiankaung, "field 'tvQiankaung'", TextView.class);
    viewTvQiankaung = view;
    view.setOnClickListener(new ProdSaleBalanceQiankaungClickListener(this, target));
    // Display-only views use findRequiredViewAsType, which looks up and type-checks in one step
    // and attaches no listener.
    target.tvPayCarsh = Utils.findRequiredViewAsType(source, R.id.tv_pay_carsh, "field 'tvPayCarsh'", TextView.class);
    target.ivPayCarsh = Utils.findRequiredViewAsType(source, R.id.iv_pay_carsh, "field 'ivPayCarsh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_carsh, "field 'rlCarsh' and method 'onClicks'");
    target.rlCarsh = Utils.castView(view, R.id.rl_carsh, "field 'rlCarsh'", RelativeLayout.class);
    viewRlCarsh = view;
    view.setOnClickListener(new ProdSaleBalanceCarshClickListener(this, target));
    target.tvPayCard = Utils.findRequiredViewAsType(source, R.id.tv_pay_card, "field 'tvPayCard'", TextView.class);
    target.ivPayCard = Utils.findRequiredViewAsType(source, R.id.iv_pay_card, "field 'ivPayCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onClicks'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    viewRlCard = view;
    view.setOnClickListener(new ProdSaleBalanceCardClickListener(this, target));
    target.tvPayHui = Utils.findRequiredViewAsType(source, R.id.tv_pay_hui, "field 'tvPayHui'", TextView.class);
    target.ivPayHui = Utils.findRequiredViewAsType(source, R.id.iv_pay_hui, "field 'ivPayHui'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hui, "field 'rlHui' and method 'onClicks'");
    target.rlHui = Utils.castView(view, R.id.rl_hui, "field 'rlHui'", RelativeLayout.class);
    viewRlHui = view;
    view.setOnClickListener(new ProdSaleBalanceHuiClickListener(this, target));
    target.tvPayWechart = Utils.findRequiredViewAsType(source, R.id.tv_pay_wechart, "field 'tvPayWechart'", TextView.class);
    target.ivPayWechart = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechart, "field 'ivPayWechart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechart, "field 'rlWechart' and method 'onClicks'");
    target.rlWechart = Utils.castView(view, R.id.rl_wechart, "field 'rlWechart'", RelativeLayout.class);
    viewRlWechart = view;
    view.setOnClickListener(new ProdSaleBalanceWechartClickListener(this, target));
    target.tvPayAli = Utils.findRequiredViewAsType(source, R.id.tv_pay_ali, "field 'tvPayAli'", TextView.class);
    target.ivPayAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_ali, "field 'ivPayAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onClicks'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    viewRlAli = view;
    view.setOnClickListener(new ProdSaleBalanceAliClickListener(this, target));
    // The five amount inputs are bound only as fields; the payment rows bound above are the ones
    // that carry click handling.
    target.etPayCarsh = Utils.findRequiredViewAsType(source, R.id.et_pay_carsh, "field 'etPayCarsh'", EditText.class);
    target.etPayCard = Utils.findRequiredViewAsType(source, R.id.et_pay_card, "field 'etPayCard'", EditText.class);
    target.etPayHui = Utils.findRequiredViewAsType(source, R.id.et_pay_hui, "field 'etPayHui'", EditText.class);
    target.etPayWechart = Utils.findRequiredViewAsType(source, R.id.et_pay_wechart, "field 'etPayWechart'", EditText.class);
    target.etPayAli = Utils.findRequiredViewAsType(source, R.id.et_pay_ali, "field 'etPayAli'", EditText.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.tvShiFu = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu, "field 'tvShiFu'", TextView.class);
    target.tvJieYu = Utils.findRequiredViewAsType(source, R.id.tv_jie_yu, "field 'tvJieYu'", TextView.class);
    // The commit button is looked up only for its click handler, so the target gets no field for
    // it and viewTvPurchaseComit is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_purchase_comit, "method 'onClicks'");
    viewTvPurchaseComit = view;
    view.setOnClickListener(new ProdSaleBalancePurchaseComitClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the method keep clearing fields after the
    // binding is already marked released.
    ProdSaleBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCustom = null;
    target.tvPurchaseNum = null;
    target.tvDate = null;
    target.etStaff = null;
    target.edtMark = null;
    target.tvQiankaung = null;
    target.tvPayCarsh = null;
    target.ivPayCarsh = null;
    target.rlCarsh = null;
    target.tvPayCard = null;
    target.ivPayCard = null;
    target.rlCard = null;
    target.tvPayHui = null;
    target.ivPayHui = null;
    target.rlHui = null;
    target.tvPayWechart = null;
    target.ivPayWechart = null;
    target.rlWechart = null;
    target.tvPayAli = null;
    target.ivPayAli = null;
    target.rlAli = null;
    target.etPayCarsh = null;
    target.etPayCard = null;
    target.etPayHui = null;
    target.etPayWechart = null;
    target.etPayAli = null;
    target.tvShouldPay = null;
    target.tvShiFu = null;
    target.tvJieYu = null;

    // Listeners are removed from the views themselves so later clicks on these views no longer
    // reach listeners that hold the fragment; the held view references are dropped after each one.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewEtStaff.setOnClickListener(null);
    viewEtStaff = null;
    viewTvQiankaung.setOnClickListener(null);
    viewTvQiankaung = null;
    viewRlCarsh.setOnClickListener(null);
    viewRlCarsh = null;
    viewRlCard.setOnClickListener(null);
    viewRlCard = null;
    viewRlHui.setOnClickListener(null);
    viewRlHui = null;
    viewRlWechart.setOnClickListener(null);
    viewRlWechart = null;
    viewRlAli.setOnClickListener(null);
    viewRlAli = null;
    viewTvPurchaseComit.setOnClickListener(null);
    viewTvPurchaseComit = null;
  }
}
