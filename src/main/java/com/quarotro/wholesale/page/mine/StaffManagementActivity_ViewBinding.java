/*
 * Connects StaffManagementActivity's fields to views in the given layout. Clicks on the back, add,
 * state, top and store-name views go to listener objects that hold this binding and the activity.
 * Those five views are also kept here so unbind can detach their listeners; the title, count,
 * list, refresh layout and empty view are only assigned. After unbind every bound field on the
 * activity is null, and a second unbind throws.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StaffManagementActivity_ViewBinding implements Unbinder {
  private StaffManagementActivity target;

  private View titleBackView;

  private View titleAddView;

  private View stateView;

  private View topView;

  private View storeNameView;

  public StaffManagementActivity_ViewBinding(final StaffManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view found here is reused three ways: it is cast into the activity's field,
    // stored for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.a(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new TitleBackClickListener(this,target));
    target.tvTitleName = Utils.b(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_add, "field 'ivTitleAdd' and method 'onClicks'");
    target.ivTitleAdd = Utils.a(view, R.id.iv_title_add, "field 'ivTitleAdd'", ImageView.class);
    titleAddView = view;
    view.setOnClickListener(new TitleAddClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClicks'");
    target.tvState = Utils.a(view, R.id.tv_state, "field 'tvState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new StaffManagementStateClickListener(this,target));
    target.tvShopNumber = Utils.b(source, R.id.tv_shop_number, "field 'tvShopNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.a(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new StaffManagementTopClickListener(this,target));
    // rvShopList, swipeRefresh and notAnyRecord have no click handling, so no reference to them is
    // kept here.
    target.rvShopList = Utils.b(source, R.id.rv_shop_list, "field 'rvShopList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.b(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
    target.tvStoreName = Utils.a(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    storeNameView = view;
    // TitleBackClickListener and TitleAddClickListener, set above, forward their view to onClicks,
    // which chooses the action by view id.
    view.setOnClickListener(new StaffManagementStoreNameClickListener(this,target));
  }

  @Override
  public void unbind() {
    StaffManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check instead of running
    // again.
    this.target = null;

    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleAdd = null;
    target.tvState = null;
    target.tvShopNumber = null;
    target.icTop = null;
    target.rvShopList = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.tvStoreName = null;

    // Listeners are removed before the stored views are dropped, so the views no longer reach the
    // activity through them.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleAddView.setOnClickListener(null);
    titleAddView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    topView.setOnClickListener(null);
    topView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
  }
}
