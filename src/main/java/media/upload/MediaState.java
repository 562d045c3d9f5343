/*
 * Holds mutable static counters, a timestamp and a key, with one copy shared process-wide.
 */
package media.upload;

import app.util3.AppUtils;

public final class MediaState {
    public static long lastUpdate = 0;
    public static String listeners = "";
    public static final String key = AppUtils.rotateString();
    public static int count = 0;
    public static long totalSize = 0;
}
