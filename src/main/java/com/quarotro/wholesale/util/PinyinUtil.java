/*
 * Converts text to pinyin with pinyin4j. convertText walks the string one char at a time, replaces
 * each char in U+4E00–U+9FFF with its toneless pinyin or only its first letter, and copies other
 * chars unchanged. toPinyinUpper then upper-cases the whole result.
 */
package com.quarotro.wholesale.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinUtil {

    /**
     * 将字符转换为拼音
     *
     * @param c
     * @return String
     */
    private static String charToPinyin(char c) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuffer pinyinBuffer = new StringBuffer();
        try {
            // Only the first reading is used for chars that have several. When pinyin4j gives no
            // reading, the failure is caught and the char becomes an empty string.
            pinyinBuffer.append(PinyinHelper.toHanyuPinyinStringArray(c, format)[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return pinyinBuffer.toString();
    }

    /**
     * 将String汉字转换为大写拼音
     */
    public static String toPinyinUpper(String str, boolean isFull) {
        return convertText(str, isFull).toUpperCase();
    }

    /**
     * 字符串正则判断
     *
     * @param content   字符串内容
     * @param strPragma 正则表达式
     */
    private static boolean matchesRegex(String content, String strPragma) {
        Pattern p = Pattern.compile(strPragma);
        Matcher m = p.matcher(content);
        return m.find();
    }


    private static String convertText(String str, boolean isFull) {
        StringBuffer result = new StringBuffer();
        if(str == null || "".equals(str.trim())) {
            return "";
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Example: "北京A1" gives "beijingA1" in full mode and "bjA1" as initials, which are
            // upper-cased later to BEIJINGA1 or BJA1.
            if (matchesRegex(String.valueOf(c), "^[\u4E00-\u9FFF]+$")) {
                String pinyin = charToPinyin(c);
                if (isFull) {
                    result.append(pinyin);
                } else if (!pinyin.isEmpty()) {
                    result.append(pinyin.charAt(0));
                }
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }


}
