/*
 * Declares a callback contract of five abstract methods, so any implementing class must define
 * each one. Every method returns void and takes only primitive or String parameters, leaving all
 * behaviour to the implementer.
 */
package jalsazo.camvideo.live.demo2;

public interface ProgressListener {
    void onSessionStart(String mediaId, boolean keepScreenOn, String sessionToken, long startupTimeMs,
                        boolean useDefaultTextStyles, double positionMs, double toleranceMs,
                        boolean inForeground, boolean musicPlaying);
    void onProgressChanged(long elapsedTime, float bufferProgressPercent);
    void onBufferUpdate(boolean autoReplication, String captions, int videoWidth, int videoHeight, float duration,
                               String baseUrl, double volumeIncreaseFactor, long downloadSpeedBps,
                               int featureFlags);
    void onSizeChanged(float density, int screenWidthDp, int screenHeightDp);
    void onTimeSynced(long targetMs, long cacheSizeBytes, String playTrigger, boolean hasChapters);
}
