package jalsazo.camvideo.live.ui.screen.listener;

/**
 * Implementations receive volume and configuration changes.
 */
public interface ConfigListener {
    void onVolumeChanged(float volume, boolean show, boolean p, double vProgressBarStartValue);

    void onConfigChanged(int vWidth, boolean isLeft, boolean recalcStart, int serverId, double q);
}
