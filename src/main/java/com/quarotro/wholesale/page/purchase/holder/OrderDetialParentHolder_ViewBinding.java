/*
 * Assigns OrderDetialParentHolder's two TextView fields from the item view by id, and unbind()
 * sets both back to null.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OrderDetialParentHolder_ViewBinding implements Unbinder {
    private OrderDetialParentHolder target;

    public OrderDetialParentHolder_ViewBinding(OrderDetialParentHolder target, View source) {
        this.target = target;

        target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
        target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetialParentHolder target = this.target;
        // Calling unbind a second time throws IllegalStateException because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_flact_prod = null;
        target.tv_flact_detial_xj = null;
    }
}
