/*
 * Loads one store's details from the presenter, shows them in a form and lets the user edit and
 * save them. The form covers name, address, phone, notice, remarks, default price type, bank card
 * and logo. Loading runs from loadData through hideProgress to presenter.requestStoreDetail, and
 * the reply comes back through onPresenterResult with code 132. That handler caches a few values
 * in SharedPreferences, fills the form through fillStoreInfo and posts a name-change event.
 * Tapping edit flips the editing flag, and toggleEditMode unlocks the fields. Saving validates the
 * input and calls updateStore, and code 133 then leaves edit mode and reloads. The fields
 * storeDetail, logoPic and defaultPriceType carry values from fillStoreInfo to submitStore, and a
 * picked logo is previewed and uploaded under request code 188.
 */
package com.quarotro.wholesale.page.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.impl.StorePresenterImpl;
import com.quarotro.wholesale.presenter.StorePresenter;
import com.quarotro.wholesale.presenter.ViewLifecycleCallbacks;
import com.quarotro.wholesale.util.GlideImageEngine;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.util.PopupUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺信息显示
 */
public class ShopManagerFragment extends BaseFragment implements ViewLifecycleCallbacks {
    /**
     * Null until onCreateView runs, so each caller checks it before use.
     */
    private StorePresenter presenter;

