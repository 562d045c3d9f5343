package app.config13;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper of the event reports: puts the value under the key in the logger's
 * parameters and gives back the next key, each piece taken as it is given (nothing is decoded).
 */
public final class EventParamHelper {
    private EventParamHelper() {
    }

    public static String putAndNextKey(String value, EventLogger eventLogger, String key, String nextKey) {
        eventLogger.putParam(key, value);
        return nextKey;
    }
}
