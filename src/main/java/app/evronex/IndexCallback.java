/*
 * Callback that takes a single int index; DebouncedClickListener passes 1.
 */
package app.evronex;

public interface IndexCallback {
    void onIndex(int index);
}