    /**
     * Factory that attaches an empty argument bundle.
     */
    public static ShopManagerFragment newInstance() {
        Bundle args = new Bundle();
        ShopManagerFragment fragment = new ShopManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter is built for each view creation, with this fragment as the callback that
        // receives onPresenterResult.
        presenter = new StorePresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_shop_mamager, container, false);
        // Fills the view fields and click listeners through ShopManagerFragment_ViewBinding, so
        // every view field is null until this line runs.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Click dispatcher that the listeners installed by the binding class route to.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tv_store_edit:
                editing = true;
                toggleEditMode();
                break;
            case R.id.tv_store_edit_cancle:
                // Cancel leaves edit mode first and then refills the fields from storeDetail, so
                // unsaved text is dropped and logoPic and defaultPriceType return to the loaded
                // values.
                editing = false;
                toggleEditMode();
                fillStoreInfo();
                hideSoftInput();
                break;
            // Save does not leave edit mode here; that happens only when the presenter reports
            // code 133.
            case R.id.tv_store_edit_cave:
                hideSoftInput();
                submitStore();
                break;
            case R.id.tv_store_price_type:
                showPriceTypePopup(tvStorePriceType);
                hideSoftInput();
                break;
            case R.id.iv_up_logo:
                hideSoftInput();
                openImagePicker();
                break;
        }
    }

    /**
     * 提交店铺信息
     */
    private void submitStore() {

        try {
            // The required fields are checked in order: name, then holder, then card number, then
            // bank. The first empty one shows its toast and returns without sending a request,
            // while address, notice, remarks and phone may be empty.
            String storeName = tvStoreName.getText().toString().trim();
            if (TextUtils.isEmpty(storeName)) {
                showCustomToast("请输入店铺名称");
                return;
            }
            // fillStoreInfo shows empty address, phone, notice and remarks as "--". If the user
            // leaves such a field unchanged, it is submitted empty again.
            String address = tvStoreAddress.getText().toString().trim().replaceFirst("^--$", "");
            String warnDesc = tvStoreNotice.getText().toString().trim().replaceFirst("^--$", "");
            String remarks = tvStoreMark.getText().toString().trim().replaceFirst("^--$", "");

            String tel = tvStoreMobile.getText().toString().trim().replaceFirst("^--$", "");

            String userName = tvBankUserName.getText().toString().trim();

            if (TextUtils.isEmpty(userName)) {
                showCustomToast("请输入户名");
                return;
            }
            String cardNumber = tvStoreBankNum.getText().toString().trim();
            if (TextUtils.isEmpty(cardNumber)) {
                showCustomToast("请输入银行卡号");
                return;
            }
            String bankName = tvBankName.getText().toString().trim();
            if (TextUtils.isEmpty(bankName)) {
                showCustomToast("请输入开户行");
                return;
            }
            // Builds the update request body, with the bank details nested as a CardFormBean whose
            // storeCardId is set to 0.
            Map<String, Object> data = new HashMap<>();
            data.put("storeName", storeName);
            data.put("contactPhone", tel);
            data.put("address", address);
            StoreDetialEntity.CardFormBean cardForm = new StoreDetialEntity.CardFormBean();
            cardForm.setBankCardNo(cardNumber);
            cardForm.setHolder(userName);
            cardForm.setBankName(bankName);
            cardForm.setStoreCardId(0);
            data.put("cardForm", cardForm);
            data.put("remarks", remarks);
            data.put("warnDesc", warnDesc);
            // If no detail has loaded yet, storeDetail is null, so this call throws and the catch
            // below ends the method without a request.
            data.put("storeId", storeDetail.getStoreId());
            // logoPic and defaultPriceType are read from fields rather than from views, so they
            // carry whatever fillStoreInfo or later steps left in them.
            data.put("logoPic", logoPic);
            data.put("defaultPriceType", defaultPriceType);

            if (presenter != null) {
                presenter.updateStore(context, data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the store detail, whose reply arrives as code 132. It is called from loadData and
     * again after a successful save, so the form shows the stored values.
     */
    private void hideProgress() {
        if (presenter != null) {
            presenter.requestStoreDetail(context);
        }
    }

    /**
     * Opens the picker for a single image, and its result comes back to onActivityResult under
     * request code 188. Compression runs at quality 80, and isReturnEmpty lets the picker return
     * OK with an empty list.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isWeChatStyle(true)                 // 是否使用微信样式
                .maxSelectNum(1)                 // 最大图片选择数量
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(14)
                .isOriginalImageControl(true)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .compressQuality(80)// 压缩质量
                .synOrAsy(true)//同步false或异步true 压缩
                .minimumCompressSize(100)  // 小于100kb的图片不压缩
                .forResult(188);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    /**
     * Read only by toggleEditMode, which derives the whole view state from it.
     */
    private boolean editing = false;
    TextView tvStoreEdit;
    TextView tvStoreEditCancle;
    TextView tvStoreEditCave;
    EditText tvStoreName;
    EditText tvStoreAddress;
    EditText tvStoreMobile;
    TextView tvStorePriceType;
    EditText tvStoreNotice;
    EditText tvStoreMark;
    EditText tvStoreBankNum;
    ImageView ivUpLogo;
    /**
     * Last detail received with code 132; null until the first successful load.
     */
    StoreDetialEntity storeDetail;
    EditText tvBankName;
    EditText tvBankUserName;

    /**
     * Shows either the edit button alone or the cancel and save pair, and locks or unlocks the
     * logo and all input fields to match.
     */
    private void toggleEditMode() {
        if (editing) {
            // The logo view is both enabled here and made clickable in enableEditing; loadData
            // disables it before the first load.
            ivUpLogo.setEnabled(true);
            tvStoreEdit.setVisibility(View.GONE);
            tvStoreEditCancle.setVisibility(View.VISIBLE);
            tvStoreEditCave.setVisibility(View.VISIBLE);
            enableEditing();
        } else {
            ivUpLogo.setEnabled(false);
            tvStoreEdit.setVisibility(View.VISIBLE);
            tvStoreEditCancle.setVisibility(View.GONE);
            tvStoreEditCave.setVisibility(View.GONE);
            disableEditing();
        }
    }


    private void disableEditing() {
        tvStoreName.setEnabled(false);
        tvStoreAddress.setEnabled(false);
        tvStoreMobile.setEnabled(false);
        tvStorePriceType.setEnabled(false);
        tvStoreNotice.setEnabled(false);
        tvStoreMark.setEnabled(false);
        tvBankUserName.setEnabled(false);
        tvStoreBankNum.setEnabled(false);
        tvBankName.setEnabled(false);
        ivUpLogo.setClickable(false);
    }


    private void enableEditing() {
        tvStoreName.setEnabled(true);
        tvStoreAddress.setEnabled(true);
        tvStoreMobile.setEnabled(true);
        tvStorePriceType.setEnabled(true);
        tvStoreNotice.setEnabled(true);
        tvStoreMark.setEnabled(true);
        tvBankUserName.setEnabled(true);
        tvStoreBankNum.setEnabled(true);
        tvBankName.setEnabled(true);
        ivUpLogo.setClickable(true);
    }

    /**
     * Copies storeDetail into the views and does nothing when no detail has loaded. An empty name
     * or bank field becomes an empty string, while an empty address, phone, notice or remark
     * becomes "--". It also resets defaultPriceType and logoPic from the detail.
     */
    private void fillStoreInfo() {

        if (storeDetail == null) {
            return;
        }
        String storeName = storeDetail.getStoreName();
        tvStoreName.setText(TextUtils.isEmpty(storeName) ? "" : storeName);
        String address = storeDetail.getAddress();
        tvStoreAddress.setText(TextUtils.isEmpty(address) ? "--" : address);
        String tel = storeDetail.getContactPhone();
        tvStoreMobile.setText(TextUtils.isEmpty(tel) ? "--" : tel);
        defaultPriceType = storeDetail.getDefaultPriceType();
        String priceTypetxt = "批发价";
        // Codes outside 1 to 3 keep the default text but still keep the raw code for submission; a
        // detail with type 4, for example, shows 批发价 and submits 4.
        switch (defaultPriceType) {
            case 1:
                priceTypetxt = "批发价";
                break;
            case 2:
                priceTypetxt = "零售价";
                break;
            case 3:
                priceTypetxt = "大客价";
                break;
        }
        tvStorePriceType.setText(priceTypetxt);
        String warnDesc = storeDetail.getWarnDesc();
        tvStoreNotice.setText(TextUtils.isEmpty(warnDesc) ? "--" : warnDesc);
        String renmarks = storeDetail.getRemarks();
        tvStoreMark.setText(TextUtils.isEmpty(renmarks) ? "--" : renmarks);

        // Without a card form the three bank fields keep their current text.
        if (storeDetail.getCardForm() != null) {

            String userName = storeDetail.getCardForm().getHolder();
            tvBankUserName.setText(TextUtils.isEmpty(userName) ? "" : userName);

            String cardNum = storeDetail.getCardForm().getBankCardNo();
            tvStoreBankNum.setText(TextUtils.isEmpty(cardNum) ? "" : cardNum);

            String bankName = storeDetail.getCardForm().getBankName();
            tvBankName.setText(TextUtils.isEmpty(bankName) ? "" : bankName);
        }
        // logoPic is overwritten even when empty, but the image only loads when it is non-empty,
        // so an empty value leaves the previous image showing.
        logoPic = storeDetail.getLogoPic();
        if (!TextUtils.isEmpty(logoPic)) {

            // Rounds the corners by the dp5 dimension and decodes to a dp115 by dp115 square;
            // uploadLogo uses the same options so the preview matches.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp5)))
                    .override((int) context.getResources().getDimension(R.dimen.dp115),
                            (int) context.getResources().getDimension(R.dimen.dp115));
            Glide
                    .with(context)
                    .load(logoPic)
                    .centerCrop().placeholder(R.color.them_color)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into(ivUpLogo);

        }
    }

    int defaultPriceType = 1;//1批发2、零售3、大客

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Anything other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    uploadLogo();
                    break;
            }
        }
    }

    /**
     * Logo URL sent by submitStore; empty until fillStoreInfo sets it.
     */
    String logoPic = "";
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();

    private void uploadLogo() {

        // Needed because the picker may return OK with an empty list.
        if (selectedMedia.size() <= 0) {
            return;
        }
        List<String> paths = new ArrayList<>();
        // Uploads the compressed file when compression produced one, and the original path
        // otherwise.
        paths.add(TextUtils.isEmpty(selectedMedia.get(0).getCompressPath()) ? selectedMedia.get(0).getPath() : selectedMedia.get(0).getCompressPath());
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp5)))
                .override((int) context.getResources().getDimension(R.dimen.dp115),
                        (int) context.getResources().getDimension(R.dimen.dp115));
        Glide
                .with(context)
                .load(selectedMedia.get(0).getPath().startsWith("content://") && !selectedMedia.get(0).isCut() && !selectedMedia.get(0).isCompressed() ?
                        Uri.parse(selectedMedia.get(0).getPath()) : selectedMedia.get(0).getPath())
                .centerCrop().placeholder(R.color.them_color).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(ivUpLogo);
        // Posts the single file as form field "file" with no extra parameters to the common upload
        // endpoint on the web host. Transformer.switchSchedulers applies the library's scheduler
        // switch, and LogoUploadSubscriber receives the response along with this fragment, the
        // context and the progress text.
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/common/upload", "file", null, paths)
                .compose(Transformer.switchSchedulers())
                .subscribe(new LogoUploadSubscriber(this,context,getString(R.string.process_update)));
    }


    /**
     * Shows the price type popup anchored to the given view, passing the layout, a callback bound
     * to this fragment and the numeric options straight to PopupUtil.
     */
    private void showPriceTypePopup(View view) {
        PopupUtil.showPopup(getActivity(), R.layout.poup_select_price_type, new PriceTypePopupCallback(this),
                view, 2,
                2, 0, 10);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard before returning true.
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Closes any open keyboard each time the fragment becomes visible.
        hideSoftInput();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A resultCode of 0 means success and is routed by request code. Any other code shows the
     * bundle's "msg" text if one is present.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        if (resultCode == 0) {
            switch (requestCode) {
                case 132:
                    // 店铺详情
                    if (bundle != null && bundle.containsKey(StorePresenterImpl.STORE_KEY)) {
                        storeDetail = (StoreDetialEntity) bundle.getSerializable(StorePresenterImpl.STORE_KEY);
                        if (storeDetail != null) {
                            String store_address = storeDetail.getAddress();
                            if (!TextUtils.isEmpty(store_address)) {
                                SharedPreferencesUtil.putString(context, "store_address", store_address);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_address", "");
                            }

                            String store_mobile = storeDetail.getContactPhone();
                            if (!TextUtils.isEmpty(store_mobile)) {
                                SharedPreferencesUtil.putString(context, "store_mobile", store_mobile);
                            } else {
                                SharedPreferencesUtil.putString(context, "store_mobile", "");
                            }
                            if (storeDetail.getCardForm() != null) {
                                String cardnum = storeDetail.getCardForm().getBankCardNo();
                                String bankName = storeDetail.getCardForm().getBankName();
                                String userName = storeDetail.getCardForm().getHolder();
                                if (!TextUtils.isEmpty(cardnum)) {
                                    // The summary joins bank, holder and card number with single
                                    // spaces, so "BankX", "Wang" and "1234" become "BankX Wang
                                    // 1234". Java string concatenation turns a null bank or holder
                                    // into the text null.
                                    SharedPreferencesUtil.putString(context, "store_bank_num", bankName + " " + userName + " " + cardnum);
                                } else {
                                    SharedPreferencesUtil.putString(context, "store_bank_num", "");
                                }
                            } else {
                                SharedPreferencesUtil.putString(context, "store_bank_num", "");
                            }
                            // Refills the form only after the cache is written.
                            fillStoreInfo();

                            //更新店铺名称
                            String store_name = storeDetail.getStoreName();
                            // Broadcasts the loaded store name under code "change_stop_name" for
                            // other screens.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setCode("change_stop_name");
                            messageEvent.setData(store_name);
                            EventBusUtil.post(messageEvent);
                        }
                    }
                    break;
                // After a successful save, leaves edit mode and re-requests the detail so the form
                // shows what the server stored.
                case 133:
                    // 保存店铺信息
                    editing = false;
                    toggleEditMode();
                    hideProgress();
                    showCustomToast("保存成功");
                    break;
            }

        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }

    }


    @Override
    public void loadData() {
        super.loadData();
        // Keeps the logo from taking taps until edit mode turns it on, then starts the first load.
        ivUpLogo.setEnabled(false);
        hideProgress();
    }

    @Override
    public void onStopLoad() {
        super.onStopLoad();
    }


}
