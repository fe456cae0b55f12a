/*
 * An EditText that attaches an emoji text watcher to itself on construction and offers a static
 * check for characters outside an allowed set. containsEmoji walks the string one UTF-16 char at a
 * time and returns true at the first char that isValidChar rejects. An empty string yields false.
 */
package com.quarotro.wholesale.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class ContainsEmojiEditText extends EditText {
    private Context context;
    String previousText;
    boolean editing;
    int maxLength;

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.init();
    }

    private void init() {
        // The watcher is given this view when it is created.
        this.addTextChangedListener(new EmojiTextWatcher(this));
    }

    /**
     * Accepts NUL, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. Every
     * character above the basic plane is stored as a surrogate pair whose halves fall outside
     * these ranges, so it counts as invalid; for example, U+1F600 fails at its first half, 0xD83D.
     */
    private static boolean isValidChar(char c) {
        return (c == 0x0
                || c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF)
                || (c >= 0xE000 && c <= 0xFFFD) || (c >= 0x10000 && c <= 0x10FFFF));

    }

    /**
     * 判断字符串是否包含表情等无效字符
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char ch = source.charAt(i);
            if (!isValidChar(ch)) {
                return true;
            }
        }
        return false;
    }
}
