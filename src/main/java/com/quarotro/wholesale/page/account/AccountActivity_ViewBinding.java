/*
 * Connects AccountActivity's view fields to the inflated layout and detaches them again. The
 * constructor looks up each id in source, casts the view and stores it in the activity's
 * package-private field. Five of those views also get click listener objects, and those views are
 * kept here so that unbind can clear the listeners. A required view that is missing or has another
 * type makes binding fail, and the error carries the quoted field description.
 */
package com.quarotro.wholesale.page.account;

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

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View icTitleBackView;
  private View icMoreView;
  private View icTopView;
  private View tvEliminateView;
  private View tvQueryView;

  /**
   * Runs from ButterKnife.bind(this) in AccountActivity.onCreate, after setContentView, so source
   * already holds the layout.
   */
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Each one is found untyped first and then cast, so the same
    // object both fills the field and receives a listener.
    View view;
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    // Each listener receives this binding and the target, and stays on the view until unbind.
    view.setOnClickListener(new AccountActivityTitleBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    icMoreView = view;
    view.setOnClickListener(new AccountActivityMoreClickListener(this, target));
    target.rvAccountList = Utils.findRequiredViewAsType(source, R.id.rv_account_list, "field 'rvAccountList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number, "field 'tvCustomerNumber'", TextView.class);
    target.tvAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_money, "field 'tvAmountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    icTopView = view;
    view.setOnClickListener(new AccountActivityTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    tvEliminateView = view;
    view.setOnClickListener(new AccountActivityEliminateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new AccountActivityQueryClickListener(this, target));
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  /**
   * Can run only once: a second call finds target null and throws. Fields are nulled before the
   * listeners are removed, and removing them relies on the constructor having stored every
   * clickable view.
   */
  @Override
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail immediately instead of touching
    // released views.
    this.target = null;

    target.prodEdit = null;
    target.icTitleBack = null;
    target.icMore = null;
    target.rvAccountList = null;
    target.swipeRefresh = null;
    target.tvCustomerNumber = null;
    target.tvAmountMoney = null;
    target.icTop = null;
    target.tvEliminate = null;
    target.tvQuery = null;
    target.screenList = null;
    target.drawerLayout = null;
    target.notAnyRecord = null;

    // Setting each listener to null drops the view's reference to the listener objects, which were
    // built with the target activity.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    icMoreView.setOnClickListener(null);
    icMoreView = null;
    icTopView.setOnClickListener(null);
    icTopView = null;
    tvEliminateView.setOnClickListener(null);
    tvEliminateView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
