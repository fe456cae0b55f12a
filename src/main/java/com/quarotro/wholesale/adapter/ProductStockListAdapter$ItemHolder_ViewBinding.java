/*
 * Finds the five views of a stock-list item row by id and assigns them to the holder's fields,
 * then clears them all in unbind. The constructor must run before unbind, and unbind only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductStockListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ProductStockListAdapter$ItemHolder target;

    public ProductStockListAdapter$ItemHolder_ViewBinding(ProductStockListAdapter$ItemHolder target, View source) {
        this.target = target;

        target.tv_product_color = Utils.findRequiredViewAsType(source, R.id.tv_product_color, "field 'tv_product_color'", TextView.class);
        target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tv_product_size'", TextView.class);
        // The stock input is required to be an EditText here, while the title row binds the same
        // id as a TextView, so each layout must hold a widget of the type its binding asks for.
        target.et_product_stock = Utils.findRequiredViewAsType(source, R.id.et_product_stock, "field 'et_product_stock'", EditText.class);
        target.tv_product_stock = Utils.findRequiredViewAsType(source, R.id.tv_product_stock, "field 'tv_product_stock'", TextView.class);
        target.lin_product_attr_item = Utils.findRequiredViewAsType(source, R.id.lin_product_attr_item, "field 'lin_product_attr_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductStockListAdapter$ItemHolder target = this.target;
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_product_color = null;
        target.tv_product_size = null;
        target.et_product_stock = null;
        target.tv_product_stock = null;
        target.lin_product_attr_item = null;
    }
}
