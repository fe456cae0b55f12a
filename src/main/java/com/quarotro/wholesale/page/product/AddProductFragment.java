/*
 * Runs a form for creating a product: it collects name, codes, prices, stock limits, unit, on-sale
 * date, color and size specs with per-combination initial stock, custom attributes, a supplier and
 * images, then hands them to ProductPresenter as one parameter map. Replies from the presenter
 * come back through onPresenterResult, keyed by an integer type. Chosen colors and sizes live in
 * colorAttrs and sizeAttrs. showStockDialog turns them into the stockAttrs grid, rebuildStockList
 * turns the grid back into selectStocks, and saveProduct sends that list as initStock. Supplier
 * search and creation fill factoryList and providerId, and picked images flow from selectedMedia
 * through uploadSelectedImages into imgIndex and imageUrls.
 */
package com.quarotro.wholesale.page.product;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.picture.PictureAdapter;
import com.quarotro.wholesale.adapter.SearchFactoryListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProdAttrBean;
import com.quarotro.wholesale.bean.SelectStockBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.impl.ProductPresenterImpl;
import com.quarotro.wholesale.presenter.ClickHandler;
import com.quarotro.wholesale.presenter.ProductPresenter;
import com.quarotro.wholesale.util.AttrListDialogUtil;
import com.quarotro.wholesale.util.AttrUtils;
import com.quarotro.wholesale.util.KeyCodeUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.quarotro.wholesale.util.UnitDialogUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.linwg.org.WeightNoteView;

public class AddProductFragment extends BaseFragment implements ClickHandler {
    @BindView(R.id.et_prod_name)
    EditText etProdName;


    @BindView(R.id.et_prod_factory)
    EditText etProdFactory;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Built from the host activity in onCreateView and used only by requestPermissions, so that
     * method must not run before the view exists.
     */
    private RxPermissions rxPermissions;

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * Style-code input: saveProduct sends it as productCode, and the generate-barcode button
     * builds the barcode from it.
     */
    @BindView(R.id.et_prod_title)
    EditText etProdTitle;
    /**
     * Barcode input; initData enables it only when the cached barcode setting's value is "1", and
     * the generate button writes into it.
     */
    @BindView(R.id.et_prod_code)
    EditText etProdCode;
    /**
     * Tapping it opens showUnitDialog; saveProduct reads the unit from selectedUnit, not from this
     * view's text.
     */
    @BindView(R.id.tv_select_unit)
    TextView etProdUnit;
    /**
     * The four price inputs (this, etProdPprice, etProdLprice and etProdDprice) are sent as
     * entryPrice, wholesalePrice, retailPrice and merchantPrice, each passed through
     * StringUtil.parserAmount and only when non-empty.
     */
    @BindView(R.id.et_prod_jprice)
    EditText etProdJprice;

    @BindView(R.id.et_prod_pprice)
    EditText etProdPprice;
    @BindView(R.id.et_prod_lprice)
    EditText etProdLprice;

    /**
     * Both limits are parsed as long in saveProduct, and when both are filled the lower one must
     * be strictly smaller, so 10 and 10 is rejected.
     */
    @BindView(R.id.et_prod_stock_min)
    EditText etProdStockMin;
    @BindView(R.id.et_prod_stock_max)
    EditText etProdStockMax;

    @BindView(R.id.et_prod_part)
    EditText etProdPart;
    @BindView(R.id.et_prod_mark)
    EditText etProdMark;
    /**
     * Single-quantity stock input, visible only while there is at most one color and one size;
     * saveProduct builds initStock from it only when selectStocks is empty.
     */
    @BindView(R.id.et_prod_stock)
    EditText etProdStock;

    //商品属性
    @BindView(R.id.tv_select_sex) //性别
            TextView etProdSex;
    /**
     * These attribute views are only click targets for onClicks; saveProduct reads none of their
     * text, taking custom attributes from normalAttrs and color and size from colorAttrs and
     * sizeAttrs.
     */
    @BindView(R.id.tv_select_season) //季节
            TextView etProdSeason;
    @BindView(R.id.tv_select_type) //品类
            TextView etProdType;
    @BindView(R.id.tv_select_size) //尺码
            TextView etProdSize;
    @BindView(R.id.tv_select_brand) //品牌
            TextView etProdBrand;
    @BindView(R.id.tv_select_color) //颜色
            TextView etProdColor;
    @BindView(R.id.et_prod_dprice)
    EditText etProdDprice;

    PictureAdapter picAdapter;
    /**
     * The three dialog helpers are created on first use and reused afterwards, so any state they
     * keep carries over between openings.
     */
    private AttrUtils attrSelectDialog;
    private AttrListDialogUtil attrListDialog;

    private UnitDialogUtil unitDialog;
    /**
     * Null until a unit is chosen; saveProduct sends unitId and unitName only when it is set.
     */
    UnitBean selectedUnit;

    /**
     * Replaced as a whole by onActivityResult; the entry flagged checked is the cover, and
     * uploadSelectedImages turns its position into imgIndex.
     */
    List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * When a list is empty, showStockDialog and showStockAttrDialog add a placeholder with id -1
     * (均色 for colors, 均码 for sizes), and saveProduct drops -1 ids when it builds the colours and
     * sizes lists.
     */
    List<AttrItemBean> colorAttrs = new ArrayList<>();
    List<AttrItemBean> sizeAttrs = new ArrayList<>();
    /**
     * Rebuilt by buildProdAttrs as the color-by-size combinations; in this class only its size is
     * read, to choose how stock is shown.
     */
    private List<ProdAttrBean> prodAttrs = new ArrayList<>();
    /**
     * One entry per color, each holding a copy of every size with its stock; filled by
     * showStockDialog and read back by rebuildStockList.
     */
    List<StockAttrBean> stockAttrs = new ArrayList<>();

    /**
     * Custom attributes; saveProduct serializes them with Gson into a JSON string under
     * toAttrForms.
     */
    List<NormalAttrBean> normalAttrs = new ArrayList<>();

    /**
     * Per-combination stock with non-zero quantity; ids are kept as strings, with "" standing for
     * an id of 0 as written by rebuildStockList.
     */
    List<SelectStockBean> selectStocks = new ArrayList<>();
    /**
     * Sent with every save under the key _AutoCheck.
     */
    private boolean autoCheck = true;

