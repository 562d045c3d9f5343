// Stand-in for com.netease.nim.uikit.common.util.TimeUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    // A countdown of the given milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
    public static CharSequence getAlarmTxt(long longValue) {
        long seconds = Math.max(0L, longValue) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    // The time (milliseconds since the epoch) formatted with the given SimpleDateFormat pattern.
    public static String getDateTimeString(Object time, Object object) {
        long millis = time instanceof Number ? ((Number) time).longValue() : 0L;
        SimpleDateFormat format = new SimpleDateFormat(String.valueOf(object), Locale.getDefault());
        return format.format(new Date(millis));
    }
}
