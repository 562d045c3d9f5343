package jalsazo.camvideo.live.stream.service.callback;

/**
 * Stream state: latency, drops, quality, session, stats.
 */
public interface StreamStateCallback {
    void onLatencyMeasured(double latency, boolean enabled, double offset);

    void onFrameDropped(int count, long time, double rate, int code);

    void onQualityChanged(float level, long time, int width, int height, boolean enabled, double rate);

    void onSessionUpdated(double rate, boolean enabled, int code, double offset, boolean active, double position, long time, float level, double ratio);

    void onStatsReported(float level, double rate, double offset, String source, float ratio, float scale, String tag, float progress, long time);
}
