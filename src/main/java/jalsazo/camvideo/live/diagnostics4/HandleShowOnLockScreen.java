package jalsazo.camvideo.live.diagnostics4;

/**
 * Implementations receive status, record, measure, scale, configuration and volume events.
 */
public interface HandleShowOnLockScreen {
    void onStatus(int status, String something2, String something3);

    void onRecord(String something3, int something1, String something2, String dateText);

    void onMeasure(double value, int count, String name);

    void onScale(double value);

    void onConfigure(float time, float vlc_tx0, float vlc_rx0, boolean is_vlc_changed, float vlc_loss, double vlc_jitter, int vlc_net_timeout, boolean is_vlc_disabled, String vlc_resolution);

    void onVolumeAdjusted(double flag, long throttle, long errorCount, double n1, float mainHeroLevelProp, float vlc_tx0, String name);
}
