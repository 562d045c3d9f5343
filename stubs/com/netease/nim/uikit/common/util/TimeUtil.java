// Stand-in for com.netease.nim.uikit.common.util.TimeUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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

    // A duration of the given seconds as "mm:ss", or "HH:mm:ss" from one hour on (at most
    // 99:59:59); 0 or less gives "00:00".
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int minute = time / 60;
        if (minute < 60) {
            return String.format(Locale.US, "%02d:%02d", minute, time % 60);
        }
        int hour = minute / 60;
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        int second = time - hour * 3600 - minute * 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }

    // The current time in milliseconds since the epoch.
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // The time (milliseconds since the epoch) formatted with the given SimpleDateFormat pattern.
    public static String getDateTimeString(Object time, Object object) {
        long millis = time instanceof Number ? ((Number) time).longValue() : 0L;
        SimpleDateFormat format = new SimpleDateFormat(String.valueOf(object), Locale.getDefault());
        return format.format(new Date(millis));
    }

    // The time (milliseconds since the epoch) as a list shows it: "HH:mm" for today, else the date;
    // abbreviate leaves the year off within this year and the clock time off before today.
    public static String getTimeShowString(Context context, long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        boolean sameDay = sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern;
        if (sameDay) {
            pattern = "HH:mm";
        } else if (abbreviate) {
            pattern = sameYear ? "M/d" : "yyyy/M/d";
        } else {
            pattern = sameYear ? "M/d HH:mm" : "yyyy/M/d HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
