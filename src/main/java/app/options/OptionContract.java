/*
 * Option presenter contract: a tag and four lifecycle hooks, with destroy inherited.
 */
package app.options;

import app.fragment.DestroyListener;

public interface OptionContract extends DestroyListener {

    String getTag();

    void onCreate();

    void onPause();

    void onStop();

    void onStart();

}
