/*
 * Connects FacManagerFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching fragment field. It routes clicks on the search, clean, add and type
 * views through FacManagerClickListener. unbind reverses this once by clearing the fields and the
 * click listeners, and a second call throws.
 */
package com.quarotro.wholesale.page.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class FacManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private FacManagerFragment target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View tvSearchView;
  private View tvCleanView;
  private View tvAddFactoryView;
  private View facTypeView;

  public FacManagerFragment_ViewBinding(FacManagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
    target.tvKhPriceType = Utils.findRequiredViewAsType(source, R.id.tv_kh_price_type, "field 'tvKhPriceType'", TextView.class);
    target.ivToRight = Utils.findRequiredViewAsType(source, R.id.iv_to_right, "field 'ivToRight'", ImageView.class);
    View view;
    // Views that are both a field and a click target are found first, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClicks'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Each clickable view gets its own listener instance, which holds this binding and the
    // fragment.
    view.setOnClickListener(new FacManagerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClicks'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new FacManagerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_factory, "field 'tvAddFactory' and method 'onClicks'");
    target.tvAddFactory = Utils.castView(view, R.id.tv_add_factory, "field 'tvAddFactory'", TextView.class);
    tvAddFactoryView = view;
    view.setOnClickListener(new FacManagerClickListener(this, target));
    target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // lin_fac_type has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.lin_fac_type, "method 'onClicks'");
    facTypeView = view;
    view.setOnClickListener(new FacManagerClickListener(this, target));
  }

  @Override
  public void unbind() {
    FacManagerFragment target = this.target;
    // A second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFactory = null;
    target.tvKhPriceType = null;
    target.ivToRight = null;
    target.tvSearch = null;
    target.tvClean = null;
    target.tvAddFactory = null;
    target.factoryList = null;
    target.swiperefresh = null;
    target.notAnyRecord = null;

    // Removing the listeners stops the views from referring to listener objects that hold the
    // fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvAddFactoryView.setOnClickListener(null);
    tvAddFactoryView = null;
    facTypeView.setOnClickListener(null);
    facTypeView = null;
  }
}
