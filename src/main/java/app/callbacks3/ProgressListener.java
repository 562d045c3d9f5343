/*
 * Listener contract for progress reports with a float, for completion, and for errors that carry a
 * Throwable.
 */
package app.callbacks3;

public interface ProgressListener {
    void onComplete();

    void onProgress(ResourceLoader resourceLoader, float f);

    void onError(Throwable th);
}
