package jalsazo.camvideo.live.lyabry1b;

/**
 * Playback events: reset, buffer, track.
 */
public interface PlaybackEventListener {
    void onPlaybackReset(double ratio, boolean enabled);

    void onBufferUpdated(float scale, long delay, String name, long timeout, double ratio, double offset);

    void onTrackChanged(int count, long delay, boolean enabled, float scale, boolean visible, double ratio, double offset, boolean active, boolean selected);
}
