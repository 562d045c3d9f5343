package jalsazo.camvideo.live.screens.main.listeners;

/**
 * Playback: ticks, volume, rates, completion, playback and state.
 */
public interface PlaybackListener {
    void onTick(float f, long j);

    void onVolumeChanged(boolean z, float f, long j, double d, long j2, double d2, float f2);

    void onRatesChanged(long j, double d, int i, long j2, boolean z, float f, double d2);

    void onCompleted();

    void onPlaybackChanged(boolean z, boolean z2, boolean z3, long j, boolean z4);

    void onStateChanged(boolean z, double d, boolean z2, long j, double d2);
}
