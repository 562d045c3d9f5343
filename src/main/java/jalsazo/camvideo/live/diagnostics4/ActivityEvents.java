package jalsazo.camvideo.live.diagnostics4;

/**
 * Implementations receive rendered frames and render scale changes.
 */
public interface ActivityEvents {
    void onFrameRendered(float width, float height, int totalLoadingCount, boolean isFirstFrame, long inputSize, double outputSize);

    void onRenderScaleChanged(float renderScale);
}
