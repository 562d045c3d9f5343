/*
 * Static logging facade: each call passes the tag through addTagPrefix and the message through
 * formatMessage, then hands both to the BaseLogger installed by setup. Before setup, getBackend
 * substitutes BaseLogger.getNoOpLogger(), and flush does nothing. Method names do not decide the
 * level. For example, logError calls verbose, logVerbose calls warn and logDebug calls error, so
 * read the body of a method before relying on its name.
 */
package com.netease.nimlib.log.trace;

import app.callbacks.StringBuilders;

import app.flags.StringAppender;

import android.text.TextUtils;

import com.netease.nimlib.log.core.BaseLogger;

public abstract class Logger {

    /**
     * Set only by setup and null before it.
     */
    private static BaseLogger mBackendLogger;

    /**
     * A null or empty prefix leaves tags unchanged.
     */
    private static String mTagPrefix;

    public static void logError(String tag, String message, Throwable t) {
        getBackend().verbose(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void logError(String tag, String message) {
        getBackend().verbose(addTagPrefix(tag), formatMessage(message));
    }

    /**
     * logError2 writes at debug level.
     */
    public static void logError2(String tag, String message, Throwable t) {
        getBackend().debug(addTagPrefix(tag), formatMessage(message), t);
    }

    /**
     * The logVerbose overloads all use warn; the one without a message formats an empty string.
     */
    public static void logVerbose(String tag, String message, Throwable t) {
        getBackend().warn(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void logVerbose(String tag, Throwable t) {
        getBackend().warn(addTagPrefix(tag), formatMessage(""), t);
    }

    public static void logVerbose(String tag, String message) {
        getBackend().warn(addTagPrefix(tag), formatMessage(message));
    }

    /**
     * The two-argument logWarning uses debug and the three-argument one uses info, while
     * logWarning2 uses error.
     */
    public static void logWarning(String tag, String message) {
        getBackend().debug(addTagPrefix(tag), formatMessage(message));
    }

    public static void logWarning(String tag, String message, Throwable t) {
        getBackend().info(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void logWarning2(String tag, String message, Throwable t) {
        getBackend().error(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void logInfo(String tag, String message) {
        getBackend().info(addTagPrefix(tag), formatMessage(message));
    }

    /**
     * Uses a fixed tag spliced from a literal, which still passes through addTagPrefix.
     */
    public static void logInfo(String message) {
        BaseLogger backend = getBackend();
        int split = 2 - 2 % 2;
        String tagTail = "ui".substring(0, split);
        backend.info(addTagPrefix("ui".substring(split, 2).concat(tagTail)), formatMessage(message));
    }

    // Short names that other NIM files call; each goes to the backend level it names.

    public static void e(String tag, String message, Throwable t) {
        getBackend().error(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void error(String tag, String message) {
        getBackend().error(addTagPrefix(tag), formatMessage(message));
    }

    public static void error(String tag, String message, Throwable t) {
        getBackend().error(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void logException(String tag, String message, Throwable t) {
        getBackend().error(addTagPrefix(tag), formatMessage(message), t);
    }

    public static void debug(String tag, String message) {
        getBackend().debug(addTagPrefix(tag), formatMessage(message));
    }

    public static void info(String tag, String message) {
        getBackend().info(addTagPrefix(tag), formatMessage(message));
    }

    public static void info(String message) {
        logInfo(message);
    }

    public static void logDebug(String tag, String message) {
        getBackend().error(addTagPrefix(tag), formatMessage(message));
    }

    /**
     * logRecord and logState use fixed tags built the same way; logRecord writes at info and
     * logState at debug.
     */
    public static void logRecord(String message) {
        BaseLogger backend = getBackend();
        int split = 4 - 2 % 4;
        String tagTail = "reco".substring(0, split);
        backend.info(addTagPrefix("reco".substring(split, 4).concat(tagTail)), formatMessage(message));
    }

    public static void logState(String message) {
        BaseLogger backend = getBackend();
        int split = 4 - 2 % 4;
        String tagTail = "stte".substring(0, split);
        backend.debug(addTagPrefix("stte".substring(split, 4).concat(tagTail)), formatMessage(message));
    }

    /**
     * Reads the field rather than calling getBackend, so a flush before setup does nothing.
     */
    public static void flush() {
        BaseLogger backend = mBackendLogger;
        if (backend != null) {
            backend.flush();
        }
    }

    public static String formatMessage(String message) {
        return message;
    }

    public static BaseLogger getBackend() {
        BaseLogger backend = mBackendLogger;
        return backend == null ? BaseLogger.getNoOpLogger() : backend;
    }

    /**
     * Stores the backend and prefix, then passes the remaining arguments to configure unchanged.
     * backendLogger must not be null, or configure throws after the fields are already set.
     */
    public static void setup(BaseLogger backendLogger, String tagPrefix, String logDir, String logName, int maxFileSize, int rollingThreshold, int flushPoint, boolean useCache, BaseLogger.LogFilter filter) {
        mBackendLogger = backendLogger;
        mTagPrefix = tagPrefix;
        backendLogger.configure(logDir, logName, maxFileSize, rollingThreshold, flushPoint, useCache, filter);
    }

    /**
     * Appends the prefix, a closing bracket and the original tag to the builder from
     * StringBuilders.newBuilderWith("["). An empty prefix returns originalTag as is.
     */
    public static String addTagPrefix(String originalTag) {
        if (!TextUtils.isEmpty(mTagPrefix)) {
            StringBuilder sb = StringBuilders.newBuilderWith("[");
            sb.append(mTagPrefix);
            sb.append("]");
            sb.append(originalTag);
            return sb.toString();
        } else {
            return originalTag;
        }
    }

    /**
     * Builds key, then the pieces handed to StringAppender.appendParts, then value; len is 2
     * because 2 % 2 is 0.
     */
    public static String formatKeyValue(String key, String value) {
        StringBuilder sb = StringBuilders.newBuilderWith(key);
        int len = 2 - 2 % 2;
        StringAppender.appendParts(": ", len, 2, ": ".substring(0, len), sb);
        return sb.append(value).toString();
    }


}
