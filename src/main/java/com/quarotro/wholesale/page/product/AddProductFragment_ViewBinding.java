/*
 * Connects an AddProductFragment to its inflated layout. The constructor looks up every required
 * view under source and stores the ones the fragment keeps in its fields. It also attaches a click
 * listener, built from this binding and the fragment, to fifteen views. The binding keeps its own
 * reference to each clickable view so that unbind can later detach the listeners. Bind only after
 * the layout exists, and unbind once the views are no longer used; a second unbind throws.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class AddProductFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AddProductFragment target;

  /**
   * Each clickable view is kept only so unbind can clear its listener. The fragment has fields for
   * ivAdd, make, time and stock, but not for the other eleven clickable views.
   */
  private View viewIvAdd;

  private View viewSelectMake;

  private View viewProdTime;

  private View viewSelectStock;

  private View viewProdCancel;

  private View viewProdSave;

  private View viewSelectColor;

  private View viewSelectSize;

  private View viewSelectSeason;

  private View viewSelectBrand;

  private View viewSelectSex;

  private View viewSelectType;

  private View viewSelectPart;

  private View viewSelectUnit;

  private View viewSelectFactory;

  /**
   * source is the root of the inflated layout. Each lookup throws, with its description string in
   * the message, if the id is absent. The AsType and castView variants also throw if the view is
   * not of the given class, so a layout missing any of these ids cannot be bound.
   */
  public AddProductFragment_ViewBinding(final AddProductFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, so one lookup serves castView, the stored
    // reference and setOnClickListener.
    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // A clickable field is found once as a plain View and then cast, instead of being looked up
    // twice.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClicks'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new AddProductIvAddClickListener(this, target));
    target.etProdTitle = Utils.findRequiredViewAsType(source, R.id.et_prod_title, "field 'etProdTitle'", EditText.class);
    target.etProdName = Utils.findRequiredViewAsType(source, R.id.et_prod_name, "field 'etProdName'", EditText.class);
    // Bound as TextView, not EditText, like the season, brand, sex, unit and type entries below.
    // The fragment's field types must match these classes or the cast fails.
    target.etProdColor = Utils.findRequiredViewAsType(source, R.id.et_prod_color, "field 'etProdColor'", TextView.class);
    target.etProdSize = Utils.findRequiredViewAsType(source, R.id.et_prod_size, "field 'etProdSize'", TextView.class);
    target.etProdCode = Utils.findRequiredViewAsType(source, R.id.et_prod_code, "field 'etProdCode'", EditText.class);
    target.tv_prod_stock = Utils.findRequiredViewAsType(source, R.id.tv_prod_stock, "field 'tv_prod_stock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_make, "field 'tvSelectMake' and method 'onClicks'");
    target.tvSelectMake = Utils.castView(view, R.id.tv_select_make, "field 'tvSelectMake'", TextView.class);
    viewSelectMake = view;
    view.setOnClickListener(new AddProductSelectMakeClickListener(this, target));
    target.etProdStock = Utils.findRequiredViewAsType(source, R.id.et_prod_stock, "field 'etProdStock'", EditText.class);
    target.etProdJprice = Utils.findRequiredViewAsType(source, R.id.et_prod_jprice, "field 'etProdJprice'", EditText.class);
    target.etProdPprice = Utils.findRequiredViewAsType(source, R.id.et_prod_pprice, "field 'etProdPprice'", EditText.class);
    target.etProdLprice = Utils.findRequiredViewAsType(source, R.id.et_prod_lprice, "field 'etProdLprice'", EditText.class);
    target.etProdDprice = Utils.findRequiredViewAsType(source, R.id.et_prod_dprice, "field 'etProdDprice'", EditText.class);
    target.etProdSeason = Utils.findRequiredViewAsType(source, R.id.et_prod_season, "field 'etProdSeason'", TextView.class);
    target.etProdBrand = Utils.findRequiredViewAsType(source, R.id.et_prod_brand, "field 'etProdBrand'", TextView.class);
    target.etProdSex = Utils.findRequiredViewAsType(source, R.id.et_prod_sex, "field 'etProdSex'", TextView.class);
    target.etProdUnit = Utils.findRequiredViewAsType(source, R.id.et_prod_unit, "field 'etProdUnit'", TextView.class);
    target.etProdType = Utils.findRequiredViewAsType(source, R.id.et_prod_type, "field 'etProdType'", TextView.class);
    target.etProdFactory = Utils.findRequiredViewAsType(source, R.id.et_prod_factory, "field 'etProdFactory'", EditText.class);
    target.etProdStockMax = Utils.findRequiredViewAsType(source, R.id.et_prod_stock_max, "field 'etProdStockMax'", EditText.class);
    target.etProdStockMin = Utils.findRequiredViewAsType(source, R.id.et_prod_stock_min, "field 'etProdStockMin'", EditText.class);
    target.etProdPart = Utils.findRequiredViewAsType(source, R.id.et_prod_part, "field 'etProdPart'", EditText.class);
    target.etProdMark = Utils.findRequiredViewAsType(source, R.id.et_prod_mark, "field 'etProdMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_prod_time, "field 'tvProdTime' and method 'onClicks'");
    target.tvProdTime = Utils.castView(view, R.id.tv_prod_time, "field 'tvProdTime'", TextView.class);
    viewProdTime = view;
    view.setOnClickListener(new AddProductProdTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_stock, "field 'tv_select_stock' and method 'onClicks'");
    target.tv_select_stock = Utils.castView(view, R.id.tv_select_stock, "field 'tv_select_stock'", TextView.class);
    viewSelectStock = view;
    view.setOnClickListener(new AddProductSelectStockClickListener(this, target));
    // Read from tv_store_name_add. ProductDetialFragment_ViewBinding fills the same field from
    // tv_store_name_detial.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name_add, "field 'tvStoreName'", TextView.class);
    // From here on the views only get a listener. Each description names just the method, because
    // the fragment has no field for these views.
    view = Utils.findRequiredView(source, R.id.tv_prod_cancle, "method 'onClicks'");
    viewProdCancel = view;
    view.setOnClickListener(new AddProductCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_prod_save, "method 'onClicks'");
    viewProdSave = view;
    view.setOnClickListener(new AddProductSaveClickListener(this, target));
    // Color and size get a listener here but no fragment field. ProductDetialFragment_ViewBinding
    // also stores them as tvSelectColor and tvSelectSize.
    view = Utils.findRequiredView(source, R.id.tv_select_color, "method 'onClicks'");
    viewSelectColor = view;
    view.setOnClickListener(new AddProductSelectColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_size, "method 'onClicks'");
    viewSelectSize = view;
    view.setOnClickListener(new AddProductSelectSizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_season, "method 'onClicks'");
    viewSelectSeason = view;
    view.setOnClickListener(new AddProductSelectSeasonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "method 'onClicks'");
    viewSelectBrand = view;
    view.setOnClickListener(new AddProductSelectBrandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_sex, "method 'onClicks'");
    viewSelectSex = view;
    view.setOnClickListener(new AddProductSelectSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_type, "method 'onClicks'");
    viewSelectType = view;
    view.setOnClickListener(new AddProductSelectTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_part, "method 'onClicks'");
    viewSelectPart = view;
    view.setOnClickListener(new AddProductSelectPartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_unit, "method 'onClicks'");
    viewSelectUnit = view;
    view.setOnClickListener(new AddProductSelectUnitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_factory, "method 'onClicks'");
    viewSelectFactory = view;
    view.setOnClickListener(new AddProductSelectFactoryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copy the target, then null this.target before clearing anything, so a second unbind hits the
    // null check and throws instead of touching the fragment again.
    AddProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the fragment no longer references the old layout after
    // unbind.
    target.ivPic = null;
    target.ivAdd = null;
    target.etProdTitle = null;
    target.etProdName = null;
    target.etProdColor = null;
    target.etProdSize = null;
    target.etProdCode = null;
    target.tv_prod_stock = null;
    target.tvSelectMake = null;
    target.etProdStock = null;
    target.etProdJprice = null;
    target.etProdPprice = null;
    target.etProdLprice = null;
    target.etProdDprice = null;
    target.etProdSeason = null;
    target.etProdBrand = null;
    target.etProdSex = null;
    target.etProdUnit = null;
    target.etProdType = null;
    target.etProdFactory = null;
    target.etProdStockMax = null;
    target.etProdStockMin = null;
    target.etProdPart = null;
    target.etProdMark = null;
    target.tvProdTime = null;
    target.tv_select_stock = null;
    target.tvStoreName = null;

    // Each listener is removed before its reference is dropped. The listeners were built with this
    // binding and the fragment, so leaving them set would keep both reachable from the views.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewSelectMake.setOnClickListener(null);
    viewSelectMake = null;
    viewProdTime.setOnClickListener(null);
    viewProdTime = null;
    viewSelectStock.setOnClickListener(null);
    viewSelectStock = null;
    viewProdCancel.setOnClickListener(null);
    viewProdCancel = null;
    viewProdSave.setOnClickListener(null);
    viewProdSave = null;
    viewSelectColor.setOnClickListener(null);
    viewSelectColor = null;
    viewSelectSize.setOnClickListener(null);
    viewSelectSize = null;
    viewSelectSeason.setOnClickListener(null);
    viewSelectSeason = null;
    viewSelectBrand.setOnClickListener(null);
    viewSelectBrand = null;
    viewSelectSex.setOnClickListener(null);
    viewSelectSex = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewSelectPart.setOnClickListener(null);
    viewSelectPart = null;
    viewSelectUnit.setOnClickListener(null);
    viewSelectUnit = null;
    viewSelectFactory.setOnClickListener(null);
    viewSelectFactory = null;
  }
}
