/*
 * Configures and shows a version-update prompt using the allenliu versionchecklib classes.
 * showUpdate creates a b_2 from an e_2 filled by createBuilder, stores it in the static
 * versionChecker, and picks the prompt by isForce: a two-button dialog plus an exit hook when
 * forced, or a closable three-button dialog otherwise. Both paths add the DownloadDialogProvider
 * and a download folder, and b(activity) is called last, after every setting is applied.
 */
package com.quarotro.wholesale.version;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenliu.versionchecklib.c.a.b_2;
import com.allenliu.versionchecklib.c.a.e_2;
import com.allenliu.versionchecklib.c.b.d_2;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.base.ActivityContainer;

public class VersionUpdater {
    /**
     * Holds the b_2 from the latest showUpdate call; each call replaces it.
     */
    public static b_2 versionChecker;

    /**
     * Passes a fixed Chinese text, the new version string and the update description to c, b and a
     * on a fresh e_2.
     */
    public static e_2 createBuilder(Activity activity,String newVersion,String updateDescription) {
       e_2 builder = e_2.a();
       builder.c("有新版本啦！");
       builder.b(newVersion);
       builder.a(updateDescription);
       return builder;

    }

    public static com.allenliu.versionchecklib.c.b.b_2 createDownloadProvider(Activity activity) {
        return new DownloadDialogProvider(activity);
    }

    /**
     * Each returned d_2 builds a new BaseDialog per call, showing versionBundle.b() in tv_msg;
     * close and cancel are not wired here.
     */
    public static d_2 createTwoButtonDialog() {
        return (context, versionBundle) -> {
            Dialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = dialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.b());

            // Repeats the outside-touch setting BaseDialog already makes, keeping this dialog from
            // closing on outside taps.
            dialog.setCanceledOnTouchOutside(false);
            // setOnDismissListener holds one listener, so this leaves dismissal with no extra
            // work.
            dialog.setOnDismissListener(new NoOpDismissListener());
            return dialog;
        };
    }

    /**
     * Builds the three-button prompt: tv_msg shows versionBundle.b(), the close icon dismisses,
     * and the cancel button runs the caller's listener.
     */
    public static d_2 createThreeButtonDialog(View.OnClickListener onClickListener) {
        return (context, versionBundle) -> {
            Dialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_three_layout);
            TextView textView = dialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.b());
            ImageView iv_close = dialog.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> dialog.dismiss());
            Button btnCancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            // The caller's listener is attached as given; a null value leaves the button without a
            // click listener.
            btnCancel.setOnClickListener(onClickListener);

            // Overrides BaseDialog's false, so this dialog also closes on an outside tap.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        };
    }

    /**
     * isForce is a Boolean unboxed in both if tests, so passing null throws NullPointerException
     * before anything is shown.
     */
    public static void showUpdate(Activity activity,Boolean isForce,String newVersion,String updateDescription,View.OnClickListener onClickListener){
        versionChecker = com.allenliu.versionchecklib.c.b_2.b().a(createBuilder(activity,newVersion,updateDescription));
        // Forced: a(true), the two-button dialog without close or cancel wiring, and an exit hook
        // below; otherwise a(false) and the closable three-button dialog.
        if(isForce){
            versionChecker.a(true);
            versionChecker.a(createTwoButtonDialog());
        }else {
            versionChecker.a(false);
            versionChecker.a(createThreeButtonDialog(onClickListener));
        }

        versionChecker.a(createDownloadProvider(activity));

        // The folder is built from external storage plus a fixed relative path, with a trailing
        // slash so file names can be appended.
        versionChecker.a(Environment.getExternalStorageDirectory() + "/haide/easypayment/");
        if(isForce){
            // Only the forced path registers this e_2 lambda, which runs exitApp and ends the
            // whole process.
            versionChecker.a((com.allenliu.versionchecklib.c.b.e_2) () -> exitApp());
        }
        // Called after every setter so the configuration is complete before b receives the
        // activity.
        versionChecker.b(activity);
    }
    public static void exitApp() {
        // All tracked activities are finished first, then System.exit(0) stops the process;
        // nothing after this line runs.
        ActivityContainer.finishAllActivity();
        System.exit(0);
    }
}
