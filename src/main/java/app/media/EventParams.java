package app.media;

import app.analytics4.EventLogger;

/**
 * Event-parameter helper: puts one value under its key on the event and hands back the key that
 * the caller fills next. The texts go through as they are given.
 */
public final class EventParams {
    private EventParams() {
    }

    public static String putAndGetKey(String value, EventLogger eventLogger, String key, String nextKey) {
        eventLogger.putParam(key, value);
        return nextKey;
    }
}
