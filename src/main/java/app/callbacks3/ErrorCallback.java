/*
 * Callback contract signalling completion through onDone, or failure through onError with a string
 * code.
 */
package app.callbacks3;

public interface ErrorCallback {
    void onDone();

    void onError(String errorCode);
}
