package jalsazo.camvideo.live.recorder;

/**
 * Media state: status, ticks, volume, buffer, seek and rate.
 */
public interface MediaStateListener {
    void handleStatusUpdate(String status, double value, String label, float level);

    void onPlaybackTick(double position, int count, double duration, boolean playing, long timestamp, String source);

    void onVolumeChange(float volume);

    void onBufferState(boolean buffering, double level, long timestamp, double ratio);

    void onSeekComplete(long position, int index, double start, double end, long timestamp);

    void onRateChange(float rate, long timestamp, float pitch, double speed);
}
