/*
 * Edits one store's profile: it loads the store details for the merchant id passed in the intent,
 * fills the form, lets the user change the logo, default price type, three QR codes and bank card,
 * and then saves. Loading and saving go through the presenter, whose replies arrive in
 * onPresenterResult keyed by a method code: 132 fills the form through bindEntity, 133 follows a
 * successful store update and starts the separate QR-code update, and 212 closes the screen with
 * RESULT_OK. The QR payloads, logo URL, price type and merchant id live in fields shared by the
 * click handlers, onActivityResult and the save chain, so whatever they hold when a step runs is
 * what gets sent.
 */
package com.quarotro.wholesale.page.mine.store;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.ProgressObserver;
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
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clicks reach onClicks from the debounced listener classes in this package, and presenter replies
 * arrive in onPresenterResult.
 */
public class ModifyStoreActivity extends BaseActivity implements SettingsView {

    /**
     * Created in onCreate as a ShopPresenter and used for loading the details, the store update
     * and the QR-code update, so it must be assigned before initViews runs.
     */
    private ReportPresenter presenter;
    /**
     * 店铺名称
     */
    @BindView(R.id.et_shop_name)
    ClearEditText etShopName;
    /**
     * 联系电话
     */
    @BindView(R.id.et_prod_photo)
    ClearEditText etProdPhoto;
    /**
     * Checked means the store stays active: submit sends isDelete 0 when checked and 1 when not,
     * matching bindEntity, which checks it when getIsDelete is 0.
     */
    @BindView(R.id.cb_enable)
    CheckBox cbEnable;
    /**
     * logo
     */
    @BindView(R.id.iv_prod_photo)
    ImageView ivProdPhoto;
    /**
     * 微信
     */
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    /**
     * 删除微信
     */
    @BindView(R.id.tv_wechat_delete)
    TextView tvWechatDelete;
    /**
     * 修改微信
     */
    @BindView(R.id.tv_wechat_modify)
    TextView tvWechatModify;
    /**
     * 微信图片
     */
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    /**
     * 支付宝
     */
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    /**
     * 删除支付宝
     */
    @BindView(R.id.tv_alipay_delete)
    TextView tvAlipayDelete;
    /**
     * 修改支付宝
     */
    @BindView(R.id.tv_alipay_modify)
    TextView tvAlipayModify;
    /**
     * 支付宝图片
     */
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    /**
     * 店铺地址
     */
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    /**
     * 温馨提示
     */
    @BindView(R.id.et_remind)
    ClearEditText etRemind;
    /**
     * 备注
     */
    @BindView(R.id.et_remarks)
    ClearEditText etRemarks;
    /**
     * 提交
     */
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * 银行卡
     */
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    /**
     * 店铺微信
     */
    @BindView(R.id.tv_store_wechat)
    TextView tvStoreWechat;
    /**
     * 店铺微信
     */
    @BindView(R.id.iv_store_wechat)
    ImageView ivStoreWechat;
    /**
     * 修改店铺微信
     */
    @BindView(R.id.tv_store_wechat_modify)
    TextView tvStoreWechatModify;
    /**
     * 删除店铺微信
     */
    @BindView(R.id.tv_store_wechat_delete)
    TextView tvStoreWechatDelete;
    /**
     * 启用店铺
     */
    @BindView(R.id.rl_enable)
    RelativeLayout rlEnable;

