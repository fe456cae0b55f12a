/*
 * Binds ProductBatchActivity's views from a layout root and wires six of them to click listeners,
 * then undoes all of it in unbind. The constructor fills the activity's package-visible fields by
 * view id. Each clickable view is also kept in a field here, so unbind can detach its listener
 * after the activity's fields have been cleared. unbind works once, and a second call throws.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class ProductBatchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as cleared.
   */
  private ProductBatchActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those before it detaches the
   * listeners.
   */
  private View ivMultipleChoiceView;
  private View tvCancelView;
  private View upperShelvesView;
  private View lowerShelvesView;
  private View modifyPriceView;
  private View earlyWarningView;

  /**
   * source is the root view searched for every id; each view below must exist in it.
   */
  public ProductBatchActivity_ViewBinding(ProductBatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source, naming both
    // the field and onClicks.
    view = Utils.findRequiredView(source, R.id.iv_multiple_choice, "field 'ivMultipleChoice' and method 'onClicks'");
    target.ivMultipleChoice = Utils.a(view, R.id.iv_multiple_choice, "field 'ivMultipleChoice'", ImageView.class);
    ivMultipleChoiceView = view;
    // Each click listener is constructed with both this binding and the target; unbind detaches
    // all six.
    view.setOnClickListener(new ProductBatchActivityMultipleChoiceClick(this, target));
    target.tvProdNumber = Utils.b(source, R.id.tv_prod_number, "field 'tvProdNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.a(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new ProductBatchActivityCancelClick(this, target));
    target.productList = Utils.b(source, R.id.product_list, "field 'productList'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.b(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_upper_shelves, "field 'llUpperShelves' and method 'onClicks'");
    target.llUpperShelves = Utils.a(view, R.id.ll_upper_shelves, "field 'llUpperShelves'", LinearLayout.class);
    upperShelvesView = view;
    view.setOnClickListener(new ProductBatchActivityUpperShelvesClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_lower_shelves, "field 'llLowerShelves' and method 'onClicks'");
    target.llLowerShelves = Utils.a(view, R.id.ll_lower_shelves, "field 'llLowerShelves'", LinearLayout.class);
    lowerShelvesView = view;
    view.setOnClickListener(new ProductBatchActivityLowerShelvesClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_modify_price, "field 'llModifyPrice' and method 'onClicks'");
    target.llModifyPrice = Utils.a(view, R.id.ll_modify_price, "field 'llModifyPrice'", LinearLayout.class);
    modifyPriceView = view;
    view.setOnClickListener(new ProductBatchActivityModifyPriceClick(this, target));
    view = Utils.findRequiredView(source, R.id.ll_early_warning, "field 'llEarlyWarning' and method 'onClicks'");
    target.llEarlyWarning = Utils.a(view, R.id.ll_early_warning, "field 'llEarlyWarning'", LinearLayout.class);
    earlyWarningView = view;
    view.setOnClickListener(new ProductBatchActivityEarlyWarningClick(this, target));
    target.notAnyRecord = Utils.b(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductBatchActivity target = this.target;
    // A second unbind fails here instead of touching the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.ivMultipleChoice = null;
    target.tvProdNumber = null;
    target.tvCancel = null;
    target.productList = null;
    target.swipeRefresh = null;
    target.llUpperShelves = null;
    target.llLowerShelves = null;
    target.llModifyPrice = null;
    target.llEarlyWarning = null;
    target.notAnyRecord = null;

    // Listeners are removed from the views so the views no longer refer to listener objects that
    // were built with the target.
    ivMultipleChoiceView.setOnClickListener(null);
    ivMultipleChoiceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    upperShelvesView.setOnClickListener(null);
    upperShelvesView = null;
    lowerShelvesView.setOnClickListener(null);
    lowerShelvesView = null;
    modifyPriceView.setOnClickListener(null);
    modifyPriceView = null;
    earlyWarningView.setOnClickListener(null);
    earlyWarningView = null;
  }
}
