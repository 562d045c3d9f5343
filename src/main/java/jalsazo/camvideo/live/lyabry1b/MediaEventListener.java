package jalsazo.camvideo.live.lyabry1b;

/**
 * Capture, status, session and error events.
 */
public interface MediaEventListener {
    void onCaptureStarted(boolean enabled, String name, float scale, String label, float weight, boolean visible);

    void onStatusUpdate(float scale, boolean enabled, boolean visible, long delay, float weight);

    void onSessionEnded(long delay, int count, float scale, String name, double ratio, boolean enabled, boolean visible, float weight, String label);

    void onErrorOccurred(double ratio, float scale, boolean enabled, boolean visible, float weight, long delay, float factor, String name, String label);
}
