/*
 * Declares seven callbacks for rate, message, state, tick, volume, level and session changes;
 * DiagnosticsActivity implements every one of them.
 */
package jalsazo.camvideo.live.ui2;

public interface EventListener2 {
    void onRateChanged(boolean enabled, long timestamp, double rate, boolean forced);

    void onMessageReceived(String sender, String message, long timestamp);

    void onStateChanged(boolean active, String state, int code);
    void onTick(double elapsed, long timestamp);
    void onVolumeChanged(float volume);
    void onLevelChanged(float level, boolean muted);
    void onSessionUpdate(String sessionId, long startTime, boolean active, long endTime);

}
