/*
 * Simple confirm/cancel alert fragment. newInstance stores the message in the arguments under
 * "msg", onCreate copies it into message, and onCreateDialog builds an AlertDialog whose two
 * buttons route through ConfirmClickListener and CancelClickListener to the listeners set by
 * setConfirmListener and setCancelListener. The listeners are plain fields, not saved in the
 * bundle, so after the fragment is recreated both buttons only dismiss.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 消息提示Dialog
 */
public class MessageDialog extends DialogFragment {
    /**
     * Starts empty and is replaced by the argument, which is null if newInstance was given null.
     */
    private String message = "";
    CancelListener cancelListener;
    ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm(DialogInterface dialogInterface, int i);
    }

    public interface CancelListener {
        void onCancel(DialogInterface dialogInterface, int i);
    }

    /**
     * @param msg 消息提示
     */
    public static MessageDialog newInstance(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getString("msg");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Built from getActivity(), so the fragment must be attached when the dialog is created.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        dialog.setPositiveButton("确定", new ConfirmClickListener(this));
        dialog.setNegativeButton("取消", new CancelClickListener(this));
        return dialog.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
