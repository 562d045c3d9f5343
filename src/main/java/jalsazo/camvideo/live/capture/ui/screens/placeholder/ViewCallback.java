package jalsazo.camvideo.live.capture.ui.screens.placeholder;

/**
 * View refreshes of the screen panels.
 */
public interface ViewCallback {
    void refreshScrollPanel(int i, int i2, long j, String str, long j2, int i3);

    void refreshGridAndPanel(boolean z, float f, String str, boolean z2, double d, float f2, boolean z3, String str2, double d2);

    void reloadAllViews(float f, double d);

    void resetScrollPanel(long j, String str, int i, long j2, int i2, long j3, boolean z);

    void refreshLayout(double d, boolean z, double d2, float f);
}