    /**
     * Shows the 上架日期 prefix followed by onsaleDate, set in initData.
     */
    @BindView(R.id.tv_prod_time)
    TextView tvProdTime;
    /**
     * Shows the employee name and the store name separated by a comma; onBaseEvent rewrites it
     * when the store name changes.
     */
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    /**
     * Opens the stock grid; buildProdAttrs shows and enables it only when more than one color or
     * size is chosen.
     */
    @BindView(R.id.tv_select_stock)
    TextView tv_select_stock; //选择库存

    @BindView(R.id.tv_select_make) //生成条码
            TextView tvSelectMake;

    /**
     * Summary such as "Red M 3件;" for each non-zero combination, written by buildProdAttrs and
     * rebuildStockList.
     */
    @BindView(R.id.tv_prod_stock)
    TextView tv_prod_stock;

    //新增厂家弹窗中的输入框
    EditText etProviderName; //供应商名称
    /**
     * These supplier fields are not bound by ButterKnife; they must point at the add-supplier
     * dialog's inputs before submitFactory or the success branch of onPresenterResult reads them.
     */
    EditText etProviderMobile; //供应商电话
    EditText etProviderAddress; //供应商地址

    EditText etProviderRemark; //供应商备注

    /**
     * Built lazily in showFactorySearchPopup together with searchRecyclerView and tvNoContent;
     * showFactorySearchList uses those views inside a try block, so a result that arrives before
     * the popup exists is caught there.
     */
    PopupWindow searchPopup;
    RecyclerView searchRecyclerView;
    TextView tvNoContent;
    /**
     * Created on the first non-empty search result and then fed new lists through setDatas.
     */
    SearchFactoryListAdapter factoryAdapter;


    /**
     * Created in onCreateView; loadFactories checks it for null, while saveProduct and
     * submitFactory call it directly and so rely on the view having been created.
     */
    private ProductPresenter presenter;

