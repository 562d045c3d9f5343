package jalsazo.camvideo.live.app.playback.service;

/**
 * Playback callbacks: display refresh, start, layout and sequence steps.
 */
public interface PlaybackListener {
    void refreshDisplay(float bufSize, double threshold1, double peakThreshold1, boolean scanMode1, String codecName, float sampleRate1, float targetTemp1, boolean mlmode);

    void startPlayback(boolean primary, long sourceId);

    void prepareLayout(boolean appending1, boolean emulatorMode1, boolean protectedMode1, long videoId);

    void runSequence(long locategroupId, int userId, int mobileuserId);
}
