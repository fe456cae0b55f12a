/*
 * Shows a notice with left and right buttons and a highlighted customer phone line, and closes on
 * a tap outside. showDialog sets the layout, has initViews find the views and colour the phone
 * text, and shows the dialog. It then attaches one helper listener, built with this dialog, to
 * each of the three views. The constructor keeps the context because initViews resolves a colour
 * through it.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

public class CommonNoticeCallDialog extends Dialog {
    Context context;
    CallDialogListener listener;
    Button leftButton, rightButton;
    TextView phoneText;
    private Window window = null;

    public CommonNoticeCallDialog(Context context, CallDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Must run after setContentView, since the views are looked up in the window's content;
     * showDialog keeps that order.
     */
    public void initViews() {
        window = getWindow();
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles);
        window.setBackgroundDrawableResource(R.color.transparent);
        leftButton = (Button) window.findViewById(R.id.btn_left);
        rightButton = (Button) window.findViewById(R.id.btn_right);
        phoneText = (TextView) window.findViewById(R.id.tv_notice_phone);
        SpannableString ss = new SpannableString("客户电话：0000-0000-0000");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.blue_url));
        // The colour starts at index 5, after the four-character label and its colon, so only the
        // number is tinted.
        ss.setSpan(colorSpan, 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneText.setText(ss);
    }

    public void showDialog(int layoutResID) {
        // set layout
        this.setContentView(layoutResID);

        // initialize views
        initViews();

        // Set UI
        setCanceledOnTouchOutside(true);

        // show dialog
        this.show();
        // These listeners need the views that initViews found, and they are attached only once the
        // dialog is showing.
        leftButton.setOnClickListener(new CallLeftClickListener(this));
        rightButton.setOnClickListener(new CallRightClickListener(this));
        phoneText.setOnClickListener(new CallPhoneClickListener(this));
    }

    public interface CallDialogListener {
        //左按钮
        void onLeftClick();

        //右按钮
        void onRightClick();

        //电话
        void onPhoneClick();
    }
}
