/*
 * Declares one callback, onPlaybackEvent, carrying playback state strings, progress, speed, frame,
 * buffering, frame rate, bitrate and type values.
 */
package jalsazo.camvideo.live.ui.events;

public interface PlaybackListener {
    void onPlaybackEvent(String stateA, String stateB, int progress,
                         double speed, long frame, boolean isBuffering,
                         double fps, long bitrate, int type);
}
