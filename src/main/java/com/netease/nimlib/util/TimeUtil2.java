/*
 * Provides time helpers: current-time readers, Chinese-labelled friendly date and period
 * formatting, same-week detection, fixed-pattern formatters, HTTP date parsing and duration text.
 * formatFriendlyTime drives most of the logic: it buckets a timestamp against local-midnight
 * boundaries and delegates to isSameWeek, getWeekdayName and formatPeriodTime. Every formatter is
 * created per call with the default locale, so no formatter state is shared between calls.
 */
package com.netease.nimlib.util;

import building.BuilderFactory;

import codec.CommonUtils;

import outline.JoinHelper;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil2 {

    /**
     * 获取当前 10 位时间戳，时间戳的单位为 `秒`
     *
     * @return 10位时间戳，时间戳的单位为 `秒` 。
     */
    public static int currentUnixSeconds() {
        // The cast to int is exact only while the seconds count stays below Integer.MAX_VALUE.
        // Integer division drops the milliseconds.
        return (int) (new Date().getTime() / 1000);
    }

    /**
     * 获取当前时间戳
     *
     * @return 当前时间戳，时间戳的单位为 `毫秒` 。
     */
    public static long currentMillis() {
        return new Date().getTime();
    }

    /**
     * Gives the same value as currentMillis, read from System.currentTimeMillis directly without
     * allocating a Date.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取日期时间（包括时间）的友好描述：今天、昨天、前天、本周的星期几，或更早的日期
     *
     * @param timestamp 时间戳
     * @param isSimple  是否是精简格式
     */
    public static String formatFriendlyTime(long timestamp, boolean isSimple) {
        String date = CommonUtils.decodeText("");
        String time = CommonUtils.decodeText("");
        Date createDate = new Date(timestamp);
        Date now = new Date();
        // Calendar.getInstance uses the default time zone, so "today" begins at local midnight.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date todayDate = today.getTime();
        // Each earlier boundary is exactly 24 hours before the previous one.
        Date yesterdayBegin = new Date(todayDate.getTime() - (24 * 60 * 60 * 1000));
        Date beforeYesterdayBegin = new Date(yesterdayBegin.getTime() - (24 * 60 * 60 * 1000));

        // The checks run from newest to oldest, and !before means "at or after". Timestamps in the
        // future therefore land in the first bucket. Example: at 10:00 today, a timestamp of 23:30
        // yesterday fails the first check and matches the second.
        if (!createDate.before(todayDate)) {
            date = CommonUtils.decodeText("\u4eca\u5929");
        } else if (!createDate.before(yesterdayBegin)) {
            date = CommonUtils.decodeText("\u6628\u5929");
        } else if (!createDate.before(beforeYesterdayBegin)) {
            date = CommonUtils.decodeText("\u524d\u5929");
        } else if (isSameWeek(createDate, now)) {
            date = getWeekdayName(createDate);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.decodeText("yy-MM-ddyy"), Locale.getDefault());
            date = sdf.format(createDate);
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat(CommonUtils.decodeText(":mmHH"), Locale.getDefault());
        time = sdf2.format(createDate);
        // In the simple form, today's timestamps show only formatPeriodTime, and older timestamps
        // show only the date label. The time string computed above is used only in the full form.
        if (isSimple) {
            return !createDate.before(todayDate) ? formatPeriodTime(createDate) : date;
        } else {
            return JoinHelper.period(" ", BuilderFactory.newBuilderWith(date), time);
        }
    }

    public static String formatPeriodTime(Date date) {
        String time = CommonUtils.decodeText("");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat aFormat = new SimpleDateFormat(CommonUtils.decodeText(":mmKK"), Locale.getDefault());
        SimpleDateFormat pFormat = new SimpleDateFormat(CommonUtils.decodeText(":mmhh"), Locale.getDefault());
        // The four ranges cover hours 0 to 23 with no gaps, so one branch always matches. Example:
        // hour 14 takes the third branch and uses pFormat.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 5) {
            time = CommonUtils.decodeText(" \u51cc\u6668") + aFormat.format(date);
        } else if (hour >= 5 && hour < 12) {
            time = CommonUtils.decodeText(" \u4e0a\u5348") + aFormat.format(date);
        } else if (hour >= 12 && hour < 18) {
            time = CommonUtils.decodeText(" \u4e0b\u5348") + pFormat.format(date);
        } else if (hour >= 18 && hour < 24) {
            time = CommonUtils.decodeText(" \u665a\u4e0a") + pFormat.format(date);
        }
        return time;
    }

    /**
     * 判断两个日期是否在同一周
     */
    public static boolean isSameWeek(Date date, Date date2) {
        Calendar compare = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        compare.setTime(date);
        now.setTime(date2);
        // A positive diffYear means date falls in a later calendar year than date2.
        int diffYear = compare.get(Calendar.YEAR) - now.get(Calendar.YEAR);
        if (diffYear == 0) {
            if (compare.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        } else if (1 == diffYear) {
            // Across a year boundary, the weeks match only when the earlier date is in December.
            // This covers a late-December week that Calendar numbers as week 1 of the next year.
            // Example: date2 on a December day and date on January 2, with both showing
            // WEEK_OF_YEAR 1, returns true.
            if (Calendar.DECEMBER == now.get(Calendar.MONTH)) {
                if (compare.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) {
                    return true;
                }
            }
        } else if (-1 == diffYear) {
            // This is the mirror case, where date is the earlier, December day. Years two or more
            // apart always reach the final return false.
            if (Calendar.DECEMBER == compare.get(Calendar.MONTH)) {
                if (compare.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取时间
     *
     * @param date ms
     * @return String
     */
    public static String formatDateShort(long date) {
        // Formats the timestamp with formatTime and a fixed pattern.
        return formatTime(date, "yyMMddyy".substring(6, 8).concat("yyMMddyy".substring(0, 6)));
    }

    /**
     * 除以1000并四舍五入(>=5进1，<5不进位)
     */
    public static long roundScaled(long second) {
        // For non-negative input, only the hundreds digit decides the rounding. 1450 gives
        // (14+5)/10 = 1, 1500 gives (15+5)/10 = 2, and 2549 gives (25+5)/10 = 3.
        return (second / 100 + 5) / 10;
    }

    /**
     * 格式化日期：格式类型可根据需要定义
     */
    public static String formatTime(long date, String mode) {
        Date fDate = new Date(date);
        // mode must be a valid SimpleDateFormat pattern; otherwise the constructor throws
        // IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(mode, Locale.getDefault());
        return sdf.format(fDate);
    }

    /**
     * 获取格式化当前日期
     *
     * @return String
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ssyy".substring(17, 19).concat("yy-MM-dd HH:mm:ssyy".substring(0, 17)), Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 返回指定日期是星期几的字符串
     */
    public static String getWeekdayName(Date date) {
        String[] weeks = {
                CommonUtils.decodeText("日星期"),
                CommonUtils.decodeText("一星期"),
                CommonUtils.decodeText("二星期"),
                CommonUtils.decodeText("三星期"),
                CommonUtils.decodeText("四星期"),
                CommonUtils.decodeText("五星期"),
                CommonUtils.decodeText("六星期")
        };
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // starting at Sunday.
        return weeks[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 回调接口
     */
    public interface Callback2<T> {
        /**
         * Receives one result value of type T.
         */
        void onResult(T date);
    }

    /**
     * Returns def for empty input or unparseable input. ParseException is printed and swallowed,
     * while other runtime exceptions propagate.
     */
    public static long parseHttpDate(String date, long def) {
        if (TextUtils.isEmpty(date)) {
            return def;
        }

        try {
            // Locale.ENGLISH is needed so English day and month names parse on devices with a
            // different default locale.
            DateFormat format = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss zEE".substring(25, 27).concat("E, dd MMM yyyy HH:mm:ss zEE".substring(0, 25)), Locale.ENGLISH);
            Date origin = format.parse(date);
            return origin != null ? origin.getTime() : def;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * Returns mm:ss below one hour and hh:mm:ss from one hour up to 99 hours. Zero or negative
     * input, and anything over 99 hours, returns a fixed literal. Examples: 125 gives "02:05",
     * 3725 gives "01:02:05", and 360000 (100 hours) hits the cap.
     */
    public static String formatDuration(int durationSec) {
        if (durationSec <= 0) {
            return ":0000".substring(3, 5).concat(":0000".substring(0, 3));
        }
        int durationMin = durationSec / 60;
        String durationStr = "";
        if (durationMin < 60) {
            int second = durationSec % 60;
            durationStr = padTwoDigits(durationMin) + ':' + padTwoDigits(second);
        } else {
            int hour = durationMin / 60;
            if (hour > 99) {
                return ":59:5999".substring(6, 8).concat(":59:5999".substring(0, 6));
            }
            int min = durationMin % 60;
            // Takes the seconds left after whole hours and minutes. For 3725: 3725 - 3600 - 120 =
            // 5.
            int second = durationSec - hour * 3600 - min * 60;
            durationStr = padTwoDigits(hour) + ':' + padTwoDigits(min) + ':' + padTwoDigits(second);
        }
        return durationStr;
    }

    /**
     * Only values from 0 to 9 get a leading "0". 7 gives "07", 123 gives "123" and -3 gives "-3".
     */
    public static String padTwoDigits(int value) {
        if (value >= 0 && value < 10) {
            StringBuilder sb = BuilderFactory.newBuilderWith("0");
            sb.append(Integer.toString(value));
            return sb.toString();
        } else {
            return "" + value;
        }
    }
}
