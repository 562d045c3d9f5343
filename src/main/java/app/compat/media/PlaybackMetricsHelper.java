/*
 * Sets the playback type on a given PlaybackMetrics builder through one static call.
 */
package app.compat.media;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }
}
