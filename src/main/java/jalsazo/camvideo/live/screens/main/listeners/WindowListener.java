package jalsazo.camvideo.live.screens.main.listeners;

/**
 * Window, flags and range changes.
 */
public interface WindowListener {
    void onWindowChanged(long j, boolean z, int i, int i2, long j2);

    void onFlagsChanged(boolean z, boolean z2, String str, int i, long j, long j2, String str2);

    void onRangeChanged(long j, boolean z, long j2, String str);
}
