/*
 * Formats and compares times in the yyyy-MM-dd HH:mm:ss text form that both methods share.
 */
package com.gartavex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getTime() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 结束与开始相隔是否已满 limit 分钟；时间无法解析时为 false
     */
    public static Boolean getMeterTime(String endTime, String startTime, long limit) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        try {
            // Integer division truncates: times 9 minutes 59 seconds apart give 9, so a limit of
            // 10 is not yet met.
            long minutes = (format.parse(endTime).getTime() - format.parse(startTime).getTime()) / 60000;
            return minutes >= limit;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
