package jalsazo.camvideo.live.capture.ui.screens.placeholder;

/**
 * State steps around the screen: stack flush and restore, deferred updates, playback pause.
 */
public interface LifecycleCallback {
    void flushStack(boolean z, float f);

    void restoreGridState(boolean z, String str, long j, long j2, double d, int i, boolean z2);

    void deferUpdate(double d, int i, boolean z, boolean z2, String str, float f, float f2, boolean z3);

    void pausePlayback(float f, double d);

    void prepareTimestampStack(int i, String str, double d, long j, int i2);
}
