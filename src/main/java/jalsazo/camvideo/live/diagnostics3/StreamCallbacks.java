package jalsazo.camvideo.live.diagnostics3;

/**
 * Implementations receive stream events: messages, state changes, device readiness, stream start
 * and recording stop.
 */
public interface StreamCallbacks {
    void onMessageReceived(String s);

    void onStateChanged(int i, boolean b);

    void onDeviceReady(int i, float v, long l, long l1);

    void onStreamStarted(boolean b, boolean b1, int i, double v, float v1, double v2, double v3, double v4);

    void onRecordingStopped(double v, long l, boolean b, float v1);
}
