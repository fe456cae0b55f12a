/*
 * Binds StockDetialFragment's eight view fields, among them a refreshable product list, a
 * swipe-refresh container and a drawer, and attaches listeners to four clickable views that the
 * fragment does not keep. Every lookup throws if its id is absent or its view has the wrong type,
 * so the layout must contain all twelve ids. unbind nulls the fragment's fields first, then
 * removes the four listeners through the references this binding holds. It can run only once.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockDetialFragment_ViewBinding implements Unbinder {
  private StockDetialFragment target;

  private View viewTvSelect;

  private View viewTvStockLs;

  private View viewTvStockNotice;

  private View viewRlStockUp;

  public StockDetialFragment_ViewBinding(final StockDetialFragment target, View source) {
    this.target = target;

    target.etProduct = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'etProduct'", EditText.class);
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    // The checkbox and image are bound with no listener; clicks in that area are wired through
    // rl_stock_up below.
    target.checkStockUp = Utils.findRequiredViewAsType(source, R.id.check_stock_up, "field 'checkStockUp'", CheckBox.class);
    target.ivStockUp = Utils.findRequiredViewAsType(source, R.id.iv_stock_up, "field 'ivStockUp'", ImageView.class);
    View view;
    // The view is stored only in this binding, since the description names a handler method and no
    // field.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClicks'");
    viewTvSelect = view;
    view.setOnClickListener(new DetialSelectClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_stock_ls, "method 'onClicks'");
    viewTvStockLs = view;
    view.setOnClickListener(new StockLsClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_stock_notice, "method 'onClicks'");
    viewTvStockNotice = view;
    view.setOnClickListener(new StockNoticeClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_stock_up, "method 'onClicks'");
    viewRlStockUp = view;
    view.setOnClickListener(new StockUpClick(this, target));
  }

  @Override
  public void unbind() {
    StockDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call throw instead of detaching twice.
    this.target = null;

    target.etProduct = null;
    target.etFactory = null;
    target.notAnyRecord = null;
    target.productList = null;
    target.swiperefresh = null;
    target.drawerLayout = null;
    target.checkStockUp = null;
    target.ivStockUp = null;

    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvStockLs.setOnClickListener(null);
    viewTvStockLs = null;
    viewTvStockNotice.setOnClickListener(null);
    viewTvStockNotice = null;
    viewRlStockUp.setOnClickListener(null);
    viewRlStockUp = null;
  }
}
