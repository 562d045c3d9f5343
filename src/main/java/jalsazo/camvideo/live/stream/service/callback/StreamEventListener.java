/*
 * Declares the callbacks a stream component uses to report buffer and configuration updates,
 * playback errors, position and seek changes, timer ticks, volume changes and stream status. Every
 * value arrives as a parameter. The interface holds no state and sets no order for the calls.
 */
package jalsazo.camvideo.live.stream.service.callback;

public interface StreamEventListener {
    void onBufferUpdated(int code, long start, String source, float level, long size, long duration, String tag, float ratio);

    void onConfigUpdated(int code, boolean enabled, float scale, int width, String name, int height, float ratio, String tag, boolean active);

    void onPlaybackError(String message, float position, boolean fatal);

    void onPositionChanged(double position, long start, long end, String source, String tag);

    void onSeekCompleted(String source, double position, long start, double offset, long end);

    void onTimerTick(long time, float progress, String label);

    void onVolumeChanged(float volume, String source, int level, boolean muted, boolean active);

    void onStreamStatus(String status, double rate, int code, float level, double offset, float ratio, int count, String source, String tag);
}
