/*
 * Binds the four header-row views of the stock list to the title holder and releases them in
 * unbind. Release is allowed once per binding object.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductStockListAdapter$TitleHolder_ViewBinding implements Unbinder {
    private ProductStockListAdapter$TitleHolder target;

    public ProductStockListAdapter$TitleHolder_ViewBinding(ProductStockListAdapter$TitleHolder target, View source) {
        this.target = target;

        target.tv_product_color = Utils.findRequiredViewAsType(source, R.id.tv_product_color, "field 'tv_product_color'", TextView.class);
        target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tv_product_size'", TextView.class);
        // Although named like an edit field, et_product_stock only has to be a TextView here, and
        // an EditText in the layout also passes the check because it extends TextView.
        target.et_product_stock = Utils.findRequiredViewAsType(source, R.id.et_product_stock, "field 'et_product_stock'", TextView.class);
        target.lin_product_attr_item = Utils.findRequiredViewAsType(source, R.id.lin_product_attr_item, "field 'lin_product_attr_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductStockListAdapter$TitleHolder target = this.target;
        // A null target means unbind already ran, and throwing stops a silent second release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_product_color = null;
        target.tv_product_size = null;
        target.et_product_stock = null;
        target.lin_product_attr_item = null;
    }
}
