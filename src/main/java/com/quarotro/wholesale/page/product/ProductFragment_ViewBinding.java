/*
 * Connects ProductFragment's layout views to its fields, wires the click listeners of three of
 * them, and undoes all of this in unbind. The constructor looks up each view by id in the source
 * view. A missing view or one of the wrong type raises an error that includes the given
 * description string. The three clickable views are also kept here, so unbind can detach their
 * listeners after nulling every fragment field it set.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View tvSelectView;
  private View tvBcpView;
  private View tvAddProductView;

  /**
   * Each click listener receives both this binding and the fragment.
   */
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.etProduct = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'etProduct'", EditText.class);
    target.etFactory = Utils.findRequiredViewAsType(source, R.id.et_factory, "field 'etFactory'", EditText.class);
    // tv_select is looked up untyped first, so the same view can be cast to ImageView, stored, and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClicks'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", ImageView.class);
    tvSelectView = view;
    view.setOnClickListener(new SelectClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_bcp, "field 'tv_bcp' and method 'onClicks'");
    target.tv_bcp = Utils.castView(view, R.id.tv_bcp, "field 'tv_bcp'", TextView.class);
    tvBcpView = view;
    view.setOnClickListener(new BcpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_add_product, "field 'tvAddProduct' and method 'onClicks'");
    target.tvAddProduct = Utils.castView(view, R.id.tv_add_product, "field 'tvAddProduct'", TextView.class);
    tvAddProductView = view;
    view.setOnClickListener(new AddProductClickListener(this, target));
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProduct = null;
    target.etFactory = null;
    target.tvSelect = null;
    target.tv_bcp = null;
    target.tvAddProduct = null;
    target.checkBoxBcp = null;
    target.productList = null;
    target.swiperefresh = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.rvSelect = null;
    target.drawerLayout = null;
    target.notAnyRecord = null;
    target.tvProductNum = null;
    target.tvStoreName = null;

    // Listeners are removed after the fields are nulled, through the views this binding kept.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvBcpView.setOnClickListener(null);
    tvBcpView = null;
    tvAddProductView.setOnClickListener(null);
    tvAddProductView = null;
  }
}
