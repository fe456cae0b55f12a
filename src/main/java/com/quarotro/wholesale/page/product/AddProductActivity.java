/*
 * Collects a new product's fields from this form, checks a few of them, and sends one parameter
 * map to WholesalePresenter.prodAdd. A presenter result for request code 113 with result code 0
 * closes the screen with RESULT_OK. Chosen colors and sizes live in colorAttrs and sizeAttrs, and
 * per-variant stock lives in productStocks. submit turns these into initStock and, through
 * buildSelectStocks, into one barcode row per color and size pair. Placeholder entries with
 * specsAttrId 1 for color and 2 for size stand in when nothing is chosen. Permissions from the
 * cached login info decide which price and stock-limit inputs are editable.
 */
package com.quarotro.wholesale.page.product;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.bean.SelectStockBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.page.product.dialog.ProductAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.ProductCategoryDialog;
import com.quarotro.wholesale.page.product.dialog.ProductStockDialog;
import com.quarotro.wholesale.page.product.dialog.SelectMultiplePicturesDialog;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.util.PinyinUtil;
import com.quarotro.wholesale.util.RandomUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductActivity extends BaseActivity implements ChartView {

	@BindView(R.id.etStock)
	ClearEditText etStock;
	@BindView(R.id.select_stock)
	RelativeLayout selectStock;
	@BindView(R.id.category_view)
	RelativeLayout categoryView;
	@BindView(R.id.ic_prod_back)
	ImageView icProdBack;
	@BindView(R.id.tv_complete)
	TextView tvComplete;
	@BindView(R.id.tv_title_name)
	TextView tvTitleName;
	@BindView(R.id.iv_prod_photo)
	ImageView ivProdPhoto;
	@BindView(R.id.et_prod_name)
	ClearEditText etProdName;
	@BindView(R.id.et_prod_code)
	ClearEditText etProdCode;
	@BindView(R.id.tv_category)
	TextView tvCategory;
	@BindView(R.id.factory_view)
	RelativeLayout factoryView;
	@BindView(R.id.tv_factory)
	TextView tvFactory;
	@BindView(R.id.color_view)
	RelativeLayout colorView;
	@BindView(R.id.tv_color)
	TextView tvColor;
	@BindView(R.id.size_view)
	RelativeLayout sizeView;
	@BindView(R.id.tv_size)
	TextView tvSize;
	@BindView(R.id.tv_purchase_price)
	TextView tvPurchasePrice;
	@BindView(R.id.et_purchase_price)
	ClearEditText etPurchasePrice;
	@BindView(R.id.tv_wholesale_price)
	TextView tvWholesalePrice;
	@BindView(R.id.et_wholesale_price)
	ClearEditText etWholesalePrice;
	@BindView(R.id.tv_big_price)
	TextView tvBigPrice;
	@BindView(R.id.et_big_price)
	ClearEditText etBigPrice;
	@BindView(R.id.tv_retail_price)
	TextView tvRetailPrice;
	@BindView(R.id.et_retail_price)
	ClearEditText etRetailPrice;
	@BindView(R.id.tv_initial_inventory)
	TextView tvInitialInventory;
	@BindView(R.id.tv_stock)
	TextView tvStock;
	@BindView(R.id.inventory_online)
	TextView inventoryOnline;
	@BindView(R.id.et_inventory_online)
	ClearEditText etInventoryOnline;
	@BindView(R.id.inventory_offline)
	TextView inventoryOffline;
	@BindView(R.id.et_inventory_offline)
	ClearEditText etInventoryOffline;
	@BindView(R.id.date_layout)
	RelativeLayout dateLayout;
	@BindView(R.id.tv_date)
	TextView tvDate;

	/**
	 * Created in onCreate right after view binding; submit depends on it being set.
	 */
	private WholesalePresenter presenter;

	/**
	 * Sent by submit as imgUrl only when non-empty; imgIndex is always sent and marks which of
	 * these images is the main one.
	 */
	List<String> imgUrls = new ArrayList<>();
	int imgIndex = 0;
	private ArrayList<LocalMedia> selectedPictures = new ArrayList<>();

	/**
	 * providerId stays -1 until SelectFactoryActivity returns a provider; submit sends it only
	 * when it is above 0.
	 */
	private ProviderSearchBean selectedFactory;
	private int providerId = -1;

	private DatePickerDialog datePickerDialog;

	/**
	 * Private and only assigned here, so submit always sends _AutoCheck as true.
	 */
	private boolean autoCheck = true;
	/**
	 * The first entry with attrType 4 preselects the category dialog; submit sends the whole list
	 * as a JSON string under toAttrForms.
	 */
	List<NormalAttrBean> normalAttrs = new ArrayList<>();
	/**
	 * When either list is empty, buildSelectStocks appends a placeholder (color id 1, size id 2),
	 * so after one submit neither list is empty.
	 */
	List<AttrItemBean> colorAttrs = new ArrayList<>();
	List<AttrItemBean> sizeAttrs = new ArrayList<>();
	ArrayList<SizeStockBean> colorStocks = new ArrayList<>();
	ArrayList<SizeStockBean> sizeStocks = new ArrayList<>();
	/**
	 * Null until the stock dialog is first opened; redirectToStartActivity then builds it and
	 * later normalizes it in place.
	 */
	ArrayList<ProductStockBean> productStocks;

	/**
	 * Read from the cached permissions; only 0 lets the factory row open the provider picker.
	 */
	private int lookOverProviderView = 0;

	@Override
	public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
		return null;
	}

	/**
	 * 创建商品
	 */
	private void submit() {

		// The product name is the only required field; when it is empty, a toast is shown and
		// nothing is sent.
		String productName = etProdName.getText().toString().trim();

		if (TextUtils.isEmpty(productName)) {
			showCustomToast("请先填写商品名称");
			return;
		}

		Map params = new HashMap();
		params.put("productName", productName);
		params.put("_AutoCheck", autoCheck);

		String etProdCodeValue = etProdCode.getText().toString().trim();
		if (!TextUtils.isEmpty(etProdCodeValue)) {
			params.put("productCode", etProdCodeValue);
		}

		// An empty code is derived from the uppercase pinyin of the name's first character,
		// followed by a random number. The productCode field must be set here because
		// buildSelectStocks embeds it in every barcode. substring(0, 1) cannot fail because the
		// name was checked to be non-empty.
		productCode = etProdCode.getText().toString().trim();

		if (TextUtils.isEmpty(productCode)) {
			productCode = PinyinUtil.toPinyinUpper(productName.substring(0, 1), false);
			productCode = RandomUtil.appendRandomNumber(productCode);
		}
		params.put("productCode", productCode);

		// The product barcode is a random numeric prefix followed directly by productCode.
		barcodePrefix = RandomUtil.randomNumber();
		RandomUtil.identity(productCode);
		params.put("barcode", barcodePrefix + productCode);

		// Each price is normalized by StringUtil.parserAmount and sent as a string; an empty price
		// field leaves its key out of the map.
		String etPurchasePriceValue = etPurchasePrice.getText().toString().trim();
		if (!TextUtils.isEmpty(etPurchasePriceValue)) {
			params.put("entryPrice", "" + StringUtil.parserAmount(etPurchasePriceValue));
		}

		String etBigPriceValue = etBigPrice.getText().toString().trim();
		if (!TextUtils.isEmpty(etBigPriceValue)) {
			params.put("merchantPrice", "" + StringUtil.parserAmount(etBigPriceValue));
		}

		String etWholesalePriceValue = etWholesalePrice.getText().toString().trim();
		if (!TextUtils.isEmpty(etWholesalePriceValue)) {
			params.put("wholesalePrice", "" + StringUtil.parserAmount(etWholesalePriceValue));
		}

		String etRetailPriceValue = etRetailPrice.getText().toString().trim();
		if (!TextUtils.isEmpty(etRetailPriceValue)) {
			params.put("retailPrice", "" + StringUtil.parserAmount(etRetailPriceValue));
		}

		String etInventoryOfflineValue = etInventoryOffline.getText().toString().trim();
		String etInventoryOnlineValue = etInventoryOnline.getText().toString().trim();

		// Both limits are sent only when both are filled. The lower one (stockDown) must be
		// strictly below the upper one (stockUp), so 10 and 10 are rejected. Text that is not
		// numeric makes Long.parseLong throw NumberFormatException.
		if (!TextUtils.isEmpty(etInventoryOnlineValue) && !TextUtils.isEmpty(etInventoryOfflineValue)) {
			long offline = Long.parseLong(etInventoryOfflineValue);
			long online = Long.parseLong(etInventoryOnlineValue);
			if (offline >= online) {
				showCustomToast("库存上限必须大于库存下限");
				return;
			}
			params.put("stockDown", etInventoryOfflineValue);
			params.put("stockUp", etInventoryOnlineValue);
		}

		// tvDate is prefilled with today's date in initViews, so onsalesTime is normally present.
		String onsalesTime = tvDate.getText().toString().trim();
		if (!TextUtils.isEmpty(onsalesTime)) {
			params.put("onsalesTime", onsalesTime);
		}

		params.put("imgIndex", imgIndex);

		// The placeholder ids are left out of the id lists. For example, colorAttrs holding the
		// placeholder (1) and an entry with id 7 yields colours [7].
		if (colorAttrs.size() > 0) {
			List<Integer> colourIds = new ArrayList<>();
			for (int i = 0; i < colorAttrs.size(); i++) {
				if (colorAttrs.get(i).getSpecsAttrId() != 1) {
					colourIds.add(colorAttrs.get(i).getSpecsAttrId());
				}
				params.put("colours", colourIds);
			}
		}

		if (sizeAttrs.size() > 0) {
			List<Integer> sizeIds = new ArrayList<>();
			for (int i = 0; i < sizeAttrs.size(); i++) {
				if (sizeAttrs.get(i).getSpecsAttrId() != 2) {
					sizeIds.add(sizeAttrs.get(i).getSpecsAttrId());
				}
				params.put("sizes", sizeIds);
			}
		}

		if (imgUrls.size() > 0) {
			params.put("imgUrl", imgUrls);
		}

		if (providerId > 0) {
			params.put("providerId", providerId);
		}

		// With a stock grid, only color and size cells whose stock is above 0 become rows. Without
		// a grid, one placeholder row (color 1, size 2) carries the single stock field, and an
		// empty field becomes "0".
		List<SelectStockBean> initStock = new ArrayList<>();

		if (productStocks != null && productStocks.size() > 0) {
			for (ProductStockBean productStock : productStocks) {
				AttrItemBean attrItemBean1 = productStock.getAttrItemBean();
				ArrayList<SizeStockBean> sizeStockBeans = productStock.getSizeStockBeans();
				for (SizeStockBean sizeStockBean : sizeStockBeans) {
					if (sizeStockBean.getStock() > 0) {
						SelectStockBean initStockBean = new SelectStockBean();
						initStockBean.setColorName(attrItemBean1.getAttrName());
						initStockBean.setColourId(attrItemBean1.getSpecsAttrId() + "");
						initStockBean.setSizeName(sizeStockBean.getName());
						initStockBean.setSizeId(sizeStockBean.getSpecsAttrId() + "");
						initStockBean.setStock(sizeStockBean.getStock() + "");

						initStock.add(initStockBean);
					}
				}
			}
		} else {
			SelectStockBean initStockBean = new SelectStockBean();
			String etStockValue = etStock.getText().toString();
			if (etStockValue.equals("")) {
				etStockValue = "0";
			}
			initStockBean.setStock(etStockValue);
			initStockBean.setColourId("1");
			initStockBean.setSizeId("2");

			initStock.add(initStockBean);
		}

		// This call must come after productCode is resolved. It also adds the placeholder color
		// and size to the shared lists when they are empty.
		params.put("initBarcode", buildSelectStocks());

		params.put("initStock", initStock);

		if (normalAttrs != null && normalAttrs.size() > 0) {
			params.put("toAttrForms", new Gson().toJson(normalAttrs));
		}

		// The outcome comes back through onPresenterResult.
		presenter.prodAdd(context, params);
	}

	/**
	 * Both are kept as fields because buildSelectStocks reads productCode after submit has
	 * assigned it.
	 */
	private String productCode = "";
	String barcodePrefix = "";

	/**
	 * Returns one row per color and size pair, carrying ids, names, a barcode and an empty stock.
	 * For example, 2 colors and 3 sizes give 6 rows. The placeholders it adds to colorAttrs and
	 * sizeAttrs stay in those fields, so later dialogs and calls see them.
	 */
	private List<SelectStockBean> buildSelectStocks() {

		if (colorAttrs.size() == 0) {
			AttrItemBean colorAttr = new AttrItemBean();
			colorAttr.setAttrName("均色");
			colorAttr.setSpecsAttrId(1);
			colorAttrs.add(colorAttr);
		}

		if (sizeAttrs.size() == 0) {
			AttrItemBean sizeAttrItemBeanSize = new AttrItemBean();
			sizeAttrItemBeanSize.setAttrName("均码");
			sizeAttrItemBeanSize.setSpecsAttrId(2);
			sizeAttrs.add(sizeAttrItemBeanSize);
		}

		List<SelectStockBean> initStock = new ArrayList<>();

		for (AttrItemBean colorAttr : colorAttrs) {
			for (AttrItemBean sizeAttr : sizeAttrs) {
				SelectStockBean initStockBean = new SelectStockBean();
				initStockBean.setColorName(colorAttr.getAttrName());
				initStockBean.setSizeName(sizeAttr.getAttrName());
				initStockBean.setBarCode("");
				initStockBean.setStock("");
				initStockBean.setColourId("" + colorAttr.getSpecsAttrId());
				initStockBean.setSizeId("" + sizeAttr.getSpecsAttrId());

				initStock.add(initStockBean);
			}
		}

		List<SelectStockBean> editedStocks = new ArrayList<>();

		if (editedStocks.size() == 0) {
			// Each barcode is the two-digit color position, then the two-digit size position, then
			// productCode. For example, color position 1, size position 12 and code AB1 give
			// 0112AB1. Positions of 100 or more take three digits.
			for (int i = 0; i < colorAttrs.size(); i++) {
				AttrItemBean colorAttr = colorAttrs.get(i);
				for (int j = 0; j < sizeAttrs.size(); j++) {
					AttrItemBean sizeAttr = sizeAttrs.get(j);
					SelectStockBean newStock = new SelectStockBean();
					newStock.setColourId("" + colorAttr.getSpecsAttrId());
					newStock.setSizeId("" + sizeAttr.getSpecsAttrId());
					newStock.setColorName(colorAttr.getAttrName());
					newStock.setSizeName(sizeAttr.getAttrName());
					// barcode: two-digit color index, two-digit size index, product code
					newStock.setBarCode("" + (i < 10 ? "0" + i : i) + (j < 10 ? "0" + j : j) + productCode);

					editedStocks.add(newStock);
				}
			}
		}

		// Each grid row takes the barcode of the edited row with the same colour id and size id.
		// The fallback code would use the positions in initStock and editedStocks instead.
		if (editedStocks.size() > 0) {
			for (int i = 0; i < initStock.size(); i++) {
				SelectStockBean selectStockBean = initStock.get(i);
				for (int j = 0; j < editedStocks.size(); j++) {
					SelectStockBean editedStockBean = editedStocks.get(j);
					if (selectStockBean.getColourId().equals(editedStockBean.getColourId())
							&& selectStockBean.getSizeId().equals(editedStockBean.getSizeId())) {
						String barCode = TextUtils.isEmpty(editedStockBean.getBarCode()) ? (("" + (i < 10 ? "0" + i : i) + (j < 10 ? "0" + j : j) + productCode)) : editedStockBean.getBarCode();
						selectStockBean.setBarCode(barCode);
					}
				}
			}
		}

		return initStock;
	}

	/**
	 * Joins names with ";"; for example, two entries named A and B give "A;B". An empty list gives
	 * "".
	 */
	public String joinAttrNames(List<AttrItemBean> newAttrs) {
		boolean first = true;
		StringBuilder stringBuilder = new StringBuilder();
		for (AttrItemBean newAttr : newAttrs) {
			if (first) {
				stringBuilder.append(newAttr.getAttrName());
				first = false;
				continue;
			}
			stringBuilder.append(";").append(newAttr.getAttrName());
		}
		return stringBuilder.toString();
	}

	@Override
	public void initViews() {
		super.initViews();

		// In each permission flag, 0 enables the related label and input and any other value
		// disables them. With no cached login or no permissions, the views keep their layout state
		// and lookOverProviderView stays 0.
		LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(this.context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
		if (loginInfoBean != null) {
			LoginInfoBean.CommonPerms commonPerms = loginInfoBean.getCommonPerms();
			if (commonPerms != null) {

				lookOverProviderView = commonPerms.getCommonLookOverProviderView();

				if (commonPerms.getCommonLookOverEntryPriceView() == 0) {
					tvPurchasePrice.setEnabled(true);
					etPurchasePrice.setEnabled(true);
				} else {
					tvPurchasePrice.setEnabled(false);
					etPurchasePrice.setEnabled(false);
				}

				if (commonPerms.getCommonLookOverSalesPriceView() == 0) {
					tvWholesalePrice.setEnabled(true);
					tvBigPrice.setEnabled(true);
					tvRetailPrice.setEnabled(true);
					etWholesalePrice.setEnabled(true);
					etRetailPrice.setEnabled(true);
					etBigPrice.setEnabled(true);
				} else {
					tvWholesalePrice.setEnabled(false);
					tvBigPrice.setEnabled(false);
					tvRetailPrice.setEnabled(false);
					etWholesalePrice.setEnabled(false);
					etRetailPrice.setEnabled(false);
					etBigPrice.setEnabled(false);
				}

				if (commonPerms.getCommonSettingWarningUpdate() == 0) {
					inventoryOnline.setEnabled(true);
					inventoryOffline.setEnabled(true);
					etInventoryOffline.setEnabled(true);
					etInventoryOnline.setEnabled(true);
				} else {
					inventoryOnline.setEnabled(false);
					inventoryOffline.setEnabled(false);
					etInventoryOffline.setEnabled(false);
					etInventoryOnline.setEnabled(false);
				}
			}
		}

		// Calendar months are zero-based, hence the +1. The date is written without zero padding,
		// so MONTH 2 and day 5 end in "-3-5".
		Calendar calendar = Calendar.getInstance();
		int tYear = calendar.get(Calendar.YEAR);
		int tMonth = calendar.get(Calendar.MONTH);
		int tDay = calendar.get(Calendar.DAY_OF_MONTH);

		tvDate.setText(tYear + "-" + (tMonth + 1) + "-" + tDay);

		// The picker opens on today's date. onClicks relies on this field, so initViews must run
		// before the date row is tapped.
		datePickerDialog = new DatePickerDialog(context, new AddProductDateListener(this),
				tYear, tMonth, tDay);
	}

	@Override
	public void initListeners() {
		super.initListeners();

		// Each of the four price inputs gets its own watcher, and each watcher is handed this
		// activity.
		etPurchasePrice.addTextChangedListener(new PurchasePriceWatcher(this));
		etWholesalePrice.addTextChangedListener(new WholesalePriceWatcher(this));
		etRetailPrice.addTextChangedListener(new RetailPriceWatcher(this));
		etBigPrice.addTextChangedListener(new BigPriceWatcher(this));
	}

	@Override
	public void initData() {
		super.initData();
	}

	/**
	 * Builds or normalizes productStocks, the color by size grid handed to ProductStockDialog.
	 * Keeping it in the field lets later openings reuse earlier edits. On the first call, no
	 * colors gives one placeholder color row over every size, and colors without sizes give each
	 * color a single placeholder size with stock 0. Otherwise the full grid is built. Each size's
	 * stock string must parse as an integer.
	 */
	public ArrayList<ProductStockBean> redirectToStartActivity() {

		if (productStocks == null) {
			productStocks = new ArrayList<>();

			if (colorAttrs.size() == 0) {
				AttrItemBean attrItemBean1 = new AttrItemBean();
				attrItemBean1.setAttrName("均色");
				attrItemBean1.setSpecsAttrId(1);

				ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
				for (AttrItemBean sizeAttr : sizeAttrs) {
					SizeStockBean sizeStockBean = new SizeStockBean(sizeAttr.getAttrName(), Integer.parseInt(sizeAttr.getStock()), sizeAttr.getSpecsAttrId());
					sizeStockBeans.add(sizeStockBean);
				}

				ProductStockBean productStockBean = new ProductStockBean(attrItemBean1, sizeStockBeans);
				productStocks.add(productStockBean);

			} else {

				if (sizeAttrs.size() == 0) {
					for (AttrItemBean colorAttrItemBean : colorAttrs) {
						ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
						SizeStockBean sizeStockBean = new SizeStockBean("均码", 0, 2);
						sizeStockBeans.add(sizeStockBean);

						ProductStockBean productStockBean = new ProductStockBean(colorAttrItemBean, sizeStockBeans);
						productStocks.add(productStockBean);
					}
				} else {
					for (AttrItemBean colorAttrItemBean : colorAttrs) {
						ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
						for (AttrItemBean sizeAttr : sizeAttrs) {
							SizeStockBean sizeStockBean = new SizeStockBean(sizeAttr.getAttrName(), Integer.parseInt(sizeAttr.getStock()), sizeAttr.getSpecsAttrId());
							sizeStockBeans.add(sizeStockBean);
						}

						ProductStockBean productStockBean = new ProductStockBean(colorAttrItemBean, sizeStockBeans);
						productStocks.add(productStockBean);
					}
				}
			}
		} else {
			// An emptied grid is refilled with one placeholder color row and returned at once,
			// skipping the cleanup below.
			if (productStocks.size() == 0) {
				AttrItemBean attrItemBean1 = new AttrItemBean();
				attrItemBean1.setAttrName("均色");
				attrItemBean1.setSpecsAttrId(1);

				ArrayList<SizeStockBean> sizeStockBeans = new ArrayList<>();
				for (AttrItemBean sizeAttr : sizeAttrs) {
					SizeStockBean sizeStockBean = new SizeStockBean(sizeAttr.getAttrName(), Integer.parseInt(sizeAttr.getStock()), sizeAttr.getSpecsAttrId());
					sizeStockBeans.add(sizeStockBean);
				}

				ProductStockBean productStockBean = new ProductStockBean(attrItemBean1, sizeStockBeans);
				productStocks.add(productStockBean);
				return productStocks;
			}

			// Once real colors exist, a leading placeholder color row is dropped, and within each
			// row a leading placeholder size is dropped when other sizes exist. A row with no
			// sizes gets the placeholder size with stock 0.
			if (productStocks.size() > 1) {
				ProductStockBean productStockBean = productStocks.get(0);
				AttrItemBean colorAttrItemBean = productStockBean.getAttrItemBean();
				if (colorAttrItemBean.getSpecsAttrId() == 1) {
					productStocks.remove(productStockBean);
				}
			}

			for (ProductStockBean productStockBean : productStocks) {
				ArrayList<SizeStockBean> sizeStockBeans = productStockBean.getSizeStockBeans();
				if (sizeStockBeans.size() > 1) {
					SizeStockBean sizeStockBean = sizeStockBeans.get(0);
					if (sizeStockBean.getSpecsAttrId() == 2) {
						sizeStockBeans.remove(sizeStockBean);
					}
				} else if (sizeStockBeans.size() == 0) {
					SizeStockBean sizeStockBean = new SizeStockBean("均码", 0, 2);
					sizeStockBeans.add(sizeStockBean);
				}
			}
		}

		return productStocks;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 0 is the provider picker started from the factory row; result code 0 with data
		// counts as a selection.
		if (requestCode == 0) {//SelectFactoryActivity

			if (resultCode == 0 && data != null) {
				Bundle extras = data.getBundleExtra("bundle");
				if (extras != null) {
					// The chosen provider arrives as a Serializable under KEY_SELECT_FACTORY
					// inside the "bundle" extra; a missing bundle or provider leaves the previous
					// choice in place.
					selectedFactory = (ProviderSearchBean) extras.getSerializable("KEY_SELECT_FACTORY");
					if (selectedFactory != null) {
						providerId = selectedFactory.getProviderId();
						tvFactory.setText(selectedFactory.getProviderName());
					}
				}
			}
		}
	}

	@OnClick({R.id.category_view, R.id.color_view, R.id.date_layout, R.id.factory_view, R.id.ic_prod_back,
			R.id.iv_prod_photo, R.id.select_stock, R.id.size_view, R.id.tv_complete})
	public void onClicks(View v) {

		// One variable serves several dialog types and is cast to the concrete class before its
		// setters are called.
		BaseBottomSheetDialog dialog1;
		int specValue = 0;

		switch (v.getId()) {
			case R.id.ic_prod_back:
				this.finish();
				break;
			case R.id.tv_complete:

				submit();

				break;
			case R.id.iv_prod_photo:
				dialog1 = SelectMultiplePicturesDialog.newInstance();
				((SelectMultiplePicturesDialog) dialog1).setPictures(selectedPictures);
				((SelectMultiplePicturesDialog) dialog1).setListener(new AddProductPicturesListener(this));
				dialog1.show(getSupportFragmentManager(), "selectMultiplePicturesDialog");
				break;
			case R.id.category_view:

				ProductCategoryDialog dialog = ProductCategoryDialog.newInstance();
				dialog.setListener(new AddProductCategoryListener(this));
				// The first attribute of type 4 is preselected; -1 means no category is
				// preselected.
				boolean isExist = false;

				for (NormalAttrBean normalAttr : normalAttrs) {
					if (normalAttr.getAttrType() == 4) {
						dialog.setPreselectedId(normalAttr.getAttrId());
						isExist = true;
						break;
					}
				}

				if (!isExist) {
					dialog.setPreselectedId(-1);
				}
				dialog.show(getSupportFragmentManager(), "productCategoryDialog");

				break;
			case R.id.select_stock:
				dialog1 = ProductStockDialog.newInstance();

				// The grid is built or normalized first, so the dialog receives the list held in
				// productStocks.
				ArrayList<ProductStockBean> productStockBeans = redirectToStartActivity();

				((ProductStockDialog) dialog1).setStockBeans(productStockBeans);
				((ProductStockDialog) dialog1).setResultListener(new AddProductStockListener(this));

				dialog1.show(getSupportFragmentManager(), "productStockDialog");
				break;
			case R.id.color_view:
				// Other colors are refused while the first grid row is the placeholder color and
				// its own stock string is not "0".
				if (productStocks != null && productStocks.size() > 0) {
					ProductStockBean productStockBean = productStocks.get(0);
					AttrItemBean attrItemBean = productStockBean.getAttrItemBean();
					if (attrItemBean.getSpecsAttrId() == 1) {
						if (!attrItemBean.getStock().equals("0")) {
							showCustomToast("均色已有库存，无法选择其他颜色");
							return;
						}
					}
				}

				specValue = 1;

				dialog1 = ProductAttrsDialog.newInstance(specValue);
				((ProductAttrsDialog) dialog1).setColorStocks(colorStocks);
				((ProductAttrsDialog) dialog1).setColorChecked(colorAttrs);
				((ProductAttrsDialog) dialog1).setListener(new AddProductAttrListener(this));
				dialog1.show(getSupportFragmentManager(), "productColorDialog");

				break;
			case R.id.size_view:

				// Other sizes are refused while any row starts with the placeholder size holding
				// stock above 0.
				if (productStocks != null && productStocks.size() > 0) {
					for (ProductStockBean productStockBean : productStocks) {
						ArrayList<SizeStockBean> sizeStockBeans = productStockBean.getSizeStockBeans();
						SizeStockBean sizeStockBean = sizeStockBeans.get(0);
						if (sizeStockBean.getSpecsAttrId() == 2 && sizeStockBean.getStock() > 0) {
							showCustomToast("均码已有库存，无法选择其他尺码");
							return;
						}
					}
				}

				specValue = 2;

				dialog1 = ProductAttrsDialog.newInstance(specValue);
				((ProductAttrsDialog) dialog1).setSizeStocks(sizeStocks);
				((ProductAttrsDialog) dialog1).setSizeChecked(sizeAttrs);
				((ProductAttrsDialog) dialog1).setListener(new AddProductSizeListener(this));
				dialog1.show(getSupportFragmentManager(), "productSizeDialog");

				break;
			case R.id.factory_view:
				if (lookOverProviderView == 0){
					startActivityForResult(new Intent(this, SelectFactoryActivity.class), 0);
				} else {
					showCustomToast("您没有查看厂家权限，请联系店长添加");
				}
				break;
			case R.id.date_layout:
				datePickerDialog.show();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_add_prod);
		setupTransparentStatusBar();
		// Binding must come before the setEnabled call below and before any view access in the
		// click and lifecycle methods.
		ButterKnife.bind(this);
		presenter = new WholesalePresenter(this);

		// The stock row starts disabled, so its click case cannot fire until the row is enabled.
		selectStock.setEnabled(false);

		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters only if registered, so an activity that never registered is also handled.
		EventBusUtil.unregisterIfRegistered(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with MobclickAgent.onResume in onResume, so analytics sees each pause and resume.
		MobclickAgent.onPause(this);
	}


	@Override
	public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
		super.onPresenterResult(requestCode, resultCode, bundle);
		// Result code 0 means success. Only request 113 closes the screen, returning RESULT_OK
		// with no data. On failure, the bundle's "msg" is shown when present.
		if (resultCode == 0) {
			if (requestCode == 113) {
				setResult(Activity.RESULT_OK, null);

				finish();
			}
		} else {
			if (bundle != null && bundle.containsKey("msg")) {
				showCustomToast(bundle.getString("msg"));
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}


}
