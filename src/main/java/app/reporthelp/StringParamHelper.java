package app.reporthelp;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper for chained event parameters: puts the value under the key into the event
 * and hands back the next key as it is given. Decodes nothing.
 */
public final class StringParamHelper {
    private StringParamHelper() {
    }

    public static String put(String key, EventLogger logger, String value, String nextKey) {
        logger.putParam(key, value);
        return nextKey;
    }
}
