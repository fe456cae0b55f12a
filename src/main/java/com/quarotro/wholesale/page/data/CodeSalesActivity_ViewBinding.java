/*
 * Binds CodeSalesActivity's views: each id is looked up, cast to the field's type and stored in
 * the activity's package-visible fields. Seven of the views also get click listeners.
 * ButterKnife's Utils lookups throw when an id is missing or of the wrong type, and the quoted
 * description names the field in that error. unbind undoes everything: it nulls the activity
 * fields, removes the click listeners and clears target, so a second call throws.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class CodeSalesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as cleared.
     */
    private CodeSalesActivity target;

    /**
     * The clickable views are also kept here so that unbind can still remove their listeners after
     * the activity's fields are nulled.
     */
    private View viewIcBack;
    private View viewIvScreen;
    private View viewLlStartDate;
    private View viewLlEndDate;
    private View viewRlProduct;
    private View viewTvEliminate;
    private View viewTvQuery;

    public CodeSalesActivity_ViewBinding(final CodeSalesActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the view cannot be
        // found or cast.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClicks'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        viewIcBack = view;
        // Each listener is given both this binding and the target activity.
        view.setOnClickListener(new CodeSalesBackClickListener(this, target));
        // Views without a click handler are found and cast in one step.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClicks'");
        target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        viewIvScreen = view;
        view.setOnClickListener(new CodeSalesScreenClickListener(this, target));
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
        target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
        viewLlStartDate = view;
        view.setOnClickListener(new CodeSalesStartDateClickListener(this, target));
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
        target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
        viewLlEndDate = view;
        view.setOnClickListener(new CodeSalesEndDateClickListener(this, target));
        target.tvStockNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        target.rvColumnar = Utils.findRequiredViewAsType(source, R.id.rv_columnar, "field 'rvColumnar'", RecyclerView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_product, "field 'rlProduct' and method 'onClicks'");
        target.rlProduct = Utils.castView(view, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
        viewRlProduct = view;
        view.setOnClickListener(new CodeSalesProductClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
        target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
        viewTvEliminate = view;
        view.setOnClickListener(new CodeSalesEliminateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
        target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        viewTvQuery = view;
        view.setOnClickListener(new CodeSalesQueryClickListener(this, target));
        target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CodeSalesActivity target = this.target;
        // A second unbind fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.icBack = null;
        target.tvTitleName = null;
        target.ivScreen = null;
        target.tvStartDate = null;
        target.llStartDate = null;
        target.tvEndDate = null;
        target.llEndDate = null;
        target.tvStockNumber = null;
        target.tvProfit = null;
        target.rvColumnar = null;
        target.tvProduct = null;
        target.rlProduct = null;
        target.tvEliminate = null;
        target.tvQuery = null;
        target.screenList = null;
        target.drawerLayout = null;
        target.notAnyRecord = null;

        // Listeners are removed before the saved views are dropped, so no click can reach the
        // activity after unbind.
        viewIcBack.setOnClickListener(null);
        viewIcBack = null;
        viewIvScreen.setOnClickListener(null);
        viewIvScreen = null;
        viewLlStartDate.setOnClickListener(null);
        viewLlStartDate = null;
        viewLlEndDate.setOnClickListener(null);
        viewLlEndDate = null;
        viewRlProduct.setOnClickListener(null);
        viewRlProduct = null;
        viewTvEliminate.setOnClickListener(null);
        viewTvEliminate = null;
        viewTvQuery.setOnClickListener(null);
        viewTvQuery = null;
    }
}
