/*
 * Declares three player callbacks (a ready signal, a seek result and an audio focus change), which
 * LayoutWrapperActivity answers with helper calls whose arguments are literals.
 */
package jalsazo.camvideo.live.diagnostics.core.ui.activity;

public interface PlayerStateListener {

    void onPlayerReady();

    /**
     * Nine values are bound only by position, so swapping two doubles or two longs still compiles.
     */
    void onSeekComplete(long seekTimeMs, double durationRatio, int seekDirection,
                                 float playbackRate, long elapsedMs, double volumePct,
                                 boolean loopCount, float aspectRatio, double muted);

    void onAudioFocusChanged(boolean positionMs, boolean lostFocus, double ducked,
                             float focusGainedMs, long requestId);
}
