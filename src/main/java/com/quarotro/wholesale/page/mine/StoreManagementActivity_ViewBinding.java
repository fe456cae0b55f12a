/*
 * Binds StoreManagementActivity's views from the inflated layout. It attaches a debouncing
 * listener to each of the four clickable views, and all of them forward to onClicks. unbind clears
 * every bound field and listener, and it can succeed only once.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class StoreManagementActivity_ViewBinding implements Unbinder {
  private StoreManagementActivity target;

  private View backView;

  private View completeView;

  private View photoView;

  private View defaultPriceView;

  /**
   * Each clickable view is looked up once, cast into the activity field, kept privately for
   * unbind, then given its listener. Plain fields use findRequiredViewAsType. A missing id makes
   * Utils throw an exception whose message includes the quoted field description.
   */
  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new StoreManagementProdBackClickListener(this, target));
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new StoreManagementCompleteClickListener(this, target));
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", ClearEditText.class);
    target.etProdPhoto = Utils.findRequiredViewAsType(source, R.id.et_prod_photo, "field 'etProdPhoto'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    target.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new StoreManagementProdPhotoClickListener(this, target));
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.etRemind = Utils.findRequiredViewAsType(source, R.id.et_remind, "field 'etRemind'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_default_price, "field 'tvDefaultPrice' and method 'onClicks'");
    target.tvDefaultPrice = Utils.castView(view, R.id.tv_default_price, "field 'tvDefaultPrice'", TextView.class);
    defaultPriceView = view;
    view.setOnClickListener(new StoreManagementDefaultPriceClickListener(this, target));
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", ClearEditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", ClearEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    StoreManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etShopName = null;
    target.etProdPhoto = null;
    target.ivProdPhoto = null;
    target.etAddress = null;
    target.etRemind = null;
    target.tvDefaultPrice = null;
    target.etRemarks = null;
    target.etAccountName = null;
    target.etBankAccount = null;
    target.etBankName = null;

    // The listeners are removed through the stored views before those references are dropped; this
    // class keeps no other reference to them.
    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    defaultPriceView.setOnClickListener(null);
    defaultPriceView = null;
  }
}
