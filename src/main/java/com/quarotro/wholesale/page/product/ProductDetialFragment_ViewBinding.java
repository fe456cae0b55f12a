/*
 * Connects a ProductDetialFragment to its inflated layout. The constructor finds each required
 * view under source, assigns the fragment's fields, and attaches a listener built from this
 * binding and the fragment to fifteen clickable views, keeping a reference to each. Compared with
 * AddProductFragment_ViewBinding, it also stores checkBoxOnsale, tvSelectColor and tvSelectSize on
 * the fragment, and it reads tvStoreName from a different id. Bind only after the layout exists;
 * unbind detaches everything, and calling it twice throws.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductDetialFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ProductDetialFragment target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners. Nine of them have no
   * fragment field, so this is the binding's only reference to those.
   */
  private View viewIvAdd;

  private View viewSelectMake;

  private View viewProdTime;

  private View viewSelectStock;

  private View viewSelectColor;

  private View viewSelectSize;

  private View viewProdCancel;

  private View viewProdSave;

  private View viewSelectSeason;

  private View viewSelectBrand;

  private View viewSelectSex;

  private View viewSelectType;

  private View viewSelectPart;

  private View viewSelectUnit;

  private View viewSelectFactory;

  /**
   * source must contain every id used below. Each lookup throws, naming its description string, if
   * an id is absent, and the AsType and castView variants also throw if the view has another
   * class. A layout missing any one of these views cannot be bound.
   */
  public ProductDetialFragment_ViewBinding(final ProductDetialFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, so a single lookup serves the cast, the stored
    // reference and setOnClickListener.
    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // A clickable field is found once as a plain View and then cast, instead of being looked up
    // twice.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClicks'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new ProductDetialIvAddClickListener(this, target));
    target.etProdTitle = Utils.findRequiredViewAsType(source, R.id.et_prod_title, "field 'etProdTitle'", EditText.class);
    target.etProdName = Utils.findRequiredViewAsType(source, R.id.et_prod_name, "field 'etProdName'", EditText.class);
    // Bound as TextView, not EditText, like the season, brand, sex, unit and type entries below.
    // The fragment declares these fields as TextView, so the types agree.
    target.etProdColor = Utils.findRequiredViewAsType(source, R.id.et_prod_color, "field 'etProdColor'", TextView.class);
    target.etProdSize = Utils.findRequiredViewAsType(source, R.id.et_prod_size, "field 'etProdSize'", TextView.class);
    target.etProdCode = Utils.findRequiredViewAsType(source, R.id.et_prod_code, "field 'etProdCode'", EditText.class);
    target.tv_prod_stock = Utils.findRequiredViewAsType(source, R.id.tv_prod_stock, "field 'tv_prod_stock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_make, "field 'tvSelectMake' and method 'onClicks'");
    target.tvSelectMake = Utils.castView(view, R.id.tv_select_make, "field 'tvSelectMake'", TextView.class);
    viewSelectMake = view;
    view.setOnClickListener(new ProductDetialSelectMakeClickListener(this, target));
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
    view.setOnClickListener(new ProductDetialProdTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_stock, "field 'tv_select_stock' and method 'onClicks'");
    target.tv_select_stock = Utils.castView(view, R.id.tv_select_stock, "field 'tv_select_stock'", TextView.class);
    viewSelectStock = view;
    view.setOnClickListener(new ProductDetialSelectStockClickListener(this, target));
    // Bound only as a field, with no listener, so unbind just nulls it and has no listener to
    // remove.
    target.checkBoxOnsale = Utils.findRequiredViewAsType(source, R.id.check_box_onsale, "field 'checkBoxOnsale'", CheckBox.class);
    // Unlike the add binding, the color and size select views are both stored on the fragment and
    // given a listener. That is why their descriptions name a field as well as 'onClicks'.
    view = Utils.findRequiredView(source, R.id.tv_select_color, "field 'tvSelectColor' and method 'onClicks'");
    target.tvSelectColor = Utils.castView(view, R.id.tv_select_color, "field 'tvSelectColor'", TextView.class);
    viewSelectColor = view;
    view.setOnClickListener(new ProductDetialSelectColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_size, "field 'tvSelectSize' and method 'onClicks'");
    target.tvSelectSize = Utils.castView(view, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
    viewSelectSize = view;
    view.setOnClickListener(new ProductDetialSelectSizeClickListener(this, target));
    // Read from tv_store_name_detial, whereas the add binding fills tvStoreName from
    // tv_store_name_add.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name_detial, "field 'tvStoreName'", TextView.class);
    // From here on the views only get a listener. The descriptions name just the method, because
    // the fragment has no field for these views.
    view = Utils.findRequiredView(source, R.id.tv_prod_cancle, "method 'onClicks'");
    viewProdCancel = view;
    view.setOnClickListener(new ProductDetialCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_prod_save, "method 'onClicks'");
    viewProdSave = view;
    view.setOnClickListener(new ProductDetialSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_season, "method 'onClicks'");
    viewSelectSeason = view;
    view.setOnClickListener(new ProductDetialSelectSeasonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "method 'onClicks'");
    viewSelectBrand = view;
    view.setOnClickListener(new ProductDetialSelectBrandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_sex, "method 'onClicks'");
    viewSelectSex = view;
    view.setOnClickListener(new ProductDetialSelectSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_type, "method 'onClicks'");
    viewSelectType = view;
    view.setOnClickListener(new ProductDetialSelectTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_part, "method 'onClicks'");
    viewSelectPart = view;
    view.setOnClickListener(new ProductDetialSelectPartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_unit, "method 'onClicks'");
    viewSelectUnit = view;
    view.setOnClickListener(new ProductDetialSelectUnitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_factory, "method 'onClicks'");
    viewSelectFactory = view;
    view.setOnClickListener(new ProductDetialSelectFactoryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copy the target, then null this.target before clearing, so a second unbind reaches the null
    // check and throws instead of clearing an already cleared fragment.
    ProductDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty view fields on the fragment are nulled, including the three that only this
    // binding fills, so no old view stays referenced from the fragment.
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
    target.checkBoxOnsale = null;
    target.tvSelectColor = null;
    target.tvSelectSize = null;
    target.tvStoreName = null;

    // Each listener is removed before its reference is dropped. The listeners hold this binding
    // and the fragment, so leaving them on the views would keep both reachable.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewSelectMake.setOnClickListener(null);
    viewSelectMake = null;
    viewProdTime.setOnClickListener(null);
    viewProdTime = null;
    viewSelectStock.setOnClickListener(null);
    viewSelectStock = null;
    viewSelectColor.setOnClickListener(null);
    viewSelectColor = null;
    viewSelectSize.setOnClickListener(null);
    viewSelectSize = null;
    viewProdCancel.setOnClickListener(null);
    viewProdCancel = null;
    viewProdSave.setOnClickListener(null);
    viewProdSave = null;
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
    // The last of the fifteen clickable views. After this, the binding holds no view or fragment
    // references.
    viewSelectFactory.setOnClickListener(null);
    viewSelectFactory = null;
  }
}
