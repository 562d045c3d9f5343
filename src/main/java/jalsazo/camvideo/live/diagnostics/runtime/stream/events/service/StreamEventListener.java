/*
 * Defines callbacks for stream events: opening and closing, connection changes, errors, quality,
 * playback position, seeks and volume. DiagnosticsService implements all eight.
 */
package jalsazo.camvideo.live.diagnostics.runtime.stream.events.service;

public interface StreamEventListener {
    void onConnectionChanged(boolean connected, boolean mobile, float strength);

    /**
     * DiagnosticsService names the second parameter errorCode; only the parameter types and their
     * order must match.
     */
    void onErrorReported(int code, long timestamp, String message, int retry, boolean fatal);

    void onPositionChanged(long position, double percent, long duration, long buffered, double speed);

    void onQualityChanged(float fps, boolean dropped, String reason, String encoder);

    void onSeekCompleted(long position, int code, float rate, double startRatio, double endRatio, int width, int height, long elapsed, float scale);

    void onStreamClosed(long roomId);

    void onStreamOpened(long roomId, String streamId);

    void onVolumeChanged(int device, long position, boolean muted, int balance, String channel, float gain);
}
