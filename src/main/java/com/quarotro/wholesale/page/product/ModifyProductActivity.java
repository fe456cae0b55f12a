/*
 * Shows an existing product's details in an editable form and sends the edited values back through
 * WholesalePresenter. initData reads the product id from the intent, initViews loads the user's
 * view permissions from the login cache and asks the presenter for the product, and
 * onPresenterResult fills the form when the detail arrives (code 116). submitProduct assembles the
 * request map from the form and from fields that setProductDetail loaded earlier, so a detail must
 * have arrived before a submit sends anything useful. A successful update (code 117) closes the
 * screen with RESULT_OK.
 */
package com.quarotro.wholesale.page.product;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.page.product.dialog.ModifyProductAttrsDialog;
import com.quarotro.wholesale.page.product.dialog.ProductCategoryDialog;
import com.quarotro.wholesale.page.product.dialog.SelectMultiplePicturesDialog;
import com.quarotro.wholesale.page.stock.SelectFactoryActivity;
import com.quarotro.wholesale.presenter.ChartView;
import com.quarotro.wholesale.presenter2.WholesalePresenter;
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

/**
 * Receives presenter callbacks through ChartView and routes view clicks to onClicks, where dialogs
 * and the factory picker feed chosen values back into the fields below.
 */
public class ModifyProductActivity extends BaseActivity implements ChartView{

    private WholesalePresenter presenter;

    ImageView icProdBack;
    TextView createStore;
    TextView tvCreateStore;

    ClearEditText etProdName;

    TextView tvProductCode;
    TextView tvProductName;

    RelativeLayout sizeView;
    RelativeLayout colorView;
    RelativeLayout categoryView;
    RelativeLayout factoryView;
    RelativeLayout dateLayout;

    TextView tvColor;
    TextView tvSize;
    TextView tvCategory;
    TextView tvFactory;
    TextView tvDate;
    TextView etProdCode;

    Switch switchDate;

    TextView tvPurchasePrice;
    TextView tvWholesalePrice;
    TextView tvRetailPrice;
    TextView tvBigPrice;

    ClearEditText etPurchasePrice;
    ClearEditText etWholesalePrice;
    ClearEditText etRetailPrice;
    ClearEditText etBigPrice;
    TextView tvComplete;

    ImageView ivProdPhoto;

    /**
     * Server image strings in their stored order; the position of the main image within this list
     * is what is sent as imgIndex.
     */
    List<String> imageUrls = new ArrayList<>();
    int mainImageIndex = 0; //主图片下标

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Stays -1 until initData replaces it with the intent extra, which falls back to 0 when the
     * extra is absent.
     */
    private int productId = -1;
    /**
     * Sent only when positive, so -1 means no factory chosen and the key is omitted from the
     * update.
     */
    private int providerId = -1;

    List<AttrItemBean> colours = new ArrayList<>();
    List<AttrItemBean> sizes = new ArrayList<>();

    /**
     * Ids of the chosen colours and sizes, handed to ModifyProductAttrsDialog so it can show the
     * current selection.
     */
    private ArrayList<Integer> colourIds = new ArrayList<>();//商品已选属性
    private ArrayList<Integer> sizeIds = new ArrayList<>();

    /**
     * Extra attributes from the detail, sent back as JSON; an entry with attrType 4 holds the
     * category.
     */
    List<NormalAttrBean> attrForms = new ArrayList<>();

    /**
     * A value of 0 lets the user see and edit the matching data; any other value masks it with
     * "******" and disables the input.
     */
    private int providerViewPerm = 0;
    private int entryPriceViewPerm = 0;
    private int salesPriceViewPerm = 0;

    /**
     * Prices from the loaded detail; when the matching permission is not 0 the masked inputs are
     * never read and these loaded values are submitted unchanged.
     */
    private String entryPrice = "";
    private String retailPrice = "";
    private String wholesalePrice = "";
    private String merchantPrice = "";

