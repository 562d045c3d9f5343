/*
 * Forwards log calls to Logger2, first putting a fixed prefix in front of each tag. The level
 * reaching Logger2 does not always match the method name. logDebug and its aliases go to
 * Logger2.logInfo, logWarning and w go to Logger2.logError, and the one-argument logInfo goes to
 * Logger2.logDebug. LogTag builds tags that are cut to fit a length limit. LOG_TAG is built once
 * in the static block and used by logException.
 */
package app.config13;

import androidx.annotation.NonNull;

import app.builders.SliceAppender;

public final class Logger {

    public static final LogTag LOG_TAG;

    static {
        // 2 % 5 binds first, so split is 5 - 2 = 3. The last two characters of the string are
        // moved in front of the first three.
        int split = 5 - 2 % 5;
        String head = "rorEr".substring(0, split);
        String tagText = "rorEr".substring(split, 5).concat(head);
        LOG_TAG = new LogTag(tagText);
    }

    // Logger2's tag and prefix under the names that callers read here.
    public static final String logTag = Logger2.logTag;
    public static final String TAG = Logger2.logTag;
    public static final String defaultTag = Logger2.logTag;
    public static final String logPrefix = Logger2.logPrefix;

    /**
     * A null localized message is logged as "", so Logger2 never gets a null message from here.
     */
    public static void logException(@NonNull Throwable exception) {
        String message = exception.getLocalizedMessage();
        Logger2.logError(LOG_TAG.tagName, message == null ? "" : message);
    }

    /**
     * This uses the same prefix-building call as prefixed(), written out inline. The result is
     * logged at Logger2's info level.
     */
    public static void logDebug(@NonNull String logTag, @NonNull String message) {
        StringBuilder builder = new StringBuilder();
        SliceAppender.appendSlice("_UM", 1, 3, "_UM".substring(0, 1), builder);
        Logger2.logInfo(builder.append(logTag).toString(), message);
    }

    /**
     * Warnings are sent to Logger2.logError.
     */
    public static void logWarning(@NonNull String logTag, @NonNull String message) {
        StringBuilder builder = new StringBuilder();
        SliceAppender.appendSlice("_UM", 1, 3, "_UM".substring(0, 1), builder);
        Logger2.logError(builder.append(logTag).toString(), message);
    }

    /**
     * The tag is the prefix followed by "u", and the message goes to Logger2.logDebug.
     */
    public static void logInfo(@NonNull String message) {
        StringBuilder builder = new StringBuilder();
        SliceAppender.appendSlice("_UM", 1, 3, "_UM".substring(0, 1), builder);
        Logger2.logDebug(builder.append("u").toString(), message);
    }

    // The other forms under which callers write the levels; each adds the same prefix to the tag.
    public static void logInfo(@NonNull String logTag, String message) {
        Logger2.logInfo(prefixed(logTag), message);
    }

    /**
     * A null message is turned into "" before it is forwarded, as in logException.
     */
    public static void logError(@NonNull String logTag, String message) {
        Logger2.logError(prefixed(logTag), message == null ? "" : message);
    }

    /**
     * d, debug and dLog all go through logDebug, so they reach Logger2.logInfo.
     */
    public static void d(@NonNull String logTag, @NonNull String message) {
        logDebug(logTag, message);
    }

    public static void debug(@NonNull String logTag, @NonNull String message) {
        logDebug(logTag, message);
    }

    public static void dLog(@NonNull String logTag, @NonNull String message) {
        logDebug(logTag, message);
    }

    public static void i(@NonNull String logTag, String message) {
        logInfo(logTag, message);
    }

    public static void info(@NonNull String logTag, String message) {
        logInfo(logTag, message);
    }

    public static void log(@NonNull String logTag, String message) {
        logInfo(logTag, message);
    }

    /**
     * w goes through logWarning and reaches Logger2.logError.
     */
    public static void w(@NonNull String logTag, @NonNull String message) {
        logWarning(logTag, message);
    }

    public static void e(@NonNull String logTag, String message) {
        logError(logTag, message);
    }

    public static void error(@NonNull String logTag, String message) {
        logError(logTag, message);
    }

    /**
     * Unlike the other methods, this one cuts the tag to MAX_TAG_LENGTH through LogTag before
     * logging it.
     */
    public static void logWithTag(@NonNull String logTag, String message) {
        TagLogger.logWithTag(new LogTag(logTag), message);
    }

    /**
     * Used by logInfo(String, String) and logError, so the two always add the same prefix.
     */
    private static String prefixed(String logTag) {
        StringBuilder builder = new StringBuilder();
        SliceAppender.appendSlice("_UM", 1, 3, "_UM".substring(0, 1), builder);
        return builder.append(logTag).toString();
    }

    public static final class LogTag {

        public static final int MAX_TAG_LENGTH;
        public final String tagName;

        static {
            // split is 3 - 2 = 1. The rearranged string still has 3 characters, so MAX_TAG_LENGTH
            // is 23 - 3 = 20. The prefix plus the tag then fits Android's 23-character tag limit.
            int split = 3 - 2 % 3;
            String head = "_UM".substring(0, split);
            MAX_TAG_LENGTH = 23 - "_UM".substring(split, 3).concat(head).length();
        }

        public LogTag(@NonNull String text) {
            int textLength = text.length();
            int split = 3 - 2 % 3;
            String head = "_UM".substring(0, split);
            String originalString = "_UM".substring(split, 3).concat(head);

            String adjustedTag = text;
            // Only tags longer than 20 are cut. A 30-character tag keeps its first 20 characters,
            // giving a 23-character tagName, while a 20-character tag is kept whole.
            if (textLength - MAX_TAG_LENGTH > 0) {
                adjustedTag = text.substring(0, MAX_TAG_LENGTH);
            }

            this.tagName = originalString + adjustedTag;
        }


        @NonNull
        @Override
        public String toString() {
            return this.tagName;
        }
    }

    public static final class TagLogger {

        /**
         * Logs at Logger2's info level under the tag's already prefixed and shortened name.
         */
        public static void logWithTag(@NonNull LogTag logTag, @NonNull String message) {
            Logger2.logInfo(logTag.tagName, message);
        }
    }
}
