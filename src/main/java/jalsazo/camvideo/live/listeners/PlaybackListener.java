/*
 * Declares seven abstract void callbacks with primitive or String parameters, so an implementing
 * class must define every one. onReset is the only callback without arguments.
 */
package jalsazo.camvideo.live.listeners;

public interface PlaybackListener {
    void onTick(float value, long elapsedMs);

    void onItemUpdated(int index, double speedValue, long positionMs, String videoId, String bufferState, float playbackSpeed);

    void onRangeChanged(long startMs, boolean resumeOnStart, long endMs, String artUrl);

    void onFlagsChanged(boolean muted, boolean stopOnEnd, String qualityLabel, int qualityCode, long cacheBytes, long cacheLimit, String repeatMode);

    void onConfigChanged(boolean miniPlayer, boolean fullScreen, float windowX, int windowMode, String audioTrack, int audioChannel,
            long initialPositionMs, String captionTrack, boolean captionsEnabled);

    void onMetricsReported(boolean networkConnected, double latencyMs, boolean nonAutoplayAdPlaying, double downBytesPerSec, float fps);

    void onReset();
}
