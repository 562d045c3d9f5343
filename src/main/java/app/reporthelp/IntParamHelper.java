package app.reporthelp;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper for chained event parameters: puts the number under the key into the event
 * and hands back the next key as it is given. Decodes nothing.
 */
public final class IntParamHelper {
    private IntParamHelper() {
    }

    public static String put(int value, EventLogger logger, String key, String nextKey) {
        logger.putParam(key, String.valueOf(value));
        return nextKey;
    }
}
