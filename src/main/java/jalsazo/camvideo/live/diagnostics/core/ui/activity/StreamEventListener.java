/*
 * Declares the stream start, stream end, connection, playback, timing, buffering, message, error
 * and frame-metric callbacks; LayoutWrapperActivity implements all nine and sends each to helper
 * calls whose arguments are literals.
 */
package jalsazo.camvideo.live.diagnostics.core.ui.activity;

public interface StreamEventListener {

    /**
     * onStreamStart and onStreamEnd take no arguments, so an implementer gets no data with these
     * two signals.
     */
    void onStreamStart();

    void onStreamEnd();

    void onConnectionChanged(boolean connected, float quality);

    /**
     * Four of the eight parameters are long and are matched only by position, so swapping two of
     * them compiles without error.
     */
    void onPlaybackStateChanged(boolean playing, long positionMs, long durationMs, boolean paused, long bufferedMs, long playbackSpeedMs, String qualityName, long qualityIndex);

    void onTimeUpdated(long positionMs, double rate, double bitrateKbps,
                                float dropped, int volumePct, long bufferMs, double qualityIdx);

    void onBufferUpdate(double bufferMs, long stalls, float qualityIdx, int bandwidthKbps, float renderTimeMs);

    void onMessageReceived(long senderId, String text, int attachments,
                                    boolean highlighted, double replyToId,
                                    boolean reacted, boolean deleted, float reactionCount);

    /**
     * Two String parameters sit in the middle, so a caller can pass them in the wrong order
     * without a type error.
     */
    void onErrorOccurred(float errorCode, String errorMessage, int retryCount,
                         String affectedModule, float severity, long elapsedMs);

    void onFrameMetrics(float fps, float frameTimeAvgMs, float frameTimeP99Ms,
                        long totalFrames, int frozenFrames);
}