    /**
     * A non-zero errCode only shows the server's "msg" if the bundle carries one; success codes
     * are dispatched by request code.
     */
    @Override
    public void onPresenterResult(int requestCode, int errCode, Bundle bundle) {
        super.onPresenterResult(requestCode, errCode, bundle);
        //有错误提示
        if (errCode != 0) {
            //有自定义错误提示
            if (bundle != null && bundle.containsKey("msg"))
                showCustomToast(bundle.getString("msg"));
        } else {
            //需要调用接口时进行判断
            switch (requestCode) {
                // The detail arrives as a serializable ProductDetialEntity stored under
                // WholesalePresenter.TAG.
                case 116://查询商品详情
                    if (bundle != null && bundle.containsKey(WholesalePresenter.TAG)) {
                        ProductDetialEntity entity = (ProductDetialEntity) bundle.getSerializable(WholesalePresenter.TAG);
                        setProductDetail(entity);
                    }
                    break;
                // The update succeeded, so the caller gets RESULT_OK and this screen closes.
                case 117://修改商品
                    setResult(RESULT_OK, null);
                    finish();
                    break;
            }
        }
    }


    /**
     * Stops with a toast when the name is empty; otherwise builds the update map, where every
     * optional key is left out when its value is empty or unset.
     */
    private void submitProduct() {
        String prodName = etProdName.getText().toString().trim();//商品名称
        if (TextUtils.isEmpty(prodName)) {
            showCustomToast("请先填写商品名称");
            return;
        }
        String code = etProdCode.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("autoCheck", true);

        params.put("productCode", code);
        params.put("productName", prodName);
        params.put("productId", productId);
        // The purchase input is read only when it is visible; with a masked field entryPrice keeps
        // the value from setProductDetail. For example, a price shown only as a "0.00" hint leaves
        // the input empty, so entryPrice becomes "" and is not sent.
        if (entryPriceViewPerm == 0) {
            entryPrice = etPurchasePrice.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(entryPrice)) {
            params.put("entryPrice", "" + StringUtil.parserAmount(entryPrice));
        }
        if (salesPriceViewPerm == 0) {
            retailPrice = etRetailPrice.getText().toString().trim();
            merchantPrice = etBigPrice.getText().toString().trim();
            wholesalePrice = etWholesalePrice.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(merchantPrice)) {
            params.put("merchantPrice", "" + StringUtil.parserAmount(merchantPrice));
        }
        if (!TextUtils.isEmpty(wholesalePrice)) {
            params.put("wholesalePrice", "" + StringUtil.parserAmount(wholesalePrice));
        }
        if (!TextUtils.isEmpty(retailPrice)) {
            params.put("retailPrice", "" + StringUtil.parserAmount(retailPrice));
        }
        //属性编号 类型
        if (attrForms != null && attrForms.size() > 0) {
            // Serialised to a JSON string with Gson rather than passed as a list.
            params.put("toAttrForms", new Gson().toJson(attrForms));
        }
        //厂商
        if (providerId > 0) {
            // Set either from the detail or from the factory picker in onActivityResult.
            params.put("providerId", providerId);
        }
        //是否上架
        params.put("upper", switchDate.isChecked());
        //售卖时间
        String date = tvDate.getText().toString().trim();
        // Read from the label even when the label is hidden, so a date loaded earlier is still
        // sent when the switch is off.
        if (!TextUtils.isEmpty(date)) {
            params.put("onsalesTime", date);
        }
        // Only the specsAttrId of each size and colour is sent, in list order.
        if (sizes.size() > 0) {
            List<Integer> lst = new ArrayList<>();
            for (int i = 0; i < sizes.size(); i++) {
                lst.add(sizes.get(i).getSpecsAttrId());
            }
            params.put("sizes", lst);
        }
        if (colours.size() > 0) {
            List<Integer> lst = new ArrayList<>();
            for (int i = 0; i < colours.size(); i++) {
                lst.add(colours.get(i).getSpecsAttrId());
            }
            params.put("colours", lst);
        }
        // The main image index is always sent, even when there are no images.
        params.put("imgIndex", mainImageIndex);
        if (imageUrls.size() > 0) {
            params.put("imgUrl", imageUrls);
        }
        // The reply comes back to onPresenterResult with request code 117.
        presenter.prodUpdate(context, params);
    }


