/*
 * Fills each of the fourteen view fields of a PurchaseProdChildDetialHolder from its row view and
 * nulls them all on unbind. The lookups must stay in step with the holder's fields and the row
 * layout, since a mismatch shows up only at run time.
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

public class PurchaseProdChildDetialHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and the first unbind call.
     */
    private PurchaseProdChildDetialHolder target;

    @UiThread
    public PurchaseProdChildDetialHolder_ViewBinding(PurchaseProdChildDetialHolder target, View source) {
        this.target = target;

        // Lookups run in order, and the first missing or mistyped view throws, which leaves every
        // field after it unset. The quoted string names the field in that error.
        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
        target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
        target.tv_product_sort = Utils.findRequiredViewAsType(source, R.id.tv_product_sort, "field 'tv_product_sort'", TextView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_prod_color = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tv_prod_color'", TextView.class);
        target.tv_prod_size = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tv_prod_size'", TextView.class);
        // These four are bound as EditText even though their names start with tv_, so the layout
        // must declare them as EditText or a subclass.
        target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
        target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
        target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", EditText.class);
        target.tv_prd_mark = Utils.findRequiredViewAsType(source, R.id.tv_prd_mark, "field 'tv_prd_mark'", EditText.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
        // lin_product_item_sw exists only in the child row; the parent row binding has no such
        // lookup.
        target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseProdChildDetialHolder target = this.target;
        // A second unbind throws here, since the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After these assignments the holder keeps no reference to its row views.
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
        target.lin_product_item_sw = null;
    }
}
