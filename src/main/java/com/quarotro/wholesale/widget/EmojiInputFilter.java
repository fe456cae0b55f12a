package com.quarotro.wholesale.widget;

import android.text.InputFilter;
import android.text.Spanned;

/** Drops typed or pasted text that contains emoji (see ContainsEmojiEditText.containsEmoji). */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (ContainsEmojiEditText.containsEmoji(source.subSequence(start, end).toString())) {
            return "";
        }
        return null;
    }
}
