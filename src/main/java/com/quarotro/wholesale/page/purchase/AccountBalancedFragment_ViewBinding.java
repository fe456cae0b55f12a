/*
 * Binds three AccountBalancedFragment views and attaches click listeners to the back and cancel
 * views. Unlike the plain field bindings, it keeps those two views so that unbind can detach their
 * listeners.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AccountBalancedFragment_ViewBinding implements Unbinder {

    private AccountBalancedFragment target;
    /**
     * Kept only so unbind can remove the listener that was given this binding and the fragment.
     */
    private View backView;
    private View cancelView;

    @UiThread
    public AccountBalancedFragment_ViewBinding(AccountBalancedFragment target, View source) {
        this.target = target;
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.etFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'etFactory'", EditText.class);
        target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RecyclerView.class);
        // findRequiredView only checks that the id exists and does no type check. The quoted
        // description is used only in the error message.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
        backView.setOnClickListener(new BackClickListener(this,target));
        cancelView = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClicks'");
        cancelView.setOnClickListener(new CancelClickListener(this,target));
    }

    @Override
    public void unbind() {
        AccountBalancedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notAnyRecord = null;
        target.etFactory = null;
        target.factoryList = null;

        // Listeners are removed before the view references are dropped, so taps on those views no
        // longer reach the listeners built with this binding.
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
