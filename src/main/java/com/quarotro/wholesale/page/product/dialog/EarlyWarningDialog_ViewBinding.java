/*
 * Connects EarlyWarningDialog's fields to views in the inflated layout and routes taps on
 * tv_complete to its onClicks. unbind reverses this and may run only once per binding.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class EarlyWarningDialog_ViewBinding implements Unbinder {
    private EarlyWarningDialog target;

    private View completeView;

    public EarlyWarningDialog_ViewBinding(EarlyWarningDialog target, View view) {
        this.target = target;
        // Lookup fails with this description if the layout lacks tv_complete.
        View completeView = Utils.findRequiredView(view, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
        target.tvComplete = Utils.castView(completeView, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        this.completeView = completeView;
        // The listener is given both this binding and the target dialog.
        completeView.setOnClickListener(new EarlyWarningClickListener(this,target));
        target.etInventoryOnline = Utils.findRequiredViewAsType(view, R.id.et_inventory_online, "field 'etInventoryOnline'", ClearEditText.class);
        target.etInventoryOffline = Utils.findRequiredViewAsType(view, R.id.et_inventory_offline, "field 'etInventoryOffline'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        EarlyWarningDialog target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplete = null;
        target.etInventoryOnline = null;
        target.etInventoryOffline = null;

        // Detaches the click listener so the view no longer calls the dialog.
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
