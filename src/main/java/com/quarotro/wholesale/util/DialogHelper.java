package com.quarotro.wholesale.util;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.timmy.tdialog.TDialog;

/**
 * Shows a dialog built from a layout and hands the created dialog to the caller, which keeps it
 * to dismiss it later.
 */
public class DialogHelper {

    public interface OnBindViewListener {
        void bindView(View dialogView);
    }

    public interface OnDialogCreatedListener {
        void onCreated(TDialog dialog);
    }

    public static TDialog showDialog(FragmentActivity activity, int layoutRes, int width, int height, String title,
                                     OnBindViewListener viewListener, OnDialogCreatedListener createdListener) {
        TDialog dialog = PopupUtil.buildDialog(activity, layoutRes, width, height, title,
                viewListener == null ? null : viewListener::bindView, null);
        if (createdListener != null) {
            createdListener.onCreated(dialog);
        }
        dialog.show();
        return dialog;
    }
}
