/*
 * Chained setters store the dialog listeners and options, which b(Activity) reads when called: it
 * builds the version dialog, finds its commit and cancel views by resource name, and wires them to
 * the downloading dialog and, when set, the force-update listener before showing it.
 */
package com.allenliu.versionchecklib.c.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.allenliu.versionchecklib.c.b.d_2;

/**
 * Stand-in for AllenVersionChecker's DownloadBuilder (obfuscated spelling the app uses). b(Activity)
 * (executeMission) shows the app's version dialog; its commit button opens the app's downloading
 * dialog at 0%. No download is made (no network). Turning down a forced update (the cancel button or
 * back) calls the force-update listener.
 */
public class b_2 {

    private final e_2 versionBundle;
    private boolean forceRedownload;
    private d_2 versionDialogListener;
    private com.allenliu.versionchecklib.c.b.b_2 downloadingDialogListener;
    private String downloadApkPath;
    private com.allenliu.versionchecklib.c.b.e_2 forceUpdateListener;

    public b_2(e_2 versionBundle) {
        this.versionBundle = versionBundle;
    }

    /** setForceRedownload */
    public b_2 a(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /** setCustomVersionDialogListener */
    public b_2 a(d_2 listener) {
        this.versionDialogListener = listener;
        return this;
    }

    /** setCustomDownloadingDialogListener */
    public b_2 a(com.allenliu.versionchecklib.c.b.b_2 listener) {
        this.downloadingDialogListener = listener;
        return this;
    }

    /** setDownloadAPKPath */
    public b_2 a(String path) {
        this.downloadApkPath = path;
        return this;
    }

    /** setForceUpdateListener */
    public b_2 a(com.allenliu.versionchecklib.c.b.e_2 listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    /** executeMission */
    public void b(final Activity activity) {
        if (versionDialogListener == null) {
            return;
        }
        final Dialog dialog = versionDialogListener.a(activity, versionBundle);
        View commit = findView(dialog, activity, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                showDownloading(activity);
            });
        }
        if (forceUpdateListener != null) {
            View cancel = findView(dialog, activity, "versionchecklib_version_dialog_cancel");
            if (cancel != null) {
                cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                    forceUpdateListener.a();
                });
            }
            dialog.setOnCancelListener(d -> forceUpdateListener.a());
        }
        dialog.show();
    }

    private void showDownloading(Activity activity) {
        if (downloadingDialogListener == null) {
            return;
        }
        Dialog dialog = downloadingDialogListener.a(activity, 0, versionBundle);
        dialog.show();
        downloadingDialogListener.a(dialog, 0, versionBundle);
    }

    private static View findView(Dialog dialog, Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }
}
