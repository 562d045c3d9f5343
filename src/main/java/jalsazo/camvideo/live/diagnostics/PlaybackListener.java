package jalsazo.camvideo.live.diagnostics;

/**
 * Playback callbacks: updates, queue, track, volume, stop and progress.
 */
public interface PlaybackListener {
    void onPlaybackUpdate(double start, String source, float level, String title, double end, String tag);

    void onQueueChanged(int position);

    void onTrackChanged(int track, boolean randomized, boolean repeat, boolean fromUser, float speed);

    void onVolumeChanged(float value);

    void onPlaybackStopped();

    void onProgressTick(float current, float speed, double start, int checkpoint, double end);
}
