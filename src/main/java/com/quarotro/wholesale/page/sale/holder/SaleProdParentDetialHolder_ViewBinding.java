/*
 * Fills the eighteen view fields of the parent sale-row holder from its item view and releases
 * them on unbind. The constructor must finish before any holder field is read, because the fields
 * are null until then. unbind reverses it exactly once and leaves the binding unusable afterwards.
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

public class SaleProdParentDetialHolder_ViewBinding implements Unbinder {
    /**
     * The holder receiving the views. It becomes null after unbind, and that null doubles as the
     * cleared flag.
     */
    private SaleProdParentDetialHolder target;

    public SaleProdParentDetialHolder_ViewBinding(SaleProdParentDetialHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with the quoted field description
        // when an id is missing or its view has another class. So a layout lacking any of these
        // eighteen ids fails as the holder is built.
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
        target.iv_product_logo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'iv_product_logo'", ImageView.class);
        // lin_logo is checked as a LinearLayout, so using a different container type for this id
        // in the layout makes this line throw.
        target.lin_logo = Utils.findRequiredViewAsType(source, R.id.lin_logo, "field 'lin_logo'", LinearLayout.class);
        target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
        target.iv_product_money = Utils.findRequiredViewAsType(source, R.id.iv_product_money, "field 'iv_product_money'", ImageView.class);
        // ivBuiTuiSign is filled from id iv_butui_sign. It is the only field here whose name does
        // not match its id.
        target.ivBuiTuiSign = Utils.findRequiredViewAsType(source, R.id.iv_butui_sign, "field 'ivBuiTuiSign'", ImageView.class);
        target.tv_chaotui_day = Utils.findRequiredViewAsType(source, R.id.tv_chaotui_day, "field 'tv_chaotui_day'", TextView.class);
        target.tv_product_sort = Utils.findRequiredViewAsType(source, R.id.tv_product_sort, "field 'tv_product_sort'", TextView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_prod_color = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tv_prod_color'", TextView.class);
        target.tv_prod_size = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tv_prod_size'", TextView.class);
        target.tv_prod_stock = Utils.findRequiredViewAsType(source, R.id.tv_prod_stock, "field 'tv_prod_stock'", TextView.class);
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", EditText.class);
        target.tv_prd_mark = Utils.findRequiredViewAsType(source, R.id.tv_prd_mark, "field 'tv_prd_mark'", EditText.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_prod_back_num = Utils.findRequiredViewAsType(source, R.id.tv_prod_back_num, "field 'tv_prod_back_num'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading and then nulling target before the views are cleared makes a repeated call
        // throw, rather than nulling the fields a second time.
        SaleProdParentDetialHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments, any code that reads the holder's view fields gets null.
        target.iv_product_picture = null;
        target.iv_product_logo = null;
        target.lin_logo = null;
        target.iv_product_add = null;
        target.iv_product_money = null;
        target.ivBuiTuiSign = null;
        target.tv_chaotui_day = null;
        target.tv_product_sort = null;
        target.tv_product_title = null;
        target.tv_prod_color = null;
        target.tv_prod_size = null;
        target.tv_prod_stock = null;
        target.tv_prd_num = null;
        target.tv_prd_price = null;
        target.tv_prd_xj = null;
        target.tv_prd_mark = null;
        target.lin_product_item = null;
        target.tv_prod_back_num = null;
    }
}
