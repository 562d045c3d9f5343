package jalsazo.camvideo.live.diagnostics2.media.player.playback.service;

/**
 * Receives playback progress.
 */
public interface PlaybackListener {
    void onProgressUpdate(double progress);
}
