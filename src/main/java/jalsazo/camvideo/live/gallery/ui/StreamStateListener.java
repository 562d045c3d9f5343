/*
 * Callback contract for a stream's lifecycle. It has a configuration report, start and stop
 * signals without arguments, an error carrying a message string, and periodic metrics covering
 * frame rate, dropped frames, buffering, sync, network speed, quality level, jitter and bitrate.
 */
package jalsazo.camvideo.live.gallery.ui;

public interface StreamStateListener {

    void onStreamConfigured(
        long streamId,
        int codecType,
        String resolution,
        long frameRate,
        float bufferSize,
        int channelCount,
        boolean isStereo,
        String sourceType,
        boolean isLooping
    );

    void onStreamStarted();

    void onStreamStopped();

    void onStreamError(String errorMessage);

    void onStreamMetricsUpdated(
        float currentFps,
        long droppedFrames,
        boolean isBuffering,
        String audioSync,
        float networkSpeed,
        int qualityLevel,
        float jitterMs,
        int bitrate
    );
}
