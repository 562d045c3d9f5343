package jalsazo.camvideo.live.capture.ui.screens.placeholder;

/**
 * Settings and format changes.
 */
public interface ConfigListener {
    void syncSettingsPanel(String str, boolean z, long j, boolean z2, boolean z3, double d, long j2);

    void initPanelFormat(String str, boolean z, double d, long j, int i, String str2);

    void logTimeState(String str, long j, int i, int i2, boolean z, int i3);
}
