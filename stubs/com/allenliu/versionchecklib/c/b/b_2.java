package com.allenliu.versionchecklib.c.b;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.c.a.e_2;

/**
 * Stand-in for AllenVersionChecker's CustomDownloadingDialogListener (obfuscated spelling the app
 * uses): a(Context,int,UIData) builds the downloading dialog, a(Dialog,int,UIData) shows progress.
 */
public interface b_2 {

    Dialog a(Context context, int progress, e_2 versionBundle);

    void a(Dialog dialog, int progress, e_2 versionBundle);
}
