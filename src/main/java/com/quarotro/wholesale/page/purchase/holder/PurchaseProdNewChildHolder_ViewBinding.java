/*
 * Looks up each view of a SKU row by its resource id, assigns it to the matching
 * PurchaseProdNewChildHolder field, and nulls those fields again on unbind. Only the ten view
 * fields are set; the two watcher fields are left alone.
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

public class PurchaseProdNewChildHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; null afterwards marks the bindings as cleared.
     */
    private PurchaseProdNewChildHolder target;

    public PurchaseProdNewChildHolder_ViewBinding(PurchaseProdNewChildHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent from
        // the layout or the view has another type. A layout change therefore fails when the holder
        // is constructed.
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", TextView.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
        target.iv_product_delete = Utils.findRequiredViewAsType(source, R.id.iv_product_delete, "field 'iv_product_delete'", ImageView.class);
        target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseProdNewChildHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binding no longer holds
        // the holder.
        this.target = null;

        target.tv_product_title = null;
        target.tv_prd_num = null;
        target.tv_prd_price = null;
        target.tv_prd_xj = null;
        target.lin_product_item = null;
        target.tv_delete_som = null;
        target.iv_product_delete = null;
        target.iv_reduce = null;
        target.iv_add = null;
        target.lin_product_item_sw = null;

    }
}
