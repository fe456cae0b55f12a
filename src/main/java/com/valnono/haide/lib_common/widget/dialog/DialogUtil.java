/*
 * Shows a modal loading box built in code, a spinner above a text, and keeps it in one static
 * slot. Each show first closes the box in the slot, so at most one box is shown; close dismisses
 * it and empties the slot. When the box is shown from an Activity, closeWithHost watches that
 * activity through the application's lifecycle callbacks and closes the box when the activity is
 * destroyed. The box's dismiss listener then drops that watch.
 */
package com.valnono.haide.lib_common.widget.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 通用加载进度框（同一时间只显示一个）
 */
public class DialogUtil {

    /**
     * Holds the box last shown successfully, or null; only a successful show sets it and only
     * close clears it.
     */
    private static Dialog sProgressDialog;

    public static void showCommonProgressBar(Context context, String text) {
        // Runs before the checks, so a call with a null or finishing context still closes the
        // earlier box.
        closeCommonProgressBar();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // All spacing follows from 16 dp. At density 3, pad is 48 px, giving 96 px side padding,
        // 48 px top and bottom padding, 24 px corners and a 24 px gap above the text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(pad / 2f);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, pad / 2, 0, 0);
        textView.setText(text);
        content.addView(textView);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded panel visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touching outside does not close the box, but the back key still cancels it, as a Dialog
        // allows by default.
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
            // Set only after show returns, so a box whose show throws never enters the slot.
            sProgressDialog = dialog;
            if (context instanceof Activity) {
                closeWithHost((Activity) context, dialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeCommonProgressBar() {
        if (sProgressDialog != null) {
            try {
                // A box already dismissed, for example by the back key, is not dismissed again,
                // but the slot is still emptied.
                if (sProgressDialog.isShowing()) {
                    sProgressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when dismiss threw, so the next show starts from an empty slot.
            sProgressDialog = null;
        }
    }

    private static void closeWithHost(final Activity host, final Dialog dialog) {
        final Application app = host.getApplication();
        final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                // The callbacks fire for every activity of the app; only the host's destruction
                // counts.
                if (activity == host) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    // A newer box from a later call may hold the slot by now, so only this
                    // request's own box is closed.
                    if (sProgressDialog == dialog) {
                        closeCommonProgressBar();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        };
        app.registerActivityLifecycleCallbacks(callbacks);
        // However the dialog goes, its watch on the host goes with it, so a long-lived host
        // does not gather one per request.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                app.unregisterActivityLifecycleCallbacks(callbacks);
            }
        });
    }
}
