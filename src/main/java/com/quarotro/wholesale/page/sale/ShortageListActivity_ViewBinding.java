/*
 * Wires the activity's views in a single constructor pass. Each view is looked up in the inflated
 * source and stored in a target field. Every clickable view is also kept in a field of this class
 * and given its own listener object, which holds both this binding and the activity. unbind
 * reverses this: it nulls every target field, detaches every listener and drops the view
 * references, so the activity's layout no longer points back at the activity. Calling unbind a
 * second time fails.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class ShortageListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. That is what makes a second unbind call throw.
     */
    private ShortageListActivity target;

    /**
     * Each of these View fields keeps one clickable view, so that unbind can remove its click
     * listener later.
     */
    private View viewStartDate;

    private View viewEndDate;

    private View viewCustomerDelete;

    private View viewCustomer;

    private View viewProdDelete;

    private View viewProd;

    private View viewEliminate;

    private View viewQuery;

    private View viewBack;

    private View viewScreen;

    /**
     * Expects source to be the already-inflated layout that contains every id below. The string
     * arguments name the field and click method involved, and they appear in the error message
     * when a lookup fails.
     */
    public ShortageListActivity_ViewBinding(final ShortageListActivity target, View source) {
        this.target = target;

        View view;
        target.tvStartDate = Utils.b(source, R.id.tv_start_date,"field 'tvStartDate'", TextView.class);
        // ButterKnife's findRequiredView throws an IllegalStateException when the id is not
        // present in source, so a layout change that drops this id fails here, at binding time.
        view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClicks'");
        target.llStartDate = Utils.a(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
        viewStartDate = view;
        // The listener receives both this binding and the target activity. The same pattern
        // repeats for each clickable view below, each with its own listener class.
        view.setOnClickListener(new ShortageStartDateClickListener(this, target));
        target.tvEndDate = Utils.b(source, R.id.tv_end_date,"field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onClicks'");
        target.llEndDate = Utils.a(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
        viewEndDate = view;
        view.setOnClickListener(new ShortageEndDateClickListener(this, target));
        target.tvTotal = Utils.b(source, R.id.tv_total,"field 'tvTotal'", TextView.class);
        target.tvTotalNum = Utils.b(source, R.id.tv_total_num,"field 'tvTotalNum'", TextView.class);
        target.tvTotalPrice = Utils.b(source, R.id.tv_total_price,"field 'tvTotalPrice'", TextView.class);
        target.llTotal = Utils.b(source, R.id.ll_total,"field 'llTotal'", LinearLayout.class);
        // recyclerView has to be the library's RefreshRecyclerView type, because the activity
        // calls its footer and load-more methods.
        target.recyclerView = Utils.b(source, R.id.recyclerView,"field 'recyclerView'", RefreshRecyclerView.class);
        target.swipeRefresh = Utils.b(source, R.id.swipeRefresh,"field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.notAnyRecord = Utils.b(source, R.id.notAnyRecord,"field 'notAnyRecord'", LinearLayout.class);
        target.tvCustomer = Utils.b(source, R.id.tv_customer,"field 'tvCustomer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_customer_delete, "field 'ivCustomerDelete' and method 'onClicks'");
        target.ivCustomerDelete = Utils.a(view, R.id.iv_customer_delete, "field 'ivCustomerDelete'", ImageView.class);
        viewCustomerDelete = view;
        view.setOnClickListener(new ShortageCustomerDeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onClicks'");
        target.llCustomer = Utils.a(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        viewCustomer = view;
        view.setOnClickListener(new ShortageListCustomerClickListener(this, target));
        target.tvProd = Utils.b(source, R.id.tv_prod,"field 'tvProd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_prod_delete, "field 'ivProdDelete' and method 'onClicks'");
        target.ivProdDelete = Utils.a(view, R.id.iv_prod_delete, "field 'ivProdDelete'", ImageView.class);
        viewProdDelete = view;
        view.setOnClickListener(new ShortageListProdDeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_prod, "field 'llProd' and method 'onClicks'");
        target.llProd = Utils.a(view, R.id.ll_prod, "field 'llProd'", LinearLayout.class);
        viewProd = view;
        view.setOnClickListener(new ShortageListProdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
        target.tvEliminate = Utils.a(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
        viewEliminate = view;
        view.setOnClickListener(new ShortageListEliminateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
        target.tvQuery = Utils.a(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
        viewQuery = view;
        view.setOnClickListener(new ShortageListQueryClickListener(this, target));
        target.screenList = Utils.b(source, R.id.screen_list,"field 'screenList'", RecyclerView.class);
        // Bound as a plain field without a listener. The activity itself opens, closes and locks
        // the drawer.
        target.drawerLayout = Utils.b(source, R.id.drawer_layout,"field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClicks'");
        target.icBack = Utils.a(view, R.id.ic_back, "field 'icBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new ShortageListBackClickListener(this, target));
        target.tvTitleName = Utils.b(source, R.id.tv_title_name,"field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClicks'");
        target.ivScreen = Utils.a(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
        viewScreen = view;
        view.setOnClickListener(new ShortageListScreenClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShortageListActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would otherwise null fields and detach
            // listeners that no longer belong to this binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStartDate = null;
        target.llStartDate = null;
        target.tvEndDate = null;
        target.llEndDate = null;
        target.tvTotal = null;
        target.tvTotalNum = null;
        target.tvTotalPrice = null;
        target.llTotal = null;
        target.recyclerView = null;
        target.swipeRefresh = null;
        target.notAnyRecord = null;
        target.tvCustomer = null;
        target.ivCustomerDelete = null;
        target.llCustomer = null;
        target.tvProd = null;
        target.ivProdDelete = null;
        target.llProd = null;
        target.tvEliminate = null;
        target.tvQuery = null;
        target.screenList = null;
        target.drawerLayout = null;
        target.icBack = null;
        target.tvTitleName = null;
        target.ivScreen = null;

        // Removing each click listener breaks the link from the view, through the listener, back
        // to this binding and the activity. Only then is the stored view reference dropped.
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewCustomerDelete.setOnClickListener(null);
        viewCustomerDelete = null;
        viewCustomer.setOnClickListener(null);
        viewCustomer = null;
        viewProdDelete.setOnClickListener(null);
        viewProdDelete = null;
        viewProd.setOnClickListener(null);
        viewProd = null;
        viewEliminate.setOnClickListener(null);
        viewEliminate = null;
        viewQuery.setOnClickListener(null);
        viewQuery = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewScreen.setOnClickListener(null);
        viewScreen = null;
    }
}
