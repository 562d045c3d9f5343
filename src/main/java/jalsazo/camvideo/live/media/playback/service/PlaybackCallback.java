package jalsazo.camvideo.live.media.playback.service;

/**
 * Marker interface implemented by {@link WidgetService}.
 */
public interface PlaybackCallback {

}
