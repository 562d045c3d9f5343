/*
 * Callback interface with a single no-argument cancel method for implementers to act on.
 */
package app.widget;

public interface CancelListener {
    public void cancel();
}
