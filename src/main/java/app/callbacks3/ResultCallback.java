/*
 * Callback contract with separate no-argument success, completion and error signals.
 */
package app.callbacks3;

public interface ResultCallback {
    void onSuccess();

    void onComplete();

    void onError();
}
