/*
 * Connects StockPdOrderFragment to its layout. The constructor finds thirty-three views by id and
 * stores them in the fragment's fields, and it gives eleven clickable views each its own listener
 * object, built with this binding and the fragment. The binding keeps a second reference to each
 * clickable view, so unbind can still reach those views to detach their listeners after it has
 * nulled the fragment's fields. The constructor must finish before any field is read, and unbind
 * may run at most once.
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

public class StockPdOrderFragment_ViewBinding implements Unbinder {
  private StockPdOrderFragment target;

  /**
   * This and the fields below each hold a view that received a click listener. They exist so that
   * unbind can remove those listeners once the fragment's own fields are gone.
   */
  private View dateStartView;

  private View dateEndView;

  private View purStateView;

  private View stockMakeView;

  private View stockMoreView;

  private View cancleRemoveView;

  private View cancleAddView;

  private View saveAddView;

  private View selectView;

  private View searchsView;

  private View cleanView;

  /**
   * Each clickable view goes through the same steps in order: find it, cast it to the field's
   * type, remember it in this binding, then attach its listener. The description names both the
   * field and 'onClicks', so a layout missing tv_date_start throws IllegalStateException that
   * mentions both.
   */
  public StockPdOrderFragment_ViewBinding(final StockPdOrderFragment target, View source) {
    this.target = target;

    // This local is reused for every clickable view in turn. Only the copies saved into the
    // per-view fields survive the constructor.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    dateStartView = view;
    view.setOnClickListener(new StockPdOrderDateStartClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    dateEndView = view;
    view.setOnClickListener(new StockPdOrderDateEndClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_pur_state, "field 'tvPurState' and method 'onClicks'");
    target.tvPurState = Utils.castView(view, R.id.tv_pur_state, "field 'tvPurState'", TextView.class);
    purStateView = view;
    view.setOnClickListener(new StockPdOrderPurStateClick(this, target));
    // Views with no click handling are found and cast in one call, and the binding does not
    // remember them.
    target.etPurOrder = Utils.findRequiredViewAsType(source, R.id.et_pur_order, "field 'etPurOrder'", EditText.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_stock_make, "field 'tvStockMake' and method 'onClicks'");
    target.tvStockMake = Utils.castView(view, R.id.tv_stock_make, "field 'tvStockMake'", TextView.class);
    stockMakeView = view;
    view.setOnClickListener(new StockPdOrderStockMakeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_stock_more, "field 'tvStockMore' and method 'onClicks'");
    target.tvStockMore = Utils.castView(view, R.id.tv_stock_more, "field 'tvStockMore'", TextView.class);
    stockMoreView = view;
    view.setOnClickListener(new StockPdOrderStockMoreClick(this, target));
    target.linPdOrderList = Utils.findRequiredViewAsType(source, R.id.lin_pd_order_list, "field 'linPdOrderList'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvStockPdNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_pd_num, "field 'tvStockPdNum'", TextView.class);
    // On this screen tv_cancle_remove gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_cancle_remove, "field 'tvCancleRemove' and method 'onClicks'");
    target.tvCancleRemove = Utils.castView(view, R.id.tv_cancle_remove, "field 'tvCancleRemove'", TextView.class);
    cancleRemoveView = view;
    view.setOnClickListener(new StockPdOrderCancleRemoveClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancle_add, "field 'tvCancleAdd' and method 'onClicks'");
    target.tvCancleAdd = Utils.castView(view, R.id.tv_cancle_add, "field 'tvCancleAdd'", TextView.class);
    cancleAddView = view;
    view.setOnClickListener(new StockPdOrderCancleAddClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save_add, "field 'tvSaveAdd' and method 'onClicks'");
    target.tvSaveAdd = Utils.castView(view, R.id.tv_save_add, "field 'tvSaveAdd'", TextView.class);
    saveAddView = view;
    view.setOnClickListener(new StockPdOrderSaveAddClick(this, target));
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
    view.setOnClickListener(new StockPdOrderSelectClick(this, target));
    target.checkBoxMul = Utils.findRequiredViewAsType(source, R.id.check_box_mul, "field 'checkBoxMul'", CheckBox.class);
    target.prodList = Utils.findRequiredViewAsType(source, R.id.prod_list, "field 'prodList'", RecyclerView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.linPdOrderDetial = Utils.findRequiredViewAsType(source, R.id.lin_pd_order_detial, "field 'linPdOrderDetial'", LinearLayout.class);
    target.tvStockPdTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_pd_total, "field 'tvStockPdTotal'", TextView.class);
    target.lin_order_search = Utils.findRequiredViewAsType(source, R.id.lin_order_search, "field 'lin_order_search'", LinearLayout.class);
    // tv_searchs and tv_clean receive listeners but no fragment field, so their description
    // mentions only the method. Without the searchsView and cleanView copies, unbind could not
    // reach them.
    view = Utils.findRequiredView(source, R.id.tv_searchs, "method 'onClicks'");
    searchsView = view;
    view.setOnClickListener(new StockPdOrderSearchsClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onClicks'");
    cleanView = view;
    view.setOnClickListener(new StockPdOrderCleanClick(this, target));
  }

  @Override
  public void unbind() {
    StockPdOrderFragment target = this.target;
    // A second unbind finds target null and throws here, because this.target is cleared before any
    // other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-three fragment fields are cleared first. The binding's own copies of the
    // clickable views, used below, are separate references and are unaffected.
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvPurState = null;
    target.etPurOrder = null;
    target.notAnyRecord = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.drawerLayout = null;
    target.tvStockMake = null;
    target.tvStockMore = null;
    target.linPdOrderList = null;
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
    target.checkBoxMul = null;
    target.prodList = null;
    target.ivOrderState = null;
    target.linPdOrderDetial = null;
    target.tvStockPdTotal = null;
    target.lin_order_search = null;

    // Detaching each listener breaks the view's link to a listener object built with this binding
    // and the fragment. Clicks on a view that outlives the fragment then no longer reach it. The
    // eleven views cleared here are the same eleven that received listeners in the constructor.
    dateStartView.setOnClickListener(null);
    dateStartView = null;
    dateEndView.setOnClickListener(null);
    dateEndView = null;
    purStateView.setOnClickListener(null);
    purStateView = null;
    stockMakeView.setOnClickListener(null);
    stockMakeView = null;
    stockMoreView.setOnClickListener(null);
    stockMoreView = null;
    cancleRemoveView.setOnClickListener(null);
    cancleRemoveView = null;
    cancleAddView.setOnClickListener(null);
    cancleAddView = null;
    saveAddView.setOnClickListener(null);
    saveAddView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    searchsView.setOnClickListener(null);
    searchsView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
  }
}
