/*
 * Supplies and refreshes a download progress dialog. The first a builds a BaseDialog from
 * custom_download_layout, and the second writes a progress value into that dialog's bar and label,
 * using the stored activity to format the text.
 */
package com.quarotro.wholesale.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.c.a.e_2;
import com.allenliu.versionchecklib.c.b.b_2;
import com.quarotro.wholesale.R;

final class DownloadDialogProvider implements b_2 {
    final Activity activity;

    DownloadDialogProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Dialog a(Context context, int progresss, e_2 ui) {
        // The progress and e_2 arguments are not used here; the dialog starts from whatever the
        // layout itself shows.
        return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
    }

    @Override
    public void a(Dialog dialog, int progresss, e_2 ui) {
        // The dialog must contain tv_progress and pb, as the one built above does; otherwise
        // findViewById returns null and the setters throw. For progress 45, pb is set to 45 and
        // the label shows versionchecklib_progress formatted with 45.
        TextView tv = (TextView) dialog.findViewById(R.id.tv_progress);
        ProgressBar pb = (ProgressBar) dialog.findViewById(R.id.pb);
        pb.setProgress(progresss);
        tv.setText(activity.getString(R.string.versionchecklib_progress, progresss));
    }
}
