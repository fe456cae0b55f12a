/*
 * Sends store and shop requests through a StoreApi owned by the presenter and routes each response
 * to its own observer, which reports to the SettingsView through the weak view field. Each method
 * builds the call, composes it with Transformer.switchSchedulers and subscribes a new observer.
 * The calls share no state except the view reference. Write calls pass the process_submitting
 * string as the observer's request key, getStoreDetailById passes process_loading, and the other
 * reads pass an empty string.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.StoreApi;
import com.quarotro.wholesale.presenter.ReportPresenter;
import com.quarotro.wholesale.presenter.SettingsView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Implements ReportPresenter, but every method calls StoreApi. Each method is named by the request
 * it sends.
 */
public class ShopPresenter implements ReportPresenter {
    public static final String TAG = "com.quarotro.wholesale.e.ib";
    private StoreApi storeApi;
    /**
     * Held weakly so that a pending request does not keep the view reachable. Observers read this
     * field directly and skip their callbacks when get() returns null.
     */
    WeakReference<SettingsView> view;

    public ShopPresenter(SettingsView view) {
        this.view = new WeakReference<>(view);
        storeApi = new StoreApi();
    }

    public void loadShops(Context context) {
        storeApi.searchStores()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ShopSearchObserver(this, context, "", true, true, context));
    }

    /**
     * current and size are passed straight to getStoreList, with no range check here.
     */
    public void loadShopPage(Context context, int current, int size, String mobile, String type) {
        storeApi.getStoreList(current, size, mobile, type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StoreListObserver(this, context, "", true, true, context));
    }

    /**
     * Sends updateMerchantQrCode with the given fields. The result returns through ShopObserver
     * under code 212.
     */
    @Override
    public void updateMerchantQrCode(Context context, int qrCodeType, String wxQrCode, String wxpayQrCode, String alipayQrCode, String merchantId) {
        storeApi.updateMerchantQrCode(qrCodeType, wxQrCode, wxpayQrCode, alipayQrCode, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ShopObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void getStoreDetailById(Context context, long merchantId) {
        // Results go to StoreDetailAltObserver, while getStoreDetail, which takes no id, uses
        // ShopStoreDetailObserver, so the two detail calls report through different observers.
        storeApi.getStoreDetailById(merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StoreDetailAltObserver(this, context, context.getString(R.string.process_loading), true, true, context));
    }

    @Override
    public void getStoreDetail(Context context) {
        storeApi.getStoreDetail()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ShopStoreDetailObserver(this, context, "", true, true, context));
    }

    @Override
    public void updateStore(Context context, Map<String, Object> body) {
        // updateStore and saveStore both submit a body but use different calls, updateStore
        // and saveStore, and report through different observers.
        storeApi.updateStore(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StoreSaveObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void saveStore(Context context, Map<String, Object> body) {
        storeApi.saveStore(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new SaveStoreStringResultObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }
}
