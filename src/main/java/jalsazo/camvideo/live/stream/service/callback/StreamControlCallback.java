package jalsazo.camvideo.live.stream.service.callback;

/**
 * Stream control: rate, track, reset.
 */
public interface StreamControlCallback {
    void onRateChanged(double rate, boolean enabled, float level, String source, String tag);

    void onTrackLoaded(String source, double position, float level, float ratio, long duration, boolean enabled, boolean active, String tag);

    void onServiceReset();
}