    /**
     * Logo URL as returned by the store details; submit sends it under logoPic whatever it holds,
     * and it is an empty string until the details arrive.
     */
    String logoPic = "";
    /**
     * Result of the last image pick; uploadLogo uses only the first entry and does nothing when
     * the list is empty.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * 默认价格类型
     */
    @BindView(R.id.tv_default_price)
    TextView tvDefaultPrice;
    /**
     * 默认价格类型
     */
    int defaultPriceType = 1;
    @BindView(R.id.rl_applicable_price)
    RelativeLayout rlApplicablePrice;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_add)
    TextView tvBankAdd;
    /**
     * 店铺银行账号
     */
    @BindView(R.id.tv_store_bank_num)
    TextView tvStoreBankNum;


    /**
     * Payloads of the store WeChat QR code, the WeChat payment code and the Alipay payment code,
     * where an empty string means none; they are not in the submit map but go to
     * updateMerchantQrCode once the store update succeeds.
     */
    private String storeWxQrCode = "";
    private String wxPaymentCode = "";
    private String zfbPaymentCode = "";
    /**
     * Read from the intent in initData and 0 when the extra is missing; used to load the details,
     * put in the submit map, and compared with the cached login data after a save.
     */
    private long merchantId;
    /**
     * Built on the first showPriceMenu call and then reused, so its buttons keep their last
     * highlight between openings.
     */
    PopupWindow priceWindow;

    /**
     * Copies a loaded StoreDetialEntity into the form and the shared fields; views for a logo or
     * QR code that comes back empty are left as the layout set them. Example: merchantType 0 hides
     * the enable row, yet submit still reads the hidden checkbox.
     */
    private void bindEntity(StoreDetialEntity entity) {
        if (entity.getMerchantType() == 0) {
            rlEnable.setVisibility(View.GONE);
        }else {
            rlEnable.setVisibility(View.VISIBLE);
            if (entity.getIsDelete() == 0) {
                cbEnable.setChecked(true);
            }else {
                cbEnable.setChecked(false);
            }
        }

        String storeName = entity.getStoreName();
        // Null and empty strings both become empty text, since TextUtils.isEmpty treats them
        // alike.
        etShopName.setText(TextUtils.isEmpty(storeName) ? "" : storeName);
        String address = entity.getAddress();
        etAddress.setText(TextUtils.isEmpty(address) ? "" : address);
        String contactMobile = entity.getContactMobile();
        etProdPhoto.setText(TextUtils.isEmpty(contactMobile) ? "" :contactMobile);
        defaultPriceType = entity.getDefaultPriceType();
        String priceType = "批发价";
        // Code 1 is wholesale, 2 retail and 3 big-customer price; any other code keeps the
        // wholesale label while defaultPriceType keeps the code itself, e.g. 0 shows 批发价 but
        // submit sends 0.
        switch (defaultPriceType){
            case 1:
                priceType = "批发价";
                break;
            case 2:
                priceType = "零售价";
                break;
            case 3:
                priceType = "大客价";
                break;
        }
        tvDefaultPrice.setText(priceType);
        String warnDesc = entity.getWarnDesc();
        // An empty reminder is filled with the sample sentence as real text, not as a hint, so
        // saving without edits sends that sentence.
        etRemind.setText(TextUtils.isEmpty(warnDesc) ? "如：钱款、件数请当面点清，离店概不负责" : warnDesc);
        String remarks = entity.getRemarks();
        etRemarks.setText(TextUtils.isEmpty(remarks) ? "" : remarks);
        //银行卡信息设置
        StoreDetialEntity.CardFormBean cardForm = entity.getCardForm();
        // With no card form, the bank row and its three texts are left unchanged.
        if (null != cardForm) {
            String holder = cardForm.getHolder();
            String bankCardNo = cardForm.getBankCardNo();
            String bankName = cardForm.getBankName();
            // The row hides only when all three bank values are empty; a single non-empty value is
            // enough to show it.
            if (TextUtils.isEmpty(holder) && TextUtils.isEmpty(bankCardNo) && TextUtils.isEmpty(bankName)){
                rlBank.setVisibility(View.GONE);
            }else {
                rlBank.setVisibility(View.VISIBLE);
            }
            //银行卡账号名
            tvBankUserName.setText(TextUtils.isEmpty(holder) ? "" : holder);
            //银行卡号
            tvStoreBankNum.setText(TextUtils.isEmpty(bankCardNo) ? "" : bankCardNo);
            //开户银行
            tvBankName.setText(TextUtils.isEmpty(bankName) ? "" : bankName);
        }

        // Empty or null skips loading and leaves the image view as laid out; the placeholder shows
        // while Glide fetches the URL.
        logoPic = entity.getLogoPic();
        if (!TextUtils.isEmpty(logoPic)){
            ((RequestBuilder) Glide.with(context).load(logoPic).placeholder(R.mipmap.ic_prod_photo2)).into(ivProdPhoto);
        }
        storeWxQrCode = entity.getWxQrCode();
        // A non-empty payload swaps the prompt text for a QR image rendered locally from the
        // payload, plus the modify and delete controls; onActivityResult repeats the same view
        // switch after a scan.
        if (!TextUtils.isEmpty(storeWxQrCode)){
            tvStoreWechat.setVisibility(View.GONE);
            ivStoreWechat.setVisibility(View.VISIBLE);
            tvStoreWechatModify.setVisibility(View.VISIBLE);
            tvStoreWechatDelete.setVisibility(View.VISIBLE);
            Bitmap bitmap = BarcodeUtil.createQrCode(storeWxQrCode);
            ivStoreWechat.setImageBitmap(bitmap);
        }
        wxPaymentCode = entity.getWxPaymentCode();
        if (!TextUtils.isEmpty(wxPaymentCode)){
            tvWechat.setVisibility(View.GONE);
            ivWechat.setVisibility(View.VISIBLE);
            tvWechatModify.setVisibility(View.VISIBLE);
            tvWechatDelete.setVisibility(View.VISIBLE);
            Bitmap bitmap = BarcodeUtil.createQrCode(wxPaymentCode);
            ivWechat.setImageBitmap(bitmap);
        }
        zfbPaymentCode = entity.getZfbPaymentCode();
        if (!TextUtils.isEmpty(zfbPaymentCode)){
            tvAlipay.setVisibility(View.GONE);
            ivAlipay.setVisibility(View.VISIBLE);
            tvAlipayDelete.setVisibility(View.VISIBLE);
            tvAlipayModify.setVisibility(View.VISIBLE);
            Bitmap bitmap = BarcodeUtil.createQrCode(zfbPaymentCode);
            ivAlipay.setImageBitmap(bitmap);
        }
    }

    /**
     * Validates only the store name, then sends every other field as currently shown, empty ones
     * included. The bank card is rebuilt from the three bank text views on each call with
     * storeCardId 0, and the QR codes are not part of this request.
     */
    private void submit() {
        String storeName = etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(storeName)){
            showCustomToast("请输入店铺名称");
            return;
        }
        String contactMobile = etProdPhoto.getText().toString().trim();
        //0.正常   1.删除
        int isDelete = 0;
        if (!cbEnable.isChecked()) {
            isDelete = 1;
        }
        String address = etAddress.getText().toString().trim();
        String warnDesc = etRemind.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        String holder = tvBankUserName.getText().toString().trim();
        String bankCardNo = tvStoreBankNum.getText().toString().trim();
        String bankName = tvBankName.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        map.put("storeName", storeName);
        map.put("contactMobile", contactMobile);
        // contactPhone is always sent empty; the form's phone field goes to contactMobile.
        map.put("contactPhone", "");
        map.put("address", address);
        StoreDetialEntity.CardFormBean cardForm = new StoreDetialEntity.CardFormBean();
        cardForm.setBankCardNo(bankCardNo);
        cardForm.setHolder(holder);
        cardForm.setBankName(bankName);
        cardForm.setStoreCardId(0);
        map.put("cardForm", cardForm);
        map.put("remarks", remarks);
        // Mirrors bindEntity: an empty reminder is replaced by the same sample sentence before
        // sending.
        if (TextUtils.isEmpty(warnDesc)){
            map.put("warnDesc", "如：钱款、件数请当面点清，离店概不负责");
        }else {
            map.put("warnDesc", warnDesc);
        }
        map.put("logoPic", logoPic);
        map.put("defaultPriceType", defaultPriceType);
        map.put("isDelete", isDelete);
        map.put("merchantId", merchantId);
        // On success the reply comes back to onPresenterResult as method 133.
        presenter.updateStore(context, map);
    }

    /**
     * Opens the picker for one image, and onActivityResult hands the result to uploadLogo.
     * maxSelectNum 1 caps the pick at one image even in multiple mode, and isReturnEmpty lets an
     * empty list come back, which uploadLogo ignores.
     */
    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)// 设置相册Activity方向
                .isOriginalImageControl(true)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)//多选或单选  PictureConfig.SINGLE = 1,PictureConfig.MULTIPLE = 2
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Shows the price-type dropdown under the price label and dims the activity window to half
     * opacity. Each button sets defaultPriceType, highlights itself, greys the other two and
     * updates the label.
     */
    private void showPriceMenu() {
        if (priceWindow == null) {
            View view = LayoutInflater.from(ModifyStoreActivity.this).inflate(
                    R.layout.more_add_account, null);

            priceWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            priceWindow.setOutsideTouchable(true);

            // Restores full opacity however the window closes, whether by a button tap or
            // otherwise.
            priceWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewUtil.setWindowAlpha(getWindow(), 1.0f);
                }
            });

            Button btnWholesale = (Button) view.findViewById(R.id.bt_wholesale_price);
            Button btnRetail = (Button) view.findViewById(R.id.bt_retail_price);
            Button btnBigPrice = (Button) view.findViewById(R.id.bt_big_price);

            // The wholesale button starts highlighted when the window is first built, whatever
            // defaultPriceType holds; after that the highlight follows taps.
            btnWholesale.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete));
            btnWholesale.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    defaultPriceType = 1;
                    int textColor = ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete);
                    btnWholesale.setTextColor(textColor);
                    btnRetail.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_practice));
                    btnBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_practice));
                    // Labels here come from string resources while bindEntity writes literal text,
                    // so changing one does not change the other.
                    tvDefaultPrice.setText(R.string.store_modify_hint5);
                    priceWindow.dismiss();
                }
            });

            btnRetail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    defaultPriceType = 2;
                    int textColor = ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete);
                    btnRetail.setTextColor(textColor);
                    btnWholesale.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_practice));
                    btnBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_practice));
                    tvDefaultPrice.setText(R.string.store_modify_hint6);
                    priceWindow.dismiss();
                }
            });

            btnBigPrice.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    defaultPriceType = 3;
                    if (priceWindow != null && priceWindow.isShowing()) {
                        priceWindow.dismiss();
                    }
                    int textColor = ContextCompat.getColor(getApplicationContext(), R.color.text_color_complete);
                    btnBigPrice.setTextColor(textColor);
                    btnWholesale.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_practice));
                    btnRetail.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color_practice));
                    tvDefaultPrice.setText(R.string.distribute_price2);
                    priceWindow.dismiss();
                }
            });
        }

        // Shifted 30 pixels left of the label's left edge.
        priceWindow.showAsDropDown(tvDefaultPrice,-30,0);
        ViewUtil.setWindowAlpha(getWindow(), 0.5f);

    }

    /**
     * Shows the picked image at once, then uploads the file under the field name file to the
     * common upload path of the web host; the reply goes to a ModifyStoreObserver built with this
     * activity and the updating message.
     */
    private void uploadLogo() {
        if (selectedMedia.size() <= 0)
            return;

        LocalMedia media = selectedMedia.get(0);
        List<String> params = new ArrayList<>();
        // The upload prefers the compressed file and falls back to the original path when
        // compression produced none.
        params.add(TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
        //处理裁剪和压缩的路径返回问题
        Object path;
        if (media.getPath().startsWith("content://") && !media.isCut() && !media.isCompressed()) {
            path = Uri.parse(media.getPath());
        }else {
            path = media.getPath();
        }
        ((RequestBuilder) Glide.with(this).load(path).placeholder(R.mipmap.ic_prod_photo2)).into(ivProdPhoto);
        //先上传，再保存
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/common/upload", "file", null, params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ModifyStoreObserver(this, context, getString(R.string.process_update)));
    }

    /**
     * Opens the QR scanner, whose scanned text onActivityResult reads from the result extra.
     * Request codes: 1 WeChat payment, 2 store WeChat, 3 Alipay.
     */
    public void startCapture(int requestCode) {
        startActivityForResult(new Intent(this, CaptureActivity.class), requestCode);
    }

    /**
     * Needs merchantId, which initData reads from the intent, to be set before this runs;
     * otherwise the request is sent with 0.
     */
    @Override
    public void initViews() {
        super.initViews();
        presenter.getStoreDetailById(context, merchantId);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitleName.setText("修改店铺");

        merchantId = getIntent().getLongExtra("merchantId", 0);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled scan or pick keeps the previous values.
     * Each scan case updates one payload field and then shows its QR image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    /** 处理微信收款码扫描结果  */
                    if (data == null)
                        break;
                    wxPaymentCode = data.getStringExtra("result");
                    if (TextUtils.isEmpty(wxPaymentCode)){
                        break;
                    }
                    tvWechat.setVisibility(View.GONE);
                    ivWechat.setVisibility(View.VISIBLE);
                    tvWechatModify.setVisibility(View.VISIBLE);
                    tvWechatDelete.setVisibility(View.VISIBLE);
                    Bitmap bitmap = BarcodeUtil.createQrCode(wxPaymentCode);
                    ivWechat.setImageBitmap(bitmap);
                    break;
                case 188:
                    // The picker result replaces the previous selection and the upload starts at
                    // once, before the store itself is saved.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    uploadLogo();
                    break;
                case 2:
                    /** 处理店铺二维码扫描结果  */
                    if (data == null)
                        break;
                    storeWxQrCode = data.getStringExtra("result");
                    if (TextUtils.isEmpty(storeWxQrCode)){
                        break;
                    }
                    tvStoreWechat.setVisibility(View.GONE);
                    ivStoreWechat.setVisibility(View.VISIBLE);
                    tvStoreWechatModify.setVisibility(View.VISIBLE);
                    tvStoreWechatDelete.setVisibility(View.VISIBLE);
                    Bitmap bitmap2 = BarcodeUtil.createQrCode(storeWxQrCode);
                    ivStoreWechat.setImageBitmap(bitmap2);
                    break;
                case 3:
                    /** 处理支付宝二维码扫描结果  */
                    if (data == null)
                        break;
                    zfbPaymentCode = data.getStringExtra("result");
                    if (TextUtils.isEmpty(zfbPaymentCode)){
                        break;
                    }
                    tvAlipay.setVisibility(View.GONE);
                    ivAlipay.setVisibility(View.VISIBLE);
                    tvAlipayDelete.setVisibility(View.VISIBLE);
                    tvAlipayModify.setVisibility(View.VISIBLE);
                    Bitmap bitmap3 = BarcodeUtil.createQrCode(zfbPaymentCode);
                    ivAlipay.setImageBitmap(bitmap3);
                    break;
            }

        }
    }

    /**
     * Dispatches each debounced click by view id. A delete clears its payload to an empty string
     * and restores the prompt text; the cleared value reaches the server only through the QR-code
     * update after the next successful save.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.iv_prod_photo:
                pickImage();
                break;
            case R.id.tv_complete:
                //提交
                submit();
                break;
            case R.id.tv_wechat:
            case R.id.tv_wechat_modify:
                //微信
                startCapture(1);
                break;
            case R.id.tv_alipay:
            case R.id.tv_alipay_modify:
                //支付宝
                startCapture(3);
                break;
            case R.id.tv_alipay_delete:
                //删除支付宝
                zfbPaymentCode = "";
                tvAlipay.setVisibility(View.VISIBLE);
                ivAlipay.setVisibility(View.GONE);
                tvAlipayDelete.setVisibility(View.GONE);
                tvAlipayModify.setVisibility(View.GONE);
                break;
            case R.id.tv_wechat_delete:
                //删除微信
                wxPaymentCode = "";
                tvWechat.setVisibility(View.VISIBLE);
                ivWechat.setVisibility(View.GONE);
                tvWechatModify.setVisibility(View.GONE);
                tvWechatDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_default_price:
                //默认价格
                showPriceMenu();

                break;
            case R.id.tv_store_wechat:
            case R.id.tv_store_wechat_modify:
                //店铺微信
                startCapture(2);
                break;
            case R.id.tv_store_wechat_delete:
                //删除店铺微信
                storeWxQrCode = "";
                tvStoreWechat.setVisibility(View.VISIBLE);
                ivStoreWechat.setVisibility(View.GONE);
                tvStoreWechatModify.setVisibility(View.GONE);
                tvStoreWechatDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_bank_add:
                //添加银行卡
                String holder = tvBankUserName.getText().toString().trim();
                String bankCardNo = tvStoreBankNum.getText().toString().trim();
                String bankName = tvBankName.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("bankUserName", holder);
                bundle.putString("bankName", bankName);
                bundle.putString("bankNum", bankCardNo);
                BankDialog dialog = BankDialog.newInstance(bundle);
                dialog.setCallback(new ModifyStoreBankListener(this));
                dialog.show(getSupportFragmentManager(), "bankDialog");
                break;
        }
    }

    /**
     * Order matters: setContentView precedes ButterKnife.bind so the bound views exist, and the
     * presenter is assigned before init because initViews dereferences it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_store);
        ButterKnife.bind(this);
        setupTransparentStatusBar();
        presenter = new ShopPresenter(this);
        init();
    }

    /**
     * errCode 0 means success, and method tells which request replied.
     */
    @Override
    public void onPresenterResult(int method, int errCode, Bundle data) {
        super.onPresenterResult(method, errCode, data);
        if (errCode == 0) {
            switch (method) {
                case 132:
                    // A missing payload is ignored and the form stays as laid out.
                    if (data == null || !data.containsKey(ShopPresenter.TAG))
                        break;
                    StoreDetialEntity detailEntity = (StoreDetialEntity) data.getSerializable(ShopPresenter.TAG);
                    if (null != detailEntity) {
                        bindEntity(detailEntity);
                    }
                    break;
                case 133:
                    //根据当前id判断该结果是否需要更新本地缓存
                    Object dataObj = CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
                    // Local prefs and the cached login are refreshed only when merchantId equals
                    // the merchant id in the cached login data; e.g. cached 5 with merchantId 5
                    // refreshes them, while merchantId 7 skips straight to the QR-code update.
                    if (null != dataObj && merchantId == ((LoginInfoBean) dataObj).getMerchantId()){
                        //更新本地缓存的店铺信息
                        String shopAddress = etAddress.getText().toString();
                        if (!TextUtils.isEmpty(shopAddress)){
                            SharedPreferencesUtil.putString(context, "store_address", shopAddress);
                        }else {
                            SharedPreferencesUtil.putString(context, "store_address", "");
                        }
                        String shopMobile = etProdPhoto.getText().toString();
                        if (!TextUtils.isEmpty(shopMobile)){
                            SharedPreferencesUtil.putString(context, "store_mobile", shopMobile);
                        }else {
                            SharedPreferencesUtil.putString(context, "store_mobile", "");
                        }
                        String notice = etRemind.getText().toString();
                        if (!TextUtils.isEmpty(notice)){
                            SharedPreferencesUtil.putString(context, "store_notice", notice);
                        }else {
                            SharedPreferencesUtil.putString(context, "store_notice", "");
                        }
                        if (!TextUtils.isEmpty(storeWxQrCode)){
                            SharedPreferencesUtil.putString(context, "store_wechart", storeWxQrCode);
                        }else {
                            SharedPreferencesUtil.putString(context, "store_wechart", "");
                        }
                        if (!TextUtils.isEmpty(wxPaymentCode)){
                            SharedPreferencesUtil.putString(context, "pay_wechart", wxPaymentCode);
                        }else {
                            SharedPreferencesUtil.putString(context, "pay_wechart", "");
                        }
                        if (!TextUtils.isEmpty(zfbPaymentCode)){
                            SharedPreferencesUtil.putString(context, "pay_ali", zfbPaymentCode);
                        }else {
                            SharedPreferencesUtil.putString(context, "pay_ali", "");
                        }
                        String bankUser = tvBankUserName.getText().toString().trim();
                        String bankNum = tvStoreBankNum.getText().toString().trim();
                        String bankN = tvBankName.getText().toString().trim();
                        if (!TextUtils.isEmpty(bankNum)){
                            // Stored as bank name, newline, holder, two spaces, number, e.g. Bank
                            // A\nHolder  1234; an empty number stores an empty string even when
                            // the name or holder is set.
                            SharedPreferencesUtil.putString(context, "store_bank_num", bankN + "\n" + bankUser + "  " + bankNum);
                        }else {
                            SharedPreferencesUtil.putString(context, "store_bank_num", "");
                        }
                        LoginInfoBean loginInfoBean = (LoginInfoBean) dataObj;
                        loginInfoBean.setStoreName(etShopName.getText().toString());
                        // Writes the login object back under the same key so the new store name is
                        // cached.
                        CacheManager.saveCache(context, CacheManager.buildKeyByUser(context, "yidiantong"), loginInfoBean);

                    }
                    // Runs after every successful store update, whether or not the cache was
                    // touched, and sends all three current payloads, empty ones included, with
                    // merchantId as a string.
                    presenter.updateMerchantQrCode(context, 1, storeWxQrCode, wxPaymentCode, zfbPaymentCode, merchantId + "");
                    break;
                // Last success of the save chain: reports RESULT_OK to the caller and closes.
                case 212:
                    showCustomToast("修改成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        } else {
            // Failures without a msg entry are dropped silently.
            if (data == null || !data.containsKey("msg"))
                return;
            showCustomToast(data.getString("msg"));
        }
    }
}
