/*
 * Listener contract with no-argument start and finish signals.
 */
package app.callbacks3;

public interface StartListener {
    void onFinish();

    void onStart();
}
