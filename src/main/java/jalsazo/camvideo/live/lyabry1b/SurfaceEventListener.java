package jalsazo.camvideo.live.lyabry1b;

/**
 * Surface and layout events.
 */
public interface SurfaceEventListener {
    void onSurfaceDestroyed(boolean enabled);

    void onLayoutChanged(long delay);

    void onPreviewReady(boolean enabled, int count, float scale, long delay, double ratio, int limit, long timeout, boolean visible, float weight);
}
