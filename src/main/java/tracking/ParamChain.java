package tracking;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper for chained event parameters: puts the value under the key into the event
 * and hands back the next key as it is given, for the caller's next put. Decodes nothing.
 */
public final class ParamChain {
    private ParamChain() {
    }

    public static String putAndGetKey(String key, EventLogger logger, String value, String nextKey) {
        logger.putParam(key, value);
        return nextKey;
    }

    public static String put(String key, EventLogger logger, String value, String nextKey) {
        logger.putParam(key, value);
        return nextKey;
    }
}
