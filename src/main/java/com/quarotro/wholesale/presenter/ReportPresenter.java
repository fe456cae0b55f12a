package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.Map;

public interface ReportPresenter extends BasePresenter {
    /**
     * Unlike the paged loaders, this takes no page or page size, only a QR code type and String codes.
     */
    void updateMerchantQrCode(Context context, int qrCodeType,
                    String wxQrCode,
                    String wxpayQrCode,
                    String alipayQrCode,
                    String merchantId);
    void getStoreDetail(Context context);
    /**
     * The id is a long here, while the export methods on other presenters take a String id.
     */
    void getStoreDetailById(Context context, long merchantId);

    void saveStore(Context context, Map<String, Object> param);
    void updateStore(Context context, Map<String, Object> param);
}
