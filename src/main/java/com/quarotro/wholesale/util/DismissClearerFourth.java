/*
 * When the dialog closes, resets DialogUtils.dialog to null; TitleActionBinder reads that same
 * field during binding.
 */
package com.quarotro.wholesale.util;

import android.content.DialogInterface;

final class DismissClearerFourth implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogUtils.dialog = null;
    }
}
