/*
 * Holds typed numbers at or below max through an input filter, and on losing focus replaces a
 * value below min with min; both take effect only after setRegion.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * A number field held between a minimum and a maximum (setRegion): typing that would go above
 * the maximum is refused, and a value below the minimum becomes the minimum when the field loses
 * focus.
 */
public class RegionNumberEditText extends EditText {

    /**
     * Until setRegion runs there is no limit, no filter and no focus listener.
     */
    private double max = Double.MAX_VALUE;
    private double min = -Double.MAX_VALUE;

    public RegionNumberEditText(Context context) {
        super(context);
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRegion(double max, double min) {
        this.max = max;
        this.min = min;
        // setFilters replaces any filters the field already had, and the focus listener replaces
        // any earlier one.
        setFilters(new InputFilter[]{new MaxFilter()});
        setOnFocusChangeListener((v, hasFocus) -> {
            String text = getText().toString();
            // Text that fails to parse counts as 0, so it is replaced only when min is above 0. A
            // min of 2.50 is written as 2.5.
            if (!hasFocus && !TextUtils.isEmpty(text) && parse(text) < this.min) {
                setText(BigDecimal.valueOf(this.min).stripTrailingZeros().toPlainString());
            }
        });
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private final class MaxFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The text as it would be after the edit: with dest 12, typing 3 at the end gives 123.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            if (result.isEmpty() || result.equals(".")) {
                return null;
            }
            try {
                // Returning empty rejects the edit, both above max and for text that does not
                // parse, such as 1.2.3 or a lone minus sign.
                return Double.parseDouble(result) > max ? "" : null;
            } catch (NumberFormatException e) {
                return "";
            }
        }
    }
}
