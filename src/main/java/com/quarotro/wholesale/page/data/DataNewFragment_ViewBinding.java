/*
 * Binds the views of DataNewFragment's inflated layout to the fragment's fields and attaches click
 * listeners to eight of them. unbind undoes both steps. The constructor has to run against that
 * layout before the fragment touches its view fields. unbind may run only once per binding. The
 * View fields here are kept only so unbind can detach the listeners it installed.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class DataNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private DataNewFragment target;

  private View businessSummaryClick;
  private View operatingProfitClick;
  private View dailyBusinessClick;
  private View codeSalesClick;
  private View clerkSalesClick;
  private View customerArrearsClick;
  private View expenditureSummaryClick;
  private View storeSalesClick;

  public DataNewFragment_ViewBinding(final DataNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so every id used here has to
    // exist there. castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_business_summary, "field 'tvBusinessSummary' and method 'onClicks'");
    target.tvBusinessSummary = Utils.castView(view, R.id.tv_business_summary, "field 'tvBusinessSummary'", TextView.class);
    businessSummaryClick = view;
    // Each clickable view gets its own listener object, built from this binding and the fragment.
    businessSummaryClick.setOnClickListener(new DataNewFragmentBusinessSummaryClickListener(this, target));
    // Views that only display text are found and typed in one call and get no listener.
    target.tvOperatingProfit = Utils.findRequiredViewAsType(source, R.id.tv_operating_profit, "field 'tvOperatingProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_operating_profit, "field 'rlOperatingProfit' and method 'onClicks'");
    target.rlOperatingProfit = Utils.castView(view, R.id.rl_operating_profit, "field 'rlOperatingProfit'", RelativeLayout.class);
    operatingProfitClick = view;
    operatingProfitClick.setOnClickListener(new DataNewFragmentOperatingProfitClickListener(this, target));
    target.tvDailyBusiness = Utils.findRequiredViewAsType(source, R.id.tv_daily_business, "field 'tvDailyBusiness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_daily_business, "field 'rlDailyBusiness' and method 'onClicks'");
    target.rlDailyBusiness = Utils.castView(view, R.id.rl_daily_business, "field 'rlDailyBusiness'", RelativeLayout.class);
    dailyBusinessClick = view;
    dailyBusinessClick.setOnClickListener(new DataNewFragmentDailyBusinessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_code_sales, "field 'llCodeSales' and method 'onClicks'");
    target.llCodeSales = Utils.castView(view, R.id.ll_code_sales, "field 'llCodeSales'", LinearLayout.class);
    codeSalesClick = view;
    codeSalesClick.setOnClickListener(new DataNewFragmentCodeSalesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_clerk_sales, "field 'llClerkSales' and method 'onClicks'");
    target.llClerkSales = Utils.castView(view, R.id.ll_clerk_sales, "field 'llClerkSales'", LinearLayout.class);
    clerkSalesClick = view;
    clerkSalesClick.setOnClickListener(new DataNewFragmentClerkSalesClickListener(this, target));
    target.tvCustomerArrears = Utils.findRequiredViewAsType(source, R.id.tv_customer_arrears, "field 'tvCustomerArrears'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer_arrears, "field 'rlCustomerArrears' and method 'onClicks'");
    target.rlCustomerArrears = Utils.castView(view, R.id.rl_customer_arrears, "field 'rlCustomerArrears'", RelativeLayout.class);
    customerArrearsClick = view;
    customerArrearsClick.setOnClickListener(new DataNewFragmentCustomerArrearsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_expenditure_summary, "field 'tvExpenditureSummary' and method 'onClicks'");
    target.tvExpenditureSummary = Utils.castView(view, R.id.tv_expenditure_summary, "field 'tvExpenditureSummary'", TextView.class);
    expenditureSummaryClick = view;
    expenditureSummaryClick.setOnClickListener(new DataNewFragmentExpenditureSummaryClickListener(this, target));
    target.tvStoreSales = Utils.findRequiredViewAsType(source, R.id.tv_store_sales, "field 'tvStoreSales'", TextView.class);
    // This view is looked up only to receive a listener. It has no fragment field, so unbind
    // clears just its listener.
    view = Utils.findRequiredView(source, R.id.rl_store_sales, "method 'onClicks'");
    storeSalesClick = view;
    storeSalesClick.setOnClickListener(new DataNewFragmentStoreSalesClickListener(this, target));
  }

  @Override
  public void unbind() {
    DataNewFragment target = this.target;
    // A second call finds target already null and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any use of these fragment fields sees null.
    target.tvBusinessSummary = null;
    target.tvOperatingProfit = null;
    target.rlOperatingProfit = null;
    target.tvDailyBusiness = null;
    target.rlDailyBusiness = null;
    target.llCodeSales = null;
    target.llClerkSales = null;
    target.tvCustomerArrears = null;
    target.rlCustomerArrears = null;
    target.tvExpenditureSummary = null;
    target.tvStoreSales = null;

    // Each listener was built with the fragment, so it is removed before its view reference is
    // dropped. Otherwise the views would keep holding objects that refer to the fragment.
    businessSummaryClick.setOnClickListener(null);
    businessSummaryClick = null;
    operatingProfitClick.setOnClickListener(null);
    operatingProfitClick = null;
    dailyBusinessClick.setOnClickListener(null);
    dailyBusinessClick = null;
    codeSalesClick.setOnClickListener(null);
    codeSalesClick = null;
    clerkSalesClick.setOnClickListener(null);
    clerkSalesClick = null;
    customerArrearsClick.setOnClickListener(null);
    customerArrearsClick = null;
    expenditureSummaryClick.setOnClickListener(null);
    expenditureSummaryClick = null;
    storeSalesClick.setOnClickListener(null);
    storeSalesClick = null;
  }
}
