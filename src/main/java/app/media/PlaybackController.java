/*
 * Contract for a playback session: lifecycle calls, position and state queries, an event stream,
 * and release.
 */
package app.media;

import app.streams.EventStream;

public interface PlaybackController {
    void start();

    void stop();

    void pause();

    void resume();

    boolean isPlaying();

    long getPosition();

    Marker getState();

    EventStream<PlaybackEvent> getEvents();

    void release();
}
