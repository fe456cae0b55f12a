/*
 * Assigns FlactDetialParentHolder's four TextView fields from the item view by id, and unbind()
 * sets them back to null.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactDetialParentHolder_ViewBinding implements Unbinder {
    private FlactDetialParentHolder target;

    public FlactDetialParentHolder_ViewBinding(FlactDetialParentHolder target, View source) {
        this.target = target;

        target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
        target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
        target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
        target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    }

    @Override
    public void unbind() {
        FlactDetialParentHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_flact_prod = null;
        target.tv_flact_detial_num = null;
        target.tv_flact_detial_price = null;
        target.tv_flact_detial_xj = null;
    }
}
