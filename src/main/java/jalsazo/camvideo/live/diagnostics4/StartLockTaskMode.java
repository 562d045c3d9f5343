package jalsazo.camvideo.live.diagnostics4;

/**
 * Implementations receive playback events: configuration, seeking, start, buffer level, source
 * and track changes, rendered frames and position updates.
 */
public interface StartLockTaskMode {
    void onPlaybackConfigured(boolean enabled, String name, String flags, long time0, double value, float time1, int time, double scale, boolean flag);

    void onSeek(double value, float time1);

    void onPlaybackStart();

    void onBufferLevel(int value);

    void onSourceChanged(String old_path);

    void onTrackSelected(int logi1, float old_traf_usage, boolean result, boolean hasTimeOut, int trackInfo);

    void onFrameRendered(int frameIndex, int frameCount, long throttle, double value, boolean halal, int bSurgeLevel, float time1, int idleCPULevel);

    void onPositionUpdated(double pSeek);
}
