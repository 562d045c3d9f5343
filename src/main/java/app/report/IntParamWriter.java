package app.report;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper: adds the number under the first key to the event, and hands back the second
 * key for the caller's next parameter. Each key piece is taken as it is given; nothing is decoded.
 */
public final class IntParamWriter {
    private IntParamWriter() {
    }

    public static String write(int value, EventLogger logger, String key, String nextKey) {
        logger.putParam(key, String.valueOf(value));
        return nextKey;
    }
}
