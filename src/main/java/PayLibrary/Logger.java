package PayLibrary;

import android.util.Log;

/**
 * The pay library's log: each class of the library keeps a LogTag and writes its lines through
 * these methods to the Android log, while logEnabled is set.
 */
public final class Logger {
    /** Whether the pay library writes its log lines. */
    public static boolean logEnabled = true;

    private Logger() {
    }

    /** The tag under which one class of the pay library logs. */
    public static final class LogTag {
        public final String tag;

        public LogTag(String tag) {
            this.tag = tag;
        }
    }

    private static void write(int priority, String tag, String message) {
        if (logEnabled) {
            Log.println(priority, tag, String.valueOf(message));
        }
    }

    public static void log(LogTag tag, String message) {
        write(Log.INFO, tag.tag, message);
    }

    public static void info(LogTag tag, String message) {
        write(Log.INFO, tag.tag, message);
    }

    public static void logInfo(LogTag tag, String message) {
        write(Log.INFO, tag.tag, message);
    }

    public static void i(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void debug(LogTag tag, String message) {
        write(Log.DEBUG, tag.tag, message);
    }

    public static void logDetail(LogTag tag, String message) {
        write(Log.DEBUG, tag.tag, message);
    }

    /** Writes the line at debug level; like every method here it writes only while logEnabled. */
    public static void logEnabled(LogTag tag, String message) {
        write(Log.DEBUG, tag.tag, message);
    }

    public static void d(LogTag tag, String message) {
        write(Log.DEBUG, tag.tag, message);
    }

    public static void d(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void w(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    public static void warn(LogTag tag, String message) {
        write(Log.WARN, tag.tag, message);
    }

    public static void error(LogTag tag, String message) {
        write(Log.ERROR, tag.tag, message);
    }

    public static void logError(LogTag tag, String message) {
        write(Log.ERROR, tag.tag, message);
    }

    public static void e(LogTag tag, String message) {
        write(Log.ERROR, tag.tag, message);
    }

    public static void e(String tag, String message) {
        write(Log.ERROR, tag, message);
    }
}
