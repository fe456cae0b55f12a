/*
 * Collects an image verification code in a dialog with a code image, an input field and confirm
 * and cancel buttons. Each click goes to a helper listener built with this dialog. showDialog must
 * run before getCodeImage or the helpers are used, because its call to initViews finds the views.
 * The input field sits in a static field that initViews and onStart set. onStop clears it only if
 * it still points at this dialog's field, so an earlier dialog stopping does not wipe a later
 * dialog's field.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarotro.wholesale.R;

public class CommonImageDialog extends Dialog {

    ImageDialogListener listener;
    /**
     * Static, so this holds the last shown dialog's field across all instances until it stops.
     */
    static EditText codeEditText;
    ImageView codeImage;
    Button sureButton, cancelButton;
    private Window window = null;

    public CommonImageDialog(Context context, ImageDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // window is null until initViews runs, so a dialog started without showDialog leaves the
        // static field alone.
        if (window != null) {
            codeEditText = (EditText) window.findViewById(R.id.edt_img_code);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (window != null && codeEditText == window.findViewById(R.id.edt_img_code)) {
            codeEditText = null;
        }
    }


    /**
     * 弹出弹窗
     */
    public void showDialog(int layoutResID) {
        // set layout
        this.setContentView(layoutResID);

        // initialize views
        initViews();

        // Set UI
        setCanceledOnTouchOutside(false);

        // show dialog
        this.show();

        // These listeners are attached after show(). The layout must contain im_code, btn_sure and
        // btn_cancle for these views to be found.
        codeImage.setOnClickListener(new CodeImageClickListener(this));
        sureButton.setOnClickListener(new SureClickListener(this));
        cancelButton.setOnClickListener(new ImageCancelClickListener(this));
    }

    /**
     * Null until showDialog has run.
     */
    public ImageView getCodeImage() {
        return codeImage;
    }

    public void initViews() {
        window = getWindow();
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles);
        window.setBackgroundDrawableResource(R.color.transparent);
        codeImage = (ImageView) window.findViewById(R.id.im_code);
        sureButton = (Button) window.findViewById(R.id.btn_sure);
        cancelButton = (Button) window.findViewById(R.id.btn_cancle);
        // Set before show() as well as in onStart, so callers can read the field as soon as
        // showDialog returns.
        codeEditText = (EditText) window.findViewById(R.id.edt_img_code);
    }


    public interface ImageDialogListener {
        //生成验证码图片
        void onCodeImageReady(ImageView imageView);

        //输入验证码
        void onCodeInput(String code);

        //确定按钮
        void onSure(String code);

        //取消或弹窗关闭
        void onCancel();
    }
}
