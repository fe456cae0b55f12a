/*
 * Declines every key event by returning false, which lets the dialog handle keys such as back as
 * it normally would.
 */
package com.quarotro.wholesale.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class KeyIgnorerFourth implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }
}
