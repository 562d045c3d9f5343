/*
 * Single-method callback, onDone, signalled when some operation completes.
 */
package app.control;

public interface CompletionListener {
    void onDone();
}
