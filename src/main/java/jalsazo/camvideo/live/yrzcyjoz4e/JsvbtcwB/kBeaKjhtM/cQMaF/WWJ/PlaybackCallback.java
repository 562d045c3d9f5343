/*
 * Declares six one-way playback hooks, covering buffer updates, pause, start, seek completion,
 * stream errors and track selection, which PlaybackService implements, and each returns nothing.
 */
package jalsazo.camvideo.live.yrzcyjoz4e.JsvbtcwB.kBeaKjhtM.cQMaF.WWJ;

public interface PlaybackCallback {
    void onBufferUpdated(String text, float value, float offset, String label);

    void onPlaybackPaused();

    void onPlaybackStarted();

    void onSeekCompleted(long time, boolean flag);

    void onStreamError(String text, double amount, float value, int index, long start, long end, String label, int count, double rate);

    void onTrackSelected(boolean flag, int index, int count);
}
