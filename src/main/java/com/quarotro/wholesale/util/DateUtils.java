package com.quarotro.wholesale.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the server's date texts ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd").
 */
public class DateUtils {

    /**
     * Whole calendar days from the given date to today (0 for today, 1 for yesterday), or 0 when
     * the text is not a date.
     */
    public static long daysSince(String date) {
        Date then = parse(date);
        if (then == null) {
            return 0;
        }
        long diff = startOfDay(new Date()) - startOfDay(then);
        return Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
