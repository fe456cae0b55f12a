package com.quarotro.wholesale.util;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.zyyoona7.popup.EasyPopup;

/**
 * Shows the app's TDialog dialogs and EasyPopup popups. Every dialog has a cancel
 * (beta_cancel_button) and a confirm (beta_confirm_button) button; their clicks go to the
 * DialogViewBindListener given. The dialog on screen is kept in {@link #dialog} until dismissed.
 */
public class DialogUtils {

    /** The dialog shown last; set back to null when it is dismissed. */
    public static TDialog dialog;

    /** Binds a dialog's views when it is created. */
    public interface DialogClickListener {
        void onDialogClick(BindViewHolder holder);
    }

    /** Binds a dialog's views when it is created; also gets the dialog. */
    public interface DialogBindListener {
        void onDialogBind(BindViewHolder holder, TDialog dialog);
    }

    /** Gets the clicks on the dialog's cancel and confirm buttons. */
    public interface DialogViewBindListener {
        void onDialogViewBind(BindViewHolder holder, View view, TDialog dialog);
    }

    /** Confirm of a notice dialog (the dialog is already dismissed). */
    public interface DialogNoticeListener {
        void confirmClick();
    }

    /** Binds a popup's views once it is shown. */
    public interface PopupShowListener {
        void onPopupShow(EasyPopup popup);
    }

    /** Widens the view's touch area by size pixels on each side (see BaseFragment.expandTouchArea). */
    public static void expandTouchArea(View view, int size) {
        if (view != null) {
            BaseFragment.expandTouchArea(view, size);
        }
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** A centred notice with the given title and cancel / confirm buttons. */
    public static void showNoticeDialog(FragmentActivity activity, String title, DialogViewBindListener listener) {
        show(activity, R.layout.dialog_util_notice, dialogWidth(activity), 0, Gravity.CENTER,
                new TitleBinder(title), listener);
    }

    /** As above; confirm dismisses and calls the listener, cancel only dismisses. */
    public static void showNoticeDialog(FragmentActivity activity, String title, final DialogNoticeListener listener) {
        showNoticeDialog(activity, title, (holder, view, tDialog) -> {
            tDialog.dismiss();
            if (view.getId() == R.id.beta_confirm_button && listener != null) {
                listener.confirmClick();
            }
        });
    }

    /** A centred dialog with a title and a message. */
    public static void showConfirmDialog(FragmentActivity activity, String title, String message, DialogViewBindListener listener) {
        show(activity, R.layout.dialog_util_confirm, dialogWidth(activity), 0, Gravity.CENTER,
                new TitleContentBinder(title, message), listener);
    }

    public static void showBottomDialog(FragmentActivity activity, int layoutRes, int width, int height, String title,
                                        DialogClickListener binder, DialogViewBindListener listener) {
        show(activity, layoutRes, width, height, Gravity.BOTTOM, new TitleCallbackBinder(title, binder), listener);
    }

    public static void showCenterDialog(FragmentActivity activity, int layoutRes, int width, int height, String title,
                                        DialogBindListener binder, DialogViewBindListener listener) {
        show(activity, layoutRes, width, height, Gravity.CENTER, new TitleActionBinder(title, binder), listener);
    }

    public static void showRightDialog(FragmentActivity activity, int layoutRes, int width, int height, String title,
                                       DialogBindListener binder, DialogViewBindListener listener) {
        show(activity, layoutRes, width, height, Gravity.RIGHT, new TitleActionBinder(title, binder), listener);
    }

    private static void show(FragmentActivity activity, int layoutRes, int width, int height, int gravity,
                             com.timmy.tdialog.listener.OnBindViewListener binder, DialogViewBindListener listener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setGravity(gravity)
                .setCancelableOutside(false)
                .setOnBindViewListener(binder)
                .addOnClickListener(R.id.beta_cancel_button, R.id.beta_confirm_button)
                .setOnViewClickListener(new GuardedClickRelay(listener))
                .setOnDismissListener(new DismissClearer())
                .setOnKeyListener(new KeyIgnorer());
        if (width > 0) {
            builder.setWidth(width);
        }
        if (height > 0) {
            builder.setHeight(height);
        }
        // Set before show(), so the binder already finds the new dialog in the field.
        dialog = builder.create();
        dialog.show();
    }

    private static int dialogWidth(FragmentActivity activity) {
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    /** A popup below (yGravity 2) or above (1) the anchor; see EasyPopup.showAtAnchorView. */
    public static EasyPopup showRightPopup(FragmentActivity activity, int layoutRes, PopupShowListener listener,
                                           View anchor, int yGravity, int xGravity, int x, int y) {
        return showPopup(activity, layoutRes, 0, 0, listener, anchor, yGravity, xGravity, x, y);
    }

    public static EasyPopup showSizedRightPopup(FragmentActivity activity, int layoutRes, int width, int height,
                                                PopupShowListener listener, View anchor, int yGravity, int xGravity, int x, int y) {
        return showPopup(activity, layoutRes, width, height, listener, anchor, yGravity, xGravity, x, y);
    }

    public static EasyPopup showBottomPopup(FragmentActivity activity, int layoutRes, PopupShowListener listener,
                                            View anchor, int yGravity, int xGravity, int x, int y) {
        return showPopup(activity, layoutRes, 0, 0, listener, anchor, yGravity, xGravity, x, y);
    }

    private static EasyPopup showPopup(FragmentActivity activity, int layoutRes, int width, int height,
                                       PopupShowListener listener, View anchor, int yGravity, int xGravity, int x, int y) {
        EasyPopup popup = EasyPopup.create(activity)
                .setContentView(layoutRes)
                .setFocusAndOutsideEnable(true);
        if (width > 0) {
            popup.setWidth(width);
        }
        if (height > 0) {
            popup.setHeight(height);
        }
        popup.apply();
        popup.showAtAnchorView(anchor, yGravity, xGravity, x, y);
        if (listener != null) {
            listener.onPopupShow(popup);
        }
        return popup;
    }
}
