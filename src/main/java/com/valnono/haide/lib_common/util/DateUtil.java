/*
 * Holds one date helper that turns two date strings into a signed day difference.
 */
package com.valnono.haide.lib_common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 比较两个 yyyy-MM-dd 日期（月、日可不补零）相差的天数
     *
     * @return date1 - date2 的天数：大于0 date1在后，0 同一天，小于0 date1在前；无法解析时返回0
     */
    public static int compareDay(String date1, String date2) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            // Rounding the millisecond gap to days absorbs 23- or 25-hour days around clock
            // changes, so dates ten calendar days apart give 10.
            return (int) Math.round((d1.getTime() - d2.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
