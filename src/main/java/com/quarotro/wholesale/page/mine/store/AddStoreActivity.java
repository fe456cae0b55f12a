/*
 * Screen for creating a store. It collects a name, contact, address, warning text and remarks,
 * plus a logo image, a default price type, bank card details and up to three scanned payment QR
 * codes. onClicks switches on the clicked view's id to open the image picker, the price popup, the
 * QR scanner or the bank dialog, or to submit. onActivityResult previews and uploads a picked
 * image, or keeps scanned text in a code field and redraws it as a QR bitmap. Saving runs in two
 * steps through onPresenterResult: the 211 result's store id is used to send the three codes, and
 * the 212 result closes the screen.
 */
package com.quarotro.wholesale.page.mine.store;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.presenter.ReportPresenter;
import com.quarotro.wholesale.presenter.SettingsView;
import com.quarotro.wholesale.presenter2.ShopPresenter;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.page.mine.dialog.BankDialog;
import com.quarotro.wholesale.util.BarcodeUtil;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.ViewUtil;
import com.quarotro.wholesale.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddStoreActivity extends BaseActivity implements SettingsView {

    ImageView icProdBack;
    TextView tvTitleName;
    TextView tvComplete;

    /**
     * Logo value sent as logoPic on submit. It starts empty and is package-visible, so it goes out
     * empty unless something in this package sets it.
     */
    String logoPic = "";

    ImageView ivProdPhoto;
    ClearEditText etShopName;
    ClearEditText etProdPhoto;
    ClearEditText etAddress;
    ClearEditText etRemind;
    TextView tvDefaultPrice;
    RelativeLayout rlApplicablePrice;
    ClearEditText etRemarks;
    TextView tvStoreWechat;
    ImageView ivStoreWechat;
    TextView tvStoreWechatModify;
    TextView tvStoreWechatDelete;
    TextView tvWechat;
    ImageView ivWechat;
    TextView tvWechatModify;
    TextView tvWechatDelete;
    TextView tvAlipay;
    ImageView ivAlipay;
    TextView tvAlipayModify;
    TextView tvAlipayDelete;

    private ReportPresenter presenter;

    PopupWindow priceWindow;

    /**
     * Latest picker result. Only the first entry is ever used, which matches maxSelectNum(1).
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    TextView tvBankName;
    TextView tvBankUserName;
    TextView tvStoreBankNum;
    RelativeLayout rlBank;

    /**
     * Sent unchanged as defaultPriceType on submit; starts at 1.
     */
    int defaultPriceType = 1;
    /**
     * Set from the launching bundle. When true, shareProduct is sent with the store and is also
     * written into the cached login info after success.
     */
    private boolean isShared = false;
    private int shareProduct = 0;
    /**
     * Scanned QR payloads. They are not part of the save request; they are sent afterwards with
     * the new store id. An empty string means none, and the delete buttons reset them to empty.
     */
    private String storeWechatCode = "";
    private String wechatCode = "";
    private String alipayCode = "";

    /**
     * Builds the save request from the form. Only the store name is required: an empty or
     * whitespace-only name shows a toast and sends nothing. Every other field goes as trimmed
     * text, even when empty. The bank card is nested as a CardFormBean read from the bank text
     * views, with storeCardId fixed at 0.
     */
    private void submitStore() {
        String shopName = etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            showCustomToast("请输入店铺名称");
            return;
        }
        String prodPhoto = etProdPhoto.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String remind = etRemind.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        //银行卡信息
        String bankUserName = tvBankUserName.getText().toString().trim();
        String bankNum = tvStoreBankNum.getText().toString().trim();
        String bankName = tvBankName.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("storeName", shopName);
        params.put("contactMobile", prodPhoto);
        params.put("address", address);
        StoreDetialEntity.CardFormBean bean = new StoreDetialEntity.CardFormBean();
        bean.setBankCardNo(bankNum);
        bean.setHolder(bankUserName);
        bean.setBankName(bankName);
        bean.setStoreCardId(0);

        params.put("cardForm", bean);
        params.put("remarks", remarks);
        // A blank warning field is replaced with a default warning sentence, so warnDesc is never
        // sent empty.
        if (TextUtils.isEmpty(remind)) {
            params.put("warnDesc", "如：钱款、件数请当面点清，离店概不负责");
        } else
            params.put("warnDesc", remind);
        params.put("logoPic", logoPic);
        params.put("defaultPriceType", defaultPriceType);
        // shareProduct is included only for a shared first store; otherwise the key is absent from
        // params.
        if (isShared) {
            params.put("shareProduct", shareProduct);
        }
        params.put("isDelete", 0);
        // The outcome arrives asynchronously in onPresenterResult.
        presenter.saveStore(context, params);
    }

    /**
     * Opens the gallery for a single image with a camera option, compressing to quality 80 except
     * files under 100 KB. The selection returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST. Because isReturnEmpty is true, the list may be empty, and
     * uploadStorePhoto returns early in that case.
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)//微信主题
                .maxSelectNum(1) // 最大图片选择数量 int
                .imageSpanCount(4) // 每行显示个数 int
                .isReturnEmpty(true) // 未选择数据时点击按钮是否可以返回 true or false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE) // 单选 or 多选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .previewImage(true) // 是否可预览图片 true or false
                .isCamera(true) // 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .minimumCompressSize(100) // 小于 多少kb . 的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调 forResult(int)、startActivityForResult(Activity)
    }

    /**
     * Shows the price type popup under tvDefaultPrice, shifted 30 px left. The window and its
     * three button listeners are built on the first call only and reused afterwards, so the
     * initial wholesale highlight is applied once. Each opening dims the activity window to half
     * alpha; the dismiss listener receives this activity.
     */
    private void showPriceWindow() {
        if (priceWindow == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.more_add_account, null);
            priceWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            priceWindow.setOutsideTouchable(true);
            priceWindow.setOnDismissListener(new AddStoreDismissListener(this));
            Button wholesale = inflate.findViewById(R.id.bt_wholesale_price);
            Button retail = inflate.findViewById(R.id.bt_retail_price);
            Button big = inflate.findViewById(R.id.bt_big_price);
            wholesale.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
            wholesale.setOnClickListener(new AddStoreWholesalePriceListener(this,wholesale,retail,big));
            retail.setOnClickListener(new AddStoreRetailPriceListener(this,retail,wholesale,big));
            big.setOnClickListener(new AddStoreVipPriceListener(this,big,wholesale,retail));
        }
        priceWindow.showAsDropDown(tvDefaultPrice, -30, 0);
        ViewUtil.setWindowAlpha(getWindow(), 0.5f);
    }

    /**
     * Previews and uploads the first selected image; an empty selection does nothing. The upload
     * prefers the compressed file and falls back to the original path when no compressed path
     * exists.
     */
    private void uploadStorePhoto() {
        if (selectedMedia.size() <= 0)
            return;
        LocalMedia localMedia = selectedMedia.get(0);

        List<String> imgPaths = new ArrayList<>();

        String path = localMedia.getCompressPath();
        imgPaths.add(TextUtils.isEmpty(path) ? localMedia.getPath() : path);

        RequestBuilder apply = (RequestBuilder) Glide.with(this)
                .load(localMedia.getPath().startsWith("content://") && !localMedia.isCut() && !localMedia.isCompressed() ? (Object) Uri.parse(localMedia.getPath()) : (Object) localMedia.getPath())
                .placeholder(R.mipmap.ic_prod_photo2);
        apply.into(ivProdPhoto);

        // Sends the image under the field name "file" to /common/upload on the web host, with
        // schedulers switched by Transformer. AddStoreObserver handles the outcome and receives
        // this activity and a progress message.
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/common/upload",
                "file", null, imgPaths).compose(Transformer.switchSchedulers())
                .subscribe(new AddStoreObserver(this,context, getString(R.string.process_update)));
    }

    /**
     * Launches the QR scanner. The type doubles as the request code, so onActivityResult knows
     * which code to fill: 1 for the WeChat code, 2 for the store WeChat code, 3 for the Alipay
     * code.
     */
    public void startScan(int type){
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, type);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("新增店铺");
        // Launch extras sit inside a nested bundle named "bundle". Without it the screen stays
        // unshared, with shareProduct 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            isShared = bundle.getBoolean("isFirstShared");
            if (isShared) {
                shareProduct = bundle.getInt("shareProduct", 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code, including the picker.
        if (resultCode != Activity.RESULT_OK)//关闭
            return;
        switch (requestCode) {
            // Replaces the previous selection, then uploads at once.
            case PictureConfig.CHOOSE_REQUEST://图片回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                uploadStorePhoto();
                break;
            // The scanned text is stored before the empty check. Only a non-empty result swaps the
            // add prompt for the QR image and its modify and delete buttons. Cases 2 and 3 follow
            // the same pattern.
            case 1:
                if (data == null) return;
                wechatCode = data.getStringExtra("result");
                if (TextUtils.isEmpty(wechatCode)) {
                    return;
                }
                tvWechat.setVisibility(View.GONE);
                ivWechat.setVisibility(View.VISIBLE);
                tvWechatModify.setVisibility(View.VISIBLE);
                tvWechatDelete.setVisibility(View.VISIBLE);
                ivWechat.setImageBitmap(BarcodeUtil.createQrCode(wechatCode));
                break;
            case 2:
                if (data == null) return;
                storeWechatCode = data.getStringExtra("result");
                if (TextUtils.isEmpty(storeWechatCode)) {
                    return;
                }
                tvStoreWechat.setVisibility(View.GONE);
                ivStoreWechat.setVisibility(View.VISIBLE);
                tvStoreWechatModify.setVisibility(View.VISIBLE);
                tvStoreWechatDelete.setVisibility(View.VISIBLE);
                ivStoreWechat.setImageBitmap(BarcodeUtil.createQrCode(storeWechatCode));
                break;
            case 3:
                if (data == null) return;
                alipayCode = data.getStringExtra("result");
                if (TextUtils.isEmpty(alipayCode)) {
                    return;
                }
                tvAlipay.setVisibility(View.GONE);
                ivAlipay.setVisibility(View.VISIBLE);
                tvAlipayDelete.setVisibility(View.VISIBLE);
                tvAlipayModify.setVisibility(View.VISIBLE);
                ivAlipay.setImageBitmap(BarcodeUtil.createQrCode(alipayCode));
                break;
        }
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.iv_prod_photo://添加店铺图片
                openPictureSelector();
                break;
            case R.id.tv_default_price:
                showPriceWindow();
                break;
            case R.id.tv_wechat:
            case R.id.tv_wechat_modify:
                startScan(1);
                break;
            case R.id.tv_store_wechat:
            case R.id.tv_store_wechat_modify:
                startScan(2);
                break;
            case R.id.tv_alipay:
            case R.id.tv_alipay_modify:
                startScan(3);
                break;
            // Delete clears the stored code to empty and restores the add prompt, so that code is
            // sent empty after saving.
            case R.id.tv_wechat_delete:
                wechatCode = "";
                tvWechat.setVisibility(View.VISIBLE);
                ivWechat.setVisibility(View.GONE);
                tvWechatModify.setVisibility(View.GONE);
                tvWechatDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_store_wechat_delete:
                storeWechatCode = "";
                tvStoreWechat.setVisibility(View.VISIBLE);
                ivStoreWechat.setVisibility(View.GONE);
                tvStoreWechatModify.setVisibility(View.GONE);
                tvStoreWechatDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_alipay_delete:
                alipayCode = "";
                tvAlipay.setVisibility(View.VISIBLE);
                ivAlipay.setVisibility(View.GONE);
                tvAlipayDelete.setVisibility(View.GONE);
                tvAlipayModify.setVisibility(View.GONE);
                break;
            case R.id.tv_bank_add:
                // Opens the bank card dialog with a callback holding this activity. submitStore
                // later reads the bank fields from tvBankName, tvBankUserName and tvStoreBankNum.
                BankDialog calcSheetHeight = BankDialog.calcSheetHeight();
                calcSheetHeight.setCallback(new AddStoreBankListener(this));
                calcSheetHeight.show(getSupportFragmentManager(), "bankDialog");
                break;
            case R.id.tv_complete:
                submitStore();
                break;
        }
    }

    /**
     * setContentView must precede ButterKnife.bind, which looks the views up in the inflated
     * layout and throws if a required one is missing. The presenter is created before init() so it
     * exists before any click can submit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_store);
        ButterKnife.bind(this);

        setupTransparentStatusBar();
        presenter = new ShopPresenter(this);

        init();
    }

    @Override
    public void onPresenterResult(int code, int resultCode, Bundle resultBundle) {
        super.onPresenterResult(code, resultCode, resultBundle);
        if (resultCode == 0) {
            switch (code) {
                // The store id comes back under ShopPresenter.TAG, and all three codes, empty ones
                // included, are then sent for that store. With no bundle or no id, the flow stops
                // and the screen stays open.
                case 211:
                    if (resultBundle == null)
                        return;
                    String storeId = resultBundle.getString(ShopPresenter.TAG);
                    if (storeId != null) {
                        presenter.updateMerchantQrCode(context, 1,storeWechatCode,wechatCode, alipayCode,storeId);
                    }
                    break;
                case 212:
                    // For a shared first store, the cached login info under the per-user key gets
                    // shareProduct, so later reads see it. A missing cache entry is skipped.
                    if (isShared) {
                        LoginInfoBean bean = (LoginInfoBean) CacheManager.getCache(
                                context, CacheManager.buildKeyByUser(
                                        context, "yidiantong"));
                        if (bean != null) {
                            bean.setShareProduct(shareProduct);
                            CacheManager.saveCache(context, CacheManager.buildKeyByUser(
                                    context, "yidiantong"), bean);
                        }
                    }

                    showCustomToast("新增成功");
                    // RESULT_OK tells the caller that a store was added.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else {
            if (resultBundle == null || !resultBundle.containsKey("msg"))
                return;
            showCustomToast(resultBundle.getString("msg"));
        }
    }
}
