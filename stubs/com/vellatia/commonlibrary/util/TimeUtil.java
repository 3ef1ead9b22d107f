// Stand-in for the common library's time helpers.
package com.vellatia.commonlibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Both times are in seconds: "刚刚" under a minute, then minutes, hours, days under 30 days,
     * else the date as yyyy-MM-dd.
     */
    public static String getRelativeTimeText(long seconds, long nowSeconds) {
        long diff = nowSeconds - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 30 * 86400) {
            return diff / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
