/*
 * Parses a response body for the modify-store screen as a CommonRespBean with Gson and keeps its
 * data as the activity's logoPic; read failures and reported errors are shown as a toast.
 */
package com.quarotro.wholesale.page.mine.store;

import android.content.Context;

import com.quarotro.wholesale.http.CommonObserver;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.IOException;

import okhttp3.ResponseBody;

class ModifyStoreObserver extends CommonObserver<ResponseBody> {
    ModifyStoreObserver(ModifyStoreActivity activity, Context context, String hint) {
        super(context, hint);
        this.activity = activity;
    }

    private final ModifyStoreActivity activity;

    @Override
    protected void onSuccess(ResponseBody body) {
        try {
            // string() reads the whole body in one go; if it throws IOException the parse is
            // skipped and the message goes to onError instead.
            String str = body.string();
            Gson gson = new Gson();
            CommonRespBean entity = gson.fromJson(str, CommonRespBean.class);
            // The cast expects the data field to hold a string value.
            activity.logoPic = (String) entity.getData();
        } catch (IOException e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    protected void onError(String message) {
        activity.showCustomToast(message);
    }
}