    /**
     * Fills every input from the detail and copies the values that submitProduct later reuses:
     * prices, attribute lists, provider id and images. A null entity leaves the form untouched.
     */
    private void setProductDetail(ProductDetialEntity entity) {
        if (entity != null) {
            String code = entity.getProductCode();
            if (!TextUtils.isEmpty(code)) {
                etProdCode.setText(code);
            }
            // When name and code are locked, the code view cannot take focus and a tap goes to
            // ModifyProductNoEditListener instead.
            boolean nameCodeEdit = entity.isNameCodeEdit();
            etProdCode.setFocusable(nameCodeEdit);
            if (!nameCodeEdit) {
                etProdCode.setOnClickListener(new ModifyProductNoEditListener(this));
            }
            etProdName.setText(entity.getProductName());
            etProdName.setSelection(etProdName.getText().length());

            tvProductCode.setText(entity.getProductCode());//商品编码
            tvProductName.setText(entity.getProductName());

            String storeName = entity.getStoreName();
            if (!TextUtils.isEmpty(storeName)) {
                tvCreateStore.setText("创建店铺：" + storeName);
            }

            //规格属性是否可选
            if (!entity.isColoursChoice())
                colorView.setEnabled(false);
            if (!entity.isSizesChoice())
                sizeView.setEnabled(false);

            // Joins the names with ";" while rebuilding the id list; for example, colours named A
            // and B produce the label "A;B" and both specsAttrIds.
            if (entity.getColours() != null && entity.getColours().size() > 0) {
                colours = entity.getColours();//颜色
                colourIds.clear();
                boolean first = true;
                StringBuilder sb = new StringBuilder();
                for (AttrItemBean s : colours) {
                    colourIds.add(s.getSpecsAttrId());
                    if (first) {
                        sb.append(s.getAttrName());
                        first = false;
                    } else {
                        sb.append(";");
                        sb.append(s.getAttrName());
                    }
                }
                tvColor.setText(sb.toString());
            }

            if (entity.getSizes() != null && entity.getSizes().size() > 0) {
                sizes = entity.getSizes();//尺码
                sizeIds.clear();
                boolean first = true;
                StringBuilder sb = new StringBuilder();
                for (AttrItemBean s : sizes) {
                    sizeIds.add(s.getSpecsAttrId());
                    if (first) {
                        sb.append(s.getAttrName());
                        first = false;
                    } else {
                        sb.append(";");
                        sb.append(s.getAttrName());
                    }
                }
                tvSize.setText(sb.toString());
            }


            // The detail prices are formatted by StringUtil.formatAmountFen2Yuan before display; a
            // formatted value of "0" or "0.00" becomes the hint with empty text, so an unchanged
            // zero is not sent on submit.
            entryPrice = StringUtil.formatAmountFen2Yuan("" + entity.getEntryPrice());
            retailPrice = StringUtil.formatAmountFen2Yuan("" + entity.getRetailPrice());
            wholesalePrice = StringUtil.formatAmountFen2Yuan("" + entity.getWholesalePrice());
            merchantPrice = StringUtil.formatAmountFen2Yuan("" + entity.getMerchantPrice());

            // A non-zero permission shows "******" and disables the input.
            if (entryPriceViewPerm == 0) {
                if (!entryPrice.equals("0") && !entryPrice.equals("0.00")) {
                    etPurchasePrice.setText(entryPrice);
                } else {
                    etPurchasePrice.setHint(entryPrice);
                    etPurchasePrice.setText("");
                }
                etPurchasePrice.setEnabled(true);
            } else {
                etPurchasePrice.setText("******");
                etPurchasePrice.setEnabled(false);
            }
            if (salesPriceViewPerm == 0) {
                if (!retailPrice.equals("0") && !retailPrice.equals("0.00")) {
                    etRetailPrice.setText(retailPrice);
                } else {
                    etRetailPrice.setHint(retailPrice);
                    etRetailPrice.setText("");
                }
                if (!wholesalePrice.equals("0") && !wholesalePrice.equals("0.00")) {
                    etWholesalePrice.setText(wholesalePrice);
                } else {
                    etWholesalePrice.setHint(wholesalePrice);
                    etWholesalePrice.setText("");
                }
                if (!merchantPrice.equals("0") && !merchantPrice.equals("0.00")) {
                    etBigPrice.setText(merchantPrice);
                } else {
                    etBigPrice.setHint(merchantPrice);
                    etBigPrice.setText("");
                }
                etRetailPrice.setEnabled(true);
                etWholesalePrice.setEnabled(true);
                etBigPrice.setEnabled(true);
            } else {
                etRetailPrice.setText("******");
                etWholesalePrice.setText("******");
                etBigPrice.setText("******");
                etRetailPrice.setEnabled(false);
                etWholesalePrice.setEnabled(false);
                etBigPrice.setEnabled(false);
            }
            // If several entries have attrType 4, the last one's name ends up in the category
            // label.
            if (entity.getToAttrForms() != null) {
                attrForms = entity.getToAttrForms();
                for (NormalAttrBean bean : attrForms) {
                    if (bean.getAttrType() == 4)
                        tvCategory.setText(bean.getAttrName());//类别
                }
            }
            // The provider id is taken only when a provider name exists; the name is masked when
            // the provider permission is not 0.
            String factoryName = entity.getProviderName();
            if (!TextUtils.isEmpty(factoryName)) {
                providerId = entity.getProviderId();
                if (providerViewPerm == 0)
                    tvFactory.setText(factoryName);
                else
                    tvFactory.setText("******");
            }


            // Only onsales == 1 turns the switch on; any other value also hides the date label.
            int onSale = entity.getOnsales();
            switchDate.setChecked(onSale == 1);
            if (onSale != 1)
                tvDate.setVisibility(View.GONE);
            String date = entity.getOnsalesTime();
            tvDate.setText(date);//日期
            // The date is expected as year-month-day; if the split gives anything other than three
            // parts, datePickerDialog stays null and tapping the date does nothing.
            String[] temp = TextUtils.isEmpty(date) ? new String[0] : date.split("-");
            if (temp.length == 3) {
                int year = Integer.parseInt(temp[0]);
                int month = Integer.parseInt(temp[1]);
                // Keeps the leading digits of the day part, so a trailing time is dropped: "7
                // 12:30" gives 7.
                int day = Integer.parseInt(temp[2].trim().split("\\D")[0]);
                // DatePickerDialog counts months from 0, hence month - 1.
                datePickerDialog = new DatePickerDialog(context, new ModifyProductDateSetListener(this), year, month - 1, day);
            }
            //刷新照片列表
            if (entity.getImgUrl() != null && entity.getImgUrl().size() > 0) {
                // Appends to the existing list rather than replacing it.
                imageUrls.addAll(entity.getImgUrl());
                mainImageIndex = entity.getImgIndex();
                for (int i = 0; i < imageUrls.size(); i++) {
                    String mediaUrl = imageUrls.get(i);
                    // For a comma-separated string, the part before the first comma is used as the
                    // display path, while the cut path keeps the whole string.
                    if (mediaUrl.contains(",")) {
                        mediaUrl = mediaUrl.substring(0, mediaUrl.indexOf(","));
                    }
                    LocalMedia media = new LocalMedia();
                    if (mainImageIndex == i) {
                        media.setChecked(true);
                        Glide.with(context).load(mediaUrl).placeholder(R.mipmap.ic_prod_photo2).into(ivProdPhoto);
                    }
                    // Entries are marked as not cut so the picture dialog treats them as server
                    // images.
                    media.setCutPath(imageUrls.get(i));
                    media.setPath(mediaUrl);
                    media.setCut(false);
                    selectedMedia.add(media);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_product);
        //透明状态栏
        this.setupTransparentStatusBar();

        // Views are bound before init() runs, which relies on productId being set by initData
        // before initViews sends the detail request.
        ButterKnife.bind(this);
        presenter = new WholesalePresenter(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the event bus only if it was registered.
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public void initViews() {
        super.initViews();
        // Permissions are read from the cached login for the current user; without a cache entry
        // all three stay 0.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            LoginInfoBean.CommonPerms perms = loginInfoBean.getCommonPerms();
            if (perms != null) {
                providerViewPerm = perms.getCommonLookOverProviderView();
                entryPriceViewPerm = perms.getCommonLookOverEntryPriceView();
                salesPriceViewPerm = perms.getCommonLookOverSalesPriceView();
            }
            List<LoginMenuBean> menuBeans = loginInfoBean.getMenuList();
            if (menuBeans != null) {
                // Only the first menu with id 1 is checked; a non-zero on-sale update permission
                // there disables the switch.
                for (LoginMenuBean menu : menuBeans) {
                    if (menu.getMenuId() == 1) {
                        if (menu.getPerms().getProductInfoOnSalesUpdate() != 0)//上下架权限
                            switchDate.setEnabled(false);
                        break;
                    }
                }
            }
        }

        // The request uses productId, so it must already hold the intent value; the reply arrives
        // in onPresenterResult with code 116.
        presenter.prodDetail(context, productId);

        //格式：年-月-日
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so month + 1 is stored, with no zero padding: month index 2
        // and day 5 give "...-3-5".
        currentDate = year + "-" + (month + 1) + "-" + day;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Listeners are attached to the switch and the four price inputs after they are bound.
        switchDate.setOnCheckedChangeListener(new ModifyProductCheckedListener(this));
        etPurchasePrice.addTextChangedListener(new QiankuanClickListener(this));
        etWholesalePrice.addTextChangedListener(new CashPayClickListener(this));
        etRetailPrice.addTextChangedListener(new CardPayClickListener(this));
        etBigPrice.addTextChangedListener(new HuiPayClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra yields product id 0.
        productId = intent.getIntExtra("product_id", 0);
    }


    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the reply to the factory picker, started with request code 0, and only when
        // its result code is 0 and data is present.
        if (requestCode == 0 && resultCode == 0 && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle != null) {
                ProviderSearchBean bean = (ProviderSearchBean) bundle.getSerializable("KEY_SELECT_FACTORY");
                if (bean != null) {//厂商
                    providerId = bean.getProviderId();
                    tvFactory.setText(bean.getProviderName());
                }
            }
        }
    }

    /**
     * Created only when a detail with a three-part date arrives.
     */
    private DatePickerDialog datePickerDialog;

    String currentDate;

    /**
     * Dispatches taps by view id; each dialog is given the current selection and a listener that
     * reports the new choice back to this activity.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.color_view:
                // Type 1 asks the dialog for colours and type 2 for sizes, each for this product
                // id.
                ModifyProductAttrsDialog colorDialog = ModifyProductAttrsDialog.newInstance(1, productId);
                colorDialog.setAttrsSelectedListener(new ModifyColorAttrsListener(this));
                colorDialog.setColorIds(colourIds);
                colorDialog.setColorItems(colours);
                colorDialog.show(getSupportFragmentManager(), "productColorDialog");
                break;
            case R.id.size_view:
                ModifyProductAttrsDialog sizeDialog = ModifyProductAttrsDialog.newInstance(2, productId);
                sizeDialog.setAttrsSelectedListener(new ModifySizeAttrsListener(this));
                sizeDialog.setSizeIds(sizeIds);
                sizeDialog.setSizeItems(sizes);
                sizeDialog.show(getSupportFragmentManager(), "productSizeDialog");
                break;
            case R.id.category_view:
                //获取已选分类Id
                ProductCategoryDialog categoryDialog = ProductCategoryDialog.newInstance();
                categoryDialog.setListener(new CategorySelectListener(this));
                // The first attrType 4 entry supplies the preselected category; -1 means nothing
                // is preselected.
                boolean hasSelected = false;
                for (NormalAttrBean bean : attrForms) {
                    if (bean.getAttrType() == 4) {
                        categoryDialog.setPreselectedId(bean.getAttrId());
                        hasSelected = true;
                        break;
                    }
                }
                if (!hasSelected)
                    categoryDialog.setPreselectedId(-1);
                categoryDialog.show(getSupportFragmentManager(), "productCategoryDialog");
                break;
            case R.id.factory_view://厂商列表
                // Without provider view permission a toast is shown instead of opening the picker.
                if (providerViewPerm == 0) {
                    Intent factoryIntent = new Intent(this, SelectFactoryActivity.class);
                    startActivityForResult(factoryIntent, 0);
                } else {
                    showCustomToast("您没有查看厂家权限，请联系店长添加");
                }
                break;
            case R.id.tv_date:
                // The dialog is null when no valid date was loaded, so tapping the date does
                // nothing.
                if (null != datePickerDialog)
                    datePickerDialog.show();
                break;
            case R.id.iv_prod_photo:
                // The dialog receives the current selectedMedia list, in which the main image is
                // the checked entry.
                SelectMultiplePicturesDialog dialog = SelectMultiplePicturesDialog.newInstance();
                dialog.setPictures(selectedMedia);
                dialog.setListener(new ProductPhotoPickerCallback(this));
                dialog.show(getSupportFragmentManager(), "uploadProductDialog");
                break;
            case R.id.tv_complete:
                submitProduct();
                break;
            case R.id.ic_prod_back:
                finish();
                break;
        }
    }


    /**
     * Joins attribute names with ";" and no trailing separator; an empty list gives "", and two
     * items A and B give "A;B".
     */
    public String getAttrNames(List<AttrItemBean> attrItemBeans){
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (AttrItemBean s : attrItemBeans) {
            if (first) {
                sb.append(s.getAttrName());
                first = false;
            } else {
                sb.append(";");
                sb.append(s.getAttrName());
            }
        }
        return sb.toString();
    }


}
