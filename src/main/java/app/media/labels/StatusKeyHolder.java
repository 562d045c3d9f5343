/*
 * Builds one shared log tag once, when the class is initialised.
 */
package app.media.labels;

import app.config13.Logger;

/**
 * Holds a shared {@link Logger.LogTag} constant.
 */
public final class StatusKeyHolder {

    public static final Logger.LogTag statusKey;

    static {
        // Characters 0–13 and 13–15 of the literal are swapped, so the two-character tail leads
        // the tag.
        String p1 = "eneModeStatusSc".substring(0, 13);
        String p2 = "eneModeStatusSc".substring(13, 15);
        String concatenated = p2.concat(p1);
        statusKey = new Logger.LogTag(concatenated);
    }
}
