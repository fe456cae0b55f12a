/*
 * Connects ModifyPriceDialog's completion text and five price inputs to views in its layout and
 * routes taps on tv_complete to the dialog's onClicks. unbind nulls those fields and detaches the
 * listener, and it may be called only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyPriceDialog_ViewBinding implements Unbinder {
    private ModifyPriceDialog target;

    private View completeView;

    public ModifyPriceDialog_ViewBinding(ModifyPriceDialog target, View view) {
        this.target = target;
        // The description names both the field and the click method bound to tv_complete and is
        // used in the error if the view is missing.
        View completeView = Utils.findRequiredView(view, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
        target.tvComplete = Utils.castView(completeView, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        this.completeView = completeView;
        // A ModifyPriceClickListener receives this binding and the target, and it forwards taps to
        // the target.
        completeView.setOnClickListener(new ModifyPriceClickListener(this,target));
        // Each required lookup also checks that the view is a ClearEditText.
        target.etWholesalePrice = Utils.findRequiredViewAsType(view, R.id.et_wholesale_price, "field 'etWholesalePrice'", ClearEditText.class);
        target.etRetailPrice = Utils.findRequiredViewAsType(view, R.id.et_retail_price, "field 'etRetailPrice'", ClearEditText.class);
        target.etBigPrice = Utils.findRequiredViewAsType(view, R.id.et_big_price, "field 'etBigPrice'", ClearEditText.class);
        target.etUnifiedAddReduce = Utils.findRequiredViewAsType(view, R.id.et_unified_add_reduce, "field 'etUnifiedAddReduce'", ClearEditText.class);
        target.etUnifiedRide = Utils.findRequiredViewAsType(view, R.id.et_unified_ride, "field 'etUnifiedRide'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ModifyPriceDialog target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplete = null;
        target.etWholesalePrice = null;
        target.etRetailPrice = null;
        target.etBigPrice = null;
        target.etUnifiedAddReduce = null;
        target.etUnifiedRide = null;

        // Removing the listener stops later taps from reaching a dialog whose fields are now null.
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
