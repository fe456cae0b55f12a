/*
 * Binds the views of UserForgetPasswordFragment's layout to its fields and wires click listeners
 * on the back button, the code button and the submit button. The constructor looks each view up in
 * the inflated source and casts it to the field's type. It keeps the three clickable views so that
 * unbind can detach their listeners. unbind clears every field and listener and can run only once.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class UserForgetPasswordFragment_ViewBinding implements Unbinder {
    private UserForgetPasswordFragment target;

    private View tvTitleBackView;

    private View tvValidateView;

    private View btnSureView;

    public UserForgetPasswordFragment_ViewBinding(UserForgetPasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the quoted description, when the id is not in the layout.
        // A layout missing any of these ids therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClicks'");
        target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        // The clickable views are stored only so unbind can remove their listeners.
        tvTitleBackView = view;
        view.setOnClickListener(new ForgetPasswordTitleBackClickListener(this, target));
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_validate = Utils.findRequiredViewAsType(source, R.id.et_validate, "field 'et_validate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_validate, "field 'tv_validate' and method 'onClicks'");
        target.tv_validate = Utils.castView(view, R.id.tv_validate, "field 'tv_validate'", TextView.class);
        tvValidateView = view;
        view.setOnClickListener(new ForgetPasswordValidateClickListener(this, target));
        target.et_set_password = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'et_set_password'", EditText.class);
        target.et_set_password_com = Utils.findRequiredViewAsType(source, R.id.et_set_password_com, "field 'et_set_password_com'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClicks'");
        target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
        btnSureView = view;
        view.setOnClickListener(new ForgetPasswordSureClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserForgetPasswordFragment target = this.target;
        // A second unbind throws because target is already null; nulling it first marks the
        // binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.et_mobile = null;
        target.et_validate = null;
        target.tv_validate = null;
        target.et_set_password = null;
        target.et_set_password_com = null;
        target.btn_sure = null;

        // Removing the listeners drops the views' references to listener objects that hold the
        // fragment, so the old views no longer keep the fragment alive.
        tvTitleBackView.setOnClickListener(null);
        tvTitleBackView = null;
        tvValidateView.setOnClickListener(null);
        tvValidateView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
