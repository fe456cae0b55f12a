/*
 * Connects NewExpenditureActivity's view fields and click handlers to the inflated layout,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by id in source
 * and assigns it to the target's field. The seven views that take clicks are also kept in this
 * object's own fields, each with a listener built from this binding and the target. unbind
 * reverses this once: it clears every field the constructor assigned and detaches the seven
 * listeners, so this object no longer keeps the activity or the views reachable.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class NewExpenditureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewExpenditureActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners.
   */
  private View viewProdBack;

  private View viewComplete;

  private View viewDate;

  private View viewAccount;

  private View viewNewExpenditure;

  private View viewConfirm;

  private View viewAddAttr;

  public NewExpenditureActivity_ViewBinding(final NewExpenditureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.a(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    viewProdBack = view;
    // Each click listener receives both this binding and the target.
    view.setOnClickListener(new NewExpenditureBackClickListener(this, target));
    target.tvTitleName = Utils.b(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.a(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new NewExpenditureCompleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.a(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new NewExpenditureDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClicks'");
    target.tvAccount = Utils.a(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    viewAccount = view;
    view.setOnClickListener(new NewExpenditureAccountClickListener(this, target));
    target.tvTotal = Utils.b(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.etRemarks = Utils.b(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
    target.rvExpenditure = Utils.b(source, R.id.rv_expenditure, "field 'rvExpenditure'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_expenditure, "field 'ivNewExpenditure' and method 'onClicks'");
    target.ivNewExpenditure = Utils.a(view, R.id.iv_new_expenditure, "field 'ivNewExpenditure'", ImageView.class);
    viewNewExpenditure = view;
    view.setOnClickListener(new NewExpenditureNewExpenditureClickListener(this, target));
    // Kept as a plain View because the activity only uses it as the anchor for the account popup.
    target.location = Utils.findRequiredView(source, R.id.location, "field 'location'");
    target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.a(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new NewExpenditureConfirmClickListener(this, target));
    target.etAddCategory = Utils.b(source, R.id.et_add_category, "field 'etAddCategory'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.a(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
    viewAddAttr = view;
    view.setOnClickListener(new NewExpenditureAddAttrClickListener(this, target));
    target.rvCategory = Utils.b(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.drawerLayout = Utils.b(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    NewExpenditureActivity target = this.target;
    // A second call throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.tvDate = null;
    target.tvAccount = null;
    target.tvTotal = null;
    target.etRemarks = null;
    target.rvExpenditure = null;
    target.ivNewExpenditure = null;
    target.location = null;
    target.notAnyRecord = null;
    target.tvConfirm = null;
    target.etAddCategory = null;
    target.tvAddAttr = null;
    target.rvCategory = null;
    target.drawerLayout = null;

    // Listeners are detached before the view references are dropped, so the views stop holding
    // listener objects that refer to the target.
    viewProdBack.setOnClickListener(null);
    viewProdBack = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewNewExpenditure.setOnClickListener(null);
    viewNewExpenditure = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAddAttr.setOnClickListener(null);
    viewAddAttr = null;
  }
}
