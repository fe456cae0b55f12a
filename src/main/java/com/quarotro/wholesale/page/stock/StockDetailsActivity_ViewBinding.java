/*
 * Assigns StockDetailsActivity's eleven view fields from views under the given root. It attaches
 * click listeners to the three clickable views: the back icon, the product image and the inventory
 * flow button. unbind sets every field to null and detaches those listeners, and it works only
 * once.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockDetailsActivity_ViewBinding implements Unbinder {
    private StockDetailsActivity activity;
    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View icProdBackView;
    private View ivProdDefaultView;
    private View btInventoryFlowView;


    public StockDetailsActivity_ViewBinding(StockDetailsActivity activity, View view) {
        this.activity = activity;
        // Each clickable view is found once, and that same view serves as both the field and the
        // listener target.
        View view2 = Utils.findRequiredView(view, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        activity.icProdBack = Utils.a(view2, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view2;
        // Each click listener is given both this binding and the activity.
        view2.setOnClickListener(new StockDetailsProdBackClickListener(this,activity));
        activity.tvProductCode = Utils.b(view, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
        activity.tvProductName = Utils.b(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        activity.tvComplete = Utils.b(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.iv_prod_default, "field 'ivProdDefault' and method 'onClicks'");
        activity.ivProdDefault = Utils.a(view3, R.id.iv_prod_default, "field 'ivProdDefault'", ImageView.class);
        ivProdDefaultView = view3;
        view3.setOnClickListener(new StockDetailsProdDefaultClickListener(this,activity));
        activity.tvStock = Utils.b(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
        activity.tvTotalCost = Utils.b(view, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        // swFilter gets no listener here, because StockDetailsActivity attaches its checked-change
        // listener in initListeners.
        activity.swFilter = Utils.b(view, R.id.sw_filter, "field 'swFilter'", Switch.class);
        View view4 = Utils.findRequiredView(view, R.id.bt_inventory_flow, "field 'btInventoryFlow' and method 'onClicks'");
        activity.btInventoryFlow = Utils.a(view4, R.id.bt_inventory_flow, "field 'btInventoryFlow'", Button.class);
        btInventoryFlowView = view4;
        view4.setOnClickListener(new StockDetailsInventoryFlowClickListener(this,activity));
        activity.rvStockDetails = Utils.b(view, R.id.rv_stock_details, "field 'rvStockDetails'", RecyclerView.class);
        activity.notAnyRecord = Utils.b(view, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After the first call activity is null, so a repeated unbind throws
        // IllegalStateException.
        StockDetailsActivity activity = this.activity;
        if (activity != null) {
            this.activity = null;
            activity.icProdBack = null;
            activity.tvProductCode = null;
            activity.tvProductName = null;
            activity.tvComplete = null;
            activity.ivProdDefault = null;
            activity.tvStock = null;
            activity.tvTotalCost = null;
            activity.swFilter = null;
            activity.btInventoryFlow = null;
            activity.rvStockDetails = null;
            activity.notAnyRecord = null;
            // Listeners are removed from the stored views because the activity's own fields are
            // already null at this point.
            this.icProdBackView.setOnClickListener(null);
            this.icProdBackView = null;
            this.ivProdDefaultView.setOnClickListener(null);
            this.ivProdDefaultView = null;
            this.btInventoryFlowView.setOnClickListener(null);
            this.btInventoryFlowView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
