/*
 * Single-method callback interface for a no-argument completion notice.
 */
package camera;

public interface CompletionListener {
    void onComplete();
}
