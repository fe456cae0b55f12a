/*
 * Connects a ModifyProductActivity to its layout: the constructor looks up each view by resource
 * id in source, casts it to the field's type and stores it on the target. For eight tappable views
 * it also keeps the view and attaches a listener built with this binding and the target. unbind
 * reverses that by nulling the 28 target fields and detaching each listener, and may run only once
 * per binding because it clears target and throws when called again.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind knows the
   * bindings are already gone.
   */
  private ModifyProductActivity target;

  /**
   * This and the seven fields below keep each view that received a click listener, because unbind
   * must reach those views to remove the listener after the target's own fields are nulled.
   */
  private View backClickView;

  private View completeClickView;

  private View photoClickView;

  private View colorClickView;

  private View sizeClickView;

  private View categoryClickView;

  private View factoryClickView;

  private View dateClickView;

  /**
   * source must already contain every id looked up here, so it has to be built after the layout is
   * in place. A missing id stops construction with an exception whose message is the quoted field
   * description, and the target keeps only the fields assigned before that point.
   */
  public ModifyProductActivity_ViewBinding(final ModifyProductActivity target, View source) {
    this.target = target;

    View view;
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tvProductCode'", TextView.class);
    // Tappable views follow a four-step pattern: fetch the plain View once, cast it to the field's
    // type (a type mismatch throws), keep the same View in the matching click field, then install
    // the listener; reusing one lookup keeps the field and the listener on the same object.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new ModifyProductProdBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeClickView = view;
    view.setOnClickListener(new ModifyProductCompleteClickListener(this, target));
    // Not every binding gets a listener: plain fields such as this one are only stored on the
    // target.
    target.etProdCode = Utils.findRequiredViewAsType(source, R.id.et_prod_code, "field 'etProdCode'", TextView.class);
    target.etProdName = Utils.findRequiredViewAsType(source, R.id.et_prod_name, "field 'etProdName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    target.ivProdPhoto = Utils.castView(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    photoClickView = view;
    view.setOnClickListener(new ModifyProductProdPhotoClickListener(this, target));
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.color_view, "field 'colorView' and method 'onClicks'");
    target.colorView = Utils.castView(view, R.id.color_view, "field 'colorView'", RelativeLayout.class);
    colorClickView = view;
    view.setOnClickListener(new ModifyProductColorClickListener(this, target));
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_view, "field 'sizeView' and method 'onClicks'");
    target.sizeView = Utils.castView(view, R.id.size_view, "field 'sizeView'", RelativeLayout.class);
    sizeClickView = view;
    view.setOnClickListener(new ModifyProductSizeClickListener(this, target));
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.etPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'etPurchasePrice'", ClearEditText.class);
    target.tvWholesalePrice = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price, "field 'tvWholesalePrice'", TextView.class);
    target.etWholesalePrice = Utils.findRequiredViewAsType(source, R.id.et_wholesale_price, "field 'etWholesalePrice'", ClearEditText.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retail_price, "field 'etRetailPrice'", ClearEditText.class);
    target.tvBigPrice = Utils.findRequiredViewAsType(source, R.id.tv_big_price, "field 'tvBigPrice'", TextView.class);
    target.etBigPrice = Utils.findRequiredViewAsType(source, R.id.et_big_price, "field 'etBigPrice'", ClearEditText.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_view, "field 'categoryView' and method 'onClicks'");
    target.categoryView = Utils.castView(view, R.id.category_view, "field 'categoryView'", RelativeLayout.class);
    categoryClickView = view;
    view.setOnClickListener(new ModifyProductCategoryClickListener(this, target));
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.factory_view, "field 'factoryView' and method 'onClicks'");
    target.factoryView = Utils.castView(view, R.id.factory_view, "field 'factoryView'", RelativeLayout.class);
    factoryClickView = view;
    view.setOnClickListener(new ModifyProductFactoryClickListener(this, target));
    target.createStore = Utils.findRequiredViewAsType(source, R.id.create_store, "field 'createStore'", TextView.class);
    target.tvCreateStore = Utils.findRequiredViewAsType(source, R.id.tv_create_store, "field 'tvCreateStore'", TextView.class);
    // switchDate is bound without a listener here; of the date controls only tvDate gets one.
    target.switchDate = Utils.findRequiredViewAsType(source, R.id.switch_date, "field 'switchDate'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new ModifyProductDateClickListener(this, target));
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a second call hits the
    // exception instead of clearing views again.
    ModifyProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields keeps the activity from holding these views after unbinding; any
    // later access to them in the activity sees null.
    target.tvProductName = null;
    target.tvProductCode = null;
    target.icProdBack = null;
    target.tvComplete = null;
    target.etProdCode = null;
    target.etProdName = null;
    target.ivProdPhoto = null;
    target.tvColor = null;
    target.colorView = null;
    target.tvSize = null;
    target.sizeView = null;
    target.tvPurchasePrice = null;
    target.etPurchasePrice = null;
    target.tvWholesalePrice = null;
    target.etWholesalePrice = null;
    target.tvRetailPrice = null;
    target.etRetailPrice = null;
    target.tvBigPrice = null;
    target.etBigPrice = null;
    target.tvCategory = null;
    target.categoryView = null;
    target.tvFactory = null;
    target.factoryView = null;
    target.createStore = null;
    target.tvCreateStore = null;
    target.switchDate = null;
    target.tvDate = null;
    target.dateLayout = null;

    // Detaching the listeners cuts the views' link to listener objects built with this binding and
    // the target; the kept views are then nulled so the binding drops them as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    colorClickView.setOnClickListener(null);
    colorClickView = null;
    sizeClickView.setOnClickListener(null);
    sizeClickView = null;
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    factoryClickView.setOnClickListener(null);
    factoryClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
  }
}
