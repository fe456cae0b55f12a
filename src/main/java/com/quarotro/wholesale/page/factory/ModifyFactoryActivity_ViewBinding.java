/*
 * Binds the provider form's views by id into ModifyFactoryActivity's fields and attaches listeners
 * to the back icon and the complete button; unbind detaches those two listeners and nulls every
 * field. Each id must exist in the source view, since findRequiredView throws with the quoted
 * description otherwise. unbind works once: a second call finds target null and throws.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyFactoryActivity_ViewBinding implements Unbinder {
    private ModifyFactoryActivity target;

    /**
     * Held so unbind can remove the two click listeners after the activity fields are cleared.
     */
    private View viewTitleBack;
    private View viewComplete;

    public ModifyFactoryActivity_ViewBinding(ModifyFactoryActivity target, View source) {
        this.target = target;

        View view;
        // The raw view is kept for listener removal, while its cast form goes into the activity
        // field.
        view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
        target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new ModifyFactoryTitleBackClickHandler(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        viewComplete = view;
        view.setOnClickListener(new ModifyFactoryCompleteClickHandler(this, target));
        // Input and display views are found and cast in one step and get no listener.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
        target.swEnable = Utils.findRequiredViewAsType(source, R.id.sw_enable, "field 'swEnable'", Switch.class);
        target.tvEnable = Utils.findRequiredViewAsType(source, R.id.tv_enable, "field 'tvEnable'", TextView.class);
        target.rlEnable = Utils.findRequiredViewAsType(source, R.id.rl_enable, "field 'rlEnable'", RelativeLayout.class);
        target.llStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_name, "field 'llStoreName'", LinearLayout.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyFactoryActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icTitleBack = null;
        target.tvTitle = null;
        target.tvComplete = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etRemarks = null;
        target.swEnable = null;
        target.tvEnable = null;
        target.rlEnable = null;
        target.llStoreName = null;
        target.tvStoreName = null;

        // Listeners are removed so the held views no longer refer to the binding or the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
