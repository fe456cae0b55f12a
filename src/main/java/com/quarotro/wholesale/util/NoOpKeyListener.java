/*
 * Dialog key listener that consumes nothing: returning false lets every key event, back included,
 * go on to the dialog's default handling.
 */
package com.quarotro.wholesale.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class NoOpKeyListener implements DialogInterface.OnKeyListener{

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
