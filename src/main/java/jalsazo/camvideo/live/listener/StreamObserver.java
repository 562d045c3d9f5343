/*
 * Declares seven stream callbacks, covering connect, buffer updates, close, progress, metadata,
 * route changes and volume changes. Each returns nothing, so an implementer only receives the
 * event's values as parameters and cannot report anything back to the caller.
 */
package jalsazo.camvideo.live.listener;

public interface StreamObserver {
    void onConnect(String state, String statusMsg, double reconnectCount);
    void onBufferUpdate(int bufferPercent, boolean isLive, boolean isLowLatency, int scaleFactor,
                        long time, String chunkId, int retryCount);
    void onClose();
    void onProgress(long time, int bufferedBytes);
    void onMetadata(double missedMs, float token, double serverTimeMs, long cameraId,
                    double sync, int snapshotMs, String streamId);

    void onRouteChanged(boolean webRtcSynced, int localDelayMs, String previewPath, String streamClock);
    void onVolumeChanged(float volume, boolean isMuted, boolean isLocked, double currentTimeSec);
}
