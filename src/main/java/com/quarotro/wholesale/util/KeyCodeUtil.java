package com.quarotro.wholesale.util;

import android.view.KeyEvent;

/**
 * Reads the keys of a hardware keyboard or scanner: digits (top row and keypad), the decimal
 * point, minus and delete.
 */
public class KeyCodeUtil {

    /** A digit key or a decimal point key. */
    public static boolean isNumberKey(int keyCode) {
        return getKeyNumber(keyCode) >= 0 || isDotKey(keyCode);
    }

    public static boolean isDeleteKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL;
    }

    public static boolean isMinusKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MINUS || keyCode == KeyEvent.KEYCODE_NUMPAD_SUBTRACT;
    }

    /** The digit of a digit key, or -1 for any other key. */
    public static int getKeyNumber(int keyCode) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return keyCode - KeyEvent.KEYCODE_0;
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            return keyCode - KeyEvent.KEYCODE_NUMPAD_0;
        }
        return -1;
    }

    /** The text a number key types: "0".."9" or "."; "" for any other key. */
    public static String getKeyValue(int keyCode) {
        if (isDotKey(keyCode)) {
            return ".";
        }
        int number = getKeyNumber(keyCode);
        return number >= 0 ? String.valueOf(number) : "";
    }

    private static boolean isDotKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_PERIOD || keyCode == KeyEvent.KEYCODE_NUMPAD_DOT;
    }
}
