/*
 * Connects AddProductActivity to the views under a source view and later releases them. The
 * constructor fills 32 view fields on the target in layout order. For nine clickable ids it also
 * keeps the looked-up view in a private field and attaches a click listener built from this
 * binding and the target. unbind undoes both steps and may run only once: it drops the target,
 * nulls every field the constructor assigned, then detaches the nine listeners through the saved
 * views.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class AddProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to detect a repeated call, so it must
   * not be cleared anywhere else.
   */
  private AddProductActivity target;

  /**
   * Saved copies of the nine clickable views. unbind nulls the target's fields first, so it
   * detaches listeners through these instead. A new clickable view needs a field here and a pair
   * of lines in unbind.
   */
  private View icProdBackView;
  private View tvCompleteView;
  private View ivProdPhotoView;
  private View colorViewLayout;
  private View sizeViewLayout;
  private View selectStockLayout;
  private View categoryViewLayout;
  private View factoryViewLayout;
  private View dateLayoutView;

  public AddProductActivity_ViewBinding(final AddProductActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable id. It is fetched under source, then passed to the second
    // Utils.a call whose result goes into the target field, saved for unbind, and finally given
    // its listener.
    View view;
    view = Utils.a(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.a(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // Each clickable view gets its own listener instance, built with this binding and the target.
    // No listener is shared, so each one must be removed separately in unbind.
    view.setOnClickListener(new AddProductActivityProdBackClick(this,target));
    // Views without a listener are assigned straight into the target and are not saved here, so
    // unbind only nulls them.
    target.tvTitleName = Utils.b(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.a(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.a(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new AddProductActivityCompleteClick(this,target));
    target.etProdCode = Utils.b(source, R.id.et_prod_code, "field 'etProdCode'", ClearEditText.class);
    target.etProdName = Utils.b(source, R.id.et_prod_name, "field 'etProdName'", ClearEditText.class);
    view = Utils.a(source, R.id.iv_prod_photo, "field 'ivProdPhoto' and method 'onClicks'");
    target.ivProdPhoto = Utils.a(view, R.id.iv_prod_photo, "field 'ivProdPhoto'", ImageView.class);
    ivProdPhotoView = view;
    view.setOnClickListener(new AddProductActivityProdPhotoClick(this,target));
    target.tvColor = Utils.b(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.a(source, R.id.color_view, "field 'colorView' and method 'onClicks'");
    target.colorView = Utils.a(view, R.id.color_view, "field 'colorView'", RelativeLayout.class);
    colorViewLayout = view;
    view.setOnClickListener(new AddProductActivityColorClick(this,target));
    target.tvSize = Utils.b(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.a(source, R.id.size_view, "field 'sizeView' and method 'onClicks'");
    target.sizeView = Utils.a(view, R.id.size_view, "field 'sizeView'", RelativeLayout.class);
    sizeViewLayout = view;
    view.setOnClickListener(new AddProductActivitySizeClick(this,target));
    target.tvInitialInventory = Utils.b(source, R.id.tv_initial_inventory, "field 'tvInitialInventory'", TextView.class);
    target.etStock = Utils.b(source, R.id.et_stock, "field 'etStock'", ClearEditText.class);
    target.tvStock = Utils.b(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    // selectStock is the only clickable view among the stock fields; etStock and tvStock around it
    // receive no listener.
    view = Utils.a(source, R.id.select_stock, "field 'selectStock' and method 'onClicks'");
    target.selectStock = Utils.a(view, R.id.select_stock, "field 'selectStock'", RelativeLayout.class);
    selectStockLayout = view;
    view.setOnClickListener(new AddProductActivitySelectStockClick(this,target));
    target.tvPurchasePrice = Utils.b(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.etPurchasePrice = Utils.b(source, R.id.et_purchase_price, "field 'etPurchasePrice'", ClearEditText.class);
    target.tvWholesalePrice = Utils.b(source, R.id.tv_wholesale_price, "field 'tvWholesalePrice'", TextView.class);
    target.etWholesalePrice = Utils.b(source, R.id.et_wholesale_price, "field 'etWholesalePrice'", ClearEditText.class);
    target.tvRetailPrice = Utils.b(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.etRetailPrice = Utils.b(source, R.id.et_retail_price, "field 'etRetailPrice'", ClearEditText.class);
    target.tvBigPrice = Utils.b(source, R.id.tv_big_price, "field 'tvBigPrice'", TextView.class);
    target.etBigPrice = Utils.b(source, R.id.et_big_price, "field 'etBigPrice'", ClearEditText.class);
    target.tvCategory = Utils.b(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.a(source, R.id.category_view, "field 'categoryView' and method 'onClicks'");
    target.categoryView = Utils.a(view, R.id.category_view, "field 'categoryView'", RelativeLayout.class);
    categoryViewLayout = view;
    view.setOnClickListener(new AddProductActivityCategoryClick(this,target));
    target.tvFactory = Utils.b(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    view = Utils.a(source, R.id.factory_view, "field 'factoryView' and method 'onClicks'");
    target.factoryView = Utils.a(view, R.id.factory_view, "field 'factoryView'", RelativeLayout.class);
    factoryViewLayout = view;
    view.setOnClickListener(new AddProductActivityFactoryClick(this,target));
    target.inventoryOffline = Utils.b(source, R.id.inventory_offline, "field 'inventoryOffline'", TextView.class);
    target.etInventoryOffline = Utils.b(source, R.id.et_inventory_offline, "field 'etInventoryOffline'", ClearEditText.class);
    target.inventoryOnline = Utils.b(source, R.id.inventory_online, "field 'inventoryOnline'", TextView.class);
    target.etInventoryOnline = Utils.b(source, R.id.et_inventory_online, "field 'etInventoryOnline'", ClearEditText.class);
    target.tvDate = Utils.b(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // dateLayout is assigned last, and unbind clears the same fields in the same order, which
    // keeps the two lists easy to compare when a view is added.
    view = Utils.a(source, R.id.date_layout, "field 'dateLayout' and method 'onClicks'");
    target.dateLayout = Utils.a(view, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    dateLayoutView = view;
    view.setOnClickListener(new AddProductActivityDateClick(this,target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any other work. A second call
    // therefore throws IllegalStateException at the check instead of failing on the saved views,
    // which are already null by then.
    AddProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 32 target fields assigned in the constructor, so the activity keeps no references
    // to these views after unbinding.
    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etProdCode = null;
    target.etProdName = null;
    target.ivProdPhoto = null;
    target.tvColor = null;
    target.colorView = null;
    target.tvSize = null;
    target.sizeView = null;
    target.tvInitialInventory = null;
    target.etStock = null;
    target.tvStock = null;
    target.selectStock = null;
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
    target.inventoryOffline = null;
    target.etInventoryOffline = null;
    target.inventoryOnline = null;
    target.etInventoryOnline = null;
    target.tvDate = null;
    target.dateLayout = null;

    // Listeners are removed through the saved views because the target fields were just nulled.
    // Passing null releases each listener and, with it, its references to this binding and the
    // target.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivProdPhotoView.setOnClickListener(null);
    ivProdPhotoView = null;
    colorViewLayout.setOnClickListener(null);
    colorViewLayout = null;
    sizeViewLayout.setOnClickListener(null);
    sizeViewLayout = null;
    selectStockLayout.setOnClickListener(null);
    selectStockLayout = null;
    categoryViewLayout.setOnClickListener(null);
    categoryViewLayout = null;
    factoryViewLayout.setOnClickListener(null);
    factoryViewLayout = null;
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
  }
}
