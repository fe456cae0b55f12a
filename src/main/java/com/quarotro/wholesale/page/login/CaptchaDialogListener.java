/*
 * Drives the image-captcha dialog for UserRegisterFragment. It loads the captcha picture for the
 * typed mobile number into the dialog and dismisses the dialog on cancel. It passes the entered
 * code to UserRegisterFragment.requestVerifyCode and shows input messages as toasts.
 */
package com.quarotro.wholesale.page.login;

import android.net.Uri;
import android.widget.ImageView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.widget.CommonImageDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;

class CaptchaDialogListener implements CommonImageDialog.ImageDialogListener {
    final UserRegisterFragment fragment;

    CaptchaDialogListener(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.imageCodeDialog.dismissDialog();
    }

    @Override
    public void onCodeImageReady(ImageView imageView) {
        String mobile = fragment.et_mobile.getText().toString();
        // The mobile number is URI-encoded into the query string, so the image is requested for
        // whatever the field holds when the dialog becomes ready.
        RequestCreator imageCreator = Picasso.with(fragment.context).load(ServerHost.WEB_HOST.getHost() + "/merchant/getImgCode?mobile=" + Uri.encode(mobile));
        imageCreator.resize(TransformDpiUtils.dip2px(fragment.context, 80), TransformDpiUtils.dip2px(fragment.context, 35));
        imageCreator.placeholder(R.color.them_color);
        // Skipping the memory cache makes each request fetch a fresh image instead of reusing a
        // bitmap stored under the same URL.
        imageCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
        imageCreator.transform(new PicassoRoundTransform(fragment.context));
        imageCreator.into(fragment.imageCodeDialog.getCodeImage());
    }

    @Override
    public void onSure(String validateCode) {
        UserRegisterFragment.requestVerifyCode(fragment, validateCode);
    }

    @Override
    public void onCodeInput(String message) {
        fragment.showCustomToast(message);
    }
}
