/*
 * Produces random strings from Math.random: numbers, uppercase letters and numeric suffixes.
 */
package com.quarotro.wholesale.util;

import android.text.TextUtils;

public class RandomUtil {

    /**
     * 功能描述：返回一个随机数
     */
    public static String randomNumber() {
        // Maps [0,1) to [100,1000), so the result is always three digits; a random value of 0.5
        // gives 550.
        int randNum = (int) ((Math.random() * 9 + 1) * 100);
        return randNum + "";
    }

    /**
     * 功能描述：返回指定长度的随机字母串
     */
    public static String randomLetters(int length) {
        StringBuffer retStr = new StringBuffer();
        String strTable = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int len = strTable.length();
        for (int i = 1; i <= length; i++) {
            // The index floor(random × 26) always stays within 0–25.
            retStr.append(strTable.charAt((int) (Math.random() * len)));
        }
        return retStr.toString();
    }

    /**
     * 功能描述：在指定字符串的后边拼接上7位随机数
     */
    public static String appendRandomNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            // Seven digits, from 1000000 to 9999999; an empty or null s gets one random letter in
            // front instead.
            return randomLetters(1) + ((int)((Math.random() * 9 + 1) * 1000000));

        } else {
            return s + ((int)((Math.random() * 9 + 1) * 1000000));

        }
    }

    /**
     * description: 原样返回传入的字符串
     */
    public static String identity(String value) {
        return value;
    }
}
