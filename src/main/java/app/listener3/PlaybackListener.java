/*
 * Callbacks reporting playback completion, an error message, and float progress.
 */
package app.listener3;

public interface PlaybackListener {
    void onComplete();

    void onError(String error);

    void onProgress(float progress);
}
