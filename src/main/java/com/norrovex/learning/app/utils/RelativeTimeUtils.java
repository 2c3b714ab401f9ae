/*
 * Turns a past date into Chinese relative text. It divides the elapsed seconds by year (365 days),
 * month (30 days), week, day, hour and minute, and the largest unit that fits wins.
 */
package com.norrovex.learning.app.utils;

import java.util.Date;

public class RelativeTimeUtils {

    public static String formatRelativeTime(Date startTime) {
        final long sd = startTime.getTime() / 1000;

        final long ed = new Date().getTime() / 1000;

        long tm = ed - sd;
        String value = null;
        // Zero or negative elapsed time falls back to the date's locale string. Example: 90,000 s
        // is 1 day, giving "1天前"; 45 s gives "刚刚".
        if (tm <= 0) {
            value = startTime.toLocaleString();
        } else if (tm / (3600 * 24 * 365) > 0) {
            value = tm / (3600 * 24 * 365) + "年前";
        } else if (tm / (3600 * 24 * 30) > 0) {
            value = tm / (3600 * 24 * 30) + "个月前";
        } else if (tm / (3600 * 24 * 7) > 0) {
            value = tm / (3600 * 24 * 7) + "周前";
        } else if (tm / (3600 * 24) > 0) {
            value = tm / (3600 * 24) + "天前";
        } else if (tm / 3600 > 0) {
            value = tm / 3600 + "小时前";
        } else if (tm / 60 > 0) {
            value = tm / 60 + "分钟前";
        } else {
            value = "刚刚";
        }
        return value;
    }
}
