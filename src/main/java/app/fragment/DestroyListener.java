/*
 * Callback interface with a single onDestroy notification method.
 */
package app.fragment;

public interface DestroyListener {
    void onDestroy();
}
