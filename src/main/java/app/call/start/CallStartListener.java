/*
 * Declares a single no-argument callback used to signal that an operation has completed.
 */
package app.call.start;

public interface CallStartListener {
    void onComplete();
}
