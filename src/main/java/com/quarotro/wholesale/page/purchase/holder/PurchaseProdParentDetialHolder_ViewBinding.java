/*
 * Fills the fifteen view fields of a PurchaseProdParentDetialHolder from its row view and nulls
 * the same fifteen on unbind. The binding, the holder's fields and the row layout must all name
 * the same views and types.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PurchaseProdParentDetialHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by the first unbind; null means the binding is spent.
     */
    private PurchaseProdParentDetialHolder target;

    @UiThread
    public PurchaseProdParentDetialHolder_ViewBinding(PurchaseProdParentDetialHolder target, View source) {
        this.target = target;

        // Each call throws on a missing or mistyped view, with the quoted field name in the
        // message. A throw stops the constructor, so the fields after it stay unset.
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
        // iv_product_logo and lin_logo are looked up only here and not in the child row binding,
        // so the parent row layout must contain both ids.
        target.iv_product_logo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'iv_product_logo'", ImageView.class);
        target.lin_logo = Utils.findRequiredViewAsType(source, R.id.lin_logo, "field 'lin_logo'", LinearLayout.class);
        target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
        target.tv_product_sort = Utils.findRequiredViewAsType(source, R.id.tv_product_sort, "field 'tv_product_sort'", TextView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_prod_color = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tv_prod_color'", TextView.class);
        target.tv_prod_size = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tv_prod_size'", TextView.class);
        // These four are typed as EditText despite the tv_ prefix, so declaring any of them as a
        // plain TextView in the layout makes the lookup fail.
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", EditText.class);
        target.tv_prd_mark = Utils.findRequiredViewAsType(source, R.id.tv_prd_mark, "field 'tv_prd_mark'", EditText.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseProdParentDetialHolder target = this.target;
        // A null target here means unbind already ran once, and the exception keeps a double
        // unbind from passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // This list mirrors the constructor. A field added to one and not the other leaves the
        // holder with a reference after unbind.
        target.iv_product_picture = null;
        target.iv_product_logo = null;
        target.lin_logo = null;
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
