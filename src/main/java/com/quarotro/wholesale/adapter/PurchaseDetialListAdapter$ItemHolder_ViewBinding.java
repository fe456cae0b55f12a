/*
 * Fills each field of a purchase detail row holder by looking up its resource id in the row view
 * and checking the widget type, then lets unbind drop every reference. The constructor does all
 * eighteen lookups at once, so a layout that lacks any id fails when the holder is created rather
 * than when a row is drawn. Unbind returns the holder to an empty state and can be called only
 * once for each binding object.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PurchaseDetialListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private PurchaseDetialListAdapter$ItemHolder target;

    public PurchaseDetialListAdapter$ItemHolder_ViewBinding(PurchaseDetialListAdapter$ItemHolder target, View source) {
        this.target = target;

        // Each lookup passes a field description that appears in the exception message when the id
        // is missing or the view type differs, naming the field that failed.
        target.tvPurSort = Utils.findRequiredViewAsType(source, R.id.tv_pur_sort, "field 'tvPurSort'", TextView.class);
        target.tvPurOrder = Utils.findRequiredViewAsType(source, R.id.tv_pur_order, "field 'tvPurOrder'", TextView.class);
        target.tvPurDate = Utils.findRequiredViewAsType(source, R.id.tv_pur_date, "field 'tvPurDate'", TextView.class);
        target.tvPurFactory = Utils.findRequiredViewAsType(source, R.id.tv_pur_factory, "field 'tvPurFactory'", TextView.class);
        // Despite its tv prefix, this field is bound as an ImageView, so the view at tv_pur_img
        // must be an ImageView or a subclass.
        target.tvPurImg = Utils.findRequiredViewAsType(source, R.id.tv_pur_img, "field 'tvPurImg'", ImageView.class);
        target.tvPurCode = Utils.findRequiredViewAsType(source, R.id.tv_pur_code, "field 'tvPurCode'", TextView.class);
        target.tvPurName = Utils.findRequiredViewAsType(source, R.id.tv_pur_name, "field 'tvPurName'", TextView.class);
        target.tvPurColor = Utils.findRequiredViewAsType(source, R.id.tv_pur_color, "field 'tvPurColor'", TextView.class);
        target.tvPurSize = Utils.findRequiredViewAsType(source, R.id.tv_pur_size, "field 'tvPurSize'", TextView.class);
        target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
        target.tvPurPrice = Utils.findRequiredViewAsType(source, R.id.tv_pur_price, "field 'tvPurPrice'", TextView.class);
        target.tvPurXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_pur_xiaoji, "field 'tvPurXiaoji'", TextView.class);
        target.tvPurDianyuan = Utils.findRequiredViewAsType(source, R.id.tv_pur_dianyuan, "field 'tvPurDianyuan'", TextView.class);
        target.tvPurType = Utils.findRequiredViewAsType(source, R.id.tv_pur_type, "field 'tvPurType'", TextView.class);
        target.tvPurRemake = Utils.findRequiredViewAsType(source, R.id.tv_pur_remake, "field 'tvPurRemake'", TextView.class);
        target.tvPurStorer = Utils.findRequiredViewAsType(source, R.id.tv_pur_storer, "field 'tvPurStorer'", TextView.class);
        target.tvPurMaketime = Utils.findRequiredViewAsType(source, R.id.tv_pur_maketime, "field 'tvPurMaketime'", TextView.class);
        // The row container must be a LinearLayout here, unlike the product image sale row, which
        // binds the same id as a RelativeLayout.
        target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseDetialListAdapter$ItemHolder target = this.target;
        // Target is copied to a local and the field is cleared before the views are nulled, so a
        // repeated call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all eighteen fields drops the holder's references to the row's views even while
        // the holder object itself stays reachable.
        target.tvPurSort = null;
        target.tvPurOrder = null;
        target.tvPurDate = null;
        target.tvPurFactory = null;
        target.tvPurImg = null;
        target.tvPurCode = null;
        target.tvPurName = null;
        target.tvPurColor = null;
        target.tvPurSize = null;
        target.tvPurNum = null;
        target.tvPurPrice = null;
        target.tvPurXiaoji = null;
        target.tvPurDianyuan = null;
        target.tvPurType = null;
        target.tvPurRemake = null;
        target.tvPurStorer = null;
        target.tvPurMaketime = null;
        target.linProductItem = null;
    }
}
