package jalsazo.camvideo.live.ui.screen.listener;

/**
 * Implementations draw a frame with the given timing and scene values.
 */
public interface FrameRenderer {
    void onDraw(int timer, String prefix, float delta, boolean key, double progress, boolean reverse, boolean stereo, int rObject, int rLightObject);
}
