/*
 * Declares playback commands, along with queries for play state, prepared state, current position
 * and duration.
 */
package app.controls;

public interface PlaybackControl {
    void start();
    void pause();
    boolean isPlaying();
    boolean isPrepared();
    long getCurrentPosition();
    long getDuration();
}
