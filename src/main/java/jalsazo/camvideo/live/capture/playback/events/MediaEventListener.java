package jalsazo.camvideo.live.capture.playback.events;

/**
 * Media events of the player: prepared, progress, seek, completion and errors.
 */
public interface MediaEventListener {
    void onError(boolean fatal, String message);

    void onPrepared(double duration, int track, boolean autoPlay, long startTime, String source, double rate, long endTime, double volume);

    void onCompletion(boolean looped, float progress, int track, double duration, String source, int count, double position);

    void onSeekComplete(double position, long timestamp, String source, double target, float speed);

    void onProgress(float progress, boolean buffering, long position);
}
