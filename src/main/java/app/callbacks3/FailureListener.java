/*
 * Listener contract with a no-argument completion signal and a no-argument error signal.
 */
package app.callbacks3;

public interface FailureListener {
    void onComplete();

    void onError();
}
