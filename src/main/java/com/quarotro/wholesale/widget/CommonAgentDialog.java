/*
 * Shows the service agreement and privacy notice in a dialog that cannot be cancelled, with both
 * document titles as tappable spans, plus confirm and cancel views. showDialog sets the layout,
 * finds the views and builds the text in initViews, and shows the dialog. It then attaches click
 * listeners, each built with this dialog. Any exception in that sequence is caught and printed, so
 * a layout without the expected ids leaves the dialog in whatever state it had reached.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

import com.quarotro.wholesale.R;

public class CommonAgentDialog extends Dialog {
    /**
     * Held for the helper listeners and spans, which receive this dialog rather than the listener
     * itself.
     */
    AgreementListener listener;
    TextView confirmButton, cancelButton, contentView;
    private Window window = null;

    public CommonAgentDialog(Context context, AgreementListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        this.dismiss();
    }


    /**
     * 弹出弹窗
     */
    public void showDialog(int layoutResID) {
        try {
            // set layout
            this.setContentView(layoutResID);

            // initialize views
            initViews();

            // Set UI
            setCanceledOnTouchOutside(false);
            // Neither the back key nor a tap outside dismisses the dialog.
            setCancelable(false);
            // show dialog
            this.show();
            // Listeners go on after show(). The views already exist because setContentView and
            // initViews ran first.
            confirmButton.setOnClickListener(new ConfirmClickListener(this));
            cancelButton.setOnClickListener(new CancelClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        window = getWindow();
        window.setWindowAnimations(R.style.AlertDialogStyles);
        window.setBackgroundDrawableResource(R.color.transparent);
        contentView = (TextView) window.findViewById(R.id.tv_content);
        confirmButton = (TextView) window.findViewById(R.id.tv_sure);
        cancelButton = (TextView) window.findViewById(R.id.tv_cancle);
        // The body is set first and the two title spans are appended after it, so the paragraph
        // reads in that order.
        contentView.setText("请你务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯，内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在”设置“中查看、变更、删除个人信息并管理你的授权。你可阅读");
        SpannableString userSpan=new SpannableString("《用户服务协议》");
        userSpan.setSpan(new UserAgreementSpan(this), 0, userSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(userSpan);
        SpannableString privacySpan=new SpannableString("和《隐私协议》");
        // The span starts at index 1, so the leading connective character stays plain and only the
        // title responds to taps.
        privacySpan.setSpan(new PrivacySpan(this),1, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.append(privacySpan);
        contentView.append(new SpannableString("了解详细信息。如你同意，请点击”同意“开始接受我们的服务。"));

        // Taps on clickable spans in a TextView are delivered only when this movement method is
        // set.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface AgreementListener {
        //同意按钮
        void onAgree();

        //不同意按钮
        void onRefuse();

        //用户服务协议
        void onUserAgreementClick();

        //隐私协议
        void onPrivacyClick();
    }
}
