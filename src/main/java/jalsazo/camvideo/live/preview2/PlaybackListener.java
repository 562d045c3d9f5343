/*
 * Declares eight void callbacks that PreviewActivity implements. Each takes positional primitive
 * or String arguments and returns nothing, so an implementation reports no result back to whoever
 * fires it.
 */
package jalsazo.camvideo.live.preview2;

public interface PlaybackListener {
    void onTrackSelected(int i, int i2, double d, double d2, boolean z, int i3);

    void onVolumeChanged(float f, int i, double d, double d2);

    void onPositionChanged(double d, double d2);

    void onBufferStateChanged(int i, float f, boolean z, boolean z2, String str, double d);

    void onRateChanged(double d, int i, long j, float f);

    void onStreamConfigured(String str, int i, boolean z, float f, int i2, long j, int i3, int i4);

    void onErrorReported(float f, String str);

    void onPlaybackFinished();
}
