/*
 * Declares four abstract void callbacks, each taking between five and seven primitive or String
 * arguments. An implementing class must define all four.
 */
package jalsazo.camvideo.live.listeners;

public interface StatusListener {
    void onLayoutChanged(float left, int top, int right, String windowMode, String bottom, int width);

    void onVolumeChanged(boolean visible, float currentVolume, long maxVolume, double volumeSavedAt, long volumePrefs, double loadingAd,
            float sliderDragging);

    void onMessageReceived(long elapsedPlayTimeMs, String creationTime, double timingOffsetMs, String videoStates, float downloadingPages, String shareContent);

    void onPlaybackChanged(boolean mediaItemTransition, boolean playbackStateChanged, boolean shareByReactionActionKnownAs, long homeButtonPressedTimes, boolean pipModeChangedForIntegration);
}
