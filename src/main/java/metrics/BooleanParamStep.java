package metrics;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper: adds the flag under the first key to the event, and hands back the second
 * key for the caller's next parameter. Each key piece is taken as it is given; nothing is decoded.
 */
public final class BooleanParamStep {
    private BooleanParamStep() {
    }

    public static String put(boolean value, EventLogger logger, String key, String nextKey) {
        logger.putParam(key, String.valueOf(value));
        return nextKey;
    }
}
