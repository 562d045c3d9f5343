package reporting;

import app.analytics4.EventLogger;

/**
 * Hidden-string helper: puts the value under the key, both as they are given (nothing is
 * decoded), and gives back the next key as it is given.
 */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String putStringParam(String key, EventLogger logger, String value, String nextKey) {
        logger.putParam(key, value);
        return nextKey;
    }
}
