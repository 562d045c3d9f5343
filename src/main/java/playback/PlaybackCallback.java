package playback;

/**
 * Told how a played item moves through its playback: started, paused, ended or failed.
 */
public interface PlaybackCallback {
    void onPause();

    void onPlayError();

    void onPlayEnd();

    void onPlayStart();
}
