/*
 * Listener contract for float progress updates, one completion signal and an error with its
 * Throwable.
 */
package app.game.bridge;

public interface ProgressCallback {
    void onProgress(float progress);

    void onComplete();

    void onError(Throwable throwable);
}
