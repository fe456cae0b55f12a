/*
 * Binds CustomerDetailsActivity's views from a root view. Each required id is looked up, cast and
 * stored in a field on the activity, and five of these views get debounced click listeners that
 * route to the activity's onClicks. A missing id or a view of the wrong type throws at once, and
 * the message names the field. unbind undoes the binding a single time: it nulls the activity
 * fields, detaches the listeners and drops its own references, and a second call throws.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which also marks the binding as already
     * cleared.
     */
    private CustomerDetailsActivity target;

    /**
     * The clickable views are kept here separately, so unbind can still remove their listeners
     * after the activity's fields have been nulled.
     */
    private View viewIcProdBack;
    private View viewTvPhone;
    private View viewTvStartDate;
    private View viewTvEndDate;
    private View viewRlBasicInformation;

    public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the raw view is also needed to attach a listener. The description string is used in the
        // error message if the lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        viewIcProdBack = view;
        // Each listener receives this binding and the target, and its doClick calls
        // target.onClicks with the clicked view.
        view.setOnClickListener(new CustomerDetailsClickListener(this, target));
        // Views without click handling are looked up and cast in one findRequiredViewAsType call.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvApplicablePrice = Utils.findRequiredViewAsType(source, R.id.tv_applicable_price, "field 'tvApplicablePrice'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClicks'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewTvPhone = view;
        view.setOnClickListener(new CustomerDetailsPhoneClickListener(this, target));
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        viewTvStartDate = view;
        view.setOnClickListener(new CustomerDetailsStartDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        viewTvEndDate = view;
        view.setOnClickListener(new CustomerDetailsEndDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_basic_information, "field 'rlBasicInformation' and method 'onClicks'");
        target.rlBasicInformation = Utils.castView(view, R.id.rl_basic_information, "field 'rlBasicInformation'", RelativeLayout.class);
        viewRlBasicInformation = view;
        view.setOnClickListener(new CustomerDetailsBasicInfoClickListener(this, target));
        target.rvCustomerDetails = Utils.findRequiredViewAsType(source, R.id.rv_customer_details, "field 'rvCustomerDetails'", RefreshRecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerDetailsActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the field resets, so from this point the binding no
        // longer holds the activity.
        this.target = null;

        target.icProdBack = null;
        target.tvName = null;
        target.tvApplicablePrice = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvBalance = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.rlBasicInformation = null;
        target.rvCustomerDetails = null;
        target.swipeRefresh = null;
        target.notAnyRecord = null;

        // Each listener holds the activity, so leaving it on a view would keep the activity
        // reachable through that view; clearing it removes that link.
        viewIcProdBack.setOnClickListener(null);
        viewIcProdBack = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        viewTvStartDate.setOnClickListener(null);
        viewTvStartDate = null;
        viewTvEndDate.setOnClickListener(null);
        viewTvEndDate = null;
        viewRlBasicInformation.setOnClickListener(null);
        viewRlBasicInformation = null;
    }
}
