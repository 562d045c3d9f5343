// Stand-in for Tencent Mars xlog's log front end (com.tencent.mars.xlog.Log), which no registry serves.
// Messages go to the installed LogImp (the project installs an Xlog) and, while the console is open,
// to the Android log as well.
package com.tencent.mars.xlog;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    private static volatile LogImp logImp;
    private static volatile boolean consoleLogOpen = true;

    private Log() {
    }

    /** Where the log lines are written. */
    public interface LogImp {
        void appendLog(int level, String tag, String message);
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    /** Writes out buffered lines; each line here goes to the LogImp as it comes, so none wait. */
    public static void appenderFlush() {
    }

    public static void v(String tag, String msg) {
        write(LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(LEVEL_ERROR, tag, msg);
    }

    /** Writes the message followed by the throwable's stack trace, at error level. */
    public static void printErrStackTrace(String tag, Throwable tr, String msg) {
        StringWriter trace = new StringWriter();
        tr.printStackTrace(new PrintWriter(trace));
        write(LEVEL_ERROR, tag, (msg == null ? "" : msg) + "  " + trace);
    }

    private static void write(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appendLog(level, tag, msg);
        }
        if (consoleLogOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + level, tag, msg == null ? "" : msg);
        }
    }
}
