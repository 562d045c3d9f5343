/*
 * Lifecycle hooks without owner arguments, except onDestroy, which receives the owner being
 * destroyed.
 */
package app.base3;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks {
    void onCreate();

    void onDestroy(LifecycleOwner lifecycleOwner);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
