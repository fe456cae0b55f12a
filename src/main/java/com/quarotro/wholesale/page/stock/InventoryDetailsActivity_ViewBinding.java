/*
 * Binds InventoryDetailsActivity's views by id and wires their click listeners, and unbind undoes
 * both. The constructor looks up each view in the source layout; findRequiredView and
 * findRequiredViewAsType fail with the given description text when the id is missing or the view
 * has the wrong type. Each clickable view is also kept in a field of this binding so unbind can
 * detach its listener, while display-only views are stored only on the activity. unbind works
 * once: a second call finds target cleared and throws.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  private InventoryDetailsActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View icTitleBackView;

  private View prodEditView;

  private View icTopView;

  private View icMoreView;

  private View rlFactoryView;

  private View tvEliminateView;

  private View tvQueryView;

  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the onClicks handler and is used in the error if the
    // view can't be found.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.<ImageView>castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    this.icTitleBackView = view;
    // Each clickable view gets its own listener class, which holds this binding and the activity.
    view.setOnClickListener(new InventoryDetailsTitleBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.prod_edit, "field 'prodEdit' and method 'onClicks'");
    target.prodEdit = Utils.<EditText>castView(view, R.id.prod_edit, "field 'prodEdit'", EditText.class);
    this.prodEditView = view;
    view.setOnClickListener(new InventoryDetailsProdEditClickListener(this, target));
    // Display-only views are found and cast in one step and get no listener.
    target.rvStockList = Utils.<RefreshRecyclerView>findRequiredViewAsType(source, R.id.rv_stock_list, "field 'rvStockList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.<SwipeRefreshLayout>findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.<ImageView>castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    this.icTopView = view;
    view.setOnClickListener(new InventoryDetailsTopClickListener(this, target));
    target.tvStockNumber = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
    target.icMore = Utils.<ImageView>castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    this.icMoreView = view;
    view.setOnClickListener(new InventoryDetailsMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
    target.rlFactory = Utils.<RelativeLayout>castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
    this.rlFactoryView = view;
    view.setOnClickListener(new InventoryDetailsFactoryClickListener(this, target));
    target.tvFactory = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.drawerLayout = Utils.<DrawerLayout>findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.screenList = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.<TextView>castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    this.tvEliminateView = view;
    view.setOnClickListener(new InventoryDetailsEliminateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.<TextView>castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    this.tvQueryView = view;
    view.setOnClickListener(new InventoryDetailsQueryClickListener(this, target));
    target.notAnyRecord = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTitleBack = null;
    target.prodEdit = null;
    target.rvStockList = null;
    target.swipeRefresh = null;
    target.icTop = null;
    target.tvStockNumber = null;
    target.icMore = null;
    target.rlFactory = null;
    target.tvFactory = null;
    target.drawerLayout = null;
    target.screenList = null;
    target.tvEliminate = null;
    target.tvQuery = null;
    target.notAnyRecord = null;

    // Listeners are detached before the view references are dropped, so the views stop holding
    // objects that point back to the activity.
    this.icTitleBackView.setOnClickListener(null);
    this.icTitleBackView = null;
    this.prodEditView.setOnClickListener(null);
    this.prodEditView = null;
    this.icTopView.setOnClickListener(null);
    this.icTopView = null;
    this.icMoreView.setOnClickListener(null);
    this.icMoreView = null;
    this.rlFactoryView.setOnClickListener(null);
    this.rlFactoryView = null;
    this.tvEliminateView.setOnClickListener(null);
    this.tvEliminateView = null;
    this.tvQueryView.setOnClickListener(null);
    this.tvQueryView = null;
  }
}
