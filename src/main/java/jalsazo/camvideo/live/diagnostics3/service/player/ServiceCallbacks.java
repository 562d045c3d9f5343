package jalsazo.camvideo.live.diagnostics3.service.player;

/**
 * Player callbacks: volume, settings, sync, updates, readiness, refresh, state and layout.
 */
public interface ServiceCallbacks {
    void onVolumeChanged(float volume, int percentage);

    void onSettingsChanged(double volume, double balance, float speed, boolean muted, boolean looping, int mode);

    void onDataSync(double position, long duration, float speed, float pitch, int mode, boolean repeat, int index, String title, boolean shuffle);

    void onPlaybackUpdate(float speed, boolean looping, int mode, long position, float pitch, double volume, double balance, boolean muted);

    void onMediaReady(float volume, double balance);

    void onRefreshRequested(double delta);

    void onStateChanged(int state, int code, double value, int mode, boolean flag, boolean enabled, int index);

    void onLayoutRequested(float scale, int mode, long timeout, boolean flag, float ratio, String title, String subtitle);
}
