/*
 * Declares the four callbacks a playback source can invoke when playback starts, stops, reports
 * progress and completes. Every value is passed positionally, and the interface itself fixes no
 * call order.
 */
package jalsazo.camvideo.live.playback;

public interface PlaybackListener {
    void onStartPlayback(long fractionDigitsPadding, double preSilencePadding, long updateThreshold, long startOffsetMs, float fileThresholdDp, int updateEveryHundredMs, String cachePath);
    void onPlaybackStopped(float delta, String normalized, double startShiftMs, String softMultiplier, double overlapMs);
    void onProgressUpdate(float delta, String normalized, boolean memoized, float removeEverySeconds, String num, boolean s, long fractionDigitsPadding, int updateEveryHundredMs);
    void onComplete();
}
