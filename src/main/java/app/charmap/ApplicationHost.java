package app.charmap;

import android.app.Application;

/**
 * Gives access to the application, its setup step and its log sink.
 */
public interface ApplicationHost {
    Application         getApplication  ();
    void init();

    /** The app's log sink, which BridgeLogger can take from the host. */
    Logger logger();
}
