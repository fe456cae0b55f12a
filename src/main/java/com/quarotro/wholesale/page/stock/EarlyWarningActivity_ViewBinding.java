/*
 * Finds EarlyWarningActivity's views by id within the source view and assigns them to its fields.
 * It attaches a separate click listener object to each of iv_back, tv_state and tv_store_name, and
 * each object is given this binding and the activity. unbind nulls the view fields, detaches those
 * three listeners and throws on a second call.
 */
package com.quarotro.wholesale.page.stock;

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

public class EarlyWarningActivity_ViewBinding implements Unbinder {
  private EarlyWarningActivity target;

  /**
   * The three clickable views are held here only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvStateView;

  private View tvStoreNameView;

  public EarlyWarningActivity_ViewBinding(final EarlyWarningActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent from source; the description
    // string is what goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new EarlyWarningBackBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClicks'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new EarlyWarningStateBindingClick(this, target));
    target.tvSkuNumber = Utils.findRequiredViewAsType(source, R.id.tv_sku_number, "field 'tvSkuNumber'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.rvEarlyWarning = Utils.findRequiredViewAsType(source, R.id.rv_early_warning, "field 'rvEarlyWarning'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    tvStoreNameView = view;
    view.setOnClickListener(new EarlyWarningStoreNameBindingClick(this, target));
  }

  @Override
  public void unbind() {
    EarlyWarningActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvState = null;
    target.tvSkuNumber = null;
    target.rlState = null;
    target.rvEarlyWarning = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.tvStoreName = null;

    // Removing each listener drops the views' references to this binding and to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvStoreNameView.setOnClickListener(null);
    tvStoreNameView = null;

  }
}
