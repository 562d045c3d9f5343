/*
 * Declares the input callbacks for touch, gesture, scroll, zoom, orientation, layout, recording
 * state and share result, which LayoutWrapperActivity implements; every method returns void, and
 * the interface holds no state and sets no call order.
 */
package jalsazo.camvideo.live.diagnostics.core.ui.activity;

public interface InputEventListener {

    void onTouchAction(boolean pressed, int eventType);

    void onGestureDetected(float swipeDistance, String gestureType);

    /**
     * An implementer must accept all nine values in exactly this order of types; an override binds
     * them by position, so it may use its own parameter names.
     */
    void onScrollChanged(double scrollPosition, float scrollYChange, long scrollXChange,
                                  int scrollVelocity, long maxScrollExtent, int totalDistanceScrolled,
                                  boolean isFling, double scrollPercentage, double isScrollingUp);

    void onZoomChanged(boolean isZoomedIn, boolean animated, double currentZoomLevel,
                       double pivotDistance, float numberOfTouchPoints);

    void onOrientationChanged(double degrees, boolean isLocked, int lockedRotation,
                               float density, long timestampMs, float shortEdge,
                               boolean isTransitioning, double longEdge);

    void onLayoutChanged(long timestamp, int width, int height, float aspectRatio,
                          double controlAlpha, double screenScale,
                          boolean editMode, boolean flipped);

    /**
     * Five of the eight parameters are boolean, so two boolean arguments passed in the wrong order
     * still compile.
     */
    void onRecordingStateChanged(boolean selected, boolean paused,
            boolean weight, String text, boolean padding, long timeout, float keepAlive,
            boolean weight2);



    void onShareResult(String provider, float progress,
            float cornerRadius, String imagePath);


}
