/*
 * Presenter contract: a tag, clear, and the lifecycle hooks, plus the inherited destroy.
 */
package app.presenter;

import app.fragment.DestroyListener;

public interface Presenter extends DestroyListener {
    String getTag();

    void onClear();
    void onCreate();

    void onResume();
    void onPause();

    void onStart();
    void onStop();

}
