/*
 * Formats log lines and timestamps for BaseLogger: formatLine joins time, tag and text with CRLF
 * endings, formatTime renders epoch millis with a fixed month-day-time-zone pattern, and
 * stackTraceToString turns a throwable into text.
 */
package com.netease.nimlib.log.core;

import android.util.Log;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class LogFormatter {

    private static final DateFormat logTimeFormat = createTimeFormat();
    private static final Date cachedDate = new Date();
    /**
     * formatTime reuses the last result when called again with the same millisecond, skipping a
     * new format.
     */
    private static long cachedTimeMillis;
    private static String cachedTimestamp;
    private static final DateFormat fileDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());


    /**
     * Example: time T, tag Net and line x give T: Net: x followed by CRLF; a throwable adds its
     * trace and another CRLF.
     */
    public static String formatLine(String tag, String timestamp, String line, Throwable e) {
        StringBuilder builder = new StringBuilder(timestamp);
        builder.append(": ");
        builder.append(tag);
        builder.append(": ");
        builder.append(line);
        builder.append("\r\n");
        if (e != null) {
            builder.append(LogFormatter.stackTraceToString(e));
            builder.append("\r\n");
        }

        return builder.toString();
    }

    // Falls back to other locales if creating the format fails.
    public static DateFormat createTimeFormat() {
        // Tries English, US and UK in that order, then the device default, all with the same
        // pattern.
        try {
            return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.ENGLISH);
        } catch (Throwable e) {
            try {
                return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.US);
            } catch (Throwable e1) {
                try {
                    return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.UK);
                } catch (Throwable e2) {
                    return new SimpleDateFormat("MM-dd HH:mm:ss.SSS zzz", Locale.getDefault());
                }
            }
        }
    }

    public static String formatTime(final long timeMillis) {
        if (timeMillis == cachedTimeMillis) {
            return cachedTimestamp;
        }
        cachedDate.setTime(timeMillis);
        cachedTimeMillis = timeMillis;
        String date = logTimeFormat.format(cachedDate);
        cachedTimestamp = date;
        return date;
    }

    public static String stackTraceToString(Throwable e) {
        if (e instanceof UnknownHostException) {
            // Unknown host errors are logged without a stack trace
            return e.toString();
        }
        // For null, Android's Log.getStackTraceString returns an empty string, so a console echo
        // without a throwable adds nothing after the text.
        return Log.getStackTraceString(e);
    }

}
