/*
 * Declares four playback callbacks: a float progress value, an error report of three strings, an
 * audio change with a float and a long, and track details with eight values.
 */
package jalsazo.camvideo.live.recorder;

public interface PlaybackListener {

    void onProgress(final float progress);

    void onErrorReport(final String string, final String string2, final String string3);

    void onAudioChange(final float n, final long l);

    void onTrackInfo(final String string, final int n, final double d, final String string2, final double n2, final double n3, final boolean b, final String string3);
}
