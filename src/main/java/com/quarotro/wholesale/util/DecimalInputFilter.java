package com.quarotro.wholesale.util;

import android.text.Editable;

/**
 * Keeps a number field free of leading zeros ("05" becomes "5", "0.5" stays).
 */
public class DecimalInputFilter {

    /**
     * Deletes a leading zero that is followed by another digit. Returns false when it did so: the
     * edit fires the text watcher again, so the caller stops handling the old text.
     */
    public static boolean removeInvalidLeadingZeros(Editable editable, CharSequence text) {
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            editable.delete(0, 1);
            return false;
        }
        return true;
    }
}
