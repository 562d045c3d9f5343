/*
 * Declares nine callback methods. None has a default body, so an implementing class must supply
 * every one. The interface holds no state and fixes no order in which the callbacks are called.
 */
package jalsazo.camvideo.live.diagnostics4;

public interface PlaybackListener {
    /**
     * Primitive parameters such as these are passed by value, so an implementation that changes
     * them does not affect the caller's copies.
     */
    void onPlaybackConfigured(boolean shouldAutoPlay, String url, String userAgent, long startPositionMs, double cacheDurationSec, float bufferLayoutWidth, int bufferLayoutHeight, double bufferLayoutDensity, boolean hasApplicationProperties);
    void onTrackSelected(int trackGroupIndex, float trackBitrate, boolean isAdaptive, boolean needDecoderInitialization, int tracks);
    void onPlaybackStart();
    void onSourceChanged(String decoderName);
    void onPositionUpdated(double positionSeconds);
    void onBufferLevel(int percentage);
    void onVolumeAdjusted(double leftViewWidth, long viewLeft, long viewTop, double leftViewHeight, float rightViewWidth, float rightViewHeight, String shuffleButtonDescription);
    void onSeek(double forwardDurationSec, float backwardDurationSec);
    void onQueueChanged(int nextItemIndex, int queueSize, long playControlMinWidth, double playControlVerticalBias, boolean isBound, int audioSessionId, float audioGain, int frameRate);
}
