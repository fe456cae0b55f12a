/*
 * Reads the upload response body as text, parses it with Gson into CommonRespBean and appends its
 * data to the fragment's imageUrls. A failed response shows its error text, and a read error is
 * passed on to onError.
 */
package com.quarotro.wholesale.page.product;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.IOException;
import java.util.Collection;

import okhttp3.ResponseBody;

/**
 * Upload of the product pictures: the server's urls become the product's imgUrl.
 */
class ImageUploadObserver extends CommonObserver<ResponseBody> {
    final AddProductFragment fragment;

    ImageUploadObserver(AddProductFragment fragment, Context context, String message) {
        super(context, message);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(ResponseBody body) {
        try {
            // The body can be read only once; an empty string does nothing and shows no toast.
            String str = body.string();
            if (!TextUtils.isEmpty(str)) {
                CommonRespBean resp = new Gson().fromJson(str, CommonRespBean.class);
                if (resp.isSucceed() && resp.getData() != null) {
                    // The data is appended, so URLs from earlier uploads stay in imageUrls.
                    fragment.imageUrls.addAll((Collection) resp.getData());
                } else {
                    fragment.showCustomToast(resp.getErrorInfo());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Called directly, so a read failure reaches the user as a toast like any other error.
            onError(e.getMessage());
        }
    }

    @Override
    protected void onError(String message) {
        fragment.showCustomToast(message);
    }
}
