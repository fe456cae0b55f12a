/*
 * Fills FlactDetialChildHolder's four TextView fields by looking up their ids in the item view,
 * and unbind() clears them so the views are no longer held.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactDetialChildHolder_ViewBinding implements Unbinder {
    private FlactDetialChildHolder target;

    public FlactDetialChildHolder_ViewBinding(FlactDetialChildHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted field name goes into that error message.
        target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
        target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
        target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
        target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    }

    @Override
    public void unbind() {
        FlactDetialChildHolder target = this.target;
        // Unbinding twice is an error: after the first call target is null, so the second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_flact_prod = null;
        target.tv_flact_detial_num = null;
        target.tv_flact_detial_price = null;
        target.tv_flact_detial_xj = null;
    }
}
