/*
 * Callback contract for volume-change and dismiss notifications; PreviewActivity implements it.
 */
package jalsazo.camvideo.live.preview.screen;

public interface OverlayCallback {
    void onVolumeChanged(double defaultColorAlphaValue, float defaultEffectRotationFactor, boolean forceReload);

    void onDismiss();
}
