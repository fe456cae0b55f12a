/*
 * Connects the fragment's package-private view fields to the views inflated from its layout and
 * installs click listeners on the five clickable views. The constructor looks up each required
 * view by id, casts it and assigns it to the target. For clickable views it also keeps the view so
 * unbind can later remove the listener. unbind nulls every field and listener, and it may run only
 * once per binding.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ShopManagerFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is what makes a second unbind detectable.
     */
    private ShopManagerFragment target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewStoreEdit;
    private View viewStoreEditCancle;
    private View viewStoreEditCave;
    private View viewStorePriceType;
    private View viewUpLogo;
    /**
     * ButterKnife's required lookups throw when an id is missing from the source layout, and the
     * description strings appear in that error message.
     */
    public ShopManagerFragment_ViewBinding(ShopManagerFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable view gets its own listener class that holds both this binding and the
        // target fragment.
        view = Utils.findRequiredView(source, R.id.tv_store_edit, "field 'tvStoreEdit' and method 'onClicks'");
        target.tvStoreEdit = Utils.castView(view, R.id.tv_store_edit, "field 'tvStoreEdit'", TextView.class);
        viewStoreEdit = view;
        view.setOnClickListener(new ShopEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_store_edit_cancle, "field 'tvStoreEditCancle' and method 'onClicks'");
        target.tvStoreEditCancle = Utils.castView(view, R.id.tv_store_edit_cancle, "field 'tvStoreEditCancle'", TextView.class);
        viewStoreEditCancle = view;
        view.setOnClickListener(new ShopEditCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_store_edit_cave, "field 'tvStoreEditCave' and method 'onClicks'");
        target.tvStoreEditCave = Utils.castView(view, R.id.tv_store_edit_cave, "field 'tvStoreEditCave'", TextView.class);
        viewStoreEditCave = view;
        view.setOnClickListener(new ShopEditSaveClickListener(this, target));
        // Views without clicks are found and cast in a single call, and nothing else is kept for
        // them.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", EditText.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", EditText.class);
        target.tvStoreMobile = Utils.findRequiredViewAsType(source, R.id.tv_store_mobile, "field 'tvStoreMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_store_price_type, "field 'tvStorePriceType' and method 'onClicks'");
        target.tvStorePriceType = Utils.castView(view, R.id.tv_store_price_type, "field 'tvStorePriceType'", TextView.class);
        viewStorePriceType = view;
        view.setOnClickListener(new ShopPriceTypeClickListener(this, target));
        target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", EditText.class);
        target.tvStoreMark = Utils.findRequiredViewAsType(source, R.id.tv_store_mark, "field 'tvStoreMark'", EditText.class);
        target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", EditText.class);
        target.tvStoreBankNum = Utils.findRequiredViewAsType(source, R.id.tv_store_bank_num, "field 'tvStoreBankNum'", EditText.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_up_logo, "field 'ivUpLogo' and method 'onClicks'");
        target.ivUpLogo = Utils.castView(view, R.id.iv_up_logo, "field 'ivUpLogo'", ImageView.class);
        viewUpLogo = view;
        view.setOnClickListener(new ShopLogoClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShopManagerFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the fragment, so fragment code that touches a view after
        // unbinding meets null.
        target.tvStoreEdit = null;
        target.tvStoreEditCancle = null;
        target.tvStoreEditCave = null;
        target.tvStoreName = null;
        target.tvStoreAddress = null;
        target.tvStoreMobile = null;
        target.tvStorePriceType = null;
        target.tvStoreNotice = null;
        target.tvStoreMark = null;
        target.tvBankUserName = null;
        target.tvStoreBankNum = null;
        target.tvBankName = null;
        target.ivUpLogo = null;

        // Removing the listeners drops the views' references to listener objects that hold the
        // fragment.
        viewStoreEdit.setOnClickListener(null);
        viewStoreEdit = null;
        viewStoreEditCancle.setOnClickListener(null);
        viewStoreEditCancle = null;
        viewStoreEditCave.setOnClickListener(null);
        viewStoreEditCave = null;
        viewStorePriceType.setOnClickListener(null);
        viewStorePriceType = null;
        viewUpLogo.setOnClickListener(null);
        viewUpLogo = null;
    }
}
