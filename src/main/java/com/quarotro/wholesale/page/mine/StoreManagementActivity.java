/*
 * Screen for editing a store's profile. initViews asks the presenter for the store detail, and
 * bindStoreDetail fills the form when result 132 arrives. The complete button gathers the fields
 * into a map for updateStore, and the screen finishes on result 133. The logo is chosen with
 * PictureSelector under request 188, previewed with Glide and uploaded through UploadRetrofit;
 * LogoUploadObserver then writes the returned URL into logoUrl. The default price is picked in a
 * lazily built popup whose three listeners write defaultPriceType, tvDefaultPrice and pricePopup
 * directly, so those fields are package-visible state shared with the listener classes.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.presenter.ReportPresenter;
import com.quarotro.wholesale.presenter.SettingsView;
import com.quarotro.wholesale.presenter2.ShopPresenter;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreManagementActivity extends BaseActivity implements SettingsView {
    /**
     * Assigned a ShopPresenter in onCreate; both request paths check it for null first, so a
     * request made before that is silently skipped.
     */
    private ReportPresenter presenter;

    ImageView icProdBack;
    TextView tvTitleName;
    TextView tvComplete;
    //店铺名称
    ClearEditText etShopName;
    //联系电话
    ClearEditText etProdPhoto;
    //logo
    ImageView ivProdPhoto;
    //店铺地址
    ClearEditText etAddress;
    //下单提醒
    ClearEditText etRemind;
    //默认价格
    TextView tvDefaultPrice;
    /**
     * Created on the first showPricePopup call and reused afterwards; the three price listeners
     * dismiss it through this field.
     */
    PopupWindow pricePopup;
    //备注
    ClearEditText etRemarks;

    //收款账户
    ClearEditText etAccountName;
    ClearEditText etBankAccount;

    ClearEditText etBankName;

    /**
     * Logo URL sent as logoPic: set from the store detail and replaced by LogoUploadObserver after
     * a successful upload. If neither happens, the empty initial value is submitted.
     */
    String logoUrl = "";

    /**
     * Result of the image picker; uploadLogo uses only its first item.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Copied from the store detail and sent back with the update; it stays 0 if the detail never
     * arrived.
     */
    private int storeId;
    /**
     * Also written by the three price listeners; a value outside 1 to 3 leaves the label text and
     * button highlights unchanged.
     */
    int defaultPriceType = 1;// 默认价格类型 1 批发价 2 零售价 3 大客价


    /**
     * Fills the form from the StoreDetialEntity stored under ShopPresenter.TAG in the presenter's
     * result bundle; a missing key or a null entity leaves every field as it was.
     */
    private void bindStoreDetail(Bundle bundle) {
        if (bundle != null && bundle.containsKey(ShopPresenter.TAG)) {
            StoreDetialEntity storeDetailEntity = (StoreDetialEntity) bundle.getSerializable(ShopPresenter.TAG);

            if (storeDetailEntity != null) {
                etShopName.setText(storeDetailEntity.getStoreName());
                etProdPhoto.setText(storeDetailEntity.getContactPhone());
                etAddress.setText(storeDetailEntity.getAddress());
                // An empty warning is replaced by the same default sentence that submitStore sends
                // for a blank field, so loading and saving agree.
                etRemind.setText(TextUtils.isEmpty(storeDetailEntity.getWarnDesc()) ? "如：钱款、件数请当面点清，离店概不负责" : storeDetailEntity.getWarnDesc());
                etRemarks.setText(storeDetailEntity.getRemarks());
                StoreDetialEntity.CardFormBean cardFormBean = storeDetailEntity.getCardForm();
                // Without a card form, the three account fields keep whatever they held.
                if (cardFormBean != null) {
                    etAccountName.setText(cardFormBean.getHolder());
                    etBankAccount.setText(cardFormBean.getBankCardNo());
                    etBankName.setText(cardFormBean.getBankName());
                }
                storeId = storeDetailEntity.getStoreId();

                // Replaces the initial 1. For example, a detail with type 2 shows the retail
                // label, and the retail button is highlighted if the popup is built afterwards.
                defaultPriceType = storeDetailEntity.getDefaultPriceType();

                switch (defaultPriceType) {
                    case 1:
                        tvDefaultPrice.setText("批发价");
                        break;
                    case 2:
                        tvDefaultPrice.setText("零售价");
                        break;
                    case 3:
                        tvDefaultPrice.setText("大客价");
                        break;
                    default:
                        break;
                }

                //加载图片
                logoUrl = storeDetailEntity.getLogoPic();

                // The placeholder image shows while the logo loads.
                Glide.with(this).load(logoUrl).placeholder(R.mipmap.ic_prod_photo2).into(ivProdPhoto);

            }
        }
    }


    /**
     * Opens a gallery picker limited to one image, with a camera entry and compression at quality
     * 80 for images of 100 KB and above. The result returns to onActivityResult under request code
     * 188.
     */
    private void openImagePicker() {
        // 图片选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(14)
                .isOriginalImageControl(true)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true) //是否压缩 true or false
                .compressQuality(80) // 图片压缩质量
                .synOrAsy(true) //同步true或异步false 压缩
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(188);
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        // This activity supplies no fragment lifecycle; callers receive null.
        return null;
    }

    @Override
    public void initViews() {
        // Requesting the store detail here means the form is filled later, when the presenter
        // answers with action 132.
        super.initViews();
        redirectToStartActivity();

    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("店铺管理");
    }

    /**
     * Starts the store-detail request; nothing happens while presenter is still null.
     */
    public void redirectToStartActivity() {
        if (presenter != null) {
            presenter.getStoreDetail(context);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored before the request code is
        // checked.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 188) {
            // Replaces any earlier selection, so each pick uploads only the newest image.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            uploadLogo();
        }
    }


    /**
     * Shared click entry for the four views wired in StoreManagementActivity_ViewBinding; any
     * other id falls through to default and does nothing.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                submitStore();
                break;

            case R.id.iv_prod_photo:
                openImagePicker();
                break;

            case R.id.tv_default_price:
                showPricePopup();
                break;
            case R.id.ic_prod_back:
                // 返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the popup once and highlights the button matching defaultPriceType at that moment.
     * Later calls only reshow it and rely on the price listeners to keep the colours in step.
     */
    private void showPricePopup() {

        if (pricePopup == null) {
            View convertView = LayoutInflater.from(this).inflate(R.layout.more_add_account, null);
            pricePopup = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pricePopup.setOutsideTouchable(true);

            // However the popup closes, this listener undoes the dimming applied below.
            pricePopup.setOnDismissListener(new PriceDialogDismissListener(this));

            Button wholesalePriceBtn = (Button) convertView.findViewById(R.id.bt_wholesale_price);
            Button retailPriceBtn = (Button) convertView.findViewById(R.id.bt_retail_price);
            Button bigPriceBtn = (Button) convertView.findViewById(R.id.bt_big_price);

            switch (defaultPriceType) {
                case 1:
                    wholesalePriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case 2:
                    retailPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                case 3:
                    bigPriceBtn.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
                    break;
                default:
                    break;
            }

            // Each listener takes its own button first and then the two it greys out when tapped.
            wholesalePriceBtn.setOnClickListener(new WholesalePriceClickListener(this, wholesalePriceBtn, retailPriceBtn, bigPriceBtn));

            retailPriceBtn.setOnClickListener(new RetailPriceClickListener(this, retailPriceBtn, wholesalePriceBtn, bigPriceBtn));

            bigPriceBtn.setOnClickListener(new BigPriceClickListener(this, bigPriceBtn, wholesalePriceBtn, retailPriceBtn));
        }

        // Anchored below the default-price label and shifted 30 pixels to the left.
        pricePopup.showAsDropDown(tvDefaultPrice, -30, 0);

        // Dims the whole activity window while the popup is open; PriceDialogDismissListener sets
        // it back to 1.
        setWindowAlpha(0.5f);

    }

    /**
     * Writes the alpha into the window's layout attributes and reapplies them; for example, 0.5f
     * half-dims the window and 1f restores it.
     */
    public void setWindowAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Only the shop name is required; an empty trimmed name shows a toast and sends nothing. Every
     * other field is trimmed and sent as typed.
     */
    private void submitStore() {

        String shopName = etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            showCustomToast("店名不能为空");
            return;
        }

        //持卡人
        String accountName = etAccountName.getText().toString().trim();
        //收款账户
        String bankAccount = etBankAccount.getText().toString().trim();
        //开户行
        String bankName = etBankName.getText().toString().trim();

        //联系人电话
        String prodPhoto = etProdPhoto.getText().toString().trim();
        //店铺地址
        String address = etAddress.getText().toString().trim();
        //下单提醒
        String remind = etRemind.getText().toString().trim();
        //备注
        String remarks = etRemarks.getText().toString().trim();


        // Keys follow the StoreDetialEntity getters read in bindStoreDetail, with the three bank
        // fields nested as a CardFormBean under cardForm.
        Map<String, Object> params = new HashMap<>();
        params.put("storeName", shopName);
        params.put("contactPhone", prodPhoto);
        params.put("address", address);
        StoreDetialEntity.CardFormBean cardFormBean = new StoreDetialEntity.CardFormBean();
        cardFormBean.setBankCardNo(bankAccount);
        cardFormBean.setHolder(accountName);
        cardFormBean.setBankName(bankName);
        // storeCardId is sent as 0 on every submit, whatever the loaded detail held.
        cardFormBean.setStoreCardId(0);
        params.put("cardForm", cardFormBean);
        params.put("remarks", remarks);
        // A blank reminder is replaced by the default sentence, matching what bindStoreDetail
        // shows.
        params.put("warnDesc", TextUtils.isEmpty(remind) ? "如：钱款、件数请当面点清，离店概不负责" : remind);
        params.put("storeId", storeId);
        // If a logo upload is still running, the previous logoUrl is what gets sent.
        params.put("logoPic", logoUrl);
        params.put("defaultPriceType", defaultPriceType);

        if (presenter != null) {
            // Success comes back through onPresenterResult as action 133, which closes the screen.
            presenter.updateStore(context, params);
        }
    }

    /**
     * Shows the first picked image at once and uploads it. An empty selection, which the picker
     * may return, does nothing.
     */
    private void uploadLogo() {
        if (selectedMedia.size() <= 0) {
            return;
        } else {
            LocalMedia itemMedia = selectedMedia.get(0);
            List<String> fileList = new ArrayList<>();
            // Uploads the compressed file when compression produced one, otherwise the original
            // path.
            fileList.add(TextUtils.isEmpty(itemMedia.getCompressPath()) ? itemMedia.getPath() : itemMedia.getCompressPath());
            Glide.with(this).load(itemMedia.getPath().startsWith("content://") && !itemMedia.isCut() && !itemMedia.isCompressed() ? Uri.parse(itemMedia.getPath()) : itemMedia.getPath()).placeholder(R.mipmap.ic_prod_photo2).into(ivProdPhoto);
            // The file goes to /common/upload on the web host in the multipart part named file,
            // with no extra params.
            String uploadUrl = ServerHost.WEB_HOST.getHost() + "/common/upload";
            // Runs through Transformer.switchSchedulers and reports to LogoUploadObserver, which
            // gets the process_update string.
            UploadRetrofit.uploadImgsWithParams(uploadUrl, "file", null, fileList)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new LogoUploadObserver(this, context, getString(R.string.process_update)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind looks up the views. The presenter is
        // assigned before init() so that requests made from then on are not skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_management);
        setupTransparentStatusBar();
        ButterKnife.bind(this);
        presenter = new ShopPresenter(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the EventBus registration only if one exists.
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPresenterResult(int actionKey, int code, Bundle params) {
        super.onPresenterResult(actionKey, code, params);
        if (code == 0) {
            switch (actionKey) {
                case 132:
                    // 获取店铺详情
                    bindStoreDetail(params);
                    break;
                case 133:
                    // 修改店铺信息
                    showCustomToast("数据同步成功");
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            if (params != null && params.containsKey("msg")) {
                String caption = params.getString("msg");
                showCustomToast(caption);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics records the time spent on this page.
        MobclickAgent.onResume(this);
    }
}
