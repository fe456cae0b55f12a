/*
 * Binds the thirteen views of a purchase product row to the holder in one pass at construction and
 * clears them in unbind. Inputs whose names start like labels, tv_prd_num, tv_prd_price, tv_prd_xj
 * and tv_prd_mark, are looked up as EditText, so the layout must provide editable widgets at those
 * ids. Unbind can be called once, and a second call throws.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PurchaseProductListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private PurchaseProductListAdapter$ItemHolder target;

    public PurchaseProductListAdapter$ItemHolder_ViewBinding(PurchaseProductListAdapter$ItemHolder target, View source) {
        this.target = target;

        // Every lookup throws if its id is absent or the view has another type, so any mismatch
        // shows up as soon as the row holder is created.
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
        target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
        target.tv_product_sort = Utils.findRequiredViewAsType(source, R.id.tv_product_sort, "field 'tv_product_sort'", TextView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_prod_color = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tv_prod_color'", TextView.class);
        target.tv_prod_size = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tv_prod_size'", TextView.class);
        // Binding as EditText means the view at tv_prd_num must be an EditText or a subclass, and
        // a plain TextView would fail the type check.
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", EditText.class);
        target.tv_prd_mark = Utils.findRequiredViewAsType(source, R.id.tv_prd_mark, "field 'tv_prd_mark'", EditText.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        // Both delete views are required TextViews, so the layout must contain tv_delete_all and
        // tv_delete_som.
        target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseProductListAdapter$ItemHolder target = this.target;
        // Reading target into a local before nulling the field makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any code that reads the holder's view fields gets null until a new binding
        // is made.
        target.iv_product_picture = null;
        target.iv_product_add = null;
        target.tv_product_sort = null;
        target.tv_product_title = null;
        target.tv_prod_color = null;
        target.tv_prod_size = null;
        target.tv_prd_num = null;
        target.tv_prd_price = null;
        target.tv_prd_xj = null;
        target.tv_prd_mark = null;
        target.lin_product_item = null;
        target.tv_delete_all = null;
        target.tv_delete_som = null;
    }
}
