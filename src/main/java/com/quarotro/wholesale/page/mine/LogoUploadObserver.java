/*
 * Handles the server response to the logo upload that StoreManagementActivity.uploadLogo starts.
 * It parses the body with Gson into a CommonRespBean and stores its data as the activity's
 * logoUrl, which submitStore later sends as logoPic. Read failures and reported errors are shown
 * as a toast on the activity.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Context;

import com.quarotro.wholesale.http.CommonObserver;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.IOException;

import okhttp3.ResponseBody;

class LogoUploadObserver extends CommonObserver<ResponseBody> {

    final StoreManagementActivity activity;

    LogoUploadObserver(StoreManagementActivity activity, Context context, String processText) {
        super(context, processText);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ResponseBody value) {
        try {
            String respBody = value.string();
            Gson gson = new Gson();
            CommonRespBean respBean = gson.fromJson(respBody, CommonRespBean.class);
            // The cast expects data to be a String; until this line runs, logoUrl keeps the value
            // it got from the store detail.
            activity.logoUrl = (String) respBean.getData();
        } catch (IOException ioException) {
            ioException.printStackTrace();
            // An unreadable body goes down the same path as a network error, so the user sees the
            // exception text.
            onError(ioException.toString());
        }
    }

    @Override
    protected void onError(String errMsg) {
        activity.showCustomToast(errMsg);
    }
}
