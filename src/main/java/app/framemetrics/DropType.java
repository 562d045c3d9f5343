package app.framemetrics;

import java.util.Locale;

/**
 * Buckets of a frame by how many frames it missed (FrameStatsCollector: 42 and up frozen, 24 high,
 * 9 middle, 3 normal, the rest best).
 */
public enum DropType {
    DROPPED_BEST,
    DROPPED_NORMAL,
    DROPPED_MIDDLE,
    DROPPED_HIGH,
    DROPPED_FROZEN;

    /** The report key of a bucket: its name in lower case. */
    public static String keyOf(String name) {
        return name.toLowerCase(Locale.ROOT);
    }
}
