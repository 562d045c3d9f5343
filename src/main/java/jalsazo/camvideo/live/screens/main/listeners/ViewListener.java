package jalsazo.camvideo.live.screens.main.listeners;

/**
 * View changes: layout, text, attributes, scale, label, selection.
 */
public interface ViewListener {
    void onLayoutChanged(float f, int i, int i2, String str, String str2, int i3);

    void onTextUpdated(String str, int i, int i2, String str2, String str3, int i3);

    void onAttributesSet(String str, double d, boolean z, boolean z2, String str2, long j, float f);

    void onScaleChanged(float f, int i);

    void onLabelChanged(double d, boolean z, int i, String str, long j);

    void onSelectionChanged(boolean z, boolean z2, float f, int i, String str, int i2, long j, String str2, boolean z3);
}
