/*
 * Connects StockWpProdFragment to its layout. The constructor finds thirty-four views by id and
 * stores them in the fragment's fields, and it gives nine clickable views each a listener object
 * built with this binding and the fragment. The binding keeps its own reference to those nine
 * views so unbind can detach their listeners after nulling the fragment's fields. The constructor
 * must finish before any field is read, and unbind may run at most once; a second call throws.
 */
package com.quarotro.wholesale.page.stock;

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
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockWpProdFragment_ViewBinding implements Unbinder {
  private StockWpProdFragment target;

  /**
   * This and the fields below each hold a view that received a click listener. They exist only so
   * unbind can reach those views after the fragment's fields are nulled.
   */
  private View purStateView;

  private View dateStartView;

  private View dateEndView;

  private View searchsView;

  private View cleanView;

  private View stockIntView;

  private View cancleAddView;

  private View saveAddView;

  private View selectView;

  /**
   * For each clickable view the steps run in this order: find it, cast it, store it on the
   * fragment, remember it here, attach the listener. A missing id or a view of the wrong class
   * throws IllegalStateException naming the field and 'onClicks'.
   */
  public StockWpProdFragment_ViewBinding(final StockWpProdFragment target, View source) {
    this.target = target;

    // This local is reused for every clickable view, so only the per-view fields keep each one for
    // unbind.
    View view;
    // et_prod_s and the later et_prod are distinct ids that fill two different fields, etProds and
    // etProd.
    target.etProds = Utils.findRequiredViewAsType(source, R.id.et_prod_s, "field 'etProds'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pur_state, "field 'tvPurState' and method 'onClicks'");
    target.tvPurState = Utils.castView(view, R.id.tv_pur_state, "field 'tvPurState'", TextView.class);
    purStateView = view;
    view.setOnClickListener(new StockWpPurStateClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    dateStartView = view;
    view.setOnClickListener(new StockWpDateStartClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    dateEndView = view;
    view.setOnClickListener(new StockWpDateEndClick(this, target));
    // Here tv_searchs and tv_clean are stored in fragment fields as well as given listeners.
    view = Utils.findRequiredView(source, R.id.tv_searchs, "field 'tvSearchs' and method 'onClicks'");
    target.tvSearchs = Utils.castView(view, R.id.tv_searchs, "field 'tvSearchs'", TextView.class);
    searchsView = view;
    view.setOnClickListener(new StockWpSearchsClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClicks'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    cleanView = view;
    view.setOnClickListener(new StockWpCleanClick(this, target));
    // tv_stock_int is one of the nine views with a listener.
    view = Utils.findRequiredView(source, R.id.tv_stock_int, "field 'tvStockInt' and method 'onClicks'");
    target.tvStockInt = Utils.castView(view, R.id.tv_stock_int, "field 'tvStockInt'", TextView.class);
    stockIntView = view;
    view.setOnClickListener(new StockWpStockIntClick(this, target));
    // Plain lookups like this one fetch and cast in a single call, and the binding keeps no copy
    // of the view.
    target.checkBoxMul = Utils.findRequiredViewAsType(source, R.id.check_box_mul, "field 'checkBoxMul'", CheckBox.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.linPdOrderList = Utils.findRequiredViewAsType(source, R.id.lin_pd_order_list, "field 'linPdOrderList'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvStockPdNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_pd_num, "field 'tvStockPdNum'", TextView.class);
    // tv_cancle_remove is bound only as a field on this screen and gets no listener, so unbind has
    // nothing to detach for it.
    target.tvCancleRemove = Utils.findRequiredViewAsType(source, R.id.tv_cancle_remove, "field 'tvCancleRemove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_add, "field 'tvCancleAdd' and method 'onClicks'");
    target.tvCancleAdd = Utils.castView(view, R.id.tv_cancle_add, "field 'tvCancleAdd'", TextView.class);
    cancleAddView = view;
    view.setOnClickListener(new StockWpCancleAddClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_add, "field 'tvSaveAdd' and method 'onClicks'");
    target.tvSaveAdd = Utils.castView(view, R.id.tv_save_add, "field 'tvSaveAdd'", TextView.class);
    saveAddView = view;
    view.setOnClickListener(new StockWpSaveAddClick(this, target));
    target.tvFactorySort = Utils.findRequiredViewAsType(source, R.id.tv_factory_sort, "field 'tvFactorySort'", TextView.class);
    target.tvPodImg = Utils.findRequiredViewAsType(source, R.id.tv_pod_img, "field 'tvPodImg'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tvProdName'", TextView.class);
    target.ivProductAdd = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'ivProductAdd'", ImageView.class);
    target.tvProdColor = Utils.findRequiredViewAsType(source, R.id.tv_prod_color, "field 'tvProdColor'", TextView.class);
    target.tvProdSize = Utils.findRequiredViewAsType(source, R.id.tv_prod_size, "field 'tvProdSize'", TextView.class);
    target.tvStockNumPre = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_pre, "field 'tvStockNumPre'", TextView.class);
    target.tvPrdPrice = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tvPrdPrice'", TextView.class);
    target.tvPrdXj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tvPrdXj'", TextView.class);
    target.etProd = Utils.findRequiredViewAsType(source, R.id.et_prod, "field 'etProd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClicks'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new StockWpSelectClick(this, target));
    // check_box_bcp is bound alongside check_box_mul; both are required to exist in the layout.
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.linOrderSearch = Utils.findRequiredViewAsType(source, R.id.lin_order_search, "field 'linOrderSearch'", LinearLayout.class);
    target.prodList = Utils.findRequiredViewAsType(source, R.id.prod_list, "field 'prodList'", RecyclerView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.linPdOrderDetial = Utils.findRequiredViewAsType(source, R.id.lin_pd_order_detial, "field 'linPdOrderDetial'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockWpProdFragment target = this.target;
    // this.target is cleared right after the check, so any later unbind call lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-four fragment fields are nulled, matching the thirty-four assigned in the
    // constructor.
    target.etProds = null;
    target.tvPurState = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvSearchs = null;
    target.tvClean = null;
    target.tvStockInt = null;
    target.checkBoxMul = null;
    target.notAnyRecord = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.linPdOrderList = null;
    target.drawerLayout = null;
    target.etRemark = null;
    target.tvStockPdNum = null;
    target.tvCancleRemove = null;
    target.tvCancleAdd = null;
    target.tvSaveAdd = null;
    target.tvFactorySort = null;
    target.tvPodImg = null;
    target.tvProdName = null;
    target.ivProductAdd = null;
    target.tvProdColor = null;
    target.tvProdSize = null;
    target.tvStockNumPre = null;
    target.tvPrdPrice = null;
    target.tvPrdXj = null;
    target.etProd = null;
    target.tvSelect = null;
    target.checkBoxBcp = null;
    target.linOrderSearch = null;
    target.prodList = null;
    target.ivOrderState = null;
    target.linPdOrderDetial = null;

    // Each listener set in the constructor is removed here, together with the binding's reference
    // to its view. A listener added in the constructor without a matching removal here would stay
    // attached to its view after unbind.
    purStateView.setOnClickListener(null);
    purStateView = null;
    dateStartView.setOnClickListener(null);
    dateStartView = null;
    dateEndView.setOnClickListener(null);
    dateEndView = null;
    searchsView.setOnClickListener(null);
    searchsView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    stockIntView.setOnClickListener(null);
    stockIntView = null;
    cancleAddView.setOnClickListener(null);
    cancleAddView = null;
    saveAddView.setOnClickListener(null);
    saveAddView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
