/*
 * Connects AddStoreActivity to its layout. The constructor finds each required view in source,
 * casts it to the field's declared type and stores it on the activity. Each clickable view also
 * gets a dedicated listener object built from this binding and the activity. The binding keeps its
 * own reference to each clickable view so unbind can detach those listeners later. unbind may run
 * only once: it nulls every injected field on the activity and every kept view, after which the
 * activity's views must not be used.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class AddStoreActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private AddStoreActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. tv_bank_add has no
     * activity field, so this is its only reference.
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
     * findRequiredView throws IllegalStateException when an id is absent from source, and castView
     * or findRequiredViewAsType throw when the view has a different type. A layout missing any of
     * these ids therefore fails here rather than later with a null field. The string arguments
     * only feed those error messages.
     */
    public AddStoreActivity_ViewBinding(AddStoreActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view. It is looked up, cast, saved and given its
        // listener before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view;
        // Each clickable view gets its own listener class, and every one is constructed the same
        // way, with this binding and the target.
        view.setOnClickListener(new AddStoreProdBackViewClick(this,target));
        // Non-clickable views are looked up and cast in one call and get no listener.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new AddStoreCompleteViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
        target.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
        ivProdPhotoView = view;
        view.setOnClickListener(new AddStoreProdPhotoViewClick(this,target));
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", ClearEditText.class);
        target.etProdPhoto = Utils.findRequiredViewAsType(source, R.id.et_prod_photo, "field 'etProdPhoto'", ClearEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
        target.etRemind = Utils.findRequiredViewAsType(source, R.id.et_remind, "field 'etRemind'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_default_price, "field 'tvDefaultPrice' and method 'onClicks'");
        target.tvDefaultPrice = Utils.castView(view, R.id.tv_default_price, "field 'tvDefaultPrice'", TextView.class);
        tvDefaultPriceView = view;
        view.setOnClickListener(new AddStoreDefaultPriceViewClick(this,target));
        target.rlApplicablePrice = Utils.findRequiredViewAsType(source, R.id.rl_applicable_price, "field 'rlApplicablePrice'", RelativeLayout.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_store_wechat, "field 'tvStoreWechat' and method 'onClicks'");
        target.tvStoreWechat = Utils.castView(view, R.id.tv_store_wechat, "field 'tvStoreWechat'", TextView.class);
        tvStoreWechatView = view;
        view.setOnClickListener(new AddStoreStoreWechatViewClick(this,target));
        target.ivStoreWechat = Utils.findRequiredViewAsType(source, R.id.iv_store_wechat, "field 'ivStoreWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_store_wechat_modify, "field 'tvStoreWechatModify' and method 'onClicks'");
        target.tvStoreWechatModify = Utils.castView(view, R.id.tv_store_wechat_modify, "field 'tvStoreWechatModify'", TextView.class);
        tvStoreWechatModifyView = view;
        view.setOnClickListener(new AddStoreStoreWechatModifyViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_store_wechat_delete, "field 'tvStoreWechatDelete' and method 'onClicks'");
        target.tvStoreWechatDelete = Utils.castView(view, R.id.tv_store_wechat_delete, "field 'tvStoreWechatDelete'", TextView.class);
        tvStoreWechatDeleteView = view;
        view.setOnClickListener(new AddStoreStoreWechatDeleteViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onClicks'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        tvWechatView = view;
        view.setOnClickListener(new AddStoreWechatViewClick(this,target));
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_wechat_modify, "field 'tvWechatModify' and method 'onClicks'");
        target.tvWechatModify = Utils.castView(view, R.id.tv_wechat_modify, "field 'tvWechatModify'", TextView.class);
        tvWechatModifyView = view;
        view.setOnClickListener(new AddStoreWechatModifyViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_wechat_delete, "field 'tvWechatDelete' and method 'onClicks'");
        target.tvWechatDelete = Utils.castView(view, R.id.tv_wechat_delete, "field 'tvWechatDelete'", TextView.class);
        tvWechatDeleteView = view;
        view.setOnClickListener(new AddStoreWechatDeleteViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onClicks'");
        target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        tvAlipayView = view;
        view.setOnClickListener(new AddStoreAlipayViewClick(this,target));
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_alipay_modify, "field 'tvAlipayModify' and method 'onClicks'");
        target.tvAlipayModify = Utils.castView(view, R.id.tv_alipay_modify, "field 'tvAlipayModify'", TextView.class);
        tvAlipayModifyView = view;
        view.setOnClickListener(new AddStoreAlipayModifyViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.tv_alipay_delete, "field 'tvAlipayDelete' and method 'onClicks'");
        target.tvAlipayDelete = Utils.castView(view, R.id.tv_alipay_delete, "field 'tvAlipayDelete'", TextView.class);
        tvAlipayDeleteView = view;
        view.setOnClickListener(new AddStoreAlipayDeleteViewClick(this,target));
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", TextView.class);
        target.tvStoreBankNum = Utils.findRequiredViewAsType(source, R.id.tv_store_bank_num, "field 'tvStoreBankNum'", TextView.class);
        target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        // Found without a cast because the activity has no field for it; only its listener is
        // needed.
        view = Utils.findRequiredView(source, R.id.tv_bank_add, "method 'onClicks'");
        tvBankAddView = view;
        view.setOnClickListener(new AddStoreBankAddViewClick(this,target));
    }

    /**
     * Releases the activity's views. Fields are nulled before the listeners are cleared, and the
     * activity must not touch these views after this call.
     */
    @Override
    public void unbind() {
        AddStoreActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be called once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so the guard above trips on any later call even if a
        // step below throws.
        this.target = null;

        target.icProdBack = null;
        target.tvTitleName = null;
        target.tvComplete = null;
        target.ivProdPhoto = null;
        target.etShopName = null;
        target.etProdPhoto = null;
        target.etAddress = null;
        target.etRemind = null;
        target.tvDefaultPrice = null;
        target.rlApplicablePrice = null;
        target.etRemarks = null;
        target.tvStoreWechat = null;
        target.ivStoreWechat = null;
        target.tvStoreWechatModify = null;
        target.tvStoreWechatDelete = null;
        target.tvWechat = null;
        target.ivWechat = null;
        target.tvWechatModify = null;
        target.tvWechatDelete = null;
        target.tvAlipay = null;
        target.ivAlipay = null;
        target.tvAlipayModify = null;
        target.tvAlipayDelete = null;
        target.tvBankName = null;
        target.tvBankUserName = null;
        target.tvStoreBankNum = null;
        target.rlBank = null;

        // Listeners are removed so the views stop holding objects that reference this binding and
        // the activity; the kept view references are then dropped.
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
