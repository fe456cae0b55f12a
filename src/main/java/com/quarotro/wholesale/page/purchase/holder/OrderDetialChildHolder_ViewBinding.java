/*
 * Assigns OrderDetialChildHolder's RelativeLayout row container and four TextViews from the item
 * view by id, and unbind() clears all five fields.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OrderDetialChildHolder_ViewBinding implements Unbinder {
    private OrderDetialChildHolder target;

    public OrderDetialChildHolder_ViewBinding(OrderDetialChildHolder target, View source) {
        this.target = target;

        // rl_item_detial is looked up as a RelativeLayout; if that id is missing or the view is of
        // another type, the lookup throws, and the holder's height changes rely on this field.
        target.rl_item_detial = Utils.findRequiredViewAsType(source, R.id.rl_item_detial, "field 'rl_item_detial'", RelativeLayout.class);
        target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
        target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
        target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
        target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetialChildHolder target = this.target;
        // A second unbind throws IllegalStateException because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rl_item_detial=null;
        target.tv_flact_prod = null;
        target.tv_flact_detial_num = null;
        target.tv_flact_detial_price = null;
        target.tv_flact_detial_xj = null;
    }
}
