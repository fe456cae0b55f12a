/*
 * Connects ClerkSalesActivity's fields to the views of its layout and puts click listeners on the
 * back icon, the two date rows and the store name. unbind undoes both by nulling the activity's
 * fields and detaching those four listeners. The constructor binds once, and unbind may follow
 * only once.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ClerkSalesActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and that null is how a second unbind is detected.
     */
    private ClerkSalesActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners.
     */
    private View icProdBackView;
    private View llStartDateView;
    private View llEndDateView;
    private View tvStoreNameView;

    public ClerkSalesActivity_ViewBinding(ClerkSalesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. castView then checks that the found view is
        // an ImageView before storing it.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        icProdBackView = view;
        view.setOnClickListener(new ClerkSalesBackClickHandler(this, target));
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
        target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
        llStartDateView = view;
        view.setOnClickListener(new ClerkSalesStartDateClickHandler(this, target));
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
        target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
        llEndDateView = view;
        view.setOnClickListener(new ClerkSalesEndDateClickHandler(this, target));
        // Typed lookups fail at bind time if the layout has a view of another class under the id.
        target.tvActualSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_sales_amount, "field 'tvActualSalesAmount'", TextView.class);
        target.tvTotalSoldQuantity = Utils.findRequiredViewAsType(source, R.id.tv_total_sold_quantity, "field 'tvTotalSoldQuantity'", TextView.class);
        target.rvColumnar = Utils.findRequiredViewAsType(source, R.id.rv_columnar, "field 'rvColumnar'", RecyclerView.class);
        // The empty-state layout is bound like the other views. The activity toggles its
        // visibility after each chart result.
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
        target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        tvStoreNameView = view;
        view.setOnClickListener(new ClerkSalesStoreNameClickHandler(this, target));
    }

    @Override
    public void unbind() {
        ClerkSalesActivity target = this.target;
        // A second unbind fails here, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icProdBack = null;
        target.tvName = null;
        target.tvStartDate = null;
        target.llStartDate = null;
        target.tvEndDate = null;
        target.llEndDate = null;
        target.tvActualSalesAmount = null;
        target.tvTotalSoldQuantity = null;
        target.rvColumnar = null;
        target.notAnyRecord = null;
        target.tvStoreName = null;

        // Each listener references the activity, so it is removed before the view reference is
        // dropped.
        icProdBackView.setOnClickListener(null);
        icProdBackView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        tvStoreNameView.setOnClickListener(null);
        tvStoreNameView = null;
    }
}
