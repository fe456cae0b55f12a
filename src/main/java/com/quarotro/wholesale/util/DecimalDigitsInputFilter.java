/*
 * Filters each edit of an amount field: a '.' typed into an empty field becomes "0.", and once the
 * fraction holds exactly decimalDigits digits, further input after the point is dropped. Returning
 * null keeps every other edit as typed.
 */
package com.quarotro.wholesale.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 功能描述：
 * <p>
 * 自定义输入过滤器(金额框输入)
 * 限制输入的最大位数
 * <根据小数点和小数位数增加过滤功能>
 */
public class DecimalDigitsInputFilter implements InputFilter {

    int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /**
         * 输入框为空时输入小数点，自动补0
         */
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }
        /**
         * 如果小数点后的位数已达到传入的位数,则不让继续在小数部分输入
         */
        String dValue = dest.toString();
        String[] splitArray = dValue.split("\\.");
        if (splitArray.length > 1) {
            String dotValue = splitArray[1];
            int diff = dotValue.length() - decimalDigits;
            // Example with 2 digits: in "12.34" the point is at index 2, so any edit at index 3 or
            // later returns "". "12." splits into one part and is not limited.
            if (diff == 0 && dstart > dValue.indexOf(".")) {
                return "";
            }
        }
        return null;
    }
}
