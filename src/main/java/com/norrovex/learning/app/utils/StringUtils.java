/*
 * Holds unrelated static string helpers: URL decoding with fallbacks, a random four-digit code,
 * relative and absolute time formatting from Unix timestamps, truncating number formatting with
 * optional thousands separators, character removal, regex group extraction and 11-digit mobile
 * number checks.
 */
package com.norrovex.learning.app.utils;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtils {

    /** The text URL-decoded as UTF-8; "" for null, and the text as it is when it can't be decoded. */
    public static String decodeOrRaw(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // 生成 随机4位数
    public static String randomCode() {
        // The set keeps only distinct digits in draw order, so the code has four different digits
        // and may start with 0; for example, draws 3, 3, 0, 7, 1 give "3071".
        Random ran = new Random();
        Set set = new LinkedHashSet();
        while (set.size() < 4) {
            set.add(ran.nextInt(10));
        }
        StringBuffer sb = new StringBuffer();
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            sb.append("" + it.next());
        }
        return sb.toString();
    }

    public static String formatRemainingTime(long timestamp) {

        // timestamp is in seconds, and time is the seconds left until it. Months count as 30 days
        // (2592000 s) and years as 360 days, so 7200 seconds left gives "2小时" and 90000 gives
        // "1天".
        int time = (int) (timestamp - System.currentTimeMillis() / 1000);

        String millisecondStr;
        if (time == 0) {
            millisecondStr = "已";
        } else if (time > 0 && time < 60) {
            millisecondStr = time + "秒";
        } else if (time >= 60 && time < 3600) {
            millisecondStr = Math.max((time / 60), 1) + "分钟";
        } else if (time >= 3600 && time < 3600 * 24) {
            millisecondStr = time / 3600 + "小时";
        } else if (time >= 3600 * 24 && time < 2592000) {
            millisecondStr = time / (3600 * 24) + "天";
        } else if (time >= 2592000 && time < 2592000 * 12) {
            millisecondStr = time / 2592000 + "个月";
        } else {
            millisecondStr = time / (2592000 * 12) + "年";
        }

        return millisecondStr;
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        String milliseconds = timestamp + "";
        // Ten digits or fewer is taken as seconds and scaled to milliseconds, so 1700000000
        // becomes 1700000000000; longer values are used as milliseconds.
        if (milliseconds.length() <= 10) {
            timestamp *= 1000;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String millisecondStr = simpleDateFormat.format(new Date(timestamp));
        return millisecondStr;
    }

    public static String formatNumber(Double value, int decimal, boolean format) {
        if (value == null) {
            value = 0D;
        }

        // 减去略小于半个末位单位的偏移量，使格式化时不向上进位
        double offset = 0.49999999;
        // The offset is scaled to just under half a unit in the last shown place. With decimal 2
        // it is 0.0049999999, so 1.236 formats as "1.23" instead of "1.24".
        for (int i = 0; i < decimal; i++) {
            offset /= 10;
        }

        String reg = "%." + decimal + "f";
        // Math.abs means the result never carries a minus sign. A null or zero value yields output
        // such as "0.00", since abs(-offset) rounds to zero.
        String formatted = String.format(reg, Math.abs(value.doubleValue() - offset));
        return format ? addThousandSeparators(formatted) : formatted;
    }

    private static String addThousandSeparators(String value) {
        // Only the integer part is grouped. n counts the digits still to come, so a comma follows
        // whenever a multiple of three remains; "1234567.89" becomes "1,234,567.89".
        String[] arr = value.split("\\.");
        value = arr[0];
        int length = value.length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            result.append(c);
            int n = length - 1 - i;
            if (n % 3 == 0 && n != 0) {
                result.append(",");
            }
        }
        if (arr.length > 1) {
            for (int i = 1; i < arr.length; i++) {
                result.append(".").append(arr[i]);
            }
        }
        return result.toString();
    }

    public static String removeChar(String str, char action) {
        int n = 0;
        StringBuffer sb = new StringBuffer();
        while (n < str.length()) {
            char chr = str.charAt(n++);
            if (chr != action) {
                sb.append(chr);
            }
        }

        return sb.toString();
    }

    /**
     * The whole content must match, not just a part of it, and the pattern needs at least one
     * capturing group; no match returns "".
     */
    public static String matchGroup(String content, String pattern) {
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(content);

        if (m.matches()) {
            return m.group(1);
        }
        return "";
    }

    /**
     * 判断手机号是否合法，为空时返回 false
     */
    public static boolean isMobileNumberOrEmpty(String mobiles) {
        // Null gives false. Any other string, including "", goes to isMobileNumber, which rejects
        // "".
        if (mobiles == null) return false;
        return isMobileNumber(mobiles);
    }

    /**
     * 显示时间差。
     */
    public static String formatTimeAgo(long timestamp) {
        long currentTime = System.currentTimeMillis();

        String milliseconds = timestamp + "";
        // Ten digits or fewer is read as seconds and turned into milliseconds elapsed since then;
        // a longer value is used directly as an elapsed duration in milliseconds.
        if (milliseconds.length() <= 10) {
            timestamp = currentTime - timestamp * 1000;
        }

        // Splits the elapsed milliseconds into whole days, hours, minutes and seconds; 5400000 ms
        // gives hour 1 and min 30, which shows as "1小时前".
        long day = timestamp / (24 * 60 * 60 * 1000);
        long hour = (timestamp - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long min = (timestamp - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
        long s = (timestamp - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - min * 60 * 1000) / 1000;
        long ms = timestamp - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)
                - min * 60 * 1000 - s * 1000;

        String timeInterval = "";
        if (day > 0) {
            timeInterval = day + "天前";
        }

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "" + hour;
        }
        String minStr = "" + min;
        if (min < 10) {
            minStr = "" + min;
        }
        String secStr = "" + s;
        if (s < 10) {
            secStr = "" + s;
        }
        String msStr = "" + ms;
        if (ms < 10) {
            msStr = "0" + ms;
        }
        if (ms < 100) {
            msStr = "" + msStr;
        }
        // With days, 1 to 30 keep the 天前 text set above, and more than 30 become 30-day months, so
        // 65 days gives "2个月前". Anything under a minute shows 刚刚.
        if (day != 0) {
            if (day > 30) {
                timeInterval = day / 30 + "个月" + "前";
            }
        } else if (hour != 0) {
            timeInterval = hourStr + "小时前";
        } else if (min != 0) {
            timeInterval = minStr + "分钟前";
        } else {
            timeInterval = "刚刚";
        }
        return timeInterval;
    }

    public static boolean isMobileNumber(String mobiles) throws PatternSyntaxException {
        //手机号正则
        String telRegex = "^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        // Accepts exactly 11 digits: one of the listed three-digit prefixes followed by eight
        // digits. The pattern is compiled on every call.
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }
}
