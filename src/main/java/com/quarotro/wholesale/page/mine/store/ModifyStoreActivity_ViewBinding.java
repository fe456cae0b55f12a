/*
 * Binds the views of the store-editing screen to fields of ModifyStoreActivity and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id inside the source view and stores it in the matching activity field. For each clickable view
 * it also keeps the View in a field of this binding and attaches a click listener built from this
 * binding and the activity. unbind() reverses that: it nulls the activity fields, removes the
 * listeners it attached and drops the stored Views. The constructor runs once, and unbind may
 * succeed at most once afterwards.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, so a null here marks the bindings
   * as already cleared and makes a second unbind throw.
   */
  private ModifyStoreActivity activity;

  /**
   * Each View field from here down keeps one clickable view found in the constructor, only so that
   * unbind can remove its click listener. Views without listeners are not kept by the binding.
   */
  private View icProdBackView;

  private View tvCompleteView;

  private View ivProdPhotoView;

  private View tvDefaultPriceView;

  private View tvStoreWechatView;

  private View tvStoreWechatModifyView;

  private View tvStoreWechatDeleteView;

  private View tvWechatView;

  private View tvWechatModifyView;

  private View tvWechatDeleteView;

  private View tvAlipayView;

  private View tvAlipayModifyView;

  private View tvAlipayDeleteView;

  private View tvBankAddView;

  /**
   * Every lookup uses the findRequired variants of ButterKnife's Utils, which throw
   * IllegalStateException when the id is absent from source. A layout missing any of these ids
   * therefore fails at binding time rather than later with a null field. The quoted descriptions
   * only feed those error messages.
   */
  public ModifyStoreActivity_ViewBinding(ModifyStoreActivity activity, View source) {
    this.activity = activity;

    View view;
    // Clickable views are fetched as a plain View and cast separately because the untyped View is
    // needed twice: once for the activity field and once for the binding's own field. castView
    // throws if the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    activity.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // The listener receives both this binding and the activity. unbind removes it again so the
    // view stops referring to them.
    view.setOnClickListener(new ModifyStoreProdBackClickListener(this, activity));
    // Views without a click handler are found and cast in one call and are not remembered by the
    // binding, since there is nothing to detach later.
    activity.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    activity.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new ModifyStoreCompleteClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    activity.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    ivProdPhotoView = view;
    view.setOnClickListener(new ModifyStoreProdPhotoClickListener(this, activity));
    // etShopName, etProdPhoto, etAddress, etRemind and etRemarks must all be ClearEditText in the
    // layout, otherwise the type check inside findRequiredViewAsType throws.
    activity.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", ClearEditText.class);
    activity.etProdPhoto = Utils.findRequiredViewAsType(source, R.id.et_prod_photo, "field 'etProdPhoto'", ClearEditText.class);
    activity.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    activity.etRemind = Utils.findRequiredViewAsType(source, R.id.et_remind, "field 'etRemind'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_default_price, "field 'tvDefaultPrice' and method 'onClicks'");
    activity.tvDefaultPrice = Utils.castView(view, R.id.tv_default_price, "field 'tvDefaultPrice'", TextView.class);
    tvDefaultPriceView = view;
    view.setOnClickListener(new ModifyStoreDefaultPriceClickListener(this, activity));
    activity.rlApplicablePrice = Utils.findRequiredViewAsType(source, R.id.rl_applicable_price, "field 'rlApplicablePrice'", RelativeLayout.class);
    activity.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_store_wechat, "field 'tvStoreWechat' and method 'onClicks'");
    activity.tvStoreWechat = Utils.castView(view, R.id.tv_store_wechat, "field 'tvStoreWechat'", TextView.class);
    tvStoreWechatView = view;
    view.setOnClickListener(new ModifyStoreStoreWechatClickListener(this, activity));
    activity.ivStoreWechat = Utils.findRequiredViewAsType(source, R.id.iv_store_wechat, "field 'ivStoreWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_wechat_modify, "field 'tvStoreWechatModify' and method 'onClicks'");
    activity.tvStoreWechatModify = Utils.castView(view, R.id.tv_store_wechat_modify, "field 'tvStoreWechatModify'", TextView.class);
    tvStoreWechatModifyView = view;
    view.setOnClickListener(new ModifyStoreStoreWechatModifyClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_store_wechat_delete, "field 'tvStoreWechatDelete' and method 'onClicks'");
    activity.tvStoreWechatDelete = Utils.castView(view, R.id.tv_store_wechat_delete, "field 'tvStoreWechatDelete'", TextView.class);
    tvStoreWechatDeleteView = view;
    view.setOnClickListener(new ModifyStoreStoreWechatDeleteClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onClicks'");
    activity.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatView = view;
    view.setOnClickListener(new ModifyStoreWechatClickListener(this, activity));
    activity.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_modify, "field 'tvWechatModify' and method 'onClicks'");
    activity.tvWechatModify = Utils.castView(view, R.id.tv_wechat_modify, "field 'tvWechatModify'", TextView.class);
    tvWechatModifyView = view;
    // ModifyStoreWechatModifyClickListener forwards to activity.onClicks, which tells the views apart by the
    // view passed in.
    view.setOnClickListener(new ModifyStoreWechatModifyClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_wechat_delete, "field 'tvWechatDelete' and method 'onClicks'");
    activity.tvWechatDelete = Utils.castView(view, R.id.tv_wechat_delete, "field 'tvWechatDelete'", TextView.class);
    tvWechatDeleteView = view;
    view.setOnClickListener(new ModifyStoreWechatDeleteClickAction(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onClicks'");
    activity.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    tvAlipayView = view;
    view.setOnClickListener(new ModifyStoreAlipayClickTrigger(this, activity));
    activity.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay_modify, "field 'tvAlipayModify' and method 'onClicks'");
    activity.tvAlipayModify = Utils.castView(view, R.id.tv_alipay_modify, "field 'tvAlipayModify'", TextView.class);
    tvAlipayModifyView = view;
    view.setOnClickListener(new ModifyStoreAlipayModifyClickHandler(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_alipay_delete, "field 'tvAlipayDelete' and method 'onClicks'");
    activity.tvAlipayDelete = Utils.castView(view, R.id.tv_alipay_delete, "field 'tvAlipayDelete'", TextView.class);
    tvAlipayDeleteView = view;
    view.setOnClickListener(new ModifyStoreAlipayDeleteClickRouter(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_bank_add, "field 'tvBankAdd' and method 'onClicks'");
    activity.tvBankAdd = Utils.castView(view, R.id.tv_bank_add, "field 'tvBankAdd'", TextView.class);
    tvBankAddView = view;
    view.setOnClickListener(new ModifyStoreBankAddClickDispatcher(this, activity));
    activity.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    activity.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
    activity.tvStoreBankNum = Utils.findRequiredViewAsType(source, R.id.tv_store_bank_num, "field 'tvStoreBankNum'", TextView.class);
    activity.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    // cbEnable must be a CheckBox in the layout. As with the other typed lookups, any other view
    // class makes binding throw.
    activity.cbEnable = Utils.findRequiredViewAsType(source, R.id.cb_enable, "field 'cbEnable'", CheckBox.class);
    activity.rlEnable = Utils.findRequiredViewAsType(source, R.id.rl_enable, "field 'rlEnable'", RelativeLayout.class);
  }

  /**
   * Releases what the constructor bound: first the activity's view fields, then the listeners on
   * the stored views, so the activity can no longer reach these views after this call.
   */
  @Override
  public void unbind() {
    ModifyStoreActivity activity = this.activity;
    // A second call finds activity already null and throws, so callers must unbind exactly once.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step fails, a repeat call is still
    // rejected.
    this.activity = null;

    // Every activity field set in the constructor, clickable or not, is nulled here. A view added
    // to the constructor needs a matching line in this list.
    activity.icProdBack = null;
    activity.tvTitleName = null;
    activity.tvComplete = null;
    activity.ivProdPhoto = null;
    activity.etShopName = null;
    activity.etProdPhoto = null;
    activity.etAddress = null;
    activity.etRemind = null;
    activity.tvDefaultPrice = null;
    activity.rlApplicablePrice = null;
    activity.etRemarks = null;
    activity.tvStoreWechat = null;
    activity.ivStoreWechat = null;
    activity.tvStoreWechatModify = null;
    activity.tvStoreWechatDelete = null;
    activity.tvWechat = null;
    activity.ivWechat = null;
    activity.tvWechatModify = null;
    activity.tvWechatDelete = null;
    activity.tvAlipay = null;
    activity.ivAlipay = null;
    activity.tvAlipayModify = null;
    activity.tvAlipayDelete = null;
    activity.tvBankAdd = null;
    activity.tvBankName = null;
    activity.tvBankUserName = null;
    activity.tvStoreBankNum = null;
    activity.rlBank = null;
    activity.cbEnable = null;
    activity.rlEnable = null;

    // Passing null removes the listener object, which holds this binding and the activity, from
    // each stored view. These fields are non-null only while bound, and the guard above ensures
    // this runs once.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivProdPhotoView.setOnClickListener(null);
    ivProdPhotoView = null;
    tvDefaultPriceView.setOnClickListener(null);
    tvDefaultPriceView = null;
    tvStoreWechatView.setOnClickListener(null);
    tvStoreWechatView = null;
    tvStoreWechatModifyView.setOnClickListener(null);
    tvStoreWechatModifyView = null;
    tvStoreWechatDeleteView.setOnClickListener(null);
    tvStoreWechatDeleteView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvWechatModifyView.setOnClickListener(null);
    tvWechatModifyView = null;
    tvWechatDeleteView.setOnClickListener(null);
    tvWechatDeleteView = null;
    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
    tvAlipayModifyView.setOnClickListener(null);
    tvAlipayModifyView = null;
    tvAlipayDeleteView.setOnClickListener(null);
    tvAlipayDeleteView = null;
    tvBankAddView.setOnClickListener(null);
    tvBankAddView = null;
  }
}
