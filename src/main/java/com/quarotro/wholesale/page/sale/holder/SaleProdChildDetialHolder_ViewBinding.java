/*
 * Fills every view field of a child sale-row holder from its item view and clears them again on
 * unbind. The constructor runs once, when the holder binds: it looks up each id and checks each
 * view's type. unbind may run only once, and after it the binding keeps no reference to the
 * holder.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SaleProdChildDetialHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets this to null, and that null is what marks the bindings
     * as cleared.
     */
    private SaleProdChildDetialHolder target;

    public SaleProdChildDetialHolder_ViewBinding(SaleProdChildDetialHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // source or the view is not the expected class. A layout without any one of these thirteen
        // ids therefore fails when the holder is built, not when the field is first used.
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
        // Field and id names differ here: ivBuiTuiSign is filled from iv_butui_sign, and further
        // down lin_product_item_sw is filled from lin_product_item. Renaming either side must keep
        // each pair together.
        target.ivBuiTuiSign = Utils.findRequiredViewAsType(source, R.id.iv_butui_sign, "field 'ivBuiTuiSign'", ImageView.class);
        target.tv_chaotui_day = Utils.findRequiredViewAsType(source, R.id.tv_chaotui_day, "field 'tv_chaotui_day'", TextView.class);
        target.tv_prod_color = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tv_prod_color'", TextView.class);
        target.tv_prod_size = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tv_prod_size'", TextView.class);
        target.tv_prod_stock = Utils.findRequiredViewAsType(source, R.id.tv_prod_stock, "field 'tv_prod_stock'", TextView.class);
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", EditText.class);
        target.tv_prd_mark = Utils.findRequiredViewAsType(source, R.id.tv_prd_mark, "field 'tv_prd_mark'", EditText.class);
        target.lin_prod_title = Utils.findRequiredViewAsType(source, R.id.lin_prod_title, "field 'lin_prod_title'", LinearLayout.class);
        target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item_sw'", LinearLayout.class);
        target.tv_prod_back_num = Utils.findRequiredViewAsType(source, R.id.tv_prod_back_num, "field 'tv_prod_back_num'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the field is nulled before the views are released, so a second
        // call finds null and throws.
        SaleProdChildDetialHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_product_picture = null;
        target.ivBuiTuiSign = null;
        target.tv_chaotui_day = null;
        target.tv_prod_color = null;
        target.tv_prod_size = null;
        target.tv_prod_stock = null;
        target.tv_prd_num = null;
        target.tv_prd_price = null;
        target.tv_prd_xj = null;
        target.tv_prd_mark = null;
        target.lin_prod_title = null;
        target.lin_product_item_sw = null;
        target.tv_prod_back_num = null;
    }
}
