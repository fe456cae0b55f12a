/*
 * Receives the upload response body, parses it with Gson as CommonRespBean, appends its data to
 * the supplied pictures list and hands that list with the dialog's selected position to the
 * dialog's listener. Read failures go to onError, which forwards the message to the same listener.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.quarotro.wholesale.http.CommonObserver;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import okhttp3.ResponseBody;

class PictureListObserver extends CommonObserver<ResponseBody> {
  final SelectMultiplePicturesDialog dialog;

  final List pictures;

  PictureListObserver(SelectMultiplePicturesDialog dialog, Context context, String message, List pictures) {
    super(context, message);
    this.dialog = dialog;
    this.pictures = pictures;
  }

  @Override
  protected void onSuccess(ResponseBody body) {
    try {
      String str = body.string();
      // An empty body is skipped without calling the listener at all.
      if (!TextUtils.isEmpty(str)) {
        CommonRespBean msg = new Gson().fromJson(str, CommonRespBean.class);
        pictures.addAll((Collection)msg.getData());
        dialog.listener.onSaved(pictures, dialog.position);
      }
    } catch (IOException e){
      e.printStackTrace();
      onError(e.getMessage());
    }
  }

  @Override
  protected void onError(String message) {
    dialog.listener.onError(message);
  }
}