    /**
     * The arguments bundle is empty; nothing in this class reads arguments.
     */
    public static AddProductFragment newInstance() {
        Bundle args = new Bundle();
        AddProductFragment fragment = new AddProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For type 113, code 0 reports RESULT_OK to the host and closes the page; any other code shows
     * the msg string when the bundle carries one and otherwise does nothing.
     */
    @Override
    public void onPresenterResult(int type, int code, Bundle result) {
        switch (type) {
            case 113:
                if (code == 0) {
                    setResultAndFinish(Activity.RESULT_OK, null);
                    finishPage();
                } else if (result == null || !result.containsKey("msg")) {
                    return;
                } else {
                    showCustomToast(result.getString("msg"));
                }
                break;
            // Type 114 carries a FactoryEntity under RESULT_KEY; its records replace factoryList
            // and are shown only when non-empty, so an empty reply leaves the list already on
            // screen.
            case 114:
                if (result != null && result.containsKey(ProductPresenterImpl.RESULT_KEY)) {
                    factoryList = ((FactoryEntity) result.getSerializable(ProductPresenterImpl.RESULT_KEY)).getRecords();
                    if (factoryList != null && factoryList.size() > 0) {
                        showFactorySearchList();
                    }
                }
                break;
            // Type 115 with code 0: a FactoryRespon supplies the new providerId, the dialog's name
            // is copied into the supplier field, the popup closes and data reloads. The refresh
            // event and the clearing of the dialog fields run whenever the key is present, even if
            // the object is null.
            case 115:
                if (code == 0) {
                    if (result != null && result.containsKey("key_factory_info")) {
                        FactoryRespon factory = (FactoryRespon) result.getSerializable("key_factory_info");
                        if (factory != null) {
                            providerId = factory.getProviderId();
                            // Copies from the dialog input, so it has to run before those inputs
                            // are cleared below.
                            etProdFactory.setText(etProviderName.getText());
                            if (searchPopup != null) {
                                searchPopup.dismiss();
                            }
                            reloadData();
                        }
                        // Posted with no data for other subscribers; onBaseEvent here handles only
                        // change_stop_name, so this fragment ignores its own event.
                        MessageEvent event = new MessageEvent<>();
                        event.setType("refresh_factory");
                        event.setData(null);
                        EventBusUtil.post(event);

                        etProviderName.setText("");
                        etProviderMobile.setText("");
                        etProviderAddress.setText("");
                        etProviderRemark.setText("");
                    }
                } else if (result == null || !result.containsKey("msg")) {
                    return;
                } else {
                    showCustomToast(result.getString("msg"));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the presenter before inflating so no callback finds it null, binds the views, then
     * registers for events; the unregister in onDestroyView ties the registration to the view's
     * lifetime.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new ProductPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_add_product, container, false);
        ButterKnife.bind(this, view);
        EventBusUtil.registerIfAbsent(this);
        rxPermissions = new RxPermissions(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the header from the cached login, sets onsaleDate to today in yyyy-MM-dd form, and
     * applies the barcode setting. A value of "1" enables both barcode entry and generation, any
     * other value disables both, and a missing setting leaves the layout defaults.
     */
    @Override
    public void initData() {
        super.initData();
        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfo != null) {
            String opName = loginInfo.getEmpName();
            String sName = loginInfo.getStoreName();
            tvStoreName.setText(opName + "," + sName);
        }
        onsaleDate = new SimpleDateFormat("yyyy-MM-dd").format(
                new Date(System.currentTimeMillis()));
        tvProdTime.setText("上架日期：" + onsaleDate);

        SettingEntity settingEntity = (SettingEntity) CacheManagerSetting.getCache(context, CacheManagerSetting.buildKeyByUser(context, "yidiantongSetting"));
        if (settingEntity != null) {
            SettingEntity.BarCodeBean barCode = settingEntity.getBar_code();
            if (barCode != null) {
                if (barCode.getValue().equals("1")) {
                    etProdCode.setEnabled(true);
                    tvSelectMake.setEnabled(true);
                } else {
                    etProdCode.setEnabled(false);
                    tvSelectMake.setEnabled(false);
                }
            }
        }
    }

    /**
     * Each listener is given this fragment as its callback target.
     */
    @Override
    public void bindListeners() {
        super.bindListeners();
        etProdFactory.addTextChangedListener(new FactoryTextWatcher(this));

        etProdMark.setOnTouchListener(new RemarkTouchListener(this));

        etProdStock.addTextChangedListener(new StaffTypeSelectListener(this));

    }

    /**
     * Searches with the name last captured by searchFactory; nothing is sent while the presenter
     * is null.
     */
    private void loadFactories() {
        if (presenter != null) {
            presenter.searchFactory(context, 1, 100, factoryName, "");
        }
    }

    /**
     * -1 means no supplier chosen; saveProduct sends providerId only when it is above 0, so 0 is
     * also treated as none.
     */
    int providerId = -1;

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * Reloads each time the page becomes visible; the supplier-added branch of onPresenterResult
     * calls reloadData too.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        reloadData();
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data) {
        super.onResult(requestCode, resultCode, data);
    }

    /**
     * Always consumes the back press by returning true, leaving ExitConfirmListener to decide
     * whether the page closes after the confirm dialog.
     */
    @Override
    public boolean onBackPressed() {
        showConfirmDialog("确认不保存退出？", new ExitConfirmListener(this));
        return true;
    }

    /**
     * Only RESULT_OK with request code 188 is handled; the picker's list replaces selectedMedia,
     * but cover flags are set and shown only when picAdapter exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //选择图片
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (picAdapter != null && selectedMedia != null) {
                        // The first item becomes the default cover and all others are cleared;
                        // picking three images leaves item 0 checked and items 1 and 2 unchecked.
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            imgIndex = 0;
                            //设置默认封面
                            if (i == 0) {
                                selectedMedia.get(i).setChecked(true);
                            } else {
                                selectedMedia.get(i).setChecked(false);
                            }
                        }
                        picAdapter.replaceData(selectedMedia);
                        picAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * Runs on the main thread and acts only on change_stop_name with non-empty String data,
     * rebuilding the header from the cached employee name and the new store name; other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(MessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getType())) {
            if (event.getType().equals("change_stop_name")) {
                if (event != null && event.getData() != null) {
                    String stopName = (String) event.getData();
                    if (!TextUtils.isEmpty(stopName)) {
                        LoginInfoBean loginInfo = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
                        if (loginInfo != null) {
                            String opName = loginInfo.getEmpName();

                            tvStoreName.setText(opName + "," + stopName);
                        }

                    }
                }
            }
        }
    }

    /**
     * One handler serves every listed id. Fixed-purpose buttons act and break or return, while the
     * five custom-attribute buttons only set actionType and are handled after the switch.
     */
    @OnClick({R.id.tv_select_unit, R.id.tv_prod_cancle,
            R.id.tv_select_sex, R.id.tv_select_size,
            R.id.tv_select_season, R.id.tv_select_type,
            R.id.tv_select_brand, R.id.tv_select_part,
            R.id.tv_prod_save, R.id.iv_add, R.id.tv_prod_time,
            R.id.tv_select_stock, R.id.tv_select_color, R.id.tv_select_make,
            R.id.tv_select_factory})
    public void onClicks(View v) {
        SelectAtrsEnum actionType = null;
        switch (v.getId()) {
            case R.id.tv_select_factory:
                showAddFactoryDialog();
                break;
            case R.id.tv_select_make: //生成条码

                // Holds the text of etProdTitle; an empty value stops generation with a toast.
                String dateStr = etProdTitle.getText().toString().trim();
                if (TextUtils.isEmpty(dateStr)) {
                    showCustomToast("请先输入款号");
                    return;
                }
                //判断是否是中文
                boolean isChinese = StringUtil.isContainChinese(dateStr);

                if (isChinese) {
                    showCustomToast("款号包含中文，请手动输入条码");
                } else { //不是中文
                    // The generated barcode is the stored merchantId, a hyphen, then the style
                    // code, so merchant "M1" with code "A100" gives "M1-A100".
                    String merchId = SharedPreferencesUtil.getString(context, "merchantId");
                    String codeStr = merchId + "-" + dateStr;
                    etProdCode.setText(codeStr);
                }
                break;
            case R.id.tv_prod_time: //上架日期
                // Starts the picker at the current time; OnsaleDateSelectedListener receives the
                // chosen date.
                DialogUIUtils.showDatePick(context, Gravity.CENTER,
                        "上架日期", System.currentTimeMillis(), 1, 0,
                        new OnsaleDateSelectedListener(this)).show();
                break;
            case R.id.tv_prod_cancle: //取消
                finishPage();
                break;
            case R.id.tv_prod_save: //保存
                saveProduct();
                break;
            case R.id.iv_add: //添加图片
                showPicturePicker();
                break;
            case R.id.tv_select_stock://初始库存
                showStockDialog();
                break;
            case R.id.tv_select_unit://选择单位
                showUnitDialog(SelectAtrsEnum.ATTR_UNIT);
                break;
            case R.id.tv_select_color:
                //什么颜色尺码都没选的时候，已填库存即为均色库存
                if (!TextUtils.isEmpty(etProdStock.getText()) && sizeAttrs.size() == 0 && colorAttrs.size() == 0) {
                    // Blocks only while both lists are empty, which is before showStockAttrDialog
                    // or showStockDialog has added its placeholders; after that both lists hold at
                    // least one entry.
                    showCustomToast("均色已有库存，无法选择其他颜色");
                    return;
                }
                showStockAttrDialog(SelectAtrsEnum.ATTR_COLOR);
                break;
            case R.id.tv_select_size:
                //什么颜色尺码都没选的时候，已填库存即为均码库存
                if (!TextUtils.isEmpty(etProdStock.getText()) && sizeAttrs.size() == 0 && colorAttrs.size() == 0) {
                    showCustomToast("均码已有库存，无法选择其他尺码");
                    return;
                }
                showStockAttrDialog(SelectAtrsEnum.ATTR_SIZE);
                break;
            case R.id.tv_select_part:
                actionType = SelectAtrsEnum.ATTR_PART;
                break;
            case R.id.tv_select_season:
                actionType = SelectAtrsEnum.ATTR_SEASON;
                break;
            case R.id.tv_select_sex:
                actionType = SelectAtrsEnum.ATTR_SEX;
                break;
            case R.id.tv_select_type:
                actionType = SelectAtrsEnum.ATTR_TYPE;
                break;
            case R.id.tv_select_brand:
                actionType = SelectAtrsEnum.ATTR_BRAND;
                break;
        }
        //选择自定义属性
        if (actionType != null) {
            // Only the five custom-attribute buttons arrive here with a type; every other case
            // leaves it null or has returned already.
            showAttrListDialog(actionType);
        }
    }

    /**
     * 构建商品属性值表
     */
    final void buildProdAttrs() {
        // Cleared first so that repeated calls rebuild the combinations instead of adding to them.
        prodAttrs.clear();
        //1.属性一是颜色 属性二是尺码
        if (colorAttrs.size() > 0) {
            // Cross product: 2 colors and 3 sizes give 6 entries with both ids set, and 2 colors
            // with no size give 2 entries carrying only id 1.
            for (int i = 0; i < colorAttrs.size(); i++) {
                //选择了尺码属性
                if (sizeAttrs.size() > 0) {
                    for (int j = 0; j < sizeAttrs.size(); j++) {
                        //构建商品库存属性
                        ProdAttrBean prodAttr = new ProdAttrBean();
                        prodAttr.setSpecsAttrId1(colorAttrs.get(i).getSpecsAttrId());
                        prodAttr.setSpecsAttrName1(colorAttrs.get(i).getAttrName());
                        prodAttr.setSpecsAttrId2(sizeAttrs.get(j).getSpecsAttrId());
                        prodAttr.setSpecsAttrName2(sizeAttrs.get(j).getAttrName());
                        prodAttrs.add(prodAttr);
                    }
                } else {
                    //没有选择尺码
                    //构建商品库存属性
                    ProdAttrBean prodAttr = new ProdAttrBean();
                    prodAttr.setSpecsAttrId1(colorAttrs.get(i).getSpecsAttrId());
                    prodAttr.setSpecsAttrName1(colorAttrs.get(i).getAttrName());
                    prodAttrs.add(prodAttr);
                }
            }
        } else {
            // Sizes alone give one entry per size carrying only id 2; with neither list filled,
            // prodAttrs stays empty.
            if (sizeAttrs.size() > 0) {
                for (int j = 0; j < sizeAttrs.size(); j++) {
                    //构建商品库存属性
                    ProdAttrBean prodAttr = new ProdAttrBean();
                    prodAttr.setSpecsAttrId2(sizeAttrs.get(j).getSpecsAttrId());
                    prodAttr.setSpecsAttrName2(sizeAttrs.get(j).getAttrName());
                    prodAttrs.add(prodAttr);
                }
            }
        }


        // More than one combination happens exactly when either list holds more than one item, so
        // the check below picks the same case and also fills the summary or the single quantity.
        if (prodAttrs.size() > 1) { //有商品属性
            etProdStock.setVisibility(View.GONE);
            tv_select_stock.setEnabled(true);
            tv_prod_stock.setVisibility(View.VISIBLE);
            tv_select_stock.setVisibility(View.VISIBLE);
        } else { //显示库存
            etProdStock.setVisibility(View.VISIBLE);
            tv_prod_stock.setVisibility(View.GONE);
            tv_select_stock.setEnabled(false);
            tv_select_stock.setVisibility(View.GONE);
        }

        //多个颜色或尺码时显示库存明细
        if (sizeAttrs.size() > 1 || colorAttrs.size() > 1) {
            // Several colors or sizes: the single input is hidden and the grid button and summary
            // are shown instead.
            etProdStock.setVisibility(View.GONE);
            tv_select_stock.setEnabled(true);
            tv_prod_stock.setVisibility(View.VISIBLE);
            tv_select_stock.setVisibility(View.VISIBLE);
            StringBuffer stockBuf = new StringBuffer();
            //判断是否需要显示库存信息
            for (SelectStockBean selectStockBean : selectStocks) {
                // Zero quantities are left out of the summary, so a grid that is all zeros shows
                // empty text.
                if (Long.parseLong(selectStockBean.getStock()) != 0) {
                    stockBuf.append(selectStockBean.getColorName() + " " + selectStockBean.getSizeName() + " " + selectStockBean.getStock() + "件;");
                }
            }
            tv_prod_stock.setText(stockBuf.toString());
        } else {
            // With a single combination, its stored quantity is written back into the plain input
            // so the value typed in the grid stays visible.
            if (selectStocks.size() == 1) { //回填数量
                etProdStock.setText(selectStocks.get(0).getStock());
            }
            etProdStock.setVisibility(View.VISIBLE);
            tv_prod_stock.setVisibility(View.GONE);
            tv_select_stock.setEnabled(false);
            tv_select_stock.setVisibility(View.GONE);
        }
    }

    /**
     * Starts empty and is set to today by initData; saveProduct sends onsalesTime only when it is
     * non-empty.
     */
    String onsaleDate = "";

    /**
     * Checks run in order: name required, a lone "+" or "-" as stock rejected, stock limits
     * compared only when both are filled. Each failure toasts and returns before anything is sent.
     * Optional fields are added only when non-empty, so the server sees a missing key rather than
     * an empty string.
     */
    @SuppressLint("NewApi")
    private void saveProduct() {
        String prodName = etProdName.getText().toString().trim(); //商品名称
        if (TextUtils.isEmpty(prodName)) {
            showCustomToast("请先填写商品名称");
            return;
        }
        String stockNumber = etProdStock.getText().toString();
        if (!TextUtils.isEmpty(stockNumber)) {
            // Only a sign with no digits is rejected; a value such as "-5" passes this check.
            if (stockNumber.equals("+") || stockNumber.equals("-")) {
                showCustomToast("数量不符合要求，请重新核对。");
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productName", prodName);
        params.put("_AutoCheck", autoCheck);
        String prodCode = etProdTitle.getText().toString().trim(); //款号
        if (!TextUtils.isEmpty(prodCode)) {
            params.put("productCode", prodCode);
        }
        String prodBarCode = etProdCode.getText().toString().trim(); //条码
        if (!TextUtils.isEmpty(prodBarCode)) {
            params.put("barcode", prodBarCode);
        }
        String entryPrice = etProdJprice.getText().toString().trim(); //进货价
        if (!TextUtils.isEmpty(entryPrice)) {
            params.put("entryPrice", "" + StringUtil.parserAmount(entryPrice));
        }
        String merchantPrice = etProdDprice.getText().toString().trim(); //商户档口价
        if (!TextUtils.isEmpty(merchantPrice)) {
            params.put("merchantPrice", "" + StringUtil.parserAmount(merchantPrice));
        }
        String stockStr = etProdPprice.getText().toString().trim(); //批发价
        if (!TextUtils.isEmpty(stockStr)) {
            params.put("wholesalePrice", "" + StringUtil.parserAmount(stockStr));
        }
        String retailPrices = etProdLprice.getText().toString().trim(); //零售价
        if (!TextUtils.isEmpty(retailPrices)) {
            params.put("retailPrice", "" + StringUtil.parserAmount(retailPrices));
        }
        String resetStockDown = etProdStockMin.getText().toString().trim();//库存下限
        if (!TextUtils.isEmpty(resetStockDown)) {
            params.put("stockDown", resetStockDown);
        }

        String resetStockUp = etProdStockMax.getText().toString().trim();//库存上限
        if (!TextUtils.isEmpty(resetStockUp)) {
            params.put("stockUp", resetStockUp);
        }

        //两者都填了库存上下限，校验库存下限必须小于上限
        if (!TextUtils.isEmpty(resetStockUp) && !TextUtils.isEmpty(resetStockDown)) {
            // Minimum 5 with maximum 20 passes; 20 with 20 or 25 with 20 stops the save.
            long up = Long.parseLong(resetStockUp);
            long down = Long.parseLong(resetStockDown);
            if (down >= up) {
                showCustomToast("库存上限必须大于库存下限");
                return;
            }
        }
        String remark = etProdMark.getText().toString().trim(); //备注信息
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        String barCode = etProdCode.getText().toString().trim();
        if (!TextUtils.isEmpty(barCode)) {
            params.put("barcode", barCode);
        }
        //单位id
        if (selectedUnit != null) {
            params.put("unitId", selectedUnit.getUnitId());
            params.put("unitName", selectedUnit.getUnitName());
        }
        //上架日期
        if (!TextUtils.isEmpty(onsaleDate)) {
            params.put("onsalesTime", onsaleDate);
        }

        //图片封面索引
        params.put("imgIndex", imgIndex);

        // Placeholder ids of -1 are dropped, so a color list holding only 均色 is sent as an empty
        // colours list.
        if (colorAttrs.size() > 0) {
            List<Integer> arg = new ArrayList<>();
            for (int i = 0; i < colorAttrs.size(); i++) {
                if (colorAttrs.get(i).getSpecsAttrId() != -1) {
                    arg.add(colorAttrs.get(i).getSpecsAttrId());
                }
            }
            params.put("colours", arg);
        }

        // Sent only when non-empty; uploadSelectedImages clears this list before it starts an
        // upload.
        if (imageUrls.size() > 0) {
            params.put("imgUrl", imageUrls);
        }

        if (providerId > 0) {
            params.put("providerId", providerId);
        }

        //初始库存
        if (selectStocks.size() > 0) {
            // Grid entries win over the plain input. Without them, a typed quantity becomes one
            // entry whose ids come from the first color and size, or "-1" when a list is empty;
            // with no specs chosen, "7" is sent as colour "-1", size "-1", stock "7".
            params.put("initStock", selectStocks);
        } else { //没有选择库存
            String stockStr2 = etProdStock.getText().toString();
            if (!TextUtils.isEmpty(stockStr2)) {
                String colorId = "-1";
                String sizeId = "-1";
                if (colorAttrs.size() > 0) {
                    colorId = "" + colorAttrs.get(0).getSpecsAttrId();
                }

                if (sizeAttrs.size() > 0) {
                    sizeId = "" + sizeAttrs.get(0).getSpecsAttrId();
                }
                SelectStockBean selectStock = new SelectStockBean();
                selectStock.setStock(etProdStock.getText().toString());
                selectStock.setColourId(colorId);
                selectStock.setSizeId(sizeId);
                // The entry goes into a list of its own, so a later save reads the input again.
                List<SelectStockBean> initStocks = new ArrayList<>();
                initStocks.add(selectStock);
                params.put("initStock", initStocks);
            }
        }

        // Sizes follow the same rule as colours: -1 placeholders are dropped before sending.
        if (sizeAttrs.size() > 0) {
            List<Integer> arg = new ArrayList<>();
            for (int i = 0; i < sizeAttrs.size(); i++) {
                if (sizeAttrs.get(i).getSpecsAttrId() != -1) {
                    arg.add(sizeAttrs.get(i).getSpecsAttrId());
                }
            }
            params.put("sizes", arg);
        }

        // Unlike the other lists, which go in as Java lists, custom attributes go in as one JSON
        // string.
        if (normalAttrs != null && normalAttrs.size() > 0) {
            Gson gson = new Gson();
            String param = gson.toJson(normalAttrs);
            //自定义属性
            params.put("toAttrForms", param);
        }

        // The reply comes back through onPresenterResult.
        presenter.submitProduct(context, params);
    }


    /**
     * 显示厂商的搜索列表
     */
    private void showFactorySearchList() {
        // Builds the adapter and layout manager once, on the first non-empty result, then only
        // swaps in new data; any exception is printed and the list is left as it was.
        try {
            if (factoryList == null) {
                return;
            }
            tvNoContent.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            if (factoryAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                factoryAdapter = new SearchFactoryListAdapter(getActivity(), factoryList);
                layoutManager.setSmoothScrollbarEnabled(true);
                searchRecyclerView.setNestedScrollingEnabled(false);
                searchRecyclerView.setHasFixedSize(true);
                searchRecyclerView.setLayoutManager(layoutManager);
                searchRecyclerView.setAdapter(factoryAdapter);
                factoryAdapter.setOnItemClickListener(new FactoryItemClickListener(this));
            } else {
                factoryAdapter.setDatas(factoryList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the add-supplier popup; both its confirm and its cancel listener receive this
     * fragment.
     */
    private void showAddFactoryDialog() {
        PopupUtil.showDialog(getActivity(), R.layout.dialog_add_factory, "新增厂家",
                new AddFactoryConfirmListener(this), new AddFactoryCancelListener(this));
    }

    /**
     * Sends all four supplier fields as typed, empty ones included, with no checks here; the reply
     * arrives through onPresenterResult.
     */
    final void submitFactory() {
        String factoryName = etProviderName.getText().toString();
        String mobile = etProviderMobile.getText().toString();
        String address = etProviderAddress.getText().toString();
        String remark = etProviderRemark.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("providerName", factoryName);
        params.put("mobile", mobile);
        params.put("address", address);
        params.put("remark", remark);
        presenter.addFactory(context, params);
    }

    /**
     * Resets stockDirty, stockChanged and numberInput, then rebuilds stockAttrs from scratch,
     * adding placeholders so that at least one row and one column exist. Each color becomes a row
     * holding a fresh copy of every size, prefilled from selectSto cks; colors Red and Blue with
     * sizes S, M and L give two rows of three cells.
     */
    private void showStockDialog() {
        stockDirty = false;
        stockChanged = false;
        numberInput = "";
        stockAttrs.clear();
        //1.构建一列的表头
        if (colorAttrs.size() == 0) { //必须选择属性 才能填写库存
            AttrItemBean item = new AttrItemBean();
            item.setAttrName("均色");
            item.setSpecsAttrId(-1);
            colorAttrs.add(item);
        }

        if (sizeAttrs.size() == 0) {//必须选择属性 才能填写库存
            AttrItemBean item = new AttrItemBean();
            item.setAttrName("均码");
            item.setSpecsAttrId(-1);
            sizeAttrs.add(item);
        }

        // Size items are copied for each row, so a stock set on one row's cell never shows up in
        // another row.
        for (AttrItemBean colorItem : colorAttrs) {
            List<AttrItemBean> sizeRows = new ArrayList<AttrItemBean>();
            StockAttrBean attr = new StockAttrBean();
            attr.setSpecsAttrId(colorItem.getSpecsAttrId());
            attr.setAttrName(colorItem.getAttrName());
            attr.setSpecsAttrId(attr.getSpecsAttrId());
            for (AttrItemBean sizeItem : sizeAttrs) {
                AttrItemBean sitem = new AttrItemBean();
                sitem.setAttrName(sizeItem.getAttrName());
                sitem.setSpecsAttrId(sizeItem.getSpecsAttrId());
                //回填已选的库存数量
                if (selectStocks != null) {
                    // Matches stored entries against each cell; ids are compared as numbers, so
                    // color 12 and size 7 pick up the entry ("12", "7").
                    for (SelectStockBean selectStockBean : selectStocks) {
                        // Both ids non-zero (the -1 placeholders count as non-zero) and both
                        // stored ids non-empty: compare both, so a placeholder cell matches an
                        // entry saved as ("-1", "-1").
                        if (colorItem.getSpecsAttrId() != 0 && sizeItem.getSpecsAttrId() != 0
                                && !selectStockBean.getColourId().equals("") && !selectStockBean.getSizeId().equals("")) {
                            if (colorItem.getSpecsAttrId() == Long.parseLong(selectStockBean.getColourId())
                                    && sizeItem.getSpecsAttrId() == Integer.parseInt(selectStockBean.getSizeId())) {
                                sitem.setStock(selectStockBean.getStock());
                            }
                        } else if (colorItem.getSpecsAttrId() == 0 && sizeItem.getSpecsAttrId() != 0) {
                            // Color id 0 matches entries whose colour id was stored as "" by
                            // rebuildStockList, comparing only the size.
                            if (selectStockBean.getColourId().equals("")
                                    && sizeItem.getSpecsAttrId() == Integer.parseInt(selectStockBean.getSizeId())) {
                                sitem.setStock(selectStockBean.getStock());
                            }
                        } else if (colorItem.getSpecsAttrId() != 0 && sizeItem.getSpecsAttrId() == 0) {
                            // Size id 0 matches entries whose size id was stored as "", comparing
                            // only the color; a cell with both ids 0 fits none of the three cases.
                            if (selectStockBean.getSizeId().equals("")
                                    && colorItem.getSpecsAttrId() == Integer.parseInt(selectStockBean.getColourId())) {
                                sitem.setStock(selectStockBean.getStock());
                            }
                        }
                    }
                }
                sizeRows.add(sitem); //添加行信息
            }
            attr.setListRow(sizeRows);
            stockAttrs.add(attr);
        }

        // Width comes from the dp710 dimension and height is the full display height; the save
        // listener is handed this fragment to act on the edited grid.
        WindowManager winM = getActivity().getWindowManager();
        int width = (int) getActivity().getResources().getDimension(R.dimen.dp710);
        int height = winM.getDefaultDisplay().getHeight();
        PopupUtil.showDialog(getActivity(), R.layout.dialog_input_stock, width, height, "初始库存",
                new StockDialogCancelListener(this), new StockDialogSaveListener(this));
    }

    /**
     * 根据库存表重建已选库存
     */
    final void rebuildStockList() {
        //构造一个最新的库存集合
        StringBuffer stockInfoBuf = new StringBuffer();
        // Rebuilds selectStocks from the grid, skipping zero cells and storing id 0 as "". A cell
        // for color 12 "Red" and size -1 "均码" with stock "3" gives colour "12", size "-1", and the
        // summary "Red 均码 3件;".
        selectStocks.clear();
        for (StockAttrBean stockAttr : stockAttrs) {
            //遍历横向信息
            for (AttrItemBean sizeItem : stockAttr.getListRow()) {
                if (Long.parseLong(sizeItem.getStock()) == 0) {
                    continue;
                }
                SelectStockBean selectStockBean = new SelectStockBean();
                if (stockAttr.getSpecsAttrId() == 0) {
                    selectStockBean.setColourId("");
                } else {
                    selectStockBean.setColourId("" + stockAttr.getSpecsAttrId());
                }
                if (sizeItem.getSpecsAttrId() == 0) {
                    selectStockBean.setSizeId("");
                } else {
                    selectStockBean.setSizeId("" + sizeItem.getSpecsAttrId());
                }
                selectStockBean.setColorName(stockAttr.getAttrName());
                selectStockBean.setSizeName(sizeItem.getAttrName());
                selectStockBean.setStock(sizeItem.getStock());
                if (Long.parseLong(sizeItem.getStock()) != 0) {
                    stockInfoBuf.append(stockAttr.getAttrName() + " " + sizeItem.getAttrName() + " " + sizeItem.getStock() + "件;");
                }
                selectStocks.add(selectStockBean);
            }
        }
        tv_prod_stock.setText(stockInfoBuf.toString());
    }

    /**
     * Asks for storage-write and camera permissions together, subscribing on the io scheduler and
     * observing on the main thread; ResetPswCancelListener receives the result with this fragment.
     */
    @SuppressLint("CheckResult")
    final void requestPermissions() {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPswCancelListener(this));
    }

    /**
     * Popup sized from the dp415 and dp535 dimensions; both listeners receive this fragment.
     */
    private void showPicturePicker() {
        PopupUtil.showDialog(getActivity(), R.layout.dialog_select_picture, (int) getResources().getDimension(R.dimen.dp415), (int) getResources().getDimension(R.dimen.dp535), "添加图片",
                new PictureDialogConfirmListener(this), new PictureDialogCancelListener(this));
    }

    /**
     * Cover position sent as imgIndex; onActivityResult sets it to 0 and uploadSelectedImages
     * moves it to the checked item.
     */
    private int imgIndex = 0;
    List<String> imageUrls = new ArrayList<>();

    /**
     * Gathers one path per selected image, preferring the compressed path when there is one, and
     * previews the checked image as the cover; with three images and the second checked, imgIndex
     * becomes 1. All paths then go up in one request under the field upload_file to the web host's
     * /product/upload, and the observer receives this fragment.
     */
    final void uploadSelectedImages() {
        imageUrls.clear();
        List<String> filePathes = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            filePathes.add(TextUtils.isEmpty(selectedMedia.get(i).getCompressPath()) ? selectedMedia.get(i).getPath() : selectedMedia.get(i).getCompressPath());
            if (selectedMedia.get(i).isChecked()) {
                imgIndex = i;
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp5)))
                        .override((int) context.getResources().getDimension(R.dimen.dp145), (int) context.getResources().getDimension(R.dimen.dp175));
                String path;
                // Uncut, uncompressed content URIs are previewed through their path parsed as a
                // Uri; other images load from their path.
                if (selectedMedia.get(i).getPath().startsWith("content://") && !selectedMedia.get(i).isCut() && !selectedMedia.get(i).isCompressed()) {
                    // Uncut, uncompressed content URIs are parsed as a Uri and turned back into a
                    // string; other images load from their plain path.
                    path = String.valueOf(Uri.parse(selectedMedia.get(i).getPath()));
                } else {
                    path = selectedMedia.get(i).getPath();
                }
                Glide.with(context)
                        .load(path)
                        .centerCrop()
                        .placeholder(R.color.them_color)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options)
                        .into(ivPic);
            }
        }

        // imageUrls was cleared above, so the gray placeholder appears exactly when no media is
        // selected.
        if (imageUrls.size() <= 0 && selectedMedia.size() <= 0) {
            Glide.with(context)
                    .load(R.drawable.gray_rect)
                    .centerCrop()
                    .placeholder(R.drawable.gray_rect)
                    .into(ivPic);
        }

        // With no images selected, no request is made.
        if (filePathes.size() <= 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("upload_file", filePathes);
        String url = ServerHost.WEB_HOST.getHost() + "/product/upload";
        UploadRetrofit.uploadImgsWithParams(url, "upload_file", null, filePathes)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ImageUploadObserver(this, context, getString(R.string.process_update)));
    }

    /**
     * Replaced by each non-empty search reply; the first list is also handed to the adapter when
     * it is built.
     */
    List<FactoryBean> factoryList;
    String factoryName = "";

    /**
     * Captures the current supplier text for loadFactories; empty text sends no request, so
     * clearing the field keeps the last results.
     */
    final void searchFactory() {
        factoryName = etProdFactory.getText().toString();
        if (!TextUtils.isEmpty(factoryName)) {
            loadFactories();
        }
    }


    /**
     * 在输入框下方弹出厂家搜索结果
     */
    void showFactorySearchPopup(View v) {
        // Builds the popup and its views on first use and dims the window to 0.5 whenever it
        // opens; if it is already showing, the method returns without dimming again.
        if (searchPopup == null) {
            View popupView = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_poup_top, (ViewGroup) getActivity().findViewById(R.id.rl_search), false);
            tvNoContent = (TextView) popupView.findViewById(R.id.tv_no_content);
            searchRecyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
            searchPopup = new PopupWindow();
            searchPopup.setContentView(popupView);
            searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            searchPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            searchPopup.setOutsideTouchable(true);
            //设置背景
            setWindowAlpha(0.5f);
            // The dismiss listener receives this fragment.
            searchPopup.setOnDismissListener(new ResetPswConfirmListener(this));
        } else {
            if (searchPopup.isShowing()) {
                return;
            }
            setWindowAlpha(0.5f);
        }
        //弹出的位置
        int width = v.getWidth();
        // Anchored to the given view, shifted right by that view's width and up by the dp295
        // dimension, since the vertical offset is negative.
        int offsetY = (int) -getResources().getDimension(R.dimen.dp295);
        searchPopup.showAsDropDown(v, width, offsetY);
    }

    /**
     * 选择商品库存属性
     *
     * @param actionType
     */
    private void showStockAttrDialog(SelectAtrsEnum actionType) {
        // Adds placeholders for empty lists, then, if a plain quantity was typed but no grid
        // entries exist, folds it into selectStocks tagged with the single color and size. Typing
        // "10" with no specs gives an entry with colour "-1" 均色, size "-1" 均码 and stock "10".
        if (attrSelectDialog == null) {
            attrSelectDialog = new AttrUtils(getActivity());
        }

        //1.构建一列的表头
        if (colorAttrs.size() == 0) { //必须选择属性 才能填写库存
            AttrItemBean item = new AttrItemBean();
            item.setAttrName("均色");
            item.setSpecsAttrId(-1);
            colorAttrs.add(item);
        }

        if (sizeAttrs.size() == 0) {//必须选择属性 才能填写库存
            AttrItemBean item = new AttrItemBean();
            item.setAttrName("均码");
            item.setSpecsAttrId(-1);
            sizeAttrs.add(item);
        }

        // This starting value survives only for action types other than color and size; the switch
        // below overwrites it for those two.
        boolean isHideDelete = etProdStock.getText().toString().trim().length() <= 0;
        // The id and name for a side are set only when that side has exactly one item; with
        // several items the entry keeps that side unset.
        if (etProdStock.getText().toString().length() > 0 && selectStocks.size() == 0) {
            SelectStockBean stock = new SelectStockBean();
            if (sizeAttrs.size() == 1) {
                stock.setSizeId("" + sizeAttrs.get(0).getSpecsAttrId());
                stock.setSizeName(sizeAttrs.get(0).getAttrName());
            }

            if (colorAttrs.size() == 1) {
                stock.setColourId("" + colorAttrs.get(0).getSpecsAttrId());
                stock.setColorName(colorAttrs.get(0).getAttrName());
            }
            stock.setStock(etProdStock.getText().toString());
            selectStocks.add(stock);
        }

        //已选的颜色
        switch (actionType) {
            // For colors, delete stays visible (false) only when stock exists and the sole color
            // is the placeholder; the size check always passes here because placeholders were
            // added above.
            case ATTR_COLOR:
                //已有库存且是均色
                if (selectStocks != null && selectStocks.size() > 0 && colorAttrs.size() == 1 && colorAttrs.get(0).getSpecsAttrId() == -1 && sizeAttrs.size() > 0) {
                    isHideDelete = false;
                } else {
                    isHideDelete = true;
                }
                break;
            case ATTR_SIZE:
                //已有库存且是均码
                if (selectStocks != null && selectStocks.size() > 0 && sizeAttrs.size() == 1 && sizeAttrs.get(0).getSpecsAttrId() == -1 && colorAttrs.size() > 0) {
                    isHideDelete = false;
                } else {
                    isHideDelete = true;
                }
                break;
            default:
                break;
        }
        // The dialog gets the live selectStocks list, and the callback is told which attribute was
        // being chosen.
        attrSelectDialog.show(actionType, null, new StockAttrSelectCallback(this, actionType), isHideDelete, selectStocks);
    }


    /**
     * 初始化库存表格
     *
     * @param attrTable 库存表格
     */
    void setupStockGrid(WeightNoteView attrTable, String oldStock, EditText etProductStock) {

        attrTable.a();

        // Styles the grid with 14sp text, row heights from dimensions and theme-colored labels;
        // cell values come from StockGridDataGenerator built with oldStock, and cell taps go to
        // StockGridCellClickListener.
        attrTable.setTopCornerLabel("颜色/尺码");
        attrTable.setVelocityConstraintOrientation(true);
        attrTable.setDrawBottom(false);
        //设置数据
        attrTable.setDataGenerator(new StockGridDataGenerator(this, oldStock, attrTable));

        attrTable.setContentLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        attrTable.setTitleTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        attrTable.setColumnLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        attrTable.setRowLabelTextSize((int) getResources().getDimension(R.dimen.font_size_14sp));
        attrTable.setMinRowHeight((int) getResources().getDimension(R.dimen.dp30));
        attrTable.setRowLabelHeight((int) getResources().getDimension(R.dimen.dp40));

        attrTable.setColumnTitleDividerColor(ContextCompat.getColor(context, R.color.white));
        attrTable.setRowTitleDividerColor(ContextCompat.getColor(context, R.color.white));
        attrTable.setColumnLabelBackgroundColor(ContextCompat.getColor(context, R.color.them_color));
        attrTable.setRowLabelBackgroundColor(ContextCompat.getColor(context, R.color.them_color_table_culom));
        attrTable.setOnCellItemClickListener(new StockGridCellClickListener(this, attrTable));
    }

    /**
     * Both flags are cleared each time the stock dialog opens.
     */
    boolean stockChanged = false;
    boolean stockDirty = false;

    boolean isStockInputShown = false;
    boolean isPriceInputShown = false;

    /**
     * The callback carries the action type, so one list dialog serves sex, season, type, brand and
     * part.
     */
    private void showAttrListDialog(SelectAtrsEnum actionType) {
        if (attrListDialog == null) {
            attrListDialog = new AttrListDialogUtil(getActivity());
        }


        attrListDialog.show(actionType, new AttrListSelectCallback(this, actionType));
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha
     */
    void setWindowAlpha(Float alpha) {
        // Changes the alpha of the whole activity window and adds FLAG_DIM_BEHIND;
        // showFactorySearchPopup calls it with 0.5.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * The callback carries the action type along with the chosen unit.
     */
    private void showUnitDialog(SelectAtrsEnum actionType) {
        if (unitDialog == null) {
            unitDialog = new UnitDialogUtil(getActivity());
        }
        unitDialog.show(actionType, new UnitSelectCallback(this, actionType));
    }

    /**
     * init() runs only after onCreateView has bound the views and created the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Keypad buffer read and written by handleKeyInput; showStockDialog clears it each time the
     * grid opens.
     */
    String numberInput = "";

    /**
     * 处理库存键盘输入，最多8位，最多两位小数
     *
     * @param keyCode 按键码
     * @return 当前输入内容，为空时返回"0"
     */
    String handleKeyInput(int keyCode) {
        // Once the buffer holds 8 characters, only delete changes it, so "12345678" plus a digit
        // returns "12345678". Digits append: "12" with 5 gives "125". After a decimal point, at
        // most two digits follow: "1.23" with 4 stays "1.23".
        String temp = numberInput;
        if (numberInput.length() >= 8 && !KeyCodeUtil.isDeleteKey(keyCode)) {
            return numberInput;
        }

        if (KeyCodeUtil.isNumberKey(keyCode)) { //是数字
            Log.e("key", "onKeyDown: Num=" + KeyCodeUtil.getKeyNumber(keyCode));
            if (!TextUtils.isEmpty(numberInput)) {
                if (!numberInput.contains(".")) {
                    numberInput = numberInput + KeyCodeUtil.getKeyValue(keyCode);
                } else {
                    //已有小数点，限制2位小数  xx.xx
                    if (keyCode != 158) { //点
                        // Counts the characters after the point: "1.2" has one, so 3 is appended
                        // to give "1.23".
                        String temp0 = numberInput.substring(numberInput.indexOf(".") + 1);
                        if (temp0.length() >= 2) //小数点后两位有效
                        {
                        } else {
                            numberInput = numberInput + KeyCodeUtil.getKeyValue(keyCode);
                        }
                    }
                }
            } else {
                // With an empty buffer, key code 158 is ignored and any other number key starts
                // the buffer.
                if (keyCode != 158) { //点不能是第一个字符
                    numberInput = numberInput + KeyCodeUtil.getKeyValue(keyCode);
                }
            }
        } else if (KeyCodeUtil.isDeleteKey(keyCode)) {
            // Removes the last character, so "1.5" becomes "1." and "-" becomes ""; an empty
            // buffer is left as it is.
            if (numberInput.length() > 0) {
                temp = numberInput.substring(0, temp.length() - 1);
                numberInput = temp;
            }
        } else {
            // A minus sign is taken only into an empty buffer: "" becomes "-", while "5" with
            // minus stays "5".
            if (KeyCodeUtil.isMinusKey(keyCode)) { //负号
                if (numberInput.length() == 0) { //输入一个负号
                    numberInput = numberInput + "-";
                }
            }
        }

        // Returns "0" for display while the buffer stays empty, so the next digit 7 gives "7", not
        // "07".
        if (TextUtils.isEmpty(numberInput)) {
            return "0";
        }

        return numberInput;
    }


}
