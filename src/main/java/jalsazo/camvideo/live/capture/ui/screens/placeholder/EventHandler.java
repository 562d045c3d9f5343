package jalsazo.camvideo.live.capture.ui.screens.placeholder;

/**
 * Panel set-up events.
 */
public interface EventHandler {
    void prepareJarPanel(int i, float f, boolean z, int i2, double d, double d2, int i3);

    void initGalleryView(boolean z, String str, boolean z2, double d);
}
