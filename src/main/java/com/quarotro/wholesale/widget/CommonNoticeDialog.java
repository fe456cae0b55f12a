/*
 * Shows a two-button notice that a tap outside does not close. showDialog sets the given layout,
 * finds the left and right buttons in initViews, and shows the dialog. It then gives each button a
 * helper listener built with this dialog. The NoticeDialogListener from the constructor is held
 * for those helpers.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import com.quarotro.wholesale.R;

public class CommonNoticeDialog extends Dialog {
    NoticeDialogListener listener;
    Button leftButton, rightButton;
    private Window window = null;

    public CommonNoticeDialog(Context context, NoticeDialogListener listener) {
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
     * The layout must provide btn_left and btn_right. showDialog calls this after setContentView,
     * which the lookup needs.
     */
    public void initViews() {
        window = getWindow();
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles);
        window.setBackgroundDrawableResource(R.color.transparent);

        leftButton = (Button) window.findViewById(R.id.btn_left);
        rightButton = (Button) window.findViewById(R.id.btn_right);

    }

    public void showDialog(int layoutResID) {
        // set layout
        this.setContentView(layoutResID);
        // initialize views
        initViews();
        // Set UI
        setCanceledOnTouchOutside(false);

        // show dialog
        this.show();
        leftButton.setOnClickListener(new NoticeLeftClickListener(this));
        rightButton.setOnClickListener(new NoticeRightClickListener(this));
    }

    public interface NoticeDialogListener {
        //左按钮
        void onLeftClick();

        //右按钮
        void onRightClick();
    }
}
