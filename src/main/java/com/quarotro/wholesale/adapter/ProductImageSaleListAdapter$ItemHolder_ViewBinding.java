/*
 * Looks up each view of a sale-list row by resource id, checks its widget type and stores it in
 * the matching holder field. Unbind later clears those fields and may run only once for each
 * binding object.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductImageSaleListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ProductImageSaleListAdapter$ItemHolder target;

    public ProductImageSaleListAdapter$ItemHolder_ViewBinding(ProductImageSaleListAdapter$ItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row view or its view has
        // another type, so the layout must supply all six ids with matching widgets.
        target.iv_prod_image = Utils.findRequiredViewAsType(source, R.id.iv_prod_image, "field 'iv_prod_image'", ImageView.class);
        target.tvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'tvProdCode'", TextView.class);
        target.tv_prod_num = Utils.findRequiredViewAsType(source, R.id.tv_prod_num, "field 'tv_prod_num'", TextView.class);
        target.tvProdPrice = Utils.findRequiredViewAsType(source, R.id.tv_prod_price, "field 'tvProdPrice'", TextView.class);
        target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tvProdName'", TextView.class);
        target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProductImageSaleListAdapter$ItemHolder target = this.target;
        // A second unbind call fails here, because the first one sets target to null before it
        // clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_prod_image = null;
        target.tvProdCode = null;
        target.tv_prod_num = null;
        target.tvProdPrice = null;
        target.tvProdName = null;
        target.linProductItem = null;
    }
}
