package jalsazo.camvideo.live.util.core.service;

/**
 * Lifecycle: update, start-up, config, ticks.
 */
public interface LifecycleListener {
    void onUpdate(String contextPackagePath);

    void runStartup();

    void onConfigChanged(int msWidth, String str, float fSize, boolean backupAvailable, long activeCodec, boolean droppedMirroredCode);

    void onSyncTick(long value, double v2, double duration, long value2, String component, boolean networkName, boolean translucentStatus);

    void onTick(long v2, long v3, int i2, int duration, String component, double v7, float f6, boolean networkName, int wifiBackupEnabled);
}
