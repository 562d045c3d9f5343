/*
 * Callbacks for one load: start, end, completion, progress, a retry decision and failure with a
 * code and message.
 */
package app.listeners;

import app.player.audio.AudioPlayer;

public interface LoadCallback {
    void onStart();

    void onEnd();

    void onComplete();

    void onProgress(int progress, AudioPlayer player);

    boolean shouldRetry(AudioPlayer player);

    void onFailed(int code, String message);
}
