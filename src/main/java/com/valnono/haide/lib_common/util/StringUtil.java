/*
 * Static string helpers: BigDecimal money conversion between fen and yuan, date parsing, random
 * alphanumeric strings and a Chinese-character check. Both money methods share toDecimal, which
 * turns empty or non-numeric input into null.
 */
package com.valnono.haide.lib_common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具：金额（服务器金额单位为分，界面显示为元）、日期、随机串
 */
public class StringUtil {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 分转元，保留两位小数，例如 "12345" -> "123.45"，"-500" -> "-5.00"；空或不是数字时为 "0.00"
     */
    public static String formatAmountFen2Yuan(String amount) {
        BigDecimal fen = toDecimal(amount);
        if (fen == null) {
            fen = BigDecimal.ZERO;
        }
        // Moving the decimal point avoids binary rounding; a fractional fen such as "1.5" becomes
        // 0.015 and rounds half up to "0.02".
        return fen.movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 元转分，例如 "12.5" -> 1250，"0.015" -> 2；空或不是数字时为 0
     */
    public static long formatAmountToFen(String amount) {
        BigDecimal yuan = toDecimal(amount);
        if (yuan == null) {
            return 0;
        }
        // HALF_UP rounds away from zero, so "-0.015" gives -2.
        return yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    //输入的元金额解析为分（用于提交服务器）
    public static long parserAmount(String amount) {
        return formatAmountToFen(amount);
    }

    //按格式把日期字符串转为毫秒
    public static long stringToLong(String date, String format) throws ParseException {
        // A formatter per call shares no formatter state. The text is read in the default time
        // zone, and unparseable text throws ParseException to the caller.
        return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
    }

    //指定长度的随机字母数字串
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // SecureRandom picks evenly among the 62 characters. Length 0 gives an empty string; a
            // negative length makes the StringBuilder constructor throw.
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    //是否包含中文
    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    private static BigDecimal toDecimal(String amount) {
        // Null, empty, and text that is blank after trimming all give null.
        if (TextUtils.isEmpty(amount)) {
            return null;
        }
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
