/*
 * Fills the twelve view fields of a StockPdParentHolder row from its item view by resource id, and
 * clears them on unbind. Unlike the child binding, it looks up neither lin_prod_title nor the
 * swipe layout, so the parent layout need not contain those ids. Every id listed here must exist,
 * or the lookup throws.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockPdParentHolder_ViewBinding implements Unbinder {
    private StockPdParentHolder target;


    /**
     * Runs once per holder from ButterKnife.bind in the holder's constructor, and every lookup is
     * made against that single item view.
     */
    public StockPdParentHolder_ViewBinding(StockPdParentHolder target, View source) {
        this.target = target;

        target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
        target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
        target.tv_product_sort = Utils.findRequiredViewAsType(source, R.id.tv_product_sort, "field 'tv_product_sort'", TextView.class);
        target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
        target.tv_prod_color = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tv_prod_color'", TextView.class);
        target.tv_prod_size = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tv_prod_size'", TextView.class);
        target.tv_prod_stock = Utils.findRequiredViewAsType(source, R.id.tv_prod_stock, "field 'tv_prod_stock'", TextView.class);
        target.tv_stock_pd = Utils.findRequiredViewAsType(source, R.id.tv_stock_pd, "field 'tv_stock_pd'", EditText.class);
        target.tv_stock_yk = Utils.findRequiredViewAsType(source, R.id.tv_stock_yk, "field 'tv_stock_yk'", EditText.class);
        target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
        target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    }


    @Override
    public void unbind() {
        // target is read into a local and the field nulled before the views, so a repeated unbind
        // throws IllegalStateException rather than clearing an already cleared holder.
        StockPdParentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Once these are null, bindParentItem's outer try block catches the resulting failures
            // and the row stays as it was.
            target.iv_product_picture = null;
            target.iv_product_add = null;
            target.tv_product_sort = null;
            target.tv_product_title = null;
            target.tv_prod_color = null;
            target.tv_prod_size = null;
            target.tv_prod_stock = null;
            target.tv_stock_pd = null;
            target.tv_stock_yk = null;
            target.lin_product_item = null;
            target.tv_delete_all = null;
            target.tv_delete_som = null;
        }
    }

}
