/*
 * Handles the reply to a logo upload: it parses the body as a CommonRespBean and stores its data
 * on the fragment, and shows read failures and errors as a toast.
 */
package com.quarotro.wholesale.page.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads the upload reply; its data, the logo's address, becomes the logoPic that submitStore sends.
 */
class LogoUploadSubscriber extends CommonObserver<ResponseBody> {
    final ShopManagerFragment fragment;

    LogoUploadSubscriber(ShopManagerFragment fragment, Context context, String hint) {
        super(context, hint);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(ResponseBody body) {
        try {
            // body.string() reads the whole stream once; the cast expects data to be a String, and
            // only IOException from the read is caught below.
            CommonRespBean entity = new Gson().fromJson(body.string(), CommonRespBean.class);
            fragment.logoPic = (String) entity.getData();
        } catch (IOException e) {
            e.printStackTrace();
            onError("Logo upload failed");
        }
    }

    @Override
    protected void onError(String message) {
        fragment.showCustomToast(message);
    }
}
