/*
 * Input filter that drops an insertion equal to a single space and lets everything else through.
 */
package com.quarotro.wholesale.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @Description 如果需要屏蔽空格 调用mEtTest.setFilters(new
 * InputFilter[]{ new SpaceInputFilter()});
 */
public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" "))
            return "";
        // Returning null keeps the source as entered.
        return null;
    }
}
