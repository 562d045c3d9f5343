package jalsazo.camvideo.live.recorder;

/**
 * Stop, reset, display, frame and size events.
 */
public interface LifecycleListener {
    void onStopRequest();

    void onResetState();

    void onDisplayUpdate(double scale, float x, boolean visible, int frame, float y, float alpha, long timestamp, String label, float rotation);

    void onFrameReady(int frame);

    void onSizeChanged(float width, float height);
}
