/*
 * Looks up each header-row view by id, assigns it to the matching PurchaseProdNewParentHolder
 * field, and nulls those fields on unbind. The priceWatcher field is not touched.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class PurchaseProdNewParentHolder_ViewBinding implements Unbinder {
    private PurchaseProdNewParentHolder target;

    public PurchaseProdNewParentHolder_ViewBinding(PurchaseProdNewParentHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
        // The subtotal field is found under the id tv_prd_xjs, while the message names the field
        // tv_prd_xj.
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xjs, "field 'tv_prd_xj'", EditText.class);
        target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseProdNewParentHolder target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_product_add = null;
        target.tv_product_title = null;
        target.lin_product_item = null;
        target.tv_delete_all = null;
        target.tv_delete_som = null;
        target.tv_prd_xj = null;
        target.lin_product_item_sw = null;

    }
}
