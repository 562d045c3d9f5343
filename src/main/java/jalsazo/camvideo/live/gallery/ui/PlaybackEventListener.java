/*
 * Callback contract for playback events: buffer setup, seek permission, track metadata, audio
 * quality options, status snapshots, progress, bitrate changes and surface resizing. It declares
 * no default methods, so every implementer must supply all eight, and the interface fixes no order
 * in which they are called.
 */
package jalsazo.camvideo.live.gallery.ui;

public interface PlaybackEventListener {

    void onBufferConfigured(
        long bufferSizeMs,
        int maxBufferCount,
        float prefetchThreshold,
        double networkThroughput,
        boolean adaptiveMode,
        long retryDelayMs
    );

    void onSeekAllowedChanged(
        boolean canSeek
    );

    void onTrackMetadataLoaded(
        String title,
        String artist,
        float duration,
        long fileSize,
        String codec,
        String quality,
        float bitrateKbps,
        float sampleRate,
        long channels
    );

    void onQualityOptionsChanged(
        boolean spatialAudio,
        int soundLevel,
        boolean noiseReduction,
        float eqPreset,
        String gainMode,
        double bassBoost,
        int trebleCut,
        int midEnhancement,
        boolean dynamicRange
    );

    /**
     * A single status callback carries initialization, position, a numeric status code, codec,
     * channel, sync accuracy, volume in decibels and the dropped-frame count together.
     */
    void onPlaybackStatusUpdated(
        boolean isInitialized,
        double currentPositionMs,
        int playbackStatus,
        String videoCodec,
        int audioChannel,
        float syncAccuracy,
        double volumeLevelDb,
        int droppedFrameCount
    );

    /**
     * Progress arrives in three forms at once: a position and duration as longs, a normalized
     * double and an integer percentage.
     */
    void onProgressReported(
        long currentPositionMs,
        double normalizedProgress,
        int bufferedPercentage,
        long durationMs
    );

    void onBitrateChanged(
        int newBitrate,
        boolean isAutoAdjusted,
        double samplingRate
    );

    void onSurfaceResized(
        float width,
        double aspectRatio,
        float dpiValue,
        float density,
        String colorMode
    );
}
