package jalsazo.camvideo.live.lifecycle;

/**
 * Implementations receive the media player's events: recordings saved, state, range, volume,
 * position and seek changes, loaded metadata and the end of playback.
 */
public interface MediaPlayerListener {
    void onRecordSaved(long sessionId, boolean success, String message);

    void onStateChanged(boolean success, String message, boolean value);

    void onRangeUpdated(long startMs, long endMs);

    void onFinished();

    void ftp(int backoff, float fallbackRate, String partRoot, int timeoutSec, String namePrefix, String qualifier, long qualifierSeconds, boolean commitStitches, float stitchFailureRatio);

    void onVolumeChanged(int bitrate, double fps, int quality, float gain, boolean h265Enabled);

    void onPositionSet(double x0, double y0, double x1, int ellipsis, boolean enableAutomaton, long maxDuration);

    void onSeekRequested(long positionMs, int index, boolean fromUser);

    void onMetadataLoaded(float timeSec, String beaconBytes, String loggingData, float sigmaC, String container, String profile0, boolean enableFallback, double accountStatus90d, float accuracy);
}
