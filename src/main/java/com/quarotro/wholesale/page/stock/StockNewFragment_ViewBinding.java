/*
 * Binds StockNewFragment's view fields from its inflated root, attaches click listeners to six of
 * those views, and undoes all of it in unbind. Each required lookup fails with the quoted field
 * description if the id is missing from the layout, so every id here must exist in the fragment's
 * layout. The clickable views are also kept in this object's own fields, because unbind still
 * needs them to detach listeners after the fragment's fields have been nulled.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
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
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockNewFragment_ViewBinding implements Unbinder {
  private StockNewFragment target;

  private View prodEditView;
  private View icTopView;
  private View icMoreView;
  private View rlFactoryView;
  private View tvEliminateView;
  private View tvQueryView;

  /**
   * Runs when the fragment calls ButterKnife.bind in onCreateView. The fragment's view fields are
   * null until then, so no fragment code may touch them earlier.
   */
  public StockNewFragment_ViewBinding(final StockNewFragment target, View source) {
    this.target = target;

    View view;
    target.icTitleBack = Utils.findRequiredViewAsType(source, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    // Each clickable view is found once, cast to its field type, saved here, and given a listener
    // object that holds both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.prod_edit, "field 'prodEdit' and method 'onClicks'");
    target.prodEdit = Utils.castView(view, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    prodEditView = view;
    view.setOnClickListener(new StockNewFragmentProdEditBindingClick(this, target));
    target.rvStockList = Utils.findRequiredViewAsType(source, R.id.rv_stock_list, "field 'rvStockList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_top, "field 'icTop' and method 'onClicks'");
    target.icTop = Utils.castView(view, R.id.ic_top, "field 'icTop'", ImageView.class);
    icTopView = view;
    view.setOnClickListener(new StockNewFragmentTopBindingClick(this, target));
    target.tvStockNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_more, "field 'icMore' and method 'onClicks'");
    target.icMore = Utils.castView(view, R.id.ic_more, "field 'icMore'", ImageView.class);
    icMoreView = view;
    view.setOnClickListener(new StockNewFragmentMoreBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
    target.rlFactory = Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
    rlFactoryView = view;
    view.setOnClickListener(new StockNewFragmentFactoryBindingClick(this, target));
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    tvEliminateView = view;
    view.setOnClickListener(new StockNewFragmentEliminateBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new StockNewFragmentQueryBindingClick(this, target));
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    StockNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTitleBack = null;
    target.prodEdit = null;
    target.rvStockList = null;
    target.swipeRefresh = null;
    target.icTop = null;
    target.tvStockNumber = null;
    target.tvCost = null;
    target.icMore = null;
    target.rlFactory = null;
    target.tvFactory = null;
    target.drawerLayout = null;
    target.screenList = null;
    target.tvEliminate = null;
    target.tvQuery = null;
    target.notAnyRecord = null;

    // Listeners are detached through the saved views, since the fragment fields were already
    // nulled above.
    prodEditView.setOnClickListener(null);
    prodEditView = null;
    icTopView.setOnClickListener(null);
    icTopView = null;
    icMoreView.setOnClickListener(null);
    icMoreView = null;
    rlFactoryView.setOnClickListener(null);
    rlFactoryView = null;
    tvEliminateView.setOnClickListener(null);
    tvEliminateView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
