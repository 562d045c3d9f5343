package jalsazo.camvideo.live.capture;

/**
 * Playback progress callbacks: start, progress and completion.
 */
public interface PlaybackListener {
    void onStartPlayback(String name, int count, boolean enabled);

    void onPlaybackProgress(long time, long delay, long duration, float alpha, float speed, float level, String name);

    void onPlaybackComplete(String name, boolean enabled, String label, String tag, long time, int count, float alpha, long delay, boolean visible);
}
