/*
 * Binds StoreListActivity's back, add and state views, plus its title, empty-state layout, list
 * and refresh layout. It attaches a separate click listener to each of the three clickable views
 * and keeps those views so unbind can detach the listeners. unbind nulls the activity's fields and
 * throws IllegalStateException if called a second time.
 */
package com.quarotro.wholesale.page.mine.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity activity;

  private View icBackView;

  private View ivAddView;

  private View tvStateView;

  /**
   * Each lookup throws if its id is missing or the view has another class, so the activity's
   * layout must contain all seven ids with these types.
   */
  public StoreListActivity_ViewBinding(StoreListActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClicks'");
    activity.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new StoreListBackClickAction(this, activity));
    activity.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClicks'");
    activity.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new StoreListAddClickAction(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClicks'");
    activity.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new StoreListStateClickAction(this, activity));
    activity.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // recyclerView must be the library's RefreshRecyclerView, whose loading and end footers
    // StoreListActivity sets up and drives.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    activity.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.icBack = null;
    activity.tvTitleName = null;
    activity.ivAdd = null;
    activity.tvState = null;
    activity.notAnyRecord = null;
    activity.recyclerView = null;
    activity.swipeRefresh = null;

    // Removing the three listeners leaves no path from these views back to this binding or the
    // activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
