/*
 * Base for loggers that queue every log line onto one background thread, echo it to Logcat when
 * SDK console logging is on, and pass lines that clear the level and filter checks to a subclass's
 * write. configure stores the target path and size limits, then queues open. log, flush and open
 * all go through submit, so they run one at a time in call order on that thread. Until configure
 * sets a non-empty path, log and flush return at once. Subclasses supply open, write and flushNow,
 * which run on that thread when reached through these methods.
 */
package com.netease.nimlib.log.core;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.log.LogWs;
import com.netease.nimlib.log.file.FileUtils;
import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.network.NetworkManager;
import com.netease.nimlib.network.info.NetworkInfo2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BaseLogger {

    /**
     * Single worker thread: tasks run one after another in submission order, which keeps file
     * lines in the order log was called.
     */
    private final Executor writeExecutor = Executors.newSingleThreadExecutor();
    String logFilePath;
    /**
     * Lines below this Android priority are kept out of the file; stays Log.DEBUG until configure
     * changes it.
     */
    private int minLevel = Log.DEBUG;

    public static int getMinLevel(BaseLogger instance) {
        return instance.minLevel;
    }

    public static LogFilter getFilter(BaseLogger instance) {
        return instance.filter;
    }

    private LogFilter filter;
    int maxFileSize;
    int maxTotalSize;
    private static BaseLogger noOpLogger;

    private void openAsync(boolean clearOldLog) {
        open(clearOldLog);
    }

    public abstract void open(boolean clearOldLog);

    public abstract void write(String text);

    /**
     * Returns F or B from the foreground watcher, or U when the watcher reports null.
     */
    private String getForegroundState() {
        Boolean foreground = AppForegroundWatcherCompat.isForeground();
        if (foreground == null) {
            return "U";
        }
        if (foreground) {
            return "F";
        } else {
            return "B";
        }
    }

    public static String foregroundStateOf(BaseLogger instance) {
        return instance.getForegroundState();
    }

    // Maps the current network type to a one-letter code for the log line.
    private String getNetworkType() {
        // Missing network info or a null type becomes 0, which falls to the default U; for
        // example, type 3 yields 4.
        NetworkInfo2 networkInfo = NetworkManager.getInstance().getNetworkInfo();
        Integer networkType = networkInfo == null ? null : networkInfo.getNetworkType();
        int type = networkType == null ? 0 : networkType;

        switch (type) {
            default:
                return "U";
            case 10:
                return "W";
            case 1:
                return "2";
            case 2:
                return "3";
            case 3:
                return "4";
            case 4:
                return "5";
        }
    }

    public static String networkTypeOf(BaseLogger instance) {
        return instance.getNetworkType();
    }

    public interface LogFilter {

        boolean accept();
    }

    /**
     * Queued behind any pending write tasks, so the flush covers lines logged before this call.
     */
    public void flush() {
        if (TextUtils.isEmpty(logFilePath)) {
            return;
        }
        submit(new Runnable() {
            @Override
            public void run() {
                flushNow();
            }
        });
    }

    public abstract void flushNow();

    /**
     * Lazily builds one shared logger whose open, write and flushNow do nothing; log still returns
     * early on it until configure gives it a path.
     */
    public static BaseLogger getNoOpLogger() {
        if (noOpLogger == null) {
            noOpLogger = new BaseLogger() {
                @Override
                public void write(String text) {
                }

                @Override
                public void open(boolean clearOldLog) {
                }

                @Override
                public void flushNow() {
                }
            };
        }
        return noOpLogger;
    }

    public void error(String tag, String text) {
        error(tag, text, null);
    }

    public void error(String tag, String text, Throwable e) {
        log(Log.ERROR, tag, text, e);
    }

    public void info(String tag, String text) {
        info(tag, text, null);
    }

    public void info(String tag, String text, Throwable e) {
        log(Log.INFO, tag, text, e);
    }

    public void warn(final String tag, final String text) {
        warn(tag, text, null);
    }

    public void warn(final String tag, final String text, Throwable e) {
        log(Log.WARN, tag, text, e);
    }

    public void debug(final String tag, final String text) {
        debug(tag, text, null);
    }

    public void debug(final String tag, final String text, Throwable e) {
        log(Log.DEBUG, tag, text, e);
    }

    public void verbose(final String tag, final String text) {
        verbose(tag, text, null);
    }

    public void verbose(final String tag, final String text, final Throwable e) {
        log(Log.VERBOSE, tag, text, e);
    }

    /**
     * Sets path, level, filter and limits on the calling thread, then queues open on the worker,
     * so log calls made afterwards run after that open.
     */
    public void configure(String logDir, String fileName, int minLevel, int maxFileSize, int maxTotalSize,
                          boolean clearOldLog, LogFilter filter) {
        this.logFilePath = FileUtils.joinPath(logDir, fileName);
        this.minLevel = minLevel;
        this.filter = filter;
        this.maxFileSize = maxFileSize;
        this.maxTotalSize = maxTotalSize;
        // Zero or negative limits fall back to 134217728 and 67108864.
        if (maxFileSize <= 0) {
            this.maxFileSize = 134217728;
        }
        if (maxTotalSize <= 0) {
            this.maxTotalSize = 67108864;
        }
        submit(() -> openAsync(clearOldLog));
    }

    public void log(final int level, final String tag, final String text, final Throwable e) {
        // Lines are dropped before the SDK is initialized, before configure sets a path, and when
        // text is null or empty.
        if (!SdkContext.isInitialized()) {
            return;
        }
        if (TextUtils.isEmpty(logFilePath)) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Time and thread ID are taken on the caller's thread, so each line records when and where
        // log was called, not when the worker ran it.
        final long timestamp = System.currentTimeMillis();
        final long threadID = Thread.currentThread().getId();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    String timeString = LogFormatter.formatTime(timestamp);
                    final boolean isSdkConsoleLogEnabled = LogSanitizer.isSdkConsoleLogEnabled();
                    // The Logcat echo happens before the level and filter checks, so it also shows
                    // lines that never reach the file.
                    if (isSdkConsoleLogEnabled) {
                        Log.println(level, tag, threadID + "/" + text + "\n" + LogFormatter.stackTraceToString(e));
                    }
                    // Android priorities rise from VERBOSE to ERROR; with minLevel INFO, a debug
                    // call has INFO greater than DEBUG and returns here.
                    if (getMinLevel(BaseLogger.this) > level) {
                        return;
                    }
                    // A null filter accepts everything; otherwise accept() decides for each line
                    // without seeing its content.
                    if (getFilter(BaseLogger.this) != null) {
                        if (!getFilter(BaseLogger.this).accept()) {
                            return;
                        }
                    }

                    // The text becomes the thread ID in brackets, then foreground and network
                    // letters such as [F|U], then a slash and the text; formatLine adds time, tag,
                    // CRLF and any stack trace.
                    String line = LogFormatter.formatLine(tag, timeString, String.format("[%s][%s|%s]/%s",
                            Long.valueOf(threadID), foregroundStateOf(BaseLogger.this),
                            networkTypeOf(BaseLogger.this), text), e);
                    // LogWs receives the whole line; only the copy written below is cut.
                    LogWs.sendLog(line);
                    int cuttingLimit = 8192;
                    // A 10000-character line keeps its first 8192 characters, and the suffix
                    // restores the line ending that the cut removed.
                    if (line.length() > cuttingLimit) {
                        line = line.substring(0, cuttingLimit) + " ... (truncated)\r\n";
                    }
                    write(line);
                } catch (Throwable e) {
                    Log.e("LogBase", "writeLog error", e);
                }
            }
        };

        // A failure to queue the task is printed, not thrown to the caller.
        try {
            submit(task);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void submit(Runnable runnable) {
        writeExecutor.execute(runnable);
    }
}
