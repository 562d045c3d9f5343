package playback;

/**
 * Told of the lifecycle of a player: reset to its idle state, resumed, stopped or paused.
 */
public interface PlaybackStateListener {
    void onReset();

    void onResume();

    void onStop();

    void onPause();
}
