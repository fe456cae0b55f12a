/*
 * Connects FactoryActivity to its layout. The constructor looks up each view id in the source view
 * and assigns the activity's fields. The back, more, top, clear and query views are also kept in
 * private fields and given click listeners built from this binding and the target. unbind nulls
 * the activity's fields, removes those listeners and drops the views; it may run only once.
 */
package com.quarotro.wholesale.page.factory;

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
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class FactoryActivity_ViewBinding implements Unbinder {
    public FactoryActivity_ViewBinding(
            final FactoryActivity target, View source) {
        // The target is kept so that unbind can clear its fields later.
        this.target = target;

        target.prodEdit = Utils.b(source,
                R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
        View view;
        // The description string names the field and the method; findRequiredView uses it in the
        // error it throws when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
        target.icTitleBack = Utils.a(view,
                R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
        // Each clickable view is stored so that unbind can remove its listener; the same pattern
        // repeats for more, top, clear and query.
        titleBackView = view;
        view.setOnClickListener(new FactoryTitleBackViewClickBinding(this, target));

        View view_;
        view_ = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
        target.icMore = Utils.a(view_,
                R.id.ic_more, "field 'icMore'", ImageView.class);
        moreView = view_;
        view_.setOnClickListener(new FactoryMoreViewClickBinding(this, target));

        target.rvFactoryList = Utils.b(source, R.id.rv_factory_list, "field 'rvFactoryList'", RefreshRecyclerView.class);
        target.swipeRefresh = Utils.b(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvCustomerNumber = Utils.b(source, R.id.tv_customer_number, "field 'tvCustomerNumber'", TextView.class);
        target.tvAmountMoney = Utils.b(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);

        View view_top;
        view_top = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
        target.icTop = Utils.a(view_top,
                R.id.ic_top, "field 'icTop'", ImageView.class);
        topView = view_top;
        view_top.setOnClickListener(new FactoryTopViewClickBinding(this, target));

        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
        target.tvEliminate = Utils.a(view2,
                R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
        eliminateView = view2;
        view2.setOnClickListener(new FactoryEliminateViewClickBinding(this, target));

        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
        target.tvQuery = Utils.a(view1,
                R.id.tv_query, "field 'tvQuery'", TextView.class);
        queryView = view1;
        view1.setOnClickListener(new FactoryQueryViewClickBinding(this, target));

        target.screenList = Utils.b(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
        target.drawerLayout = Utils.b(
                source,  R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.notAnyRecord = Utils.b(
                source,  R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FactoryActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so any later unbind call fails at the check above.
        this.target = null;
        target.prodEdit = null;
        target.icTitleBack = null;
        target.icMore = null;
        target.rvFactoryList = null;
        target.swipeRefresh = null;
        target.tvCustomerNumber = null;
        target.tvAmountMoney = null;
        target.icTop = null;
        target.tvEliminate = null;
        target.tvQuery = null;
        target.screenList = null;
        target.drawerLayout = null;
        target.notAnyRecord = null;

        // Removes each listener before dropping the view, so the views no longer hold the
        // listeners built with this binding and the target.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        topView.setOnClickListener(null);
        topView = null;
        eliminateView.setOnClickListener(null);
        eliminateView = null;
        queryView.setOnClickListener(null);
        queryView = null;
    }

    /**
     * Set in the constructor and nulled by unbind.
     */
    private FactoryActivity target;
    /**
     * The clickable views whose listeners unbind removes.
     */
    private View titleBackView;
    private View moreView;
    private View topView;
    private View eliminateView;
    private View queryView;
}
