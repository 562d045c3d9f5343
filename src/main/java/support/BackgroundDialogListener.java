package support;

import android.media.AudioTrack;
import android.os.Build;

/**
 * The API-26 step of AudioTrackPlayer's track set-up, kept apart so that older devices never load
 * it: the track is asked for the low-latency path, as a player that others sing and record against
 * needs. Must run before build(); the caller only reaches it on API 26 and up.
 */
public final class BackgroundDialogListener {
    private BackgroundDialogListener() {
    }

    public static void configureBuilder(AudioTrack.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
        }
    }
}
