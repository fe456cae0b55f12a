/*
 * Binds the detail screen's views by id into FactoryDetailsActivity's fields and attaches click
 * listeners to its five clickable views; unbind reverses both. The constructor needs every listed
 * id in the source view, since findRequiredView throws with the quoted field description when one
 * is missing. Only the five views kept in the view fields get listeners, and only those are
 * detached in unbind. unbind works once; a second call throws because target is already null.
 */
package com.quarotro.wholesale.page.factory;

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

public class FactoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private FactoryDetailsActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners after the activity's fields
     * are nulled.
     */
    private View viewProdBack;
    private View viewPhone;
    private View viewBasicInformation;
    private View viewStartDate;
    private View viewEndDate;

    public FactoryDetailsActivity_ViewBinding(FactoryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The raw view is kept for listener removal, while its cast form goes into the activity
        // field.
        view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
        target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
        viewProdBack = view;
        view.setOnClickListener(new DetailsProdBackViewClickBinding(this, target));
        // Views that only display data are found and cast in one step and get no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClicks'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewPhone = view;
        view.setOnClickListener(new DetailsPhoneViewClickBinding(this, target));
        view = Utils.findRequiredView(source, R.id.rl_basic_information, "field 'rlBasicInformation' and method 'onClicks'");
        target.rlBasicInformation = Utils.castView(view, R.id.rl_basic_information, "field 'rlBasicInformation'", RelativeLayout.class);
        viewBasicInformation = view;
        view.setOnClickListener(new DetailsBasicInformationViewClickBinding(this, target));
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        viewStartDate = view;
        view.setOnClickListener(new DetailsStartDateViewClickBinding(this, target));
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(new DetailsEndDateViewClickBinding(this, target));
        target.rvFactoryDetails = Utils.findRequiredViewAsType(source, R.id.rv_factory_details, "field 'rvFactoryDetails'", RefreshRecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
        target.providerAccount = Utils.findRequiredViewAsType(source, R.id.provider_account, "field 'providerAccount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FactoryDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icProdBack = null;
        target.tvName = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.rlBasicInformation = null;
        target.tvStartDate = null;
        target.tvTotalPrice = null;
        target.tvEndDate = null;
        target.rvFactoryDetails = null;
        target.swipeRefresh = null;
        target.notAnyRecord = null;
        target.providerAccount = null;

        // Listeners are detached from the held views so those views no longer refer to the binding
        // or the activity.
        viewProdBack.setOnClickListener(null);
        viewProdBack = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewBasicInformation.setOnClickListener(null);
        viewBasicInformation = null;
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
    }
}
