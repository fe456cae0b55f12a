package com.allenliu.versionchecklib.c.b;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.c.a.e_2;

/**
 * Stand-in for AllenVersionChecker's CustomVersionDialogListener (obfuscated spelling the app uses):
 * builds the dialog that offers the new version.
 */
public interface d_2 {

    Dialog a(Context context, e_2 versionBundle);
}
