package com.quarotro.wholesale.util;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quarotro.wholesale.R;
import com.timmy.tdialog.TDialog;
import com.zyyoona7.popup.EasyPopup;

/**
 * Popups anchored to a view and dialogs built from a layout: the caller's listener gets the
 * inflated view to fill and wire; the dialog's title goes into its tv_title when it has one.
 */
public class PopupUtil {

    /** Fills a popup's view once it is shown; implement the form that suits. */
    public interface OnPopupViewListener {
        default void initView(View view, EasyPopup popup) {
        }

        default void onViewCreated(View contentView, PopupWindow popupWindow) {
        }
    }

    /** Fills a popup's view once it is shown. */
    public interface PopupSearchListener {
        void showPop(View view);
    }

    /** Fills a dialog's view; also gets the dialog, to dismiss it. */
    public interface OnDialogViewListener {
        void getDialogView(View dialogView, TDialog dialog);
    }

    /** Fills a dialog's view. */
    public interface OnBindViewListener {
        void bindView(View dialogView);
    }

    /** The dialog was dismissed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** The confirm button of a message dialog was tapped (the dialog is already dismissed). */
    public interface BabushkaCallback {
        void onAffirm(View view);
    }

    /** A popup below (yGravity 2) or above (1) the anchor; see EasyPopup.showAtAnchorView. */
    public static EasyPopup showPopup(FragmentActivity activity, int layoutRes, OnPopupViewListener listener,
                                      View anchor, int yGravity, int xGravity, int x, int y) {
        EasyPopup popup = showPopup(activity, layoutRes, anchor, yGravity, xGravity, x, y);
        listener.initView(popup.getContentView(), popup);
        listener.onViewCreated(popup.getContentView(), popup.getPopupWindow());
        return popup;
    }

    public static EasyPopup showPopup(FragmentActivity activity, int layoutRes, PopupSearchListener listener,
                                      View anchor, int yGravity, int xGravity, int x, int y) {
        EasyPopup popup = showPopup(activity, layoutRes, anchor, yGravity, xGravity, x, y);
        listener.showPop(popup.getContentView());
        return popup;
    }

    private static EasyPopup showPopup(FragmentActivity activity, int layoutRes, View anchor,
                                       int yGravity, int xGravity, int x, int y) {
        EasyPopup popup = EasyPopup.create(activity)
                .setContentView(layoutRes)
                .setFocusAndOutsideEnable(true)
                .apply();
        popup.showAtAnchorView(anchor, yGravity, xGravity, x, y);
        return popup;
    }

    /** A centred dialog of the default width (80% of the screen). */
    public static TDialog showDialog(FragmentActivity activity, int layoutRes, String title,
                                     OnDialogViewListener viewListener, OnDismissListener dismissListener) {
        return showDialog(activity, layoutRes, defaultWidth(activity), 0, title, viewListener, dismissListener);
    }

    public static TDialog showDialog(FragmentActivity activity, int layoutRes, int width, int height, String title,
                                     final OnDialogViewListener viewListener, OnDismissListener dismissListener) {
        final TDialog[] shown = new TDialog[1];
        shown[0] = buildDialog(activity, layoutRes, width, height, title, view -> {
            if (viewListener != null) {
                viewListener.getDialogView(view, shown[0]);
            }
        }, dismissListener);
        shown[0].show();
        return shown[0];
    }

    public static TDialog showDialog(FragmentActivity activity, int layoutRes, int width, int height, String title,
                                     OnBindViewListener viewListener, OnDismissListener dismissListener) {
        TDialog dialog = buildDialog(activity, layoutRes, width, height, title, viewListener, dismissListener);
        dialog.show();
        return dialog;
    }

    /** A title, a message and cancel / confirm buttons. */
    public static TDialog showTipDialog(FragmentActivity activity, String title, String message, BabushkaCallback callback) {
        return showMessage(activity, R.layout.dialog_util_confirm, title, message, true, callback);
    }

    /** A question with cancel / confirm buttons. */
    public static TDialog showConfirmDialog(FragmentActivity activity, String message, BabushkaCallback callback) {
        return showMessage(activity, R.layout.dialog_util_notice, message, null, true, callback);
    }

    /** A message with a confirm button only; the dialog cannot be cancelled. */
    public static TDialog showMessageDialog(FragmentActivity activity, String message, BabushkaCallback callback) {
        return showMessage(activity, R.layout.dialog_util_notice, message, null, false, callback);
    }

    private static TDialog showMessage(FragmentActivity activity, int layoutRes, String title, String message,
                                       final boolean cancelable, final BabushkaCallback callback) {
        final TDialog[] shown = new TDialog[1];
        shown[0] = buildDialog(activity, layoutRes, defaultWidth(activity), 0, title, view -> {
            TextView content = view.findViewById(R.id.tv_content);
            if (content != null) {
                content.setText(message);
            }
            View cancel = view.findViewById(R.id.beta_cancel_button);
            cancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
            cancel.setOnClickListener(v -> shown[0].dismiss());
            view.findViewById(R.id.beta_confirm_button).setOnClickListener(v -> {
                shown[0].dismiss();
                if (callback != null) {
                    callback.onAffirm(v);
                }
            });
        }, null);
        shown[0].setCancelable(cancelable);
        shown[0].show();
        return shown[0];
    }

    /** The dialog, not yet shown; DialogHelper builds its dialogs here too. */
    static TDialog buildDialog(FragmentActivity activity, int layoutRes, int width, int height, final String title,
                               final OnBindViewListener viewListener, final OnDismissListener dismissListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(layoutRes)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    TextView titleView = holder.bindView.findViewById(R.id.tv_title);
                    if (titleView != null && title != null) {
                        titleView.setText(title);
                    }
                    if (viewListener != null) {
                        viewListener.bindView(holder.bindView);
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                });
        if (width > 0) {
            builder.setWidth(width);
        }
        if (height > 0) {
            builder.setHeight(height);
        }
        return builder.create();
    }

    private static int defaultWidth(FragmentActivity activity) {
        return (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
