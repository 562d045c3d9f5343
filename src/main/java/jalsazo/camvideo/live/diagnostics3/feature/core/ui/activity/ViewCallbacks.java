package jalsazo.camvideo.live.diagnostics3.feature.core.ui.activity;

/**
 * View changes: layout, motion, scale, position, refresh.
 */
public interface ViewCallbacks {
    void onLayoutChange(double d);

    void onMotionUpdate(float x, float y, double d, boolean flag, int i, boolean flag2, long l, long l1, double d1);

    void onScaleChange(float f, long l, boolean flag);

    void onPositionChange(float x, float y, int i, boolean flag, double d, int i1);

    void onRefresh();
}
